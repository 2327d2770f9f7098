package app.feed.holders;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import ambientlight.EffectDrawableWrapper;
import app.animation4.OpacitySelectorState;
import app.callback.AnimatorHolder;
import drawable.AnimatedVectorCompatDrawable;
import observer.ChangeListener;
import observer.ObserverHost;
import photography.CompositionDetailFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import slide.SlideAnimState;
import app.widget.CallbackHolder;
import app.widget.RingProgressDrawable;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.torviria.widget.sidenavigation.VNavigationView;
import com.torviria.widget.smartrefresh.VSmartRefreshLayout;
import com.torviria.widget.spinner.VSpinner;
import com.torviria.widget.tabs.VTabItemStartOverImpl;

import java.lang.ref.Reference;
import java.util.ArrayList;

/**
 * Shared animator listener; {@code kind} selects what is done with {@code target}.
 */
public final class CallbackAnimatorListener extends AnimatorListenerAdapter {

    /**
     * kind picks the branch in every callback, and target must have the type that branch casts to,
     * or the first callback throws ClassCastException. A kind with no branch falls through to the
     * adapter's default.
     */
    public final int kind;
    public final Object target;

    public CallbackAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator anim) {
        switch (this.kind) {
            case 0: {
                AvatarRowHolder avatarRow = (AvatarRowHolder) this.target;
                super.onAnimationEnd(anim);
                AppUtils.setViewVisibilityOrInvisible(avatarRow.titleView, false, false);
                break;
            }
            case 1: {
                SlideAnimState slideState = (SlideAnimState) this.target;
                slideState.view.setTranslationY(0.0f);
                slideState.setOffset(0.0f);
                break;
            }
            case 2: {
                // A non-null animator with zero duration is ignored here. A null animator is
                // handled like a finished one.
                if (anim == null || anim.getDuration() != 0L) {
                    VSmartRefreshLayout refreshLayout = (VSmartRefreshLayout) this.target;
                    refreshLayout.j1 = null;
                    // When b is 0 and S0 is neither None, opening nor dragging, the layout is
                    // moved to None and the vice-state sync below is skipped.
                    if (refreshLayout.b == 0) {
                        RefreshState state = refreshLayout.S0;
                        if (state != RefreshState.None && !state.isOpening && !state.isDragging) {
                            refreshLayout.x(RefreshState.None);
                            break;
                        }
                    }
                    RefreshState state2 = refreshLayout.S0;
                    // T0 is only set when it differs from S0, which avoids repeated setViceState
                    // calls.
                    if (state2 != refreshLayout.T0) {
                        refreshLayout.setViceState(state2);
                        break;
                    }
                }
                break;
            }
            case 3: {
                SideSheetBehavior sideSheet = (SideSheetBehavior) this.target;
                sideSheet.f(5);
                Reference viewRef = sideSheet.p;
                // Layout is requested only while the reference still holds a view. f(5) runs first
                // either way.
                if (viewRef != null && viewRef.get() != null) {
                    ((View) sideSheet.p.get()).requestLayout();
                }
                break;
            }
            case 4: {
                RingProgressDrawable ringDrawable = (RingProgressDrawable) this.target;
                super.onAnimationEnd(anim);
                // Restarting on every end makes the ring loop until stopped is set.
                if (!ringDrawable.stopped) {
                    ringDrawable.startAnimation();
                }
                break;
            }
            case 6:
                VTabItemStartOverImpl impl = (VTabItemStartOverImpl) this.target;
                super.onAnimationEnd(anim);
                // End and cancel both stop the ambient and border effects that onAnimationStart
                // started. A null wrapper is skipped.
                EffectDrawableWrapper ambient = impl.L;
                if (ambient != null) {
                    ambient.effect.stopAmbient(impl.n0);
                }
                EffectDrawableWrapper border = impl.M;
                if (border != null) {
                    border.effect.stopBorder();
                    break;
                }
                break;
            case 7: {
                CompositionDetailFragment fragment = (CompositionDetailFragment) this.target;
                super.onAnimationEnd(anim);
                fragment.pendingLoad = false;
                break;
            }
            case 8: {
                AnimatedVectorCompatDrawable vectorDrawable = (AnimatedVectorCompatDrawable) this.target;
                // The callback list is copied before the loop, so changes to
                // vectorDrawable.callbacks during the pass don't affect it. start() runs once per
                // callback, so with no callbacks the drawable is not restarted.
                ArrayList callbacks = new ArrayList(vectorDrawable.callbacks);
                int size = callbacks.size();
                for (int index = 0; index < size; index++) {
                    ((CallbackHolder) callbacks.get(index)).getClass();
                    vectorDrawable.start();
                    com.torviria.core.utils.TorviRiaLog.logDebug("VCustomAnimatedVectorDrawableCompat", "onAnimationEnd drawable=" + vectorDrawable);
                }
                break;
            }
            case 9: {
                ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) this.target;
                // w and k are reset the same way on cancel, so neither path leaves them set.
                overlayLayout.w = null;
                overlayLayout.k = false;
                break;
            }
            case 10:
                ((androidx.transition.s_2) this.target).n();
                // The listener removes itself after the first end, so n() runs once for each
                // animator it was attached to. anim must be non-null here.
                anim.removeListener(this);
                break;
            case 11: {
                AnimatorHolder animatorHolder = (AnimatorHolder) this.target;
                // The field is cleared only if it still holds the animator that ended. A newer
                // animator stored there in the meantime is kept.
                if (((ValueAnimator) animatorHolder.animator) == anim) {
                    animatorHolder.animator = null;
                }
                break;
            }
            case 12:
                ImageView imageView = (ImageView) this.target;
                super.onAnimationEnd(anim);
                // 8 is View.GONE.
                imageView.setVisibility(8);
                break;
            case 13: {
                OpacitySelectorState selectorState = (OpacitySelectorState) this.target;
                // finished is set before removeFinishedAnimators runs, so the removal sees this
                // state as done.
                selectorState.finished = true;
                selectorState.removeFinishedAnimators();
                break;
            }
            case 14:
                ((HideBottomViewOnScrollBehavior) this.target).i = null;
                break;
            case 15: {
                BottomSheetBehavior bottomSheet = (BottomSheetBehavior) this.target;
                bottomSheet.t(5);
                Reference viewRef = bottomSheet.U;
                if (viewRef != null && viewRef.get() != null) {
                    ((View) bottomSheet.U.get()).requestLayout();
                }
                break;
            }
            case 16: {
                ObserverHost observerHost = (ObserverHost) this.target;
                // The listeners are copied first, so a listener added or removed inside
                // onChangeEnd only counts from the next run. This pairs with onChangeStart for
                // kind 16.
                ArrayList listeners = new ArrayList(observerHost.listeners);
                int size = listeners.size();
                for (int index = 0; index < size; index++) {
                    ((ChangeListener) listeners.get(index)).onChangeEnd(observerHost);
                }
                break;
            }
            case 17: {
                VNavigationView navigationView = (VNavigationView) this.target;
                navigationView.f.setVisibility(8);
                navigationView.getClass();
                navigationView.getClass();
                throw null;
            }
            default:
                // Kinds with no end branch, such as 5, do nothing when the animation ends.
                super.onAnimationEnd(anim);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator anim) {
        // index is shared by the loops of kinds 8 and 16. Each switch run uses only one of them.
        int index = 0;
        Object host = this.target;
        switch (this.kind) {
            case 0:
                AvatarRowHolder avatarRow = (AvatarRowHolder) host;
                super.onAnimationStart(anim);
                AppUtils.setViewVisibilityOrInvisible(avatarRow.titleView, true, false);
                break;
            case 1:
            case 2:
            case 3:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            default:
                super.onAnimationStart(anim);
                break;
            case 4: {
                RingProgressDrawable ringDrawable = (RingProgressDrawable) host;
                super.onAnimationStart(anim);
                if (!ringDrawable.stopped) {
                    // Both edges start at bounds.left before the restart. For example, bounds.left
                    // 10 gives leftEdge = rightEdge = 10.
                    ringDrawable.leftEdge = ringDrawable.getBounds().left;
                    ringDrawable.rightEdge = ringDrawable.getBounds().left;
                    ringDrawable.startAnimation();
                }
                break;
            }
            case 5:
                // Kind 5 acts only on start. It makes the spinner's view fully opaque, and its end
                // and cancel do nothing.
                VSpinner.a((VSpinner) host).setAlpha(1.0f);
                break;
            case 6:
                VTabItemStartOverImpl impl = (VTabItemStartOverImpl) host;
                super.onAnimationStart(anim);
                EffectDrawableWrapper ambient = impl.L;
                if (ambient != null) {
                    ambient.effect.startAmbient(impl.n0);
                }
                EffectDrawableWrapper border = impl.M;
                if (border != null) {
                    border.effect.startBorder();
                    break;
                }
                break;
            case 7:
                CompositionDetailFragment fragment = (CompositionDetailFragment) host;
                super.onAnimationStart(anim);
                // pendingLoad stays true while the animation runs. onAnimationEnd clears it, and
                // Android calls that after a cancel too.
                fragment.pendingLoad = true;
                break;
            case 8: {
                AnimatedVectorCompatDrawable vectorDrawable = (AnimatedVectorCompatDrawable) host;
                ArrayList callbacks = new ArrayList(vectorDrawable.callbacks);
                int size = callbacks.size();
                // On start, kind 8 only visits each callback and does not restart anything.
                while (index < size) {
                    ((CallbackHolder) callbacks.get(index)).getClass();
                    index++;
                }
                break;
            }
            case 16: {
                ObserverHost observerHost = (ObserverHost) host;
                ArrayList listeners = new ArrayList(observerHost.listeners);
                int size = listeners.size();
                while (index < size) {
                    ((ChangeListener) listeners.get(index)).onChangeStart(observerHost);
                    index++;
                }
                break;
            }
            case 17: {
                boolean collapsed = VNavigationView.o;
                ((VNavigationView) host).getClass();
                throw null;
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator anim) {
        switch (this.kind) {
            // Android calls onAnimationEnd after onAnimationCancel, so these stop calls run a
            // second time there.
            case 6:
                VTabItemStartOverImpl impl = (VTabItemStartOverImpl) this.target;
                super.onAnimationCancel(anim);
                EffectDrawableWrapper ambient = impl.L;
                if (ambient != null) {
                    ambient.effect.stopAmbient(impl.n0);
                }
                EffectDrawableWrapper border = impl.M;
                if (border != null) {
                    border.effect.stopBorder();
                    break;
                }
                break;
            case 9: {
                ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) this.target;
                // Same as end, so w and k are also reset twice on cancel.
                overlayLayout.w = null;
                overlayLayout.k = false;
                break;
            }
            default:
                super.onAnimationCancel(anim);
                break;
        }
    }
}
