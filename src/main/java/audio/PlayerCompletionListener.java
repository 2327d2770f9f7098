package audio;

import android.media.MediaPlayer;

/**
 * Frees a one-shot player (the alert sound) once it has played to the end.
 */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
