package textutils;

import java.util.Locale;

/** Languages whose scripts stack marks above the line and need taller text fields. */
public final class LocaleUtils {

    private static final String[] HIGH_ASCENDER_LANGUAGES = {"th", "vi", "lo", "my", "km", "bo"};

    private LocaleUtils() {
    }

    public static boolean isHighAscenderLanguage(Locale locale) {
        if (locale == null) {
            return false;
        }
        String language = locale.getLanguage();
        for (String high : HIGH_ASCENDER_LANGUAGES) {
            if (high.equals(language)) {
                return true;
            }
        }
        return false;
    }
}
