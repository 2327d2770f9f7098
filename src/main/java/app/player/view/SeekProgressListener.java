/*
 * Relays SeekBar callbacks to a caller-supplied listener, first turning user drags into seeks on
 * the controller's player.
 */
package app.player.view;

import android.widget.SeekBar;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

import video.player.SeekBarListener;

public final class SeekProgressListener implements SeekBar.OnSeekBarChangeListener {
  public final PlaybackProgressController owner;
  public final SeekBar.OnSeekBarChangeListener delegate;

  public SeekProgressListener(PlaybackProgressController owner, SeekBarListener delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  @Override
  public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
    // Only user changes seek; updateProgress sets progress programmatically, which reports
    // fromUser false, so it causes no seek loop.
    if(fromUser) {
      Player player = owner.player;
      if(player != null && player.getDuration() != C.TIME_UNSET) {
        long duration = player.getDuration();
        // Progress is a percentage: 40 on a 120000 ms duration seeks to 48000 ms; an unknown
        // duration skips the seek.
        player.seekTo(player.getCurrentMediaItemIndex(), duration * progress / 100L);
      }
    }
    // The delegate hears every change, user or not, after any seek.
    SeekBar.OnSeekBarChangeListener delegate = this.delegate;
    if(delegate != null) {
      delegate.onProgressChanged(bar, progress, fromUser);
    }
  }

  @Override
  public final void onStartTrackingTouch(SeekBar bar) {
    SeekBar.OnSeekBarChangeListener delegate = this.delegate;
    if(delegate != null) {
      delegate.onStartTrackingTouch(bar);
    }
  }

  @Override
  public final void onStopTrackingTouch(SeekBar bar) {
    SeekBar.OnSeekBarChangeListener delegate = this.delegate;
    if(delegate != null) {
      delegate.onStopTrackingTouch(bar);
    }
  }
}
