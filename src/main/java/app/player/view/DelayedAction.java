/*
 * Runnable that PlaybackProgressController posts on its player view: mode 0 refreshes playback
 * progress, and any other mode gives the live photo's still image the visibility that onEvents
 * applies while the player is playing.
 */
package app.player.view;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.pre_pages.widget.LivePhotoView;

import app.delegate.TypedDelegate;

public final class DelayedAction implements Runnable {
  public final int mode;
  public final PlaybackProgressController owner;

  public DelayedAction(PlaybackProgressController owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch(this.mode) {
      case 0:
        this.owner.updateProgress();
        return;
      // Every nonzero mode lands here; the controller posts mode 1 when the first frame renders,
      // and nothing happens without a holder.
      default:
        {
          TypedDelegate holder = this.owner.livePhotoHolder;
          if(holder != null) {
            LivePhotoView photoView = (LivePhotoView) holder.target;
            AppUtils.setViewVisibilityOrInvisible(photoView.photoImage, false, true);
          }
          return;
        }
    }
  }
}
