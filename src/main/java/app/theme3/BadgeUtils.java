/*
 * Badge drawing helpers: dp-to-pixel rounding, a rounded badge background layer whose side inset
 * depends on ROM and device checks, an instance test by class name that tolerates missing classes,
 * and one shared BadgeTextStyler.
 */
package app.theme3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Display;
import android.view.View;

import com.vivo.account.AccountHelper;

public abstract class BadgeUtils {

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at density
     * 2.75 is 27.5, which becomes 28.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Returns a one-layer drawable holding a filled rectangle with 10dp corners. The layer is
     * inset on its start side when gravity is 1 and on its end side for any other value.
     */
    public static LayerDrawable createBadgeBackground(Context context, int gravity, int color) {
        boolean isFont200 = com.bumptech.glide.d_2.isVosRomVersionAbove(context, 5.0F);
        GradientDrawable shapeDrawable;
        int verticalInset;
        LayerDrawable layerDrawable;
        if (isFont200 || com.bumptech.glide.d_2.isCompatibleRom(context)) {
            verticalInset = dpToPx(context, 2);
        } else {
            verticalInset = dpToPx(context, 4);
        }
        int cornerRadius = dpToPx(context, 10);
        shapeDrawable = new GradientDrawable();
        // The 2dp or 4dp chosen above becomes the intrinsic width; -1 leaves the height with no
        // intrinsic size.
        shapeDrawable.setSize(verticalInset, -1);
        shapeDrawable.setShape(GradientDrawable.RECTANGLE);
        shapeDrawable.setCornerRadius(cornerRadius);
        shapeDrawable.setColor(color);
        layerDrawable = new LayerDrawable(new Drawable[]{shapeDrawable});


        if (isFont200) {
            int padding = dpToPx(context, 4);
            if (gravity == 1) {
                layerDrawable.setLayerInsetStart(0, padding);
            } else {
                layerDrawable.setLayerInsetEnd(0, padding);
            }
        }
        // If both checks pass, this block sets the same side again and replaces the 4dp inset set
        // above.
        if (com.bumptech.glide.d_2.isCompatibleRom(context)) {
            int margin;
            if (com.bumptech.glide.d_2.isRomVersionAtLeast16(context)) {
                margin = dpToPx(context, 4);
            } else {
                Display display = null;
                // Context.getDisplay exists from API 30 and throws for a context with no display.
                // In either case display stays null and the margin is 2dp.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        display = context.getDisplay();
                    } catch (Exception e) {
                        com.torviria.core.utils.TorviRiaLog.logDebugTrace("mContext.getDisplay() == null, pkgName = "
                                + context.getPackageName());
                    }
                }
                if (display != null && AccountHelper.isDeviceType("flip") && display.getDisplayId() == 1) {
                    margin = dpToPx(context, 3);
                } else {
                    margin = dpToPx(context, 2);
                }
            }

            if (gravity == 1) {
                layerDrawable.setLayerInsetStart(0, margin);
            } else {
                layerDrawable.setLayerInsetEnd(0, margin);
            }
        }
        return layerDrawable;
    }
    public static boolean isInstanceOfClassName(View viewObject, String containerClassName) {
        boolean z;
        try {
            // A class name that cannot be loaded yields false instead of an exception.
            z = Class.forName(containerClassName).isInstance(viewObject);
        } catch (ClassNotFoundException unused) {
            z = false;
        }
        return z;
    }


    public static final BadgeTextStyler textStyler = new BadgeTextStyler();

}
