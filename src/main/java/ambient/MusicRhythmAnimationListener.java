/*
 * Relays animation ticks and the end event to a MusicRhythmCardAmbientEffect. An update listener
 * of type 0 advances the effect's beat state, elapsed-tick counter and progress, and calls
 * updateRhythmColors; any other type only logs the value. onEnd, whatever the type, clears the
 * color group stored under unsetKey and calls stopGroup(1) when beatIndex is 0.
 */
package ambient;

import app.animation3.EndListener;
import app.animation3.UpdateListener;
import com.vivo.systemlighteffect.ambientlight.MusicRhythmCardAmbientEffect;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MusicRhythmAnimationListener implements UpdateListener, EndListener {
    public final int type;
    public final MusicRhythmCardAmbientEffect effect;

    public MusicRhythmAnimationListener(MusicRhythmCardAmbientEffect musicRhythmCardAmbientEffect, int type) {
        this.type = type;
        this.effect = musicRhythmCardAmbientEffect;
    }

    @Override // app.animation3.EndListener
    public final void onEnd() {
        MusicRhythmCardAmbientEffect musicRhythmCardAmbientEffect = this.effect;
        com.bumptech.glide.e_2.logDebug("MusicRhythmCardAmbientEffect", "alpha animation onEnd");
        HashMap hashMap = musicRhythmCardAmbientEffect.colorMap;
        int key = musicRhythmCardAmbientEffect.unsetKey;
        // The int key is boxed for both get and remove, so the same Integer entry is looked up and
        // removed. Each value in the group is passed to droppedCall before the group is dropped
        // from the map.
        Map map = (Map) hashMap.get(key);
        if (map != null) {
            Iterator it = map.values().iterator();
            while (it.hasNext()) {
                androidx.activity.result.d_2.droppedCall(it.next());
            }
            hashMap.remove(Integer.valueOf(key));
        }
        com.bumptech.glide.e_2.logDebug("MusicRhythmCardAmbientEffect", "mGroupsOfMusicMeshEffectNodes SIZE:" + hashMap.size());
        if (musicRhythmCardAmbientEffect.beatIndex == 0) {
            musicRhythmCardAmbientEffect.stopGroup(1);
        }
    }

    @Override // app.animation3.UpdateListener
    public final void onUpdate(float value) {
        int listenerType = this.type;
        MusicRhythmCardAmbientEffect musicRhythmCardAmbientEffect = this.effect;
        switch (listenerType) {
            case 0:
                int beatIndex = musicRhythmCardAmbientEffect.beatIndex;
                // beatIndex 2 skips the update. beatIndex 3 is reset to 1 and skips only this
                // tick, so the next tick proceeds.
                if (beatIndex != 2) {
                    if (beatIndex == 3) {
                        musicRhythmCardAmbientEffect.beatIndex = 1;
                    } else {
                        // elapsedTime counts ticks and wraps: on reaching 600 it goes to 0 and is
                        // then incremented to 1.
                        if (musicRhythmCardAmbientEffect.elapsedTime >= 600) {
                            musicRhythmCardAmbientEffect.elapsedTime = 0;
                        }
                        // Progress above 1 is reduced by one, so 1.3 becomes about 0.3. Only one
                        // subtraction is made, so values up to 2 end up within 0 to 1.
                        float progress = value + 0.0f;
                        if (progress > 1.0f) {
                            progress -= 1.0f;
                        }
                        musicRhythmCardAmbientEffect.elapsedTime++;
                        float scaled = progress * 10000.0f;
                        float phase = scaled >= 7500.0f ? scaled - 7500.0f : scaled >= 5000.0f ? scaled - 5000.0f : scaled >= 2500.0f ? scaled - 2500.0f : scaled;
                        float ratio = phase / 2500.0f;
                        Math.max(ratio, 0.0f);
                        Math.max(ratio, 0.0f);
                        musicRhythmCardAmbientEffect.updateRhythmColors();
                        // progress is stored after updateRhythmColors returns.
                        musicRhythmCardAmbientEffect.progress = progress;
                    }
                }
                return;
            default:
                // Any type other than 0 only logs the value it receives.
                com.bumptech.glide.e_2.logDebug("MusicRhythmCardAmbientEffect", "alpha animation t=" + value);
                return;
        }
    }
}
