package androidx.fragment.app;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.torviria.core.utils.G2DebugUtils;

/**
 * The debug draw G2DebugUtils.postDebugDrawOnView posts: a stroke in the group tag's debug colour
 * round the view, laid on its overlay, and for a parent round each of its children too.
 */
public final class DebugDrawRunnable implements Runnable {
    private final View view;
    private final boolean isParent;
    private final String groupTag;

    public DebugDrawRunnable(View view, boolean isParent, String groupTag) {
        this.view = view;
        this.isParent = isParent;
        this.groupTag = groupTag;
    }

    @Override
    public void run() {
        int color = G2DebugUtils.getDebugColor(groupTag);
        outline(view, 0, 0, view.getWidth(), view.getHeight(), color);
        if (isParent && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                outline(view, child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), color);
            }
        }
    }

    private static void outline(View host, int left, int top, int right, int bottom, int color) {
        GradientDrawable stroke = new GradientDrawable();
        stroke.setShape(GradientDrawable.RECTANGLE);
        stroke.setStroke(2, color);
        stroke.setBounds(left, top, right, bottom);
        host.getOverlay().add(stroke);
    }
}
