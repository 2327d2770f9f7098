package app.core.events;

import android.app.Activity;
import app.ui.text.UiUtils2;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

/**
 * Small shared helpers: null-safe text and collection checks, span placement and the marker
 * prefixes of thread titles.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    // ---- the app's event bus ----

    /** The app-wide event bus that IQOOEventReceiverAgent subscribers and Event posters share. */
    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getDispatcher() {
        return EventBus.getDefault();
    }

    public static EventBus getEventDispatcher() {
        return EventBus.getDefault();
    }

    // ---- text and collections ----

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyString(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static int sizeOf(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    /** Null or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean textEquals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    /** Two dates formatted the same way name the same day when their texts are equal. */
    public static boolean isSameDay(String a, String b) {
        return a != null && a.equals(b);
    }

    /** Image addresses match when they are equal without their query part. */
    public static boolean isSameUrl(String a, String b) {
        if (a == null || b == null) {
            return a == b;
        }
        return stripQuery(a).equals(stripQuery(b));
    }

    private static String stripQuery(String url) {
        int q = url.indexOf('?');
        return q < 0 ? url : url.substring(0, q);
    }

    public static String safeTrim(String text) {
        return text == null ? "" : text.trim();
    }

    public static String safeText(CharSequence text) {
        return text == null ? "" : text.toString();
    }

    public static String normalizeText(String text) {
        return text == null ? "" : text;
    }

    public static CharSequence toCharSequence(CharSequence text) {
        return text == null ? "" : text;
    }

    public static int toInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** HTTP methods other than GET and HEAD may carry a request body. */
    public static boolean permitsBody(String method) {
        return !("GET".equals(method) || "HEAD".equals(method));
    }

    /** The last element of the progression start..end by step (step > 0). */
    public static int progressionLast(int start, int end, int step) {
        if (start >= end) {
            return end;
        }
        return end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
    }

    // ---- spans ----

    /**
     * Sets the span on the first occurrence of target in text at or after fromIndex and returns
     * the index just past it, or fromIndex when target is not found.
     */
    public static int applySpan(Spannable spannable, String text, int fromIndex, String target, Object span) {
        if (spannable == null || text == null || TextUtils.isEmpty(target)) {
            return fromIndex;
        }
        int start = text.indexOf(target, Math.max(0, fromIndex));
        if (start < 0) {
            return fromIndex;
        }
        int end = start + target.length();
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return end;
    }

    public static int applyClickSpan(Spannable spannable, String text, int fromIndex, String target, Object span) {
        return applySpan(spannable, text, fromIndex, target, span);
    }

    // ---- text style ----

    /** Thickens the glyphs by stroking them; strength is in hundredths of the text size. */
    public static void applyBoldStyle(TextView textView, int strength) {
        Paint paint = textView.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(textView.getTextSize() * strength / 1000f);
    }

    /** Applies a font weight level (1..9, in hundreds) to the text. */
    public static void applyTextStyle(TextView textView, int weightLevel) {
        int weight = Math.max(1, Math.min(9, weightLevel)) * 100;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            textView.setTypeface(Typeface.create(Typeface.DEFAULT, weight, false));
        } else {
            textView.setTypeface(Typeface.DEFAULT, weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    // ---- title prefixes ----

    private static void appendMarker(SpannableStringBuilder builder, boolean on, String label) {
        if (on) {
            int start = builder.length();
            builder.append('[').append(label).append(']');
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(' ');
        }
    }

    /** A title builder that starts with the markers of the set flags. */
    public static SpannableStringBuilder createStyledBuilder(boolean top, boolean hot, boolean vote, boolean flagged, boolean essence) {
        return buildTitlePrefix(top, hot, vote, flagged, essence);
    }

    public static SpannableStringBuilder buildTitlePrefix(boolean top, boolean hot, boolean marked, boolean flagged, boolean essence) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendMarker(builder, top, "置顶");
        appendMarker(builder, hot, "热门");
        appendMarker(builder, marked, "标记");
        appendMarker(builder, flagged, "推荐");
        appendMarker(builder, essence, "精华");
        return builder;
    }

    public static SpannableStringBuilder buildTagPrefix(boolean top, boolean hotTopic, boolean vote, boolean authorPost, boolean recommended) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendMarker(builder, top, "置顶");
        appendMarker(builder, hotTopic, "热议");
        appendMarker(builder, vote, "投票");
        appendMarker(builder, authorPost, "楼主");
        appendMarker(builder, recommended, "推荐");
        return builder;
    }

    // ---- QR code ----

    /** The QR code of content as a 256 x 256 matrix, the size of the bitmap the caller fills cell by cell. */
    public static BitMatrix encode(Map<EncodeHintType, ?> hints, String content) throws WriterException {
        return new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 256, 256, hints);
    }

    // ---- in-app links ----

    /** Opens a link that came from outside on its screen, as VivoEnterActivity does (UiUtils2.openLink: the app's sites and its own scheme); extras and source are not read. */
    public static void openLaunchUri(Activity activity, Bundle extras, Uri uri, Object source) {
        UiUtils2.openLink(activity, String.valueOf(uri), null);
    }
}
