/*
 * Manages one ImageView icon in a LinearLayout container. Drawable, resource id, paddings,
 * visibility, enabled state and tint are stored in fields, and updateView replays them once the
 * view is created. show attaches the view once with sized params and sets visibility. Every actual
 * visibility change is reported to the VSearchView3 callback. setIconPadding configures the id and
 * paddings before creation; setNeedPadding and updatePaddingForState then drop one side, depending
 * on viewId.
 */
package com.torviria.widget.search.helper.child;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.search.SearchLayoutHelper;
import com.torviria.widget.search.VSearchView3;

public final class SearchContentIconHelper extends SearchContentHelper<ImageView> {
    /**
     * The requested visibility; the icon is shown only if a drawable is also set.
     */
    public boolean visible;
    public boolean enabled = true;
    public int viewId;

    public Drawable iconDrawable;

    public int iconResId;

    /**
     * The configured paddings, used as restore values. iconPaddingStart and iconPaddingEnd hold
     * the paddings currently applied.
     */
    public int paddingStart = 0;
    public int paddingEnd = 0;
    public int iconPaddingStart = 0;
    public int iconPaddingEnd = 0;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public SearchContentIconHelper(Context context, ViewGroup mContainer, boolean light, boolean marginEnd, View.OnClickListener clickListener, ContentCallback callback) {
        super(context, mContainer, light, marginEnd, clickListener, callback);
    }

    @Override
    public void updateView() {
        if (contentView == null) {
            return;
        }
        // A stored drawable takes precedence over the resource id.
        if (iconDrawable != null) {
            setIconDrawable(iconDrawable);
        } else if (iconResId > 0) {
            setIconResId(iconResId);
        }
        // Negative paddings are not applied.
        if (iconPaddingStart >= 0 && iconPaddingEnd >= 0) {
            setPaddingRelative2(iconPaddingStart, iconPaddingEnd);
        }
        updateVisibility(visible);
        setEnabledState(enabled);
    }

    @Override
    public ImageView createView() {
        ImageView view = new ImageView(context);
        view.setId(viewId);
        view.setOnClickListener(clickListener);
        ViewUtils.enableTouchFeedback(view);
        return view;
    }

    public boolean hasIcon() {
        // Always false before the view exists, even if a drawable is stored.
        if (hasContentView()) {
            return iconDrawable != null;
        }
        return false;
    }

    public void updateVisibility(boolean visible) {
        // The view is visible only when a drawable is set and both the stored flag and the
        // argument are true. The callback is notified only on a real change and must be a
        // VSearchView3.
        int visibility = iconDrawable != null && this.visible && visible ? View.VISIBLE : View.GONE;
        if (hasContentView() && contentView.getVisibility() != visibility) {
            contentView.setVisibility(visibility);
            if (callback != null) {
                ((VSearchView3) callback).updateChildState(2, visibility == View.VISIBLE);
            }
        }
    }

    public void setIconDrawable(Drawable drawable) {
        // A null drawable is ignored and the previous icon stays.
        if (drawable == null) {
            TorviRiaLog.d("vsearchview_6.1.0.2_VSearchViewContentIcon", "setSearchContentIcon drawableId == null return");
            return;
        }
        iconDrawable = drawable;
        if (hasContentView()) {
            contentView.setImageDrawable(iconDrawable);
            tintDrawable(iconDrawable, "ACCESSIBILITY_HIGH_TEXT_PATH_NAME");
            // When a tint list and mode are both set, the tinted wrapper replaces the image, but
            // iconDrawable keeps the unwrapped drawable.
            if (tintList != null && tintMode != null) {
                if (hasContentView() && iconDrawable != null) {
                    Drawable wrappedDrawable = ViewUtils.tintDrawable(iconDrawable, tintList, tintMode);
                    contentView.setImageDrawable(wrappedDrawable);
                }
            }
        }
    }

    public void setIconResId(int resId) {
        // Non-positive ids are ignored. Without a view only the id is stored, and updateView
        // resolves it later.
        if (resId <= 0) {
            TorviRiaLog.d("vsearchview_6.1.0.2_VSearchViewContentIcon", "setSearchContentIconResId drawableId == -1 return");
            return;
        }
        iconResId = resId;
        if (hasContentView()) {
            setIconDrawable(c_2.getDrawable(context, iconResId));
        }
    }

    public  void setEnabledState(boolean enabled){
        this.enabled = enabled;
        if (hasContentView()) {
            contentView.setEnabled(this.enabled);
        }
    }

    public void show(boolean isOnSearchMode) {
        if (!isAttached()) {
            if (!hasContentView()) {
                getContentView();
            }
            if (contentView.getParent() == null && container != null) {
                LinearLayout.LayoutParams params;
                int imageViewHeightWidth = c_2.getDimensionPixelSize(2131167346, context);
                // When d_2.isRomVersionAtLeast16(context) holds, the params get that fixed size. Otherwise they wrap
                // content.
                if (d_2.isRomVersionAtLeast16(context)) {
                    // The width includes the paddings. For example, size 60 with paddings 12 and 8
                    // gives 80 by 60.
                    params = new LinearLayout.LayoutParams(paddingStart + imageViewHeightWidth + paddingEnd, imageViewHeightWidth);
                } else {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                params.gravity = Gravity.CENTER_VERTICAL;
                contentView.setLayoutParams(params);
                ViewUtils.setScaledSize(contentView, paddingStart + imageViewHeightWidth + paddingEnd, imageViewHeightWidth, SearchLayoutHelper.columnThreshold);
                container.addView(contentView, params);
            }
        }
        // Visibility is updated even when the view was already attached.
        visible = isOnSearchMode;
        updateVisibility(visible);
    }

    public void setIconPadding(int viewId,int paddingStart, int paddingEnd) {
        // Once the view exists this does nothing, because createView has already used viewId.
        if (contentView != null) {
            if (TorviRiaLog.DEBUG) {
                TorviRiaLog.d("vsearchview_6.1.0.2_VSearchViewContentIcon", "当前按钮已完成初始化，请调用setXXX()设置");
            }
            return;
        }
        this.viewId = viewId;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        setPaddingRelative2(paddingStart, paddingEnd);
    }

    public void setPaddingRelative2(int paddingStart, int paddingEnd) {
        iconPaddingStart = paddingStart;
        iconPaddingEnd = paddingEnd;
        if (hasContentView()) {
            contentView.setPaddingRelative(iconPaddingStart, 0, iconPaddingEnd, 0);
        }
    }

    /**
     * The padding on the side facing the other content icon stays only while that icon shows.
     */
    public void setNeedPadding(boolean needPadding) {
        if (viewId == 2131364614) {
            setPaddingRelative2(paddingStart, needPadding ? paddingEnd : 0);
        } else {
            setPaddingRelative2(needPadding ? paddingStart : 0, paddingEnd);
        }
    }

    public void updatePaddingForState(boolean isSearchState) {
        // In search state the side is dropped. For example, in search state this id keeps
        // paddingStart with end 0, and every other id keeps paddingEnd with start 0.
        if (viewId == 2131364614) {
            setPaddingRelative2(paddingStart, isSearchState ? 0 : paddingEnd);
        } else {
            setPaddingRelative2(isSearchState ? 0 : paddingStart, paddingEnd);
        }
    }
}
