/*
 * Manages the search field's clear button, an ImageView created lazily through the base helper and
 * added to the container on first show. updateView reapplies a cached icon or loads one through
 * updateIcon, which picks a themed drawable or a resource and, when animated, tries to replace it
 * with a symbol drawable from PritaDexHelper. Every icon passes through setIcon, which caches it
 * and applies high-contrast tint. Visibility follows the search state, and each real change is
 * reported through the callback so the middle input layout can update.
 */
package com.torviria.widget.search.helper.child;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torviria.core.utils.AccessibilityUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.search.R;
import com.torviria.widget.search.SearchLayoutHelper;
import com.torviria.widget.search.VSearchView3;
import pritadex.PritaDexHelper;
import pritadex.IconRequest;
import icon.IconType;

/**
 * VSearchView右侧清除输入内容按钮组件Helper。
 *
 */
public final class ClearButtonHelper extends SearchContentHelper {

    /**
     * Drawable resource used outside light mode; updateIcon also passes it as the symbol request's
     * fallback and builds a symbol only when it is a valid resource id.
     */
    public int iconRes;
    /** The symbol drawable's and span's setRenderType, looked up once. */
    public static java.lang.reflect.Method drawableRenderTypeMethod;
    /**
     * Both fields are static, so one lookup is shared by every instance; updateIcon fills each one
     * only while it is still null.
     */
    public static java.lang.reflect.Method spanRenderTypeMethod;
    /**
     * Last non-null icon given to setIcon, kept even while no view exists so updateView can apply
     * it once the view is created.
     */
    public Drawable icon;

    /**
     * Tint and mode are applied in updateView only when both are non-null and the view exists.
     */
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;

    /**
     * 构造
     *
     * @param context             上下文
     * @param container           子视图容器
     * @param light               是否纯黑色
     * @param animated            是否启用动画
     * @param clickListener       监听器
     * @param callback            回调
     */
    public ClearButtonHelper(Context context, ViewGroup container, boolean light, boolean animated, View.OnClickListener clickListener, ContentCallback callback) {
        super(context, container, light, animated, clickListener, callback);
    }

    @Override
    public final View createView() {
        final Context ctx = this.context;
        ImageView mClearButton = new ImageView(ctx);
        mClearButton.setId(R.id.origin_search_clear_btn);
        mClearButton.setOnClickListener(this.clickListener);
        mClearButton.setVisibility(View.GONE);
        // The description comes from a string resource so accessibility services can announce the
        // button; the view starts GONE and is shown only through setVisibility.
        mClearButton.setContentDescription(ctx.getString(2131886632));
        //添加触控反馈
        ViewUtils.enableTouchFeedback(mClearButton);
        return mClearButton;
    }

    @Override
    public final void updateView() {
        // Does nothing before the view exists; getContentView calls this right after createView,
        // so that first call already finds the view.
        if (this.hasContentView()) {
            Drawable drawable = this.icon;
            if (drawable != null) {
                this.setIcon(drawable, "ACCESSIBILITY_HIGH_TEXT_PATH_NAME");
            } else {
                // With no cached icon, updateIcon(false) loads one; false only means a cached icon
                // would be kept, and here there is none.
                this.updateIcon(false);
            }

            ColorStateList colorStateList = this.tint;
            if (colorStateList != null) {
                PorterDuff.Mode mode = this.tintMode;
                if (mode != null && this.contentView != null) {
                    // Three tint paths: without animation, or when the icon is not a valid symbol,
                    // a tinted drawable from ViewUtils.tintDrawable replaces the image; a valid
                    // symbol is instead recoloured in place with the color state list and
                    // invalidated so it redraws.
                    if (!this.animated) {
                        ((ImageView) this.contentView).setImageDrawable(ViewUtils.tintDrawable(this.icon, colorStateList, mode));
                    } else if (!PritaDexHelper.getInstance().isSymbolValid(this.icon)) {
                        ((ImageView) this.contentView).setImageDrawable(ViewUtils.tintDrawable(this.icon, colorStateList, mode));
                    } else {
                        //执行字体着色相关操作
                        PritaDexHelper.getInstance().setColorStateLists(this.icon, 0, colorStateList);
                        ((ImageView) this.contentView).invalidateDrawable(this.icon);
                    }
                }
            }
        }
    }

    public final void setIcon(Drawable clearIcon, String pathName) {
        // A null icon is ignored, leaving the cached icon and the shown image unchanged.
        if (clearIcon != null) {
            //缓存
            this.icon = clearIcon;
            //设置图标
            if (this.hasContentView()) {
                //高对比度着色
                this.tintDrawable(clearIcon, pathName);
                ((ImageView) this.contentView).setImageDrawable(clearIcon);
            }
        }
    }

    public final void updateIcon(boolean forceUpdate) {
        //清除内容按钮
        Drawable resultDrawable = this.icon;
        // Light mode always reloads the themed drawable by name, ignoring the cache and
        // forceUpdate; otherwise the cached icon is kept unless it is null or forceUpdate is true,
        // and in those cases iconRes is loaded.
        if (this.light) {
            int clearResId = VGlobalThemeUtils.getResourceId(this.context, "vigour_btn_list_search_delete_light", "drawable", "vivo");
            resultDrawable = com.bumptech.glide.c_2.getDrawable(this.context, clearResId);
        } else if (resultDrawable == null || forceUpdate) {
            resultDrawable = com.bumptech.glide.c_2.getDrawable(this.context, this.iconRes);
        }
        //设置图标
        this.setIcon(resultDrawable, "ACCESSIBILITY_HIGH_TEXT_PATH_NAME");
        if (this.animated) {
            //字体图标着色
            boolean highContrast = com.bumptech.glide.d_2.isDomesticNewRom(this.context)
                    && AccessibilityUtils.isHighTextContrastEnabled(this.context)
                    && !TextUtils.isEmpty("ACCESSIBILITY_HIGH_TEXT_PATH_NAME");
            int color = com.bumptech.glide.c_2.getColor(this.context, 2131101087);
            if (this.hasContentView()) {
                ImageView clearButton = (ImageView) this.contentView;
                // The symbol is tried only outside light mode and with a valid iconRes, so light
                // mode keeps the drawable set just above.
                if (!this.light && com.bumptech.glide.c_2.isValidResId(this.iconRes) && clearButton != null) {
                    // The palette is chosen from the night mode at call time, so the symbol
                    // reflects the mode in effect when updateIcon runs.
                    String palette = app.club.util.ClubUtils.isNightMode(this.context) ? "palette/white#50%_white#15%_white#15%"
                            : "palette/black#40%_black#8%_black#8%";
                    IconRequest request = new IconRequest();
                    request.iconType = IconType.VSEARCHVIEW_ICON;
                    request.symbolId = 1061022;
                    request.token = palette;
                    request.defaultResId = this.iconRes;
                    Drawable symbol = (Drawable) PritaDexHelper.getInstance().createDrawable(this.context, request, false, false);
                    boolean valid;
                    // A null or invalid symbol leaves the drawable set above in place.
                    if (symbol == null) {
                        valid = false;
                    } else {
                        valid = PritaDexHelper.isSymbolValid(symbol);
                    }
                    if (symbol != null && valid) {
                        if (highContrast) {
                            // 通过反射切换渲染类型，失败时忽略
                            try {
                                // The drawable's class name picks which cached Method is used; a
                                // class matching neither name gets no render-type change but still
                                // gets the colour below.
                                if (symbol.getClass().getName().contains("PritaDexDrawable")) {
                                    if (drawableRenderTypeMethod == null) {
                                        drawableRenderTypeMethod = app.viewutils.ViewUtils.findMethod(symbol, "setRenderType", new Class[]{int.class});
                                        drawableRenderTypeMethod.setAccessible(true);
                                    }
                                    // Any failure in this block lands in the empty catch,
                                    // including findMethod returning null and setAccessible then
                                    // failing, and the symbol keeps its current render type.
                                    drawableRenderTypeMethod.invoke(symbol, 2);
                                } else if (symbol.getClass().getName().contains("PritaDexSpan")) {
                                    if (spanRenderTypeMethod == null) {
                                        spanRenderTypeMethod = app.viewutils.ViewUtils.findMethod(symbol, "setRenderType", new Class[]{int.class});
                                        spanRenderTypeMethod.setAccessible(true);
                                    }
                                    spanRenderTypeMethod.invoke(symbol, 2);
                                }
                            } catch (Exception ignored) {
                            }
                            // The colour is applied whether or not the reflection step succeeded,
                            // since it sits outside the try.
                            PritaDexHelper.setColor(0, color, symbol);
                        }
                        // setIcon caches the symbol, so later updateView calls reapply the symbol
                        // rather than the resource drawable.
                        this.setIcon(symbol, "ACCESSIBILITY_HIGH_TEXT_PATH_NAME");
                    }
                }
            }
        }
    }

    public final void show(boolean visible) {
        // Only an unattached button is added; getContentView creates the view and runs updateView
        // on first use.
        if (!this.isAttached()) {
            //添加父容器
            if (!this.hasContentView()) {
                this.getContentView();
            }
            if (((ImageView) this.contentView).getParent() == null) {
                // Only a LinearLayout container receives the button; with any other container the
                // view stays detached, yet its visibility is still set below.
                if (this.container != null && this.container instanceof LinearLayout) {
                    LinearLayout.LayoutParams clearParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // marginEnd equals the animated flag given to the constructor.
                    if (this.marginEnd) {
                        clearParams.setMarginEnd(com.bumptech.glide.c_2.getDimensionPixelOffset(2131167258, this.context));
                    }
                    clearParams.gravity = Gravity.CENTER_VERTICAL;
                    this.container.addView(this.contentView, clearParams);
                }
            }
        }

        this.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setVisibility(int visibility) {
        //设置可见性
        if (this.hasContentView() && ((ImageView) this.contentView).getVisibility() != visibility) {
            ((ImageView) this.contentView).setVisibility(visibility);
            //更新中间输入框布局
            if (this.callback != null) {
                // The callback must be a VSearchView3 or the cast below throws ClassCastException;
                // the child index 3 and the boxed flag are passed as given.
                Boolean visible = View.VISIBLE == visibility;
                ((VSearchView3) this.callback).updateChildState(3, visible);
            }
        }
    }

    public final void setEnabledState(boolean enabled) {
        // A no-op until the view has been created.
        if (hasContentView()) {
            ((ImageView) contentView).setEnabled(enabled);
        }
    }

    @Override
    public final void setSearchState(int state, boolean hasText) {
        // hasText becomes updateVisibility's second argument, and state is stored only after the
        // visibility change. Example: state 1 with text shows the button, while state 1 without
        // text, or state 0, hides it.
        updateVisibility(state, hasText);
        this.state = state;
    }

    public final void updateVisibility(int state, boolean hasFocus) {
        // The button is visible only when the new state is 1 and hasFocus is true.
        // this.state is not updated here.
        this.setVisibility((1 == state && hasFocus) ? View.VISIBLE : View.GONE);
    }
}
