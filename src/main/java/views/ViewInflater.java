package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.viewtype.ItemViewTypeData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared helpers of the list adapters: inflating item layouts, colouring text from a colour
 * resource and adding type-only rows.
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

    /** Sets textView's colour to colorRes, resolved with view's context. */
    public static void applyTextColor(View view, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /** Same as applyTextColor. */
    public static void applyColor(View view, int colorRes, TextView textView) {
        applyTextColor(view, colorRes, textView);
    }

    /** Adds a row of the given view type that carries no data. */
    public static void addPlaceholder(List list, int viewType) {
        list.add(new ItemViewTypeData(viewType));
    }

    /** Adds a row of the given view type that carries no data. */
    public static void addViewTypeItem(List list, int viewType) {
        list.add(new ItemViewTypeData(viewType));
    }

    /** Shows phone in phoneView and returns a new builder for the address text. */
    public static StringBuilder buildPhoneText(TextView phoneView, String phone) {
        phoneView.setText(phone);
        return new StringBuilder();
    }
}
