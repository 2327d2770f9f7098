package blur;

import android.graphics.drawable.Drawable;

import ambient.AmbientEffectNode;
import ambient.AnimationEndCallback;

import com.bumptech.glide.c_2;
import com.torviria.core.blur.IBlurSetCallback;
import com.torviria.widget.bannertip.VBannerTipBase;
import com.torviria.widget.tabs.VTabLayout;
import com.torviria.widget.vlinearmenu.VLinearMenuView;

/**
 * What a widget does once the blur material was set or refused: while blurred it keeps no
 * background of its own, otherwise it draws its own. Mode 6 is the banner tip with the background
 * colour its theme last gave it; mode 19 is the linear menu with the background it asked for; mode
 * 20 is the tab layout with its background colour.
 * Mode 2 names an asset file to read ({@code context} and {@code path}, read by
 * {@code d_2.h0}); mode 4 is told that an ambient light node's appear animation has ended.
 */
public final class BlurCallback implements IBlurSetCallback, AnimationEndCallback {
    public final int mode;
    public final Object owner;
    public final Drawable background;
    /** Mode 2: the context whose assets hold the file, and the file's path in them. */
    public final Object context;
    public final Object path;
    public final boolean flag;
    /** Mode 4: the ambient light node whose appear animation this callback ends. */
    public final Object node;

    public BlurCallback(int mode, Object owner) {
        this(mode, owner, null);
    }

    public BlurCallback(int mode, Object owner, Drawable background) {
        this.mode = mode;
        this.owner = owner;
        this.background = background;
        this.context = null;
        this.path = null;
        this.flag = false;
        this.node = null;
    }

    /** Mode 4: {@code owner} is the ambient light effect, {@code node} the node that appeared. */
    public BlurCallback(int mode, Object owner, Object node) {
        this.mode = mode;
        this.owner = owner;
        this.background = null;
        this.context = null;
        this.path = null;
        this.flag = false;
        this.node = node;
    }

    /** Mode 2: the asset file {@code path} of {@code context}. */
    public BlurCallback(int mode, Object context, Object path, boolean flag) {
        this.mode = mode;
        this.owner = null;
        this.background = null;
        this.context = context;
        this.path = path;
        this.flag = flag;
        this.node = null;
    }

    /** The appear animation ran to its end: its task is stopped, so only a later hide runs on the node. */
    @Override
    public void onAnimationEnd() {
        AmbientEffectNode ambientEffectNode = (AmbientEffectNode) this.node;
        com.bumptech.glide.e_2.logDebug("AmbientLightEffect", "effectId:" + ambientEffectNode.effectId + " appear end");
        ambientEffectNode.appearAnimation.running = false;
    }

    @Override
    public void onBlurSet(boolean isBlurring) {
        if (this.mode == 6) {
            VBannerTipBase tip = (VBannerTipBase) this.owner;
            if (isBlurring) {
                tip.setBackground(null);
            } else {
                tip.setBackgroundColor(tip.backgroundColor);
            }
            return;
        }
        if (this.mode == 19) {
            VLinearMenuView.applyBackground((VLinearMenuView) this.owner, isBlurring ? null : this.background);
            return;
        }
        VTabLayout tabLayout = (VTabLayout) this.owner;
        if (isBlurring) {
            tabLayout.setBackground(null);
        } else {
            tabLayout.updateBackgroundColor(c_2.getColor(tabLayout.contextBridge, tabLayout.backgroundColorResId));
        }
    }
}
