/*
 * Base for the helpers that each own one child view of the search widget. The view is created
 * lazily by getContentView, which calls the subclass's createView and then its updateView, and is
 * then held in contentView. Subclasses read the shared construction values and the state set
 * through setSearchState. They use measureWidth for sizing and tintDrawable for high-contrast icon
 * colouring.
 */
package com.torviria.widget.search.helper.child;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.torviria.core.utils.AccessibilityUtils;
import com.torviria.core.utils.SvgColorUtils;

import java.util.HashMap;

/**
 * VSearchView组件子视图一般抽离出一个内部类Helper来负责。
 *
 */
public abstract class SearchContentHelper<T extends View> {

    /**
     * 子视图容器
     */
    public final ViewGroup container;
    /**
     * 上下文
     */
    public final Context context;
    /**
     * 视图状态
     */
    public int state;
    /**
     * 子视图
     */
    public T contentView;
    /**
     * 监听器
     */
    public final View.OnClickListener clickListener;
    /**
     * 是否启用动画
     */
    public final boolean animated;
    /**
     * 是否间隔末尾间距
     */
    public final boolean marginEnd;
    /**
     * 是否纯黑色
     */
    public final boolean light;
    /**
     * 回调
     */
    public final ContentCallback callback;

    /**
     * 构造
     *
     * @param context         上下文
     * @param container       子视图容器
     * @param light           是否纯黑色
     * @param animated        是否启用动画
     * @param clickListener   监听器
     * @param callback        回调
     */
    public SearchContentHelper(Context context, ViewGroup container, boolean light, boolean animated, View.OnClickListener clickListener, ContentCallback callback) {
        this.context = context;
        this.container = container;
        this.light = light;
        this.clickListener = clickListener;
        this.animated = animated;
        // The end margin flag is tied to the animated flag; no separate parameter sets it.
        this.marginEnd = animated;
        this.callback = callback;
    }

    /**
     * 创建子视图
     *
     * @return 子视图
     */
    public abstract T createView();

    /**
     * 更新子视图
     */
    public abstract void updateView();

    /**
     * 获取或新建子视图
     *
     * @return 子视图
     */
    /** Records the search state (1 searching, 0 normal); helpers with state-dependent views override it. */
    public void setSearchState(int state, boolean immediate) {
        // The base only stores the state; ClearButtonHelper overrides this to change visibility
        // before storing it.
        this.state = state;
    }

    public final T getContentView() {
        // Creates the view only once; updateView runs right after, when contentView is already
        // set, so subclass code that checks hasContentView takes effect on this first call.
        if (contentView == null) {
            contentView = createView();
            updateView();
        }
        return contentView;
    }

    /**
     * 是否已附着视图
     *
     * @return true表示已附着
     */
    public final boolean isAttached() {
        // True only when the view exists and has a parent, so a view created but not yet added
        // counts as unattached.
        return hasContentView() && contentView.getParent() != null;
    }

    /**
     * 是否包含特定的子视图
     *
     * @param contentView 特定的子视图
     * @return true表示包含
     */
    public final boolean isContentView(View contentView) {
        // Compares with equals on the held view, which for View is identity unless overridden;
        // false when no view exists.
        return hasContentView() && this.contentView.equals(contentView);
    }

    /**
     * 是否包含子视图
     *
     * @return true表示包含
     */
    public final boolean hasContentView() {
        return contentView != null;
    }

    /**
     * 测量子视图宽度
     *
     * @param contentView 子视图
     * @return 宽度
     */
    public static int measureWidth(View contentView) {
        // Missing params are replaced by wrap-content ones, and the params are set back on the
        // view in either case.
        ViewGroup.LayoutParams contentLayoutParams = contentView.getLayoutParams();
        if (contentLayoutParams == null) {
            contentLayoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        contentView.setLayoutParams(contentLayoutParams);
        // Both specs are UNSPECIFIED, so the result is the view's own preferred width with no
        // limit from a parent.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return contentView.getMeasuredWidth();
    }

    /**
     * 为图标设置高对比度着色
     *
     * @param drawable 图标
     * @param pathName 路径名
     */
    public final void tintDrawable(Drawable drawable, String pathName) {
        //VectorDrawable着色
        Context ctx = this.context;
        // Tints only when all four hold: the ROM check, high text contrast enabled, a
        // VectorDrawable, and a non-empty path name; any other drawable is left untouched.
        if (com.bumptech.glide.d_2.isDomesticNewRom(ctx)
                && AccessibilityUtils.isHighTextContrastEnabled(ctx)
                && drawable instanceof VectorDrawable && !TextUtils.isEmpty(pathName)) {
            // A single-entry map that names only pathName, paired with the high-contrast colour
            // resource.
            HashMap<String, Integer> colorMap = new HashMap<>();
            colorMap.put(pathName, com.bumptech.glide.c_2.getColor(ctx, 2131101087));
            //着色
            SvgColorUtils.fillVectorColor(drawable, colorMap, 0);
        }
    }
}
