package layoututils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates list item layouts for the adapters.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /** Inflates layoutId with parent's context into root; expression names the call for the null check. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String expression) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(view, expression);
        return view;
    }
}
