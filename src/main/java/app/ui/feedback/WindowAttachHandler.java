/*
 * Listens for window attach and detach events for two widgets picked by mode: 0 a VButton, and any
 * other value a VProgressBar. Attaching does nothing for the button. For an indeterminate progress
 * bar, it picks or builds the indeterminate drawable from device checks and the style id, and then
 * usually starts loading. Detaching unregisters the listener stored on the widget from its
 * ViewTreeObserver, then clears the button styler's handler messages or stops the progress bar's
 * loading, so delayed work and animation end when the window goes away.
 */
package app.ui.feedback;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;

import app.attrs2.AttrIds;
import app.widget.DrawableAnimationUtils;
import app.ui.text.UiUtils2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.button.VButton;
import com.torviria.widget.components.progress.VProgressBar;
import com.vivo.account.AccountHelper;

public final class WindowAttachHandler implements ViewTreeObserver.OnWindowAttachListener {
    public final int mode;
    /**
     * Cast to VButton in mode 0 and to VProgressBar otherwise, so the view must match the mode.
     */
    public final View view;

    public WindowAttachHandler(int i, View view) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final void onWindowAttached() {
        switch (this.mode) {
            case 0:
                return;
            default:
                TorviRiaLog.logDebug("VProgressbar_6.0.2.6", "onWindowAttached");
                final VProgressBar vProgressBar = (VProgressBar) this.view;
                Context context = vProgressBar.context;
                int i = vProgressBar.styleId;
                vProgressBar.getClass();
                TorviRiaLog.logDebug("VProgressbar_6.0.2.6", "openRepeat styleId:" + i);
                // Without a context no drawable can be loaded, so attaching stops here.
                if (vProgressBar.context == null) {
                    TorviRiaLog.logDebug("VProgressbar_6.0.2.6", " mContext is null");
                    return;
                }
                // A determinate progress bar returns here and never reaches startLoading.
                if (!vProgressBar.isIndeterminate()) {
                    return;
                }
                // On devices that pass both checks, a non-zero style id swaps in an animated
                // vector loaded for that style, while style 0 loads a fixed drawable resource only
                // when no new indeterminate drawable exists; both paths then reach startLoading.
                if (DrawableAnimationUtils.isBelowThreshold13(vProgressBar.context) && AccountHelper.isSupportedDevice()) {
                    if (i != 0) {
                        if (context == null) {
                            TorviRiaLog.logDebug("VProgressbar_6.0.2.6", "adapterOrigin1_2 context is null");
                        } else if (DrawableAnimationUtils.isBelowThreshold13(vProgressBar.resourceContext) && AccountHelper.isSupportedDevice() && vProgressBar.getNewIndeterminateDrawable() != null) {
                            Drawable newIndeterminateDrawable = vProgressBar.getNewIndeterminateDrawable();
                            if (newIndeterminateDrawable != null) {
                                Rect bounds = newIndeterminateDrawable.getBounds();
                                if (bounds != null) {
                                    AnimatedVectorDrawable animatedVectorDrawableLoadAnimatedVector = DrawableAnimationUtils.loadAnimatedVector(vProgressBar.resourceContext, i, 2131231334);
                                    // Copying the old bounds makes the replacement draw at the
                                    // same size and position.
                                    animatedVectorDrawableLoadAnimatedVector.setBounds(bounds);
                                    vProgressBar.setIndeterminateDrawable(animatedVectorDrawableLoadAnimatedVector);
                                    animatedVectorDrawableLoadAnimatedVector.start();
                                }
                            }
                        }
                    } else if (context == null) {
                        TorviRiaLog.logDebug("VProgressbar_6.0.2.6", "adapterOrigin1_2 context is null");
                    } else if (DrawableAnimationUtils.isBelowThreshold13(vProgressBar.resourceContext) && AccountHelper.isSupportedDevice() && vProgressBar.getNewIndeterminateDrawable() == null) {
                        vProgressBar.setIndeterminateDrawable(UiUtils2.loadDrawableRes(vProgressBar.resourceContext, 2131231335));
                    }
                } else if (DrawableAnimationUtils.enabled && !DrawableAnimationUtils.isAboveThreshold6(vProgressBar.context)) {
                    if (vProgressBar.getIndeterminateDrawable() == null) {
                        TorviRiaLog.logErrorMessage("VProgressbar_6.0.2.6", "openRepeat isOverSeas is not DomesticOS6");
                        return;
                    } else {
                        vProgressBar.getIndeterminateDrawable().setTintList(ColorStateList.valueOf(vProgressBar.tintColor));
                        return;
                    }
                } else {
                    if (vProgressBar.getIndeterminateDrawable() == null) {
                        TorviRiaLog.logDebug("VProgressbar_6.0.2.6", "getIndeterminateDrawable is null");
                        if (i != 0) {
                            // Attribute index 1 gives the primary colour and index 0 the secondary
                            // colour; the current defaults are used when an attribute is absent,
                            // and the values read become the new defaults.
                            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(i, AttrIds.progressBarAttrs);
                            vProgressBar.primaryColor = typedArrayObtainStyledAttributes.getColor(1, vProgressBar.defaultPrimaryColor);
                            vProgressBar.defaultPrimaryColor = vProgressBar.primaryColor;
                            vProgressBar.secondaryColor = typedArrayObtainStyledAttributes.getColor(0, vProgressBar.defaultSecondaryColor);
                            vProgressBar.defaultSecondaryColor = vProgressBar.secondaryColor;
                            // The TypedArray must be recycled once its colours are read.
                            typedArrayObtainStyledAttributes.recycle();
                        }
                        // styleId is set before createLoadingDrawable is called.
                        vProgressBar.styleId = i;
                        vProgressBar.createLoadingDrawable();
                    } else {
                        // An indeterminate drawable that already exists is reused as the loading
                        // drawable instead of building a new one.
                        vProgressBar.loadingDrawable = vProgressBar.getIndeterminateDrawable();
                    }
                    Drawable drawable = vProgressBar.loadingDrawable;
                    // If no loading drawable results, the method returns before startLoading.
                    if (drawable == null) {
                        TorviRiaLog.logDebug("VProgressbar_6.0.2.6", "mLoadingDrawable is null");
                        return;
                    }
                    drawable.setBounds(drawable.getBounds());
                }
                vProgressBar.startLoading();
                return;
        }
    }

    @Override
    public final void onWindowDetached() {
        switch (this.mode) {
            case 0:
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1_VButton", "onWindowDetached");
                }
                VButton vButton = (VButton) this.view;
                // The listener removes itself through the reference stored on the button, so it
                // has to be the same object that was registered.
                vButton.getViewTreeObserver().removeOnWindowAttachListener(vButton.windowAttachListener);
                VButtonStyler buttonStyler = vButton.styler;
                if (buttonStyler != null && buttonStyler.mainHandler != null) {
                    // Drops all pending handler work, including message 2 that
                    // ViewAccessibilityDelegate posts on focus, so none of it runs after detach.
                    buttonStyler.mainHandler.removeCallbacksAndMessages(null);
                    return;
                }
                return;
            default:
                TorviRiaLog.logDebug("VProgressbar_6.0.2.6", "onWindowDetached");
                VProgressBar vProgressBar = (VProgressBar) this.view;
                // The progress bar also unregisters through its stored listener reference before
                // stopping loading.
                vProgressBar.getViewTreeObserver().removeOnWindowAttachListener(vProgressBar.windowAttachListener);
                TorviRiaLog.logDebug("VProgressbar_6.0.2.6", "closeRepeat");
                vProgressBar.stopLoading();
                return;
        }
    }
}
