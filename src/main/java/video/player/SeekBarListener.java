/*
 * Watches seek bar progress for the inline player and sets a near-end flag from the player's own
 * position and duration, not from the progress value passed in.
 */
package video.player;

import android.widget.SeekBar;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Player player;
    /**
     * Latches: nothing in this class sets it back to false, so once true the end test is skipped.
     */
    public boolean nearEnd = false;
    public final InlineVideoController owner;

    public SeekBarListener(InlineVideoController inlineVideoController, ExoPlayer exoPlayer) {
        this.owner = inlineVideoController;
        this.player = exoPlayer;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Player player = this.player;
        if (player != null) {
            long duration = player.getDuration();
            long position = player.getCurrentPosition();
            if (!nearEnd) {
                // Short clips count as finished past 95 %, any clip within the last second
                boolean closeToEnd = duration < 10000L && position * 100.0F / duration > 95.0F
                        || position > duration - 1000L;

                // For example, an 8000 ms clip at 7700 ms is at 96.25 %, past 95, while a 60000 ms
                // clip counts only after 59000 ms.
                nearEnd = closeToEnd;
                if (closeToEnd) {
                    owner.getClass();
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        owner.getClass();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        owner.getClass();
    }
}
