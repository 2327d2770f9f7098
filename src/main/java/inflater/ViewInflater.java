package inflater;

import android.util.Log;
import android.view.ViewGroup;

import app.viewtype.ItemViewTypeData;

import java.util.List;

/**
 * Small shared helpers: type-only list rows, a layout-params cast and debug log lines.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /** Adds a row of the given view type that carries no data. */
    public static void addTypeItem(List list, int viewType) {
        list.add(new ItemViewTypeData(viewType));
    }

    /** Returns params as margin layout params; a view without them fails the cast. */
    public static ViewGroup.MarginLayoutParams unwrapParams(ViewGroup.LayoutParams params) {
        return (ViewGroup.MarginLayoutParams) params;
    }

    /** Appends value to message and logs it under tag. */
    public static void appendValueAndLog(StringBuilder message, int value, String tag) {
        message.append(value);
        Log.d(tag, message.toString());
    }

    public static void appendValueAndLog(StringBuilder message, float value, String tag) {
        message.append(value);
        Log.d(tag, message.toString());
    }

    /** Appends flag to message and logs it under tag. */
    public static void appendFlagAndLog(StringBuilder message, boolean flag, String tag) {
        message.append(flag);
        Log.d(tag, message.toString());
    }
}
