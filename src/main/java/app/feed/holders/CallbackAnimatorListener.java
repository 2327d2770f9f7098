package app.feed.holders;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import ambientlight.EffectDrawableWrapper;
import app.animation4.OpacitySelectorState;
import app.callback.AnimatorHolder;
import photography.CompositionDetailFragment;
import app.widget.RingProgressDrawable;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.torviria.widget.sidenavigation.VNavigationView;
import com.torviria.widget.tabs.VTabItemStartOverImpl;


/**
 * Shared animator listener; {@code kind} selects what is done with {@code target}.
 */
public final class CallbackAnimatorListener extends AnimatorListenerAdapter {

    /**
     * kind picks the branch in every callback (0 avatar row title, 4 ring progress, 6 tab item
     * light effects, 7 composition detail load, 11 animator holder, 12 fading image, 13 opacity
     * selector, 17 navigation edit toolbar). The shrinker had merged further listeners into this
     * class that nothing here constructs (the refresh layout's, sheet behaviours', action bar
     * overlay's, transition's, spinner's, animated vector drawable's and slide and observer
     * hosts'); their owners run their own listeners. target must have the type that the branch
     * casts to, or the first callback throws ClassCastException. A kind with no branch falls
     * through to the adapter's default.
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
                // End and cancel both hide the ambient light and border highlight that
                // onAnimationStart showed (setOffsetMode and setLightStyle hide, setOffset and
                // setShadowMode show). A null wrapper is skipped.
                EffectDrawableWrapper ambient = impl.tabLayoutAmbientDrawable;
                if (ambient != null) {
                    ambient.effect.setOffsetMode(impl.tabLayoutAmbientLightId);
                }
                EffectDrawableWrapper border = impl.tabLayoutBorderDrawable;
                if (border != null) {
                    border.effect.setLightStyle();
                    break;
                }
                break;
            case 7: {
                CompositionDetailFragment fragment = (CompositionDetailFragment) this.target;
                super.onAnimationEnd(anim);
                fragment.pendingLoad = false;
                break;
            }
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
                imageView.setVisibility(View.GONE);
                break;
            case 13: {
                OpacitySelectorState selectorState = (OpacitySelectorState) this.target;
                // The state is marked removed, so the owner's next draw drops it, and its ended
                // animators are pruned.
                selectorState.mRemoved = true;
                selectorState.removeFinishedAnimators();
                break;
            }
            case 17: {
                // The edit toolbar's hide fade is over: the toolbar goes, keeping its buttons for
                // the next show fade.
                VNavigationView navigationView = (VNavigationView) this.target;
                navigationView.editToolbar.setVisibility(View.GONE);
                break;
            }
            default:
                // Kinds with no end branch do nothing when the animation ends.
                super.onAnimationEnd(anim);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator anim) {
        Object host = this.target;
        switch (this.kind) {
            case 0:
                AvatarRowHolder avatarRow = (AvatarRowHolder) host;
                super.onAnimationStart(anim);
                AppUtils.setViewVisibilityOrInvisible(avatarRow.titleView, true, false);
                break;
            case 11:
            case 12:
            case 17:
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
            case 6:
                VTabItemStartOverImpl impl = (VTabItemStartOverImpl) host;
                super.onAnimationStart(anim);
                EffectDrawableWrapper ambient = impl.tabLayoutAmbientDrawable;
                if (ambient != null) {
                    ambient.effect.setOffset(impl.tabLayoutAmbientLightId);
                }
                EffectDrawableWrapper border = impl.tabLayoutBorderDrawable;
                if (border != null) {
                    border.effect.setShadowMode();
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
                EffectDrawableWrapper ambient = impl.tabLayoutAmbientDrawable;
                if (ambient != null) {
                    ambient.effect.setOffsetMode(impl.tabLayoutAmbientLightId);
                }
                EffectDrawableWrapper border = impl.tabLayoutBorderDrawable;
                if (border != null) {
                    border.effect.setLightStyle();
                    break;
                }
                break;
            default:
                super.onAnimationCancel(anim);
                break;
        }
    }
}
