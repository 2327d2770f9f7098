/*
 * Choreographer frame callback that either drives the animation dispatcher or just runs a wrapped
 * Runnable, chosen by kind. For the dispatcher it ticks every group once enough time has passed
 * and asks the listener to redraw. It posts itself again while groups remain and clears the
 * scheduled flag once none do.
 */
package app.animation3;

import android.view.Choreographer;

import com.vivo.iqoo_corel.utils.AppUtils;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final Object target;
    public final int kind;

    public FrameCallbackTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void doFrame(long time) {
        switch (kind)
        {
            case 0:
            {
                AnimationDispatcher dispatcher = (AnimationDispatcher) target;
                // A cleared flag means the loop was stopped; leaving without posting again ends
                // it.
                if(!dispatcher.scheduled)
                    break;
                // Milliseconds since the last tick; lastFrameTime starts at 0, so the first frame
                // always ticks. With progressScale 30 on a 60 Hz display, about every other frame
                // ticks.
                double delta = (double) (time - dispatcher.lastFrameTime) / 1000000;
                if(delta >= dispatcher.progressScale)
                {
                    dispatcher.lastFrameTime = time;
                    // Runs AnimationTicker on each group and drops the groups whose tasks have all
                    // ended.
                    dispatcher.groups.removeIf(new AnimationTicker(time));
                    if(dispatcher.listener!=null) {
                        dispatcher.listener.invalidateView();
                    }
                }
                if(!dispatcher.groups.isEmpty())
                {
                    String traceName = "[LightEffect]AnimationDispatcher#postFrameCallback";
                    AppUtils.beginTrace(traceName);
                    Choreographer.getInstance().postFrameCallback(dispatcher.frameCallback);
                    AppUtils.endTrace();
                } else {
                    dispatcher.scheduled = false;
                }
                break;
            }
            default:
            {
                // Kinds other than 0 treat the target as a Runnable.
                Runnable runnable = (Runnable) target;
                runnable.run();
                break;
            }
        }
    }
}
