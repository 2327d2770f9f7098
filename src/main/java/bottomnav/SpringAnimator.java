package bottomnav;

import com.bumptech.glide.c_2;
import com.torviria.core.blur.IBlurSetCallback;
import com.torviria.widget.navigation.VBottomNavigationView;

/**
 * Told whether the blur material was set on a bottom navigation view: while blurred the view keeps
 * no background of its own, otherwise it draws its background resource.
 */
public final class SpringAnimator implements IBlurSetCallback {
    public final VBottomNavigationView view;

    public SpringAnimator(VBottomNavigationView view) {
        this.view = view;
    }

    @Override
    public void onBlurSet(boolean isBlurring) {
        int res = view.backgroundRes;
        view.setBackground(isBlurring || res == 0 ? null : c_2.getDrawable(view.getContext(), res));
    }
}
