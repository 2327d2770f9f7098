package blur;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.c_2;
import com.torviria.core.blur.IBlurSetCallback;
import com.torviria.widget.tabs.VTabLayout;
import com.torviria.widget.vlinearmenu.VLinearMenuView;

/**
 * What a widget does once the blur material was set or refused: while blurred it keeps no
 * background of its own, otherwise it draws its own. Mode 19 is the linear menu with the
 * background it asked for; mode 20 is the tab layout with its background colour.
 */
public final class BlurCallback implements IBlurSetCallback {
    public final int mode;
    public final Object owner;
    public final Drawable background;

    public BlurCallback(int mode, Object owner) {
        this(mode, owner, null);
    }

    public BlurCallback(int mode, Object owner, Drawable background) {
        this.mode = mode;
        this.owner = owner;
        this.background = background;
    }

    @Override
    public void onBlurSet(boolean isBlurring) {
        if (this.mode == 19) {
            VLinearMenuView.applyBackground((VLinearMenuView) this.owner, isBlurring ? null : this.background);
            return;
        }
        VTabLayout tabLayout = (VTabLayout) this.owner;
        if (isBlurring) {
            tabLayout.setBackground(null);
        } else {
            tabLayout.updateBackgroundColor(c_2.s(tabLayout.contextBridge, tabLayout.backgroundColorResId));
        }
    }
}
