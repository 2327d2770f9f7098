/*
 * Fades one of a VToolbar's two mode views while an animator runs. Mode 0 fades normalModeView out
 * and mode 1 fades editModeView in; mode 2 fades normalModeView in and any other mode fades
 * editModeView out. Fade-in modes show their view at alpha 0 on start and keep it VISIBLE on every
 * update, while fade-out modes change nothing on start and set their view GONE at the end. The two
 * fade-in modes also hide the opposite view when they finish.
 */
package app.share2;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.toolbar.VToolbar;

/**
 * Modes 0 and 2 drive field normalModeView from the "alpha" value, while 1 and any other mode
 * drive editModeView. At the end, modes 1 and 2 leave their field at 1.0 and the other at 0.0;
 * modes 0 and default leave theirs at 0.0.
 */
public final class ToolbarFadeListener implements AnimatorCallback {
    /**
     * Fixed at construction; 0, 1 and 2 have their own branches, and every other value is handled
     * as the edit-mode fade-out.
     */
    public final int mode;
    public final VToolbar toolbar;
    private void handleAnimationEnd(final Animator animator) {
    }
    private void handleAnimationStart(final Animator animator) {
    }
    public ToolbarFadeListener(final VToolbar toolbar, final int mode) {
        this.mode = mode;
        this.toolbar = toolbar;
    }
    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (mode){
            case 0: {
                final VToolbar gRoot = this.toolbar;
                ViewUtils.setAlphaClamped(gRoot.normalModeView, 0.0f);
                // 8 is View.GONE, so the faded view also stops taking layout space; note that
                // setVisibilityIfChanged takes the visibility value first and the view second.
                ViewUtils.setVisibilityIfChanged(8, gRoot.normalModeView);
                return;

            }case 1: {
                final VToolbar gRoot2 = this.toolbar;
                ViewUtils.setAlphaClamped(gRoot2.editModeView, 1.0f);
                // 0 is View.VISIBLE; the end state is set explicitly rather than left to the last
                // update value.
                ViewUtils.setVisibilityIfChanged(0, gRoot2.editModeView);
                final VToolbar gRoot3 = this.toolbar;
                // Mode 1 also hides normalModeView here, so finishing an edit-mode fade-in leaves
                // only editModeView shown, whether or not a separate fade-out listener ran.
                ViewUtils.setAlphaClamped(gRoot3.normalModeView, 0.0f);
                ViewUtils.setVisibilityIfChanged(8, gRoot3.normalModeView);
                return;
            }case 2:{
                final VToolbar gRoot4 = this.toolbar;
                ViewUtils.setAlphaClamped(gRoot4.normalModeView, 1.0f);
                ViewUtils.setVisibilityIfChanged(0, gRoot4.normalModeView);
                final VToolbar gRoot5 = this.toolbar;
                // Mirror of mode 1: finishing the normal-mode fade-in hides editModeView.
                ViewUtils.setAlphaClamped(gRoot5.editModeView, 0.0f);
                ViewUtils.setVisibilityIfChanged(8, gRoot5.editModeView);
                return;

            }default:{
                final VToolbar gRoot6 = this.toolbar;
                ViewUtils.setAlphaClamped(gRoot6.editModeView, 0.0f);
                ViewUtils.setVisibilityIfChanged(8, gRoot6.editModeView);
            }
        }
    }
    @Override
    public final void onAnimationStart(final Animator animator) {
        switch (mode){
            // Fade-out modes leave the view untouched at start; its current alpha and visibility
            // carry into the first update.
            case 0:
                break;
            case 1:{
                final VToolbar gRoot = this.toolbar;
                // The view is shown with alpha already at 0, so the fade-in starts from fully
                // transparent.
                ViewUtils.setAlphaClamped(gRoot.editModeView, 0.0f);
                ViewUtils.setVisibilityIfChanged(0, gRoot.editModeView);
                break;
            }case 2:{
                final VToolbar gRoot2 = this.toolbar;
                ViewUtils.setAlphaClamped(gRoot2.normalModeView, 0.0f);
                ViewUtils.setVisibilityIfChanged(0, gRoot2.normalModeView);
                return;
            }
            default:
                return;
        }

    }
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        switch (mode){
            case 0:{
                // The animator must carry a float property holder named "alpha"; the value is
                // passed to setAlphaClamped unchanged.
                final float floatValue = (float)valueAnimator.getAnimatedValue("alpha");
                ViewUtils.setAlphaClamped(this.toolbar.normalModeView, floatValue);
                return;
            }
            case 1:{
                final float floatValue2 = (float)valueAnimator.getAnimatedValue("alpha");
                final VToolbar gRoot3 = this.toolbar;
                ViewUtils.setAlphaClamped(gRoot3.editModeView, floatValue2);
                // Visibility is set again on every update as well as at start, so the view stays
                // shown even if something hides it mid-fade.
                ViewUtils.setVisibilityIfChanged(0, gRoot3.editModeView);
                return;
            }
            case 2:{
                final float floatValue3 = (float)valueAnimator.getAnimatedValue("alpha");
                final VToolbar gRoot4 = this.toolbar;
                ViewUtils.setAlphaClamped(gRoot4.normalModeView, floatValue3);
                ViewUtils.setVisibilityIfChanged(0, gRoot4.normalModeView);
                return;
            }default:{
                // Edit-mode fade-out touches only alpha during updates; GONE is applied once, at
                // the end.
                final float floatValue4 = (float)valueAnimator.getAnimatedValue("alpha");
                ViewUtils.setAlphaClamped(this.toolbar.editModeView, floatValue4);
            }

        }

    }
}
