/*
 * Routes many unrelated callbacks through one object: the int type chosen at construction and the
 * target object decide what each interface method does. invoke either forwards a stored player
 * state, track selection, cue list, metadata or cue info to an EventReceiver, or writes a frame
 * sink, an offset or a format into a RenderTarget. The other methods each cast target to the
 * single type they need, so a method must only be called on an adapter built with a matching
 * target, or the cast throws ClassCastException. Both fields are final, so all mutable state lives
 * in the target and in the objects passed in.
 */
package ambientlight;

import android.graphics.Canvas;
import android.view.Display;
import android.view.View;

import app.animation3.StepListener;
import codec.ResolveException;
import codec.ResourceResolver;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.systemlighteffect.edgelight.outergrow.ArcOuterGrowEffect;
import com.vivo.systemlighteffect.edgelight.outergrow.ExpandedImageFullFlowOuterGrowEffect;
import common.ListenerEvent;
import common.Logger;
import common.Util;
import app.dispatch.DataSpecRequest;
import dispatch.ItemHolder;
import geometry.Offset;
import holder.EmptyTarget;
import com.google.android.exoplayer2.metadata.Metadata;
import playback.PlaybackState;
import playback.TimestampAdjuster;
import player.BindingHolder;
import player.DataSourceHandle;
import player.EventReceiver;
import player.FrameSink;
import player.PlayerState;
import player.SourceHandle;
import player.WrapperHolder;
import app.player.PlayerPool;
import render.ArcScaledRenderNode;
import render.CanvasUtils;
import app.render.ChildNode;
import app.render.DrawListener;
import render.RuntimeShaderBuilder;
import resolver.TrackResolver;
import source.CpuController;
import source.MediaSource;
import source.MediaSourceProvider;
import target.LoadTask;
import target.RenderTarget;
import text.CueInfo;
import trackselection.TrackSelectionInfo;
import video.FrameReleaseHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Shared callback object; {@code type} selects the behaviour of methods used by several callers. */
public final class AmbientEffectAdapter implements TrackResolver, ListenerEvent, MediaSourceProvider, ResourceResolver, TimestampAdjuster, StepListener, DrawListener {
    /**
     * Selector read only by get, invoke, drawOnCanvas and invalidateView; adjustSampleTimestamp,
     * onDisplayChanged, onDraw, onStep, resolveResources and getSource ignore it and act on target
     * alone.
     */
    public final int type;
    /**
     * Object the callbacks act on or hand out; its runtime class must match the cast in whichever
     * method is called.
     */
    public final Object target;

    public AmbientEffectAdapter(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * No switch has a case 25, so every switched method takes its default branch for an adapter
     * built this way.
     */
    public AmbientEffectAdapter() {
        this.type = 25;
        this.target = EmptyTarget.INSTANCE;
    }

    /**
     * Type 18 makes invoke take its default branch, which copies itemHolder's value into the
     * format of the RenderTarget passed in.
     */
    public AmbientEffectAdapter(LoadTask loadTask, DataSpecRequest dataSpecRequest, ItemHolder itemHolder, IOException iOException, boolean z) {
        this.type = 18;
        this.target = itemHolder;
    }

    /**
     * The caller picks the type here, so the same target object can be paired with any branch.
     */
    public AmbientEffectAdapter(LoadTask loadTask, Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Type 17 is the invoke case that returns without touching its argument.
     */
    public AmbientEffectAdapter(LoadTask loadTask, Object obj, long j) {
        this.type = 17;
        this.target = obj;
    }

    @Override
    public Object get() {
        // Types 5 and 6 hand back the target itself; every other type treats target as a
        // BindingHolder and returns its value field, so type 0 with a holder whose value is X
        // returns X.
        switch (this.type) {
            case 5:
                return (SourceHandle) this.target;
            case 6:
                return (DataSourceHandle) this.target;
            default:
                return ((BindingHolder) this.target).value;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Types 7, 8, 9, 10, 11 and 12 push the stored payload into the EventReceiver passed in;
        // 15, 16 and the default branch change the RenderTarget passed in. Type 11 reads the state
        // through WrapperHolder.player at call time, so it sends whatever state the player holds
        // then, not a value captured at construction.
        switch (this.type) {
            case 7:
                ((EventReceiver) obj).onPlayerStateChanged((PlayerState) this.target);
                return;
            case 8:
                ((EventReceiver) obj).onTrackSelectionChanged((TrackSelectionInfo) this.target);
                return;
            case 9:
                ((EventReceiver) obj).onCues((List) this.target);
                return;
            case 10:
                ((EventReceiver) obj).onMetadata((Metadata) this.target);
                return;
            case 11:
                ((EventReceiver) obj).onPlayerStateChanged(((WrapperHolder) this.target).player.state);
                return;
            case 12:
                ((EventReceiver) obj).onCueInfo((CueInfo) this.target);
                return;
            case 15:
                ((RenderTarget) obj).frameSink = (FrameSink) this.target;
                return;
            // Shifts the target position by the stored offset: x 10 with dx 5 gives 15, and y adds
            // dy the same way.
            case 16: {
                RenderTarget renderTarget = (RenderTarget) obj;
                int x = renderTarget.x;
                Offset offset = (Offset) this.target;
                renderTarget.x = x + offset.dx;
                renderTarget.y += offset.dy;
                return;
            }
            case 17:
                // nothing to update for this event
                return;
            default:
                ((RenderTarget) obj).format = ((ItemHolder) this.target).value;
                return;
        }
    }

    @Override
    public long adjustSampleTimestamp(long j) {
        // Scales j by timeBase per million and clamps into 0..frameCount-1: j 2,500,000 with
        // timeBase 30 gives 75, which is cut to 49 when frameCount is 50. Multiplying before
        // dividing means integer division truncates only once, at the end.
        PlaybackState playbackState = (PlaybackState) this.target;
        return Util.constrainValue(j * playbackState.timeBase / 1000000L, 0L, playbackState.frameCount - 1L);
    }

    public void onDisplayChanged(Display display) {
        FrameReleaseHelper frameReleaseHelper = (FrameReleaseHelper) this.target;
        // With a display, the frame duration is 1e9 divided by the refresh rate, truncated to a
        // long: 60 Hz gives 16,666,666, and the release time is 80 percent of that with integer
        // division, 13,333,332.
        if (display != null) {
            double refreshRate = display.getRefreshRate();
            long frameDuration = (long) (1.0E9d / refreshRate);
            frameReleaseHelper.frameDurationUs = frameDuration;
            frameReleaseHelper.releaseTimeUs = (frameDuration * 80) / 100;
            return;
        }
        // Without a display both fields get the same fixed negative value in place of a measured
        // duration.
        Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        frameReleaseHelper.frameDurationUs = -9223372036854775807L;
        frameReleaseHelper.releaseTimeUs = -9223372036854775807L;
    }

    public void drawOnCanvas(Canvas canvas) {
        // Both branches divide out the node's scale first, so with scale 2 the canvas is scaled by
        // 0.5 before any child draws, and each child's draw sits inside a trace section named
        // after that child. Type 23 reads a RuntimeShaderBuilder target; every other type reads an
        // ArcScaledRenderNode.
        switch (this.type) {
            case 23: {
                RuntimeShaderBuilder runtimeShaderBuilder = (RuntimeShaderBuilder) this.target;
                float f = 1.0f / runtimeShaderBuilder.scale;
                canvas.scale(f, f);
                for (ChildNode next : (ArrayList<ChildNode>) runtimeShaderBuilder.children) {
                    AppUtils.beginTrace(next.getName());
                    next.draw(canvas);
                    AppUtils.endTrace();
                }
                return;
            }
            default: {
                ArcScaledRenderNode arcScaledRenderNode = (ArcScaledRenderNode) this.target;
                float f2 = 1.0f / arcScaledRenderNode.scale;
                canvas.scale(f2, f2);
                for (ChildNode next2 : (ArrayList<ChildNode>) arcScaledRenderNode.children) {
                    AppUtils.beginTrace(next2.getName());
                    next2.draw(canvas);
                    AppUtils.endTrace();
                }
                return;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        ExpandedImageFullFlowOuterGrowEffect expandedImageFullFlowOuterGrowEffect = (ExpandedImageFullFlowOuterGrowEffect) this.target;
        // The corner radius is reset and a rebuild is marked before the clip path is built with
        // the startWidth inset, as update() builds the image mesh.
        expandedImageFullFlowOuterGrowEffect.cornerRadius = 0.0f;
        expandedImageFullFlowOuterGrowEffect.needsUpdate = true;
        CanvasUtils.clipPath(canvas, expandedImageFullFlowOuterGrowEffect.buildInsetPath(expandedImageFullFlowOuterGrowEffect.path, expandedImageFullFlowOuterGrowEffect.startWidth));
    }

    public void invalidateView() {
        // Both branches fetch the View through viewRef and post an invalidate only when it yields
        // a view; a null result means nothing is redrawn. postInvalidate queues the redraw, so
        // this may be called off the UI thread.
        switch (this.type) {
            case 0: {
                MultiLightEffectDrawable multiLightEffectDrawable = (MultiLightEffectDrawable) this.target;
                View view = (View) multiLightEffectDrawable.viewRef.get();
                if (view != null) {
                    view.postInvalidate();
                }
                return;
            }
            default: {
                MultiLightEffectDrawable multiLightEffectDrawable2 = (MultiLightEffectDrawable) this.target;
                View view2 = (View) multiLightEffectDrawable2.viewRef.get();
                if (view2 != null) {
                    view2.postInvalidate();
                }
                return;
            }
        }
    }

    /**
     * Every animation step, whatever its number, rebuilds the arc effect through update().
     */
    @Override
    public void onStep(int i) {
        ((ArcOuterGrowEffect) this.target).update();
    }

    @Override
    public List resolveResources(String str, boolean z, boolean z2) throws ResolveException {
        PlayerPool playerPool = (PlayerPool) this.target;
        List list;
        // A decoder query failure is rethrown as ResolveException carrying only the message text;
        // String.valueOf turns a null message into the text null.
        try {
            list = MediaCodecUtil.getDecoderInfos(str, z, z2);
        } catch (MediaCodecUtil.DecoderQueryException e) {
            throw new ResolveException(String.valueOf(e.getMessage()));
        }
        // Only names found in players are reversed. A copy is reversed, so the list from getDecoderInfos
        // is left as it was.
        if (playerPool.players.contains(str)) {
            ArrayList arrayList = new ArrayList<>(list);
            Collections.reverse(arrayList);
            list = arrayList;
        }
        return list;
    }

    @Override
    public MediaSource getSource() {
        // The CpuController target is returned as the MediaSource.
        return (CpuController) this.target;
    }
}
