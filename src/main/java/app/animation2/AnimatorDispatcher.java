/*
 * Routes Android animator callbacks to one of several UI targets, choosing the action by the kind
 * number fixed at construction. Both fields are final, so an instance runs the same branch for
 * each callback. Cancel and end re-lay out a tab indicator for kind 1. End also collapses a detail
 * fragment for kind 3. Start slides a view group back to zero offset for kind 2, and start for any
 * kind outside 0 to 3 triggers a haptic pulse on a fast scroller. Repeat does nothing for any
 * kind.
 */
package app.animation2;

import android.animation.Animator;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.torviria.core.utils.TorviRiaLog;
import com.vivo.club.hotconversion.details.itemFrag.ConverDetailItemFragment;
import com.vivo.dramevia.widget.coordinatorLayout.CustomCoordinatorLayout;

import java.lang.reflect.Method;

import app.theme3.VFastScroller;
import tabs.util.TabIndicatorController;

/**
 * One listener class whose behavior is chosen by kind, and target must match it. Kind 1 needs a
 * TabIndicatorController, 2 a ViewGroup, 3 a ConverDetailItemFragment, and other kinds a
 * VFastScroller. A mismatch throws ClassCastException.
 */
public final class AnimatorDispatcher
implements Animator.AnimatorListener {
    /**
     * The target is cast only inside the branch that uses it, so a mismatched target fails only
     * when that callback actually runs, not at construction.
     */
    public final Object target;
    public final int kind;

    public AnimatorDispatcher(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    // No-op handlers
    private final void ignoreAnimator(Animator animator) {
    }

    private final void skipAnimator(Animator animator) {
    }

    private final void dropAnimator(Animator animator) {
    }

    private final void discardAnimator(Animator animator) {
    }

    private final void disregardAnimator(Animator animator) {
    }

    private final void omitAnimator(Animator animator) {
    }

    private final void bypassAnimator(Animator animator) {
    }

    private final void overlookAnimator(Animator animator) {
    }

    private final void neglectAnimator(Animator animator) {
    }

    private final void passOverAnimator(Animator animator) {
    }

    private final void setAsideAnimator(Animator animator) {
    }

    private final void waiveAnimator(Animator animator) {
    }

    private final void dismissAnimator(Animator animator) {
    }

    private final void shelveAnimator(Animator animator) {
    }

    /**
     * Only kind 1 reacts to cancellation, re-laying out the indicator exactly as the end callback
     * does, so the indicator is laid out whether the animation finishes or is cut short.
     */
    public final void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 0: {
                return;
            }
            case 1: {
                TabIndicatorController.layoutIndicator((TabIndicatorController)target);
                return;
            }
            default:
        }
        return;
    }

    /**
     * Kind 1 mirrors cancel. Kind 3 leaves the fragment collapsed and marks it as first load, in
     * that order. Kinds 0 and 2 and any other value change nothing.
     */
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0: {
                int state = CustomCoordinatorLayout.DEFAULT_STATE;
                return;
            }
            case 1: {
                TabIndicatorController.layoutIndicator((TabIndicatorController)target);
                return;
            }
            case 2: {
                return;
            }
            case 3: {
                ConverDetailItemFragment fragment = (ConverDetailItemFragment)target;
                fragment.setExpanded(false);
                fragment.setFirstLoad(true);
                return;
            }
            default:
        }
        return;
    }

    /**
     * Every case is empty and falls through to default, so a repeat takes no action for any kind.
     */
    public final void onAnimationRepeat(Animator animator) {
        switch (kind) {
            case 0: {
            }
            case 1: {
            }
            case 2: {
            }
            case 3: {
            }
            default:
        }
    }

    public final void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            // Starts a separate 250 ms view animation that eases the ViewGroup's vertical
            // translation back to 0, running alongside the animator that fired this callback.
            case 2: {
                ((ViewGroup)target).animate().translationY(0.0f).setDuration(250L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                return;
            }
            case 3: {
                return;
            }
            default:
        }
        // Reached only when kind is outside 0 to 3; the target must then be a VFastScroller or
        // this cast throws.
        VFastScroller scroller = (VFastScroller)target;
        if (scroller.hapticEnabled) {
            Vibrator vibrator = scroller.vibrator;
            // Vibrates only when hapticEnabled is set, a vibrator exists, and the system
            // haptic setting is not 0. A missing setting counts as 1.
            if (vibrator != null && Settings.System.getInt(scroller.context.getContentResolver(), "haptic_feedback_enabled", 1) != 0) {
                // The method is looked up by name with an (int, long, int) signature through
                // getDeclaredMethod, which searches only the vibrator's own runtime class and not
                // its superclasses; when absent, a NoSuchMethodException goes to the catch below.
                Class vibratorClass = vibrator.getClass();
                try {
                    Class[] arrclass = new Class[]{Integer.TYPE, Long.TYPE, Integer.TYPE};
                    Method method = vibratorClass.getDeclaredMethod("vibratorPro", arrclass);
                    if (method != null) {
                        method.invoke(vibrator, 113, -1, -1);
                    }
                }
                catch (Exception exception) {
                    // A failed lookup or call is caught here and only its message is logged, so it
                    // does not propagate out of the listener.
                    TorviRiaLog.logErrorTrace(exception.getMessage());
                }
            }
        }
    }
}
