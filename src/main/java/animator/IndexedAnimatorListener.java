package animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.torviria.widget.sidenavigation.VNavigationView;

/**
 * Start of an animation run for a target, by kind. Kind 6 is the show fade of a VNavigationView's
 * edit toolbar: the toolbar becomes visible as the fade starts (its hide fade leaves it GONE).
 */
public final class IndexedAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public IndexedAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.kind == 6) {
            ((VNavigationView) this.target).editToolbar.setVisibility(View.VISIBLE);
        }
    }
}
