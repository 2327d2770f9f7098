/*
 * Wraps one VEditLayoutButton in a frame and forwards text, icon, color, size and mode settings to
 * it. createChildView builds and adds the button. Most forwarding methods cast childView without a
 * null check, so they need createChildView to have run first; getImageDrawable and
 * setFontLimitedLevel do nothing when the child is missing. The group's layout params copy its own
 * current size and take start and end margins from a padding rect that is read once from the
 * toolbar and cached.
 */
package androidx.appcompat.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.c_2;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.toolbar.VEditLayoutButton;
import com.torviria.widget.toolbar.VToolbar;

import app.share2.SymbolIconRegistry;
import app.share2.ToolbarStyleUtils;

public class VEditButtonViewGroup extends VToolbarFrameLayoutMergVCheckBox<VEditLayoutButton> {
    /**
     * Lazily filled copy of the toolbar's action padding. Once set it is reused, so later changes
     * to the toolbar's padding are not picked up.
     */
    public Rect curChildPadding = null;

    @Override
    public final View createChildView() {
        this.childView = new VEditLayoutButton(this.context, this.toolbar);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The button wraps its content and is centered vertically; the group's own params decide
        // horizontal placement.
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        addView((View) this.childView, layoutParams);
        return (VEditLayoutButton) this.childView;
    }

    @Override
    public final FrameLayout.LayoutParams createLayoutParams() {
        // Requires the group to already have layout params, because their width and height are
        // copied.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
        params.gravity = Gravity.CENTER;
        int i = this.viewGroupUIMode;
        // Only UI modes 1 and 2 get margins: the start margin comes from the rect's left and the
        // end margin from its right.
        if (i == 1 || i == 2) {
            Rect curChildPaddingRelative = getCurChildPaddingRelative();
            params.setMarginStart(curChildPaddingRelative.left);
            params.setMarginEnd(curChildPaddingRelative.right);
        }
        return params;
    }

    public CharSequence getButtonText() {
        return ((VEditLayoutButton) this.childView).getText();
    }

    public Rect getCurChildPaddingRelative() {
        Rect rect = this.curChildPadding;
        if (rect != null) {
            return rect;
        }
        // Copied into a new Rect, so later edits to curChildPadding leave the rect from
        // ToolbarStyleUtils untouched.
        this.curChildPadding = new Rect(ToolbarStyleUtils.getActionPaddingRect(this.toolbar));
        return this.curChildPadding;
    }

    public int getCurChildPaddingStartEndCount() {
        Rect curChildPaddingRelative = getCurChildPaddingRelative();
        // Total horizontal padding; for example, left 12 and right 16 give 28.
        return curChildPaddingRelative.left + curChildPaddingRelative.right;
    }

    public int getEditBtnViewUIMode() {
        return ((VEditLayoutButton) this.childView).getCurMenuViewUIMode();
    }

    public Drawable getImageDrawable() {
        View view = this.childView;
        return view == null ? null : ((VEditLayoutButton) view).getImageDrawable();
    }

    @Override
    public int getPaddingLeft() {
        return super.getPaddingLeft();
    }

    public void setBtnIcon(int i) {
        // Maps the symbol value to an icon resource for the toolbar's ROM version. A result of 0
        // falls back to using i itself as the id.
        int resIdByValueSymbol = SymbolIconRegistry.getIconResId(this.context, i, this.toolbar.getRomVersion());
        if (resIdByValueSymbol == 0) {
            resIdByValueSymbol = i;
        }
        // The group and the button are shown (0) when c_2.isValidResId accepts the resolved id and
        // gone (8) otherwise. The button's image is then set from the original value i; the
        // resolved id only drives visibility.
        ViewUtils.setVisibilityIfChanged(c_2.isValidResId(resIdByValueSymbol) ? 0 : 8, this);
        View view = this.childView;
        ViewUtils.setVisibilityIfChanged(c_2.isValidResId(resIdByValueSymbol) ? 0 : 8, view);
        ((VEditLayoutButton) this.childView).setImageDrawable(i);
    }

    public void setButtonAppearance(int i) {
        ((VEditLayoutButton) this.childView).setButtonAppearance(i);
    }

    public void setButtonBackground(int i) {
        ((VEditLayoutButton) this.childView).setButtonBackground(i);
    }

    public void setButtonIconColor(ColorStateList colorStateList) {
        ((VEditLayoutButton) this.childView).setButtonIconColor(colorStateList);
    }

    public void setButtonLoadingDrawableWidth(int i) {
        ((VEditLayoutButton) this.childView).setImageDrawableWidth(i);
    }

    public void setChildViewMaxWidth(int i) {
        View view = this.childView;
        // A missing child, or one of another type, is ignored instead of failing.
        if (!(view instanceof VEditLayoutButton)) {
            return;
        }
        ViewUtils.setMaxWidth(i, (VEditLayoutButton) view);
    }

    public void setCurMenuViewUIMode(int i) {
        ((VEditLayoutButton) this.childView).setCurMenuViewUIMode(i);
    }

    public void setEditButtonMarqueeCount(int i) {
        ((VEditLayoutButton) this.childView).setEditButtonMarqueeCount(i);
    }

    public void setFontLimitedLevel(int i) {
        View view = this.childView;
        if (view == null) {
            return;
        }
        ((VEditLayoutButton) view).setFontLimitedLevel(i);
    }

    public void setRightButtonLoadingDrawableHeight(int i) {
        ((VEditLayoutButton) this.childView).setImageDrawableHeight(i);
    }

    public VEditButtonViewGroup(Context context, VToolbar toolbar) {
        super(context, toolbar, 2130970950);
    }
}
