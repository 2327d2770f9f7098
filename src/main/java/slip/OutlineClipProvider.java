package slip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline that covers the whole view, with corners rounded by the given radius in pixels (0 gives
 * a plain rectangle).
 */
public class OutlineClipProvider extends ViewOutlineProvider {
    public final int radius;

    public OutlineClipProvider(int radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
