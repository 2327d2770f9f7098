package app.widget;

import app.feed.holders.CallbackAnimatorListener;

import vector.VectorAnimatorTarget;
import vector.VectorGroupState;

import vectorcompat.AnimatedVectorCompatDrawable;
import vectorcompat.AnimationCallbackCompat;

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
 * Handles AnimatedVectorCompatDrawable: it inflates it from XML, starts it with a fresh callback
 * holder and writes animated values into named targets.
 */
public final class AnimatedVectorDrawableHelper extends ClubActionHandler {
    @Override
    public final void onDrawableSet(Drawable drawable) {
        // Other drawable types are ignored. A compat drawable is stopped and loses all its
        // callbacks.
        if (drawable instanceof AnimatedVectorCompatDrawable) {
            AnimatedVectorCompatDrawable animatedVectorCompatDrawable = (AnimatedVectorCompatDrawable) drawable;
            animatedVectorCompatDrawable.stop();
            animatedVectorCompatDrawable.clearCallbacks();
        }
    }

    @Override
    public final Drawable loadAnimatedDrawable(Context context, int i, int i2) {
        Resources resources;
        AttributeSet asAttributeSet;
        int next;
        AnimatedVectorCompatDrawable animatedVectorCompatDrawable = null;
        // Inflating through this wrapper makes theme attributes in the XML resolve against theme
        // i.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, i);
        int i3 = AnimatedVectorCompatDrawable.initMarker;
        Resources resources2 = contextThemeWrapper.getResources();
        try {
            XmlPullParser xml = resources2.getXml(i2);
            asAttributeSet = Xml.asAttributeSet(xml);
            // Skips to the first START_TAG (2). Reaching END_DOCUMENT (1) first means the XML has
            // no root element.
            do {
                next = xml.next();
                if (next == 2) {
                    break;
                }
            } while (next != 1);
            if (next == 2) {
                resources = contextThemeWrapper.getResources();
                Resources.Theme theme = contextThemeWrapper.getTheme();
                animatedVectorCompatDrawable = new AnimatedVectorCompatDrawable(contextThemeWrapper);
                // The parser sits on the root tag, so inflate reads the whole drawable from here.
                animatedVectorCompatDrawable.inflate(resources, xml, asAttributeSet, theme);
            } else {
                throw new XmlPullParserException("No start tag found");
            }
        } catch (XmlPullParserException | IOException e) {
            VLog.e("TorviRiaDebug/AnimatedVDCompat", "parser error", e);
        }
        animatedVectorCompatDrawable.mutate();
        return animatedVectorCompatDrawable;
    }

    @Override
    public final Drawable getMutableDrawable() {
        // target must be an AnimatedVectorCompatDrawable, or this cast throws ClassCastException.
        return (AnimatedVectorCompatDrawable) ((Drawable) this.target).mutate();
    }

    @Override
    public final void setAnimationCallback(Drawable drawable) {
        TorviRiaLog.logDebug("VCustomAnimatedVectorDrawableCompat", "setAnimatedCallBack drawable=" + drawable);
        if (drawable instanceof AnimatedVectorCompatDrawable) {
            AnimatedVectorCompatDrawable animatedVectorCompatDrawable = (AnimatedVectorCompatDrawable) drawable;
            // Starts the animation first, then drops earlier callbacks, and only then registers
            // the new holder.
            animatedVectorCompatDrawable.start();
            animatedVectorCompatDrawable.clearCallbacks();
            CallbackHolder callbackHolder = new CallbackHolder();
            if (drawable != null) {
                // With a platform delegate, the callback goes on that AnimatedVectorDrawable.
                // Otherwise the holder joins the compat list and the animator set gets the shared
                // listener.
                Drawable drawable2 = (Drawable) animatedVectorCompatDrawable.delegate;
                if (drawable2 != null) {
                    AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) drawable2;
                    if (callbackHolder.callback == null) {
                        callbackHolder.callback = new AnimationCallbackCompat(0, callbackHolder);
                    }
                    animatedVectorDrawable.registerAnimationCallback(callbackHolder.callback);
                } else {
                    if (animatedVectorCompatDrawable.callbacks == null) {
                        animatedVectorCompatDrawable.callbacks = new ArrayList();
                    }
                    if (!animatedVectorCompatDrawable.callbacks.contains(callbackHolder)) {
                        animatedVectorCompatDrawable.callbacks.add(callbackHolder);
                        // The animator listener is built once and reused on later calls.
                        if (animatedVectorCompatDrawable.animatorListener == null) {
                            animatedVectorCompatDrawable.animatorListener = new CallbackAnimatorListener(8, animatedVectorCompatDrawable);
                        }
                        animatedVectorCompatDrawable.state.animatorSet.addListener(animatedVectorCompatDrawable.animatorListener);
                    }
                }
            }
        }
    }

    @Override
    public final void onValueChanged(int i, String str) {
        // Writes i into the attributes of the target named str. Other drawable types, a missing
        // group state and unknown names are all ignored.
        Drawable drawable = (Drawable) this.target;
        if (drawable != null && (drawable instanceof AnimatedVectorCompatDrawable)) {
            Object obj = ((AnimatedVectorCompatDrawable) drawable).state.groupState;
            if (obj != null) {
                // getOrDefault gives null for an unknown name, and null fails the instanceof check
                // below.
                obj = ((VectorGroupState) obj).vectorState.renderer.targetsByName.getOrDefault(str, null);
                if (obj instanceof VectorAnimatorTarget) {
                    ((VectorAnimatorTarget) obj).attributes.value = i;
                }
            }
        }
    }

    public AnimatedVectorDrawableHelper(Context context, int i, int i2) {
        super(context, i, i2);
    }
}
