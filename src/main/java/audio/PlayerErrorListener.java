package audio;

import android.media.MediaPlayer;

/**
 * Frees a one-shot player (the alert sound) that failed; the error counts as handled.
 */
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        mediaPlayer.release();
        return true;
    }
}
