package util;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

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

    public static View inflateLayout(View contextView, int layoutId, ViewGroup parent, boolean attachToRoot, String message) {
        return inflate(contextView, layoutId, parent, attachToRoot, message);
    }

    /** Inflates a row layout with the context of the given view; message names the call for a null result. */
    public static View inflate(View contextView, int layoutId, ViewGroup parent, boolean attachToRoot, String message) {
        View view = LayoutInflater.from(contextView.getContext()).inflate(layoutId, parent, attachToRoot);
        if (view == null) {
            throw new NullPointerException(message + " must not be null");
        }
        return view;
    }

    /**
     * Sets the text on the view and returns a new, empty builder for the text that goes with it
     * (a description, a second line).
     */
    public static StringBuilder setTextAndNewBuilder(TextView view, CharSequence text) {
        view.setText(text);
        return new StringBuilder();
    }

    public static StringBuilder createDescription(TextView view, CharSequence text) {
        return setTextAndNewBuilder(view, text);
    }

    public static StringBuilder createTitleBuilder(TextView view, CharSequence text) {
        return setTextAndNewBuilder(view, text);
    }

    public static StringBuilder startText(TextView view, CharSequence text) {
        return setTextAndNewBuilder(view, text);
    }

    public static StringBuilder setTextAndStartBuilder(TextView view, CharSequence text) {
        return setTextAndNewBuilder(view, text);
    }

    public static StringBuilder newBuilder(TextView view, CharSequence text) {
        return setTextAndNewBuilder(view, text);
    }

    public static StringBuilder buildPhoneText(TextView view, CharSequence phone) {
        return setTextAndNewBuilder(view, phone);
    }

    /** Colours the text view with a colour resource, resolved with the item view's context. */
    public static void applyTextColor(View itemView, int colorRes, TextView view) {
        view.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
    }

    public static void applyStatusStyle(View itemView, int colorRes, TextView view) {
        applyTextColor(itemView, colorRes, view);
    }

    public static void setTextColorRes(View itemView, int colorRes, TextView view) {
        applyTextColor(itemView, colorRes, view);
    }

    public static void applyColor(View itemView, int colorRes, TextView view) {
        applyTextColor(itemView, colorRes, view);
    }

    /**
     * dp to pixels with the view's context; message names the context call for a null result and
     * converter is the callers' conversion helper instance, whose work is done here.
     */
    public static int dpToPx(View view, String message, Object converter, float dp) {
        Context context = view.getContext();
        if (context == null) {
            throw new NullPointerException(message + " must not be null");
        }
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** A layout parameter object that must be present before it is used. */
    public static void unwrapParams(ViewGroup.LayoutParams params) {
        if (params == null) {
            throw new NullPointerException("null cannot be cast to non-null layout params");
        }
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

    public static void addTypeItem(List items, int viewType) {
        addViewType(items, viewType);
    }

    public static void addPlaceholder(List items, int viewType) {
        addViewType(items, viewType);
    }

    public static void addItemOfType(List items, int viewType) {
        addViewType(items, viewType);
    }

    public static void addViewTypeItem(List items, int viewType) {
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

    public static String prefixNumber(int value, String prefix) {
        return prefix + value;
    }

    public static String padNumber(int value, String prefix) {
        return prefix + value;
    }

    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String formatWithPrefix(String prefix, String value) {
        return prefix + value;
    }

    public static String wrapWith(String before, String value, String after) {
        return before + value + after;
    }

    /** A builder holding prefix, the value and suffix, for more text to follow. */
    public static StringBuilder formatLog(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderOf(int value, String prefix, String suffix) {
        return formatLog(value, prefix, suffix);
    }

    public static StringBuilder appendColor(int value, StringBuilder builder, String next) {
        return builder.append(value).append(next);
    }

    public static String appendSuffix(int value, StringBuilder builder, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildMessage(Object value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder buildMessage(Object value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder concat(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** capacity sizes the builder that joins the three parts. */
    public static String concat(int capacity, String first, String second, String third) {
        return new StringBuilder(Math.max(0, capacity)).append(first).append(second).append(third).toString();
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

    // ---- failed requests ----

    /** A request failed with the given code: the live data gets null, which its observers show as the error state. */
    public static void postError(int code, MutableLiveData liveData) {
        Log.w("ViewInflater", "request failed, code " + code);
        liveData.postValue(null);
    }

    public static void postCode(int code, MutableLiveData liveData) {
        postError(code, liveData);
    }

    public static void postErrorCode(int code, MutableLiveData liveData) {
        postError(code, liveData);
    }

    public static void showError(int code, MutableLiveData liveData) {
        postError(code, liveData);
    }

    public static void handleResultCode(int code, MutableLiveData liveData) {
        postError(code, liveData);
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

    public static void appendLog(StringBuilder builder, Object value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }

    public static void appendValueAndLog(StringBuilder builder, Object value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }

    public static void appendFlagAndLog(StringBuilder builder, boolean value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }

    public static void logAppendedFlag(StringBuilder builder, boolean value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }

    public static void logFlag(String message, String tag, boolean value) {
        Log.d(tag, message + value);
    }
}
