package app.media2;

import android.media.AudioAttributes;

import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi26;

public final class AudioAttributesApi26Delegate extends MultiTypeDelegate {

    @Override
    public final AudioAttributesImpl getAudioAttributes() {
        return new AudioAttributesImplApi26(((AudioAttributes.Builder) this.target).build());
    }

    public AudioAttributesApi26Delegate(int kind) {
        super(kind);
    }
}
