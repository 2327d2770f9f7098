package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import grid.breakpoint.GridOp;

/**
 * A layout that follows a toolbar: registered with the toolbar, it is told of each title,
 * subtitle, colour, alpha, background and grid change the toolbar hands on.
 */
public interface ToolbarListener {
    void onCenterTitleAlphaChanged(float alpha);

    void onTitleChanged(CharSequence title);

    void onSplitUiChanged(boolean isSplitActivity, boolean isSplitFragment);

    void d(float f);

    void onBreakPointSizeChanged(int breakPointHeight, int breakPointWidth);

    void onSubtitleChanged(CharSequence subtitle);

    void onCenterTitleTextColorChanged(ColorStateList colors);

    void onBackgroundAlphaChanged(float alpha);

    void i(ColorStateList colors);

    /** True when this layout took the background over. */
    boolean onBackgroundChanged(Drawable background);

    void onBreakPointChange(GridOp gridOp);

    void l(float f);

    void onExpandStateChanged(boolean isExpand);

    void onCenterTitleTextChanged(CharSequence text);

    void o(View view, float f);

    View p();
}
