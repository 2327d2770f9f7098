package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/** Tints a drawable with one colour or a colour state list. */
public final class DrawableTint {
    private DrawableTint() {
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }
}
