/*
 * Binds a player to its progress widget and to an optional live photo. The constructor finds the
 * exo_progress view, wires either a TimeBar, whose scrub release seeks, or a SeekBar through
 * SeekProgressListener, and registers with the player read once from the player view. Player
 * events reach onEvents, which toggles the live photo's still image, fades the view in and calls
 * updateProgress. updateProgress copies positions to the widget and, while playing, reposts one
 * shared DelayedAction on the view, so progress keeps polling until playback stops.
 */
package app.player.view;

import app.delegate.TypedDelegate;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.TimeBar;
import com.vivo.exo_player.VideoPlayerView;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.pre_pages.widget.LivePhotoView;

import anim.FadeAnimatorListener;

import app.ui.text.CommonUtils;

import video.player.SeekBarListener;

public final class PlaybackProgressController implements Player.Listener, TimeBar.OnScrubListener {
  /**
   * Each constructor takes the current value as its playerIndex and increments it, so instances
   * get 0, 1, 2 in creation order.
   */
  public static int instanceCount = 0;
  /**
   * When null, every live photo step is skipped; otherwise its target is cast to LivePhotoView.
   */
  public final TypedDelegate livePhotoHolder;
  public final int playerIndex;
  public VideoPlayerView playerView;
  public Player player;
  /**
   * The constructor sets at most one of these two, by the found view's type; both stay null if it
   * is neither.
   */
  public TimeBar timeBar;
  public SeekBar seekBar;
  /**
   * One mode 0 instance reused for every poll, so removeCallbacks with this same object cancels a
   * pending refresh.
   */
  public final DelayedAction progressUpdater;

  public PlaybackProgressController(View parent, VideoPlayerView playerView, TypedDelegate livePhotoHolder, SeekBarListener listener) {
    this.livePhotoHolder = livePhotoHolder;
    this.playerIndex = instanceCount++;
    this.playerView = playerView;
    // May be null; then no listener is registered and the seek and progress steps do nothing.
    this.player = playerView.getPlayer();
    View found = parent.findViewById(R.id.exo_progress);
    if(found instanceof TimeBar) {
      this.timeBar = (TimeBar) found;
      // The listener is added through DefaultTimeBar, so the found TimeBar must be that class.
      DefaultTimeBar timeBar = (DefaultTimeBar) this.timeBar;
      timeBar.addListener(this);
    } else if(found instanceof SeekBar) {
      this.seekBar = (SeekBar) found;
      // The wrapper performs the seek and still forwards every callback to the caller's listener.
      this.seekBar.setOnSeekBarChangeListener(new SeekProgressListener(this, listener));
    }
    this.progressUpdater = new DelayedAction(this, 0);
    Player player = this.player;
    if(player != null) {
      player.addListener(this);
    }
  }

  @Override
  public final void onVideoSizeChanged(VideoSize size) {
    // Float division keeps a zero width from throwing: the product becomes NaN, which casts to 0.
    int width = size.width;
    // never above -1, so the layout height is left unchanged
    int scale = Math.min(-1, (int) (size.height * 1.0f / width * 0));
    if(this.playerView != null && this.playerView.getLayoutParams() != null && scale > 0) {
      ViewGroup.LayoutParams params = this.playerView.getLayoutParams();
      params.height = scale;
      this.playerView.setLayoutParams(params);
    }
  }

  /**
   * Start and move do nothing, so the player seeks only once, when the scrub ends.
   */
  @Override
  public final void onScrubMove(TimeBar timeBar, long position) {}

  @Override
  public final void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
    // A canceled scrub leaves the playback position unchanged.
    if(!canceled) {
      Player player = this.player;
      if(player != null) {
        player.seekTo(player.getCurrentMediaItemIndex(), position);
      }
    }
  }

  @Override
  public final void onScrubStart(TimeBar timeBar, long position) {}

  /**
   * Copies the player's duration, position and buffered position onto whichever widget exists,
   * then schedules the next call; it runs from onEvents and from DelayedAction mode 0.
   */
  public final void updateProgress() {
    Player controller = this.player;
    if(controller != null) {
      long duration = controller.getDuration();
      long position = controller.getCurrentPosition();
      TypedDelegate holder = this.livePhotoHolder;
      if(holder != null) {
        // Exact equality marks the end of playback; the still image then gets the visibility used
        // when not playing.
        if(duration == position) {
          LivePhotoView photoView = (LivePhotoView) holder.target;
          AppUtils.setViewVisibilityOrInvisible(photoView.photoImage, true, false);
        }
      }
      long bufferedPosition = controller.getBufferedPosition();
      if(this.timeBar != null) {
        this.timeBar.setDuration(duration);
        this.timeBar.setPosition(position);
        this.timeBar.setBufferedPosition(bufferedPosition);
      }
      if(this.seekBar != null) {
        // SeekBar values are percentages: position 15000 of duration 60000 gives 100*15000/60000 =
        // 25, with the 100L factor keeping the product in long arithmetic.
        this.seekBar.setProgress((int) ((100L * position) / duration));
        this.seekBar.setSecondaryProgress((int) ((100L * bufferedPosition) / duration));
      }
      if(this.playerView != null) {
        // Removing first leaves at most one pending refresh, even when several events call this in
        // a row.
        this.playerView.removeCallbacks(this.progressUpdater);
        // Longer media polls less often: a 45000 ms clip refreshes every 500 ms, a 20000 ms clip
        // every 100 ms.
        long delay = duration > 30000L ? 500L : 100L;
        // No refresh is posted once playback stops, so polling ends until an event calls this
        // again.
        if(controller.isPlaying()) {
          this.playerView.postDelayed(this.progressUpdater, delay);
        }
      }
    }
  }

  @Override
  public final void onEvents(Player player, Player.Events events) {
    // First frame rendered (26, as the log lines below name it): clear showControls and make the
    // view fully opaque.
    if(events.containsAny(26)) {
      CommonUtils.logVideoPlayer("video onEvents------------------->1");
      VideoPlayerView playerView = this.playerView;
      if(playerView != null) {
        playerView.showControls = false;
        playerView.setAlpha(1.0f);
      }
    }
    // Is-playing changed (7): match the still image to the playing state, and fade the view in
    // when showControls is set.
    if(events.containsAny(7)) {
      CommonUtils.logVideoPlayer("video onEvents------------------->2");
      boolean playing = false;
      if(this.player != null) {
        playing = this.player.isPlaying();
        TypedDelegate holder = this.livePhotoHolder;
        if(holder != null) {
          LivePhotoView photoView = (LivePhotoView) holder.target;
          if(playing) {
            AppUtils.setViewVisibilityOrInvisible(photoView.photoImage, false, true);
          } else {
            AppUtils.setViewVisibilityOrInvisible(photoView.photoImage, true, false);
          }
        }
      }
      VideoPlayerView playerView = this.playerView;
      if(playerView != null && playerView.showControls) {
        // Alpha holds at 0 for the first half, then rises to 1; a 100 ms tap timeout gives a 400
        // ms animation.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(playerView, PropertyValuesHolder.ofFloat("alpha", 0.0f, 0.0f, 1.0f));
        animator.setDuration(ViewConfiguration.getTapTimeout() * 4);
        animator.addListener(new FadeAnimatorListener(playerView, animator));
        if(!animator.isRunning() || animator.isPaused()) {
          animator.start();
        }
      }
    }
    // This drops the pending poll and posts mode 1; the updateProgress call below, also triggered
    // by 26, reposts the poll when playing, so this must come first.
    if(events.containsAny(26) && this.playerView != null) {
      this.playerView.removeCallbacks(this.progressUpdater);
      this.playerView.post(new DelayedAction(this, 1));
    }
    // Player error (10): the still image gets the not-playing visibility.
    if(events.containsAny(10) && this.player != null) {
      TypedDelegate holder = this.livePhotoHolder;
      if(holder != null) {
        LivePhotoView photoView = (LivePhotoView) holder.target;
        AppUtils.setViewVisibilityOrInvisible(photoView.photoImage, true, false);
      }
    }
    // Refresh for timeline, playback state, play-when-ready, suppression, is-playing, repeat mode,
    // discontinuity, parameter and first-frame changes.
    if(events.containsAny(4, 5, 6, 7, 8, 12, 11, 0, 26)) {
      updateProgress();
    }
    // Diagnostic only: one line per event present, between start and end markers carrying
    // playerIndex to tell instances apart.
    if(events.size() > 0) {
      String sb = "player--------------------------------------------------------->start" + this.playerIndex;
      CommonUtils.logVideoPlayer(sb);
      if(events.contains(0)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_TIMELINE_CHANGED");
      }
      if(events.contains(1)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_MEDIA_ITEM_TRANSITION");
      }
      if(events.contains(2)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_TRACKS_CHANGED");
      }
      if(events.contains(3)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_IS_LOADING_CHANGED");
      }
      if(events.contains(4)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_PLAYBACK_STATE_CHANGED");
      }
      if(events.contains(5)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_PLAY_WHEN_READY_CHANGED");
      }
      if(events.contains(6)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_PLAYBACK_SUPPRESSION_REASON_CHANGED");
      }
      if(events.contains(7)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_IS_PLAYING_CHANGED");
      }
      if(events.contains(8)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_REPEAT_MODE_CHANGED");
      }
      if(events.contains(9)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_SHUFFLE_MODE_ENABLED_CHANGED");
      }
      if(events.contains(10)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_PLAYER_ERROR");
      }
      if(events.contains(11)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_POSITION_DISCONTINUITY");
      }
      if(events.contains(12)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_PLAYBACK_PARAMETERS_CHANGED");
      }
      if(events.contains(13)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_AVAILABLE_COMMANDS_CHANGED");
      }
      if(events.contains(14)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_MEDIA_METADATA_CHANGED");
      }
      if(events.contains(15)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_PLAYLIST_METADATA_CHANGED");
      }
      if(events.contains(16)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_SEEK_BACK_INCREMENT_CHANGED");
      }
      if(events.contains(17)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_SEEK_FORWARD_INCREMENT_CHANGED");
      }
      if(events.contains(18)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_MAX_SEEK_TO_PREVIOUS_POSITION_CHANGED");
      }
      if(events.contains(19)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_TRACK_SELECTION_PARAMETERS_CHANGED");
      }
      if(events.contains(20)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_AUDIO_ATTRIBUTES_CHANGED");
      }
      if(events.contains(21)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_AUDIO_SESSION_ID");
      }
      if(events.contains(22)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_VOLUME_CHANGED");
      }
      if(events.contains(23)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_SKIP_SILENCE_ENABLED_CHANGED");
      }
      if(events.contains(24)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_SURFACE_SIZE_CHANGED");
      }
      if(events.contains(25)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_VIDEO_SIZE_CHANGED");
      }
      if(events.contains(26)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_RENDERED_FIRST_FRAME");
      }
      if(events.contains(27)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_CUES");
      }
      if(events.contains(28)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_METADATA");
      }
      if(events.contains(29)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_DEVICE_INFO_CHANGED");
      }
      if(events.contains(30)) {
        CommonUtils.logVideoPlayer("player------------>EVENT_DEVICE_VOLUME_CHANGED");
      }
      String sb2 = "player------------------------------------------------------------------------------------>end" + this.playerIndex + "\n";
      CommonUtils.logVideoPlayer(sb2);
    }
  }
}
