/*
 * Drives a fling on a zoom image view. Each run advances an OverScroller and shifts the view's
 * transform matrix by how far the scroll moved since the last frame. It then reposts itself for
 * the next animation frame until the scroller reports it has finished.
 */
package app.zoom;

import android.content.Context;
import android.widget.OverScroller;

import app.share2.ResourceDispatcher;

import com.vivo.dramevia.widget.ZoomImageView;

public final class FlingRunnable implements Runnable {
    public final ZoomImageView view;
    public final ResourceDispatcher scroller;
    public int lastX;
    public int lastY;

    @Override
    public final void run() {
        ResourceDispatcher scroller = this.scroller;
        if (((OverScroller) scroller.payload).computeScrollOffset()) {
            int currX = ((OverScroller) scroller.payload).getCurrX();
            int currY = ((OverScroller) scroller.payload).getCurrY();
            // The shift is last minus current: lastX 100 and currX 80 move the image by +20 on x.
            this.view.transformMatrix.postTranslate(lastX - currX, lastY - currY);
            this.view.setImageMatrix(this.view.getDisplayMatrix());
            this.lastX = currX;
            this.lastY = currY;
            this.view.postOnAnimation(this);
        }
    }

    public FlingRunnable(ZoomImageView view, Context context) {
        this.view = view;
        ResourceDispatcher dispatcher = new ResourceDispatcher(10, false);
        dispatcher.payload = new OverScroller(context);
        this.scroller = dispatcher;
    }
}
