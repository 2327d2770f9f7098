package util;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.viewtype.ItemViewTypeData;

/**
 * Shared small helpers of the app: layout inflation for list rows, typed list rows, and the
 * string building and debug logging that many classes share.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    // ---- views ----

    /** Inflates a row layout with the context of the given view; message names the call for a null result. */
    public static View inflate(View contextView, int layoutId, ViewGroup parent, boolean attachToRoot, String message) {
        View view = LayoutInflater.from(contextView.getContext()).inflate(layoutId, parent, attachToRoot);
        if (view == null) {
            throw new NullPointerException(message + " must not be null");
        }
        return view;
    }

    /** Starts a spoken description with the view's own text. */
    public static StringBuilder createDescription(View view, CharSequence unusedValue) {
        CharSequence desc = view == null ? null : view.getContentDescription();
        return new StringBuilder(desc == null ? "" : desc);
    }

    // ---- typed list rows ----

    /** Adds a row of the given view type (an empty-state, header or footer row) to the list. */
    public static void addViewType(List items, int viewType) {
        items.add(new ItemViewTypeData(viewType));
    }

    public static void addFooter(List items, int viewType) {
        addViewType(items, viewType);
    }

    public static void applyLayout(List items, int viewType) {
        addViewType(items, viewType);
    }

    // ---- strings ----

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** prefix followed by the value. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String pad(int value, String prefix) {
        return prefix + value;
    }

    public static String buildMessage(Object value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder appendInt(int value, StringBuilder builder, String next) {
        return builder.append(value).append(next);
    }

    public static String appendId(int value, StringBuilder builder, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendToString(int value, StringBuilder builder, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    // ---- debug logging ----

    public static void logBoolean(String message, String tag, boolean value) {
        Log.d(tag, message + value);
    }

    public static void logWithTag(String message, String tag, Object value) {
        Log.d(tag, message + value);
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }

    public static void appendIntAndLog(StringBuilder builder, int value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }

    public static void appendBooleanAndLog(StringBuilder builder, boolean value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }

    public static void logWithValue(StringBuilder builder, Object value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }
}
