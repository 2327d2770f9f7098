package app.widget;

import app.feed.holders.CallbackAnimatorListener;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.competition.ClubActionHandler;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.ContextThemeWrapper;

import com.torviria.core.utils.TorviRiaLog;
import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import vivo.util.VLog;

/**
 * Handles AnimatedVectorDrawableCompat: it inflates it from XML and starts it with a fresh callback
 * holder.
 */
public final class AnimatedVectorDrawableHelper extends ClubActionHandler {
    @Override
    public final void onDrawableSet(Drawable drawable) {
        // Other drawable types are ignored. A compat drawable is stopped and loses all its
        // callbacks.
        if (drawable instanceof AnimatedVectorDrawableCompat) {
            AnimatedVectorDrawableCompat animatedVectorCompatDrawable = (AnimatedVectorDrawableCompat) drawable;
            animatedVectorCompatDrawable.stop();
            animatedVectorCompatDrawable.clearAnimationCallbacks();
        }
    }

    @Override
    public final Drawable loadAnimatedDrawable(Context context, int i, int i2) {
        // Inflating through this wrapper makes theme attributes in the XML resolve against theme
        // i. A parse error is logged by the compat drawable and gives null.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, i);
        AnimatedVectorDrawableCompat animatedVectorCompatDrawable = AnimatedVectorDrawableCompat.create(contextThemeWrapper, i2);
        if (animatedVectorCompatDrawable == null) {
            VLog.e("TorviRiaDebug/AnimatedVDCompat", "parser error");
            return null;
        }
        animatedVectorCompatDrawable.mutate();
        return animatedVectorCompatDrawable;
    }

    @Override
    public final Drawable getMutableDrawable() {
        // target must be an AnimatedVectorDrawableCompat, or this cast throws ClassCastException.
        return (AnimatedVectorDrawableCompat) ((Drawable) this.target).mutate();
    }

    @Override
    public final void setAnimationCallback(Drawable drawable) {
        TorviRiaLog.logDebug("VCustomAnimatedVectorDrawableCompat", "setAnimatedCallBack drawable=" + drawable);
        if (drawable instanceof AnimatedVectorDrawableCompat) {
            AnimatedVectorDrawableCompat animatedVectorCompatDrawable = (AnimatedVectorDrawableCompat) drawable;
            // Starts the animation first, then drops earlier callbacks, and only then registers
            // the new holder.
            animatedVectorCompatDrawable.start();
            animatedVectorCompatDrawable.clearAnimationCallbacks();
            animatedVectorCompatDrawable.registerAnimationCallback(new CallbackHolder());
        }
    }

    /**
     * Would write i into the attributes of the target named str. The named targets of an
     * AnimatedVectorDrawableCompat are private to the vectordrawable library, and the drawables
     * this helper makes are of that type, so no value is written; the drawable is only redrawn.
     */
    public final void onValueChanged(int i, String str) {
        Drawable drawable = (Drawable) this.target;
        if (drawable instanceof AnimatedVectorDrawableCompat) {
            drawable.invalidateSelf();
        }
    }

    public AnimatedVectorDrawableHelper(Context context, int i, int i2) {
        super(context, i, i2);
    }
}
