/*
 * Static helpers that forward each call, unchanged or with fixed values, to one platform
 * MediaSession constructor or View method. Callers reach these framework calls through a single
 * class.
 */
package app.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

public abstract class CompatHelper {
    public static MediaSession createMediaSession(Context context, String tag, Bundle bundle) {
        return new MediaSession(context, tag, bundle);
    }

    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public static void saveDefaultStyleable(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray) {
        // Passes zero as the default style attribute and a fixed non-zero value as the default
        // style resource, the reverse of saveStyleable below.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, 2131953534);
    }

    public static void saveStyleable(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        // The caller picks the default style attribute, and the default style resource is zero.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static void saveViewPagerStyleable(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray) {
        // Both default style arguments are zero, so only the attribute set and typed array are
        // recorded.
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, 0);
    }
}
