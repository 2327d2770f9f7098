package androidx.activity.result;

import android.text.TextUtils;
import android.util.Log;

import com.vivo.iqoo_sp.sp.SpAgents;

/**
 * The app's shared helper steps that the shrinker pulled out of many methods into one class (no androidx class):
 * log-text builders, a hash step, a centring sum, log calls and the signed-in user checks.
 */
public final class d_2 {
    private d_2() {
    }

    /** True when the signed-in user's code is not empty and equals code. */
    public static boolean isCurrentUser(String code) {
        String userCode = SpAgents.getUserSettingsAgent().getUserCode();
        return !TextUtils.isEmpty(userCode) && userCode.equals(code);
    }

    /** True when no user is signed in. */
    public static boolean isLoggedOut() {
        return TextUtils.isEmpty(SpAgents.getUserSettingsAgent().getUserCode());
    }

    /** (total - part) / divisor + offset, e.g. the start of a part centred in a total. */
    public static int gapShare(int total, int part, int divisor, int offset) {
        return (total - part) / divisor + offset;
    }

    /** One step of a 31-multiplier hash chain: (hash + value.hashCode()) * multiplier. */
    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder floatPairText(String first, Object a, String second, Object b, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    public static StringBuilder intPairText(String first, Object a, String second, Object b, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    /** Ends builder with value and separator, adds it to out and starts the next entry with next. */
    public static StringBuilder appendEntry(StringBuilder builder, Object value, String separator, StringBuffer out, String next) {
        out.append(builder.append(value).append(separator));
        return new StringBuilder(next);
    }

    public static StringBuilder appendEntry(StringBuilder builder, Object value, String separator, StringBuilder out, String next) {
        out.append(builder.append(value).append(separator));
        return new StringBuilder(next);
    }

    public static StringBuilder appendFlagEntry(StringBuilder builder, boolean value, String separator, StringBuffer out, String next) {
        return appendEntry(builder, value, separator, out, next);
    }

    public static StringBuilder appendFlagEntry(StringBuilder builder, boolean value, String separator, StringBuilder out, String next) {
        return appendEntry(builder, value, separator, out, next);
    }

    public static StringBuilder appendPair(StringBuilder builder, Object a, String second, Object b, String third) {
        return builder.append(a).append(second).append(b).append(third);
    }

    public static void logWarning(int value, String message, String tag) {
        Log.w(tag, message + value);
    }

    /** Logs the message with the exception's message appended as an error. */
    public static void logError(Exception e, StringBuilder message, String tag) {
        message.append(e.getMessage());
        Log.e(tag, message.toString());
    }

    public static void logDebug(StringBuilder message, Object value, String tag) {
        message.append(value);
        Log.d(tag, message.toString());
    }

    /** Stands where the shrinker dropped a call on a value of a type it removed; the caller's own code follows. */
    public static void droppedCall(Object value) {
    }
}
