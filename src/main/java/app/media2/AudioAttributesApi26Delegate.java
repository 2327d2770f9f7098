/*
 * Supplies the audio attributes role on newer platform levels: it builds the platform attributes
 * from the inherited builder and wraps them in the API 26 implementation instead of the API 21
 * one.
 */
package app.media2;

import android.media.AudioAttributes;

import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi26;

public final class AudioAttributesApi26Delegate extends MultiTypeDelegate {

    @Override
    public final AudioAttributesImpl getAudioAttributes() {
        AudioAttributesImplApi26 impl = new AudioAttributesImplApi26();
        impl.mAudioAttributes = ((AudioAttributes.Builder) this.target).build();
        return impl;
    }

    public AudioAttributesApi26Delegate(int kind) {
        super(kind);
    }
}
