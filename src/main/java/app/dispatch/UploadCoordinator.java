/*
 * Drives a video upload as a chain of steps, and also serves an inline video player, an
 * input-method setting observer and an ambient light animation. Each upload step logs, forwards to
 * its delegate field, then calls the next step: onCancel leads to onFailed; onStart to onPause to
 * onRelease; onClientReady to onClientCancel to onClientStart. When a step's delegate is null, the
 * chain stops with notifyUploadFailed(1) followed by notifyUploadEnded, both reported through
 * helper. Upload success and progress callbacks are posted to the upload manager's handler instead
 * of being handled inline.
 */
package app.dispatch;

import android.content.Context;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.vivo.alibaba_upload.beans.VideoUploadPrepareInfo;
import com.vivo.dramevia.bean.Video;
import com.vivo.systemlighteffect.ambientlight.AmbientLightEffect;
import com.vivo.iqoo_corel.utils.AppUtils;

import ambient.AmbientEffectNode;
import ambient.AnimationEndCallback;
import app.accessibility.SettingObserver;
import app.animation3.AnimationGroup;
import app.animation3.AnimationTask;
import app.callback.DismissRunnable;
import app.delegate.OssClientListener;
import app.delegate.OssUploadListener;
import app.delegate.UploadManager;
import app.delegate.UploadStatusListener;
import app.delegate.VideoUploadListener;
import app.listeners.ViewClickListener;
import navigation.ActivityNavigator;
import app.task.TaskRunner;
import app.ui.text.CommonUtils;
import video.player.InlineVideoController;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * The four untyped fields hold different objects depending on the constructor and on the interface
 * role in use: the video upload steps, the splash ad video, the input-method setting observer and
 * the end of an ambient light hide animation. Each method casts them to the type its role needs, so calling a method for a role
 * the instance was not built for throws ClassCastException.
 */
public final class UploadCoordinator implements VideoUploadListener, OssClientListener, OssUploadListener, AnimationEndCallback {
    public Object currentPlayer;
    public Object callback;
    public Object helper;
    public Object cache;

    /**
     * Sets up the input-method role: callback holds the setting's content Uri, helper a weak
     * reference to the application context, and cache an observer built on a main-looper Handler.
     */
    public UploadCoordinator(Context context) {
        callback = Settings.System.getUriFor("input_method_state");
        helper = new WeakReference(context.getApplicationContext());
        callback = Settings.System.getUriFor("input_method_state");
        cache = new SettingObserver(this, new Handler(Looper.getMainLooper()), 1);
    }
    /**
     * With every field null, the upload steps that check a field take their failure branch, and
     * the notifications are dropped because helper is null.
     */
    public UploadCoordinator(){

    }

    @Override
    public final void onStart() {
        CommonUtils.logVideoUpload("3------------>onPrePareInfoGetted");
        // The next step, onPause, needs cache; a null callback here ends the upload with code 1.
        if (this.callback != null) {
            ((VideoUploadListener)this.callback).onStart();
            this.onPause();
        } else {
            this.notifyUploadFailed(1);
            this.notifyUploadEnded();
        }

    }

    /**
     * Replaces any current player with a new inline controller bound to the video, starts playback
     * through resumePlayer, then attaches a click listener to the player view; a null video does
     * nothing.
     */
    public final void showVideo(Video video) {
        if (video == null) {
            return;
        }
        this.currentPlayer = null;
        InlineVideoController controller = new InlineVideoController(ActivityNavigator.appContext);
        this.currentPlayer = controller;
        AppUtils.setViewVisibilityOrInvisible(controller.playerContainer, false, false);
        InlineVideoController player = (InlineVideoController) this.currentPlayer;
        if (player != null) {
            // callback is cast to ViewGroup, so in this role it must hold the container the player
            // is bound into.
            player.bind(video, -1, null, null, (ViewGroup) this.callback, false, false, true);
        }
        this.resumePlayer();
        InlineVideoController refreshedPlayer = (InlineVideoController) this.currentPlayer;
        if (refreshedPlayer != null) {
            View playerView = refreshedPlayer.playerView;
            if (playerView != null) {
                playerView.setOnClickListener(new ViewClickListener(3, this));
            }
        }
    }

    @Override
    public final void onCancel() {
        CommonUtils.logVideoUpload("1------------>beforePrepareInfoRequest");
        CommonUtils.logVideoUpload("0001------------>onUploadStarted");
        // onUploadStarted is reported first, even if callback then turns out to be null.
        if (this.helper != null) {
            ((UploadStatusListener)this.helper).onUploadStarted();
        }

        // On success the chain continues with onFailed, the next forward step.
        if (this.callback != null) {
            ((VideoUploadListener)this.callback).onCancel();
            this.onFailed();
        } else {
            this.notifyUploadFailed(1);
            this.notifyUploadEnded();
        }

    }

    @Override
    public final void onSuccess(PutObjectResult putObjectResult) {
        CommonUtils.logVideoUpload("11------------>onUploadTaskSuccessed");
        ((Handler) UploadManager.getInstance().handler).post(new TaskRunner(3, this, putObjectResult));
    }

    @Override
    public void onInitFailed() {
        CommonUtils.logVideoUpload("8------------>onSDKInitFailed");
        // A null cache does not change the outcome here: failure code 3 is always reported.
        if (this.cache != null) {
            ((OssClientListener)this.cache).onInitFailed();
        }

        this.notifyUploadFailed(3);
        this.notifyUploadEnded();
    }

    @Override
    public final void onClientReady(OSSClient client) {
        CommonUtils.logVideoUpload("7------------>onSDKInited");
        // Continues to onClientCancel, which needs currentPlayer to hold the upload listener.
        if (this.cache != null) {
            ((OssClientListener)this.cache).onClientReady(client);
            this.onClientCancel(client);
        } else {
            this.notifyUploadFailed(1);
            this.notifyUploadEnded();
        }

    }

    @Override
    public void onProgress() {
        CommonUtils.logVideoUpload("12------------>onUploadTaskFailed");
        ((Handler) UploadManager.getInstance().handler).post(new DismissRunnable(6, this));
    }

    @Override
    public void onPause() {
        CommonUtils.logVideoUpload("5------------>beforeUploadSDKInit");
        // On success the chain continues to onRelease, which also reads cache.
        if (this.cache != null) {
            ((OssClientListener)this.cache).onPause();
            this.onRelease();
        } else {
            this.notifyUploadFailed(1);
            this.notifyUploadEnded();
        }
    }

    @Override
    public VideoUploadPrepareInfo getPrepareInfo() {
        // Null when no callback is set.
        return this.callback != null ? ((VideoUploadListener)this.callback).getPrepareInfo() : null;
    }

    @Override
    public void onFinish() {
        CommonUtils.logVideoUpload("4------------>onPrePareInfoGetFailed");
        if (this.callback != null) {
            ((VideoUploadListener)this.callback).onFinish();
        }

        // Code 2 is reported whether or not callback is set.
        this.notifyUploadFailed(2);
        this.notifyUploadEnded();
    }

    @Override
    public void onFailed() {
        CommonUtils.logVideoUpload("2------------>toRequestPrepareInfo");
        // Last call of the onCancel branch of the chain.
        if (this.callback != null) {
            ((VideoUploadListener)this.callback).onFailed();
        } else {
            this.notifyUploadFailed(1);
            this.notifyUploadEnded();
        }

    }

    @Override
    public void onClientStart(OSSClient client) {
        CommonUtils.logVideoUpload("10------------>toStartUploadTask");
        // Last step of the client chain; a missing currentPlayer ends the upload with code 1.
        if (this.currentPlayer != null) {
            ((OssUploadListener)this.currentPlayer).onClientStart(client);
        } else {
            this.notifyUploadFailed(1);
            this.notifyUploadEnded();
        }

    }

    @Override
    public void onRelease() {
        CommonUtils.logVideoUpload("6------------>toInitSDK");
        // Last step of the onStart chain.
        if (this.cache != null) {
            ((OssClientListener)this.cache).onRelease();
        } else {
            this.notifyUploadFailed(1);
            this.notifyUploadEnded();
        }

    }

    @Override
    public void onClientCancel(OSSClient client) {
        CommonUtils.logVideoUpload("9------------>beforeUploadTaskStart");
        // Forwards, then at once runs onClientStart with the same client.
        if (this.currentPlayer != null) {
            ((OssUploadListener)this.currentPlayer).onClientCancel(client);
            this.onClientStart(client);
        } else {
            this.notifyUploadFailed(1);
            this.notifyUploadEnded();
        }

    }

    /**
     * A null helper drops the notice without any report.
     */
    public void notifyUploadFailed(int errorType) {
        CommonUtils.logVideoUpload("0003------------>onUploadFailed");
        UploadStatusListener listener = (UploadStatusListener) this.helper;
        if (listener != null) {
            listener.onUploadFailed(errorType);
        }
    }

    /**
     * In this class it is always called right after notifyUploadFailed.
     */
    public void notifyUploadEnded() {
        CommonUtils.logVideoUpload("0004------------>onUploadEnded");
        UploadStatusListener listener = (UploadStatusListener) this.helper;
        if (listener != null) {
            listener.onUploadEnded();
        }
    }

    /**
     * Does nothing unless a controller is set and not already playing.
     */
    public void resumePlayer() {
        InlineVideoController player = (InlineVideoController) this.currentPlayer;
        if (player != null && !player.isPlaying()) {
            StyledPlayerView playerView = player.playerView;
            if (playerView != null) {
                View surfaceView = playerView.getVideoSurfaceView();
                // Only a GLSurfaceView gets onResume; other surface views are left untouched.
                if (surfaceView instanceof GLSurfaceView) {
                    ((GLSurfaceView) surfaceView).onResume();
                }
            }
            ExoPlayer currentPlayer = player.player;
            if (currentPlayer != null) {
                // playWhenReady is left unchanged only when playback is not suppressed and the
                // playback state is ended.
                if (currentPlayer.getPlaybackSuppressionReason() != Player.PLAYBACK_SUPPRESSION_REASON_NONE || currentPlayer.getPlaybackState() != Player.STATE_ENDED) {
                    currentPlayer.setPlayWhenReady(true);
                }
            }
        }
    }

    public void registerInputMethodObserver(com.torviria.widget.search.BlurSetCallback callback) {
        // The callback is stored first; registration only works on an instance from the Context
        // constructor, because helper, callback and cache are cast to WeakReference, Uri and
        // SettingObserver.
        this.currentPlayer = callback;
        Context context = (Context) ((WeakReference) this.helper).get();
        // If the context has already been collected, no observer is registered and nothing reports
        // it.
        if (context != null) {
            // With false, only the exact setting Uri is observed, not its descendant Uris.
            context.getContentResolver().registerContentObserver((Uri) this.callback, false, (SettingObserver) this.cache);
        }
    }

    @Override
    public void onAnimationEnd() {
        ((AnimationEndCallback)this.callback).onAnimationEnd();
        AmbientEffectNode ambientEffectNode = (AmbientEffectNode)this.cache;
        AmbientLightEffect ambientLightEffect = (AmbientLightEffect)this.helper;
        ambientLightEffect.removeChild(ambientEffectNode.renderer);
        int effectId = ambientEffectNode.effectId;
        AnimationTask task = (AnimationTask)this.currentPlayer;
        com.bumptech.glide.e_2.logDebug("AmbientLightEffect", "effectId:" + effectId + " hideAnimation onAnimationEnd remove hideAnimation:" + task.hashCode());
        // effectId is autoboxed to Integer for the map lookup, so the queue must key its groups by
        // Integer.
        int groupKey = ambientEffectNode.effectId;
        AnimationGroup group = (AnimationGroup)((HashMap) ambientLightEffect.effectQueue.secondary).get(groupKey);
        // If no group exists for the id, nothing more is removed.
        if (group != null) {
            group.animators.remove(task);
        }

    }
}
