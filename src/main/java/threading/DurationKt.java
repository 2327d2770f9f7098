package threading;

import java.util.Locale;

/** Header-check helpers: messages formatted in a fixed locale, and the headers whose values stay out of them. */
public final class DurationKt {
    private DurationKt() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /** Credentials and cookies, whose values must not appear in an error message. */
    public static boolean isSensitiveHeader(String name) {
        return "Authorization".equalsIgnoreCase(name) || "Cookie".equalsIgnoreCase(name)
                || "Proxy-Authorization".equalsIgnoreCase(name) || "Set-Cookie".equalsIgnoreCase(name);
    }
}
