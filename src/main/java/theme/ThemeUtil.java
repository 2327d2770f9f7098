package theme;

import android.content.Context;
import android.util.TypedValue;

/** Reads values of the current theme. */
public final class ThemeUtil {
    private ThemeUtil() {
    }

    /**
     * The value of the theme attribute attr: a dimension in whole pixels, any other value as its raw
     * int (a colour, say). -1 when attr is 0 or the theme does not define it.
     */
    public static int getThemeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (attr == 0 || context == null || !context.getTheme().resolveAttribute(attr, value, true)) {
            return -1;
        }
        if (value.type == TypedValue.TYPE_DIMENSION) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return value.data;
    }
}
