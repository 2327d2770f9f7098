/*
 * A RelativeLayout that marks its children for blur material and keeps its blur, divider and
 * material settings in public fields. When a child is added, addView first runs
 * applyBlurToChildren with the current blurResult. That pass tags each child, clears its material
 * and sets its background tint to transparent, or passes a null tint when blurResult is false.
 * Children whose OffsetLayoutParams offset is 1 keep their tint. generateLayoutParams creates
 * those OffsetLayoutParams from XML, so the offset read there decides which inflated children are
 * left alone. setBlurEnabled passes the stored material, night mode and source to
 * VBlurUtils.setBlurEffect, so their setters must be called before it.
 */
package com.torviria.core.blur;


import app.accessibility.StyleIds;

import app.layout.OffsetLayoutParams;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.common.collect.j0_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.VBlurUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ViewUtils;

/**
 * 支持毛玻璃、分割线的相对布局。
 */
public class VBlurRelativeLayout extends RelativeLayout {

    /**
     * When true, applyBlurToChildren also descends into nested ViewGroups. When false, it handles
     * only the direct children of the view it is given.
     */
    public boolean needClearAllChildBackground;

    /**
     * Stored as a tag on every child that applyBlurToChildren processes, including nested children
     * when recursion is on.
     */
    public float blurAlpha;

    public int customDividerColor;
    public boolean dividerBottom;
    public boolean blurEnabled;

	public int materialGroupId;
	public int material;
	public int materialNightMode;

	public float dividerAlpha;

	public int blurSource;

	public int uiMode;
	/**
	 * Read by addView as the setTransparent flag for each newly added child's subtree.
	 */
	public boolean blurResult;


	/**
	 * 递归处理子view的毛玻璃标记与背景
	 */
	public final void applyBlurToChildren(View content,boolean setTransparent) {
		// Only the descendants of content are processed, never content itself. A plain View passed
		// from addView therefore gets no tag and no tint change.
		if (!(content instanceof ViewGroup)) {
			return;
		}
		ViewGroup viewGroup = (ViewGroup) content;
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			View view = viewGroup.getChildAt(i);
			// The blur tag and material clearing happen before the offset check, so children with
			// offset 1 are still tagged and cleared; only their tint is left alone.
			if (setTransparent) {
				//设置毛玻璃标记
				ViewUtils.setTagValue(Boolean.TRUE, R.id.torviria_blur_tag_rom13_5, view);
				VBlurUtils.clearMaterial(view);//清理view上的毛玻璃材质
			}
			ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
			// offset 为 1 的子view不参与毛玻璃处理
			if (layoutParams instanceof OffsetLayoutParams && ((OffsetLayoutParams) layoutParams).offset == 1) {
				TorviRiaLog.logDebug("VBlurRelativeLayoutBase","child: " + view + " ignore blur");
			} else {
				// With setTransparent false, null is passed instead of a transparent tint, which
				// undoes the transparency from an earlier pass.
				ViewUtils.setBackgroundTint(view, setTransparent ? ColorStateList.valueOf(Color.TRANSPARENT) : null);
				view.setTag(R.id.torviria_blur_material_alpha_tag_rom13_5,blurAlpha);
				// 递归-使里面view获取材质层
				if (needClearAllChildBackground && view instanceof ViewGroup) {
					// The recursion keeps the same setTransparent flag. Children skipped by the
					// offset rule are not descended into, so their whole subtree keeps its tint.
					applyBlurToChildren(viewGroup.getChildAt(i), setTransparent);
				}
			}
		}
	}

    public void setMaterial(int material){
		this.material = material;
    }

	public void setMaterialGroupId(int group){
		materialGroupId = group;
	}

    public VBlurParams getBlurParams() {
        return null;
    }

    public float getBlurAlpha() {
        return blurAlpha;
    }

    public void setNeedClearAllChildBackground(boolean needClearAllChildBackground) {
        this.needClearAllChildBackground = needClearAllChildBackground;
    }

    public void setCustomDividerColor(int color) {
        customDividerColor = color;
	    throw null;
    }

    public void setDividerAlpha(float alpha){
        // Clamps the value to [0, 1]; for example, 1.3 becomes 1.0 and -0.2 becomes 0.0.
        alpha = Math.min(1.0f, Math.max(alpha, 0.0f));
        if (TorviRiaLog.debugEnabled) {
			TorviRiaLog.logDebug("VBlurRelativeLayoutBase","setDividerAlpha-alpha: "+alpha+",mDividerAlpha:"+dividerAlpha);
        }
        // Compares after clamping, so repeated out-of-range values that clamp to the current alpha
        // do nothing.
        if(alpha != dividerAlpha){
			dividerAlpha = alpha;
			int color = customDividerColor;
			Color.alpha(color == Color.TRANSPARENT ? Color.TRANSPARENT : color);
			throw null;
        }
    }

    public void setDividerBottom(boolean dividerOnBottom) {
	    this.dividerBottom = dividerOnBottom;
	    invalidate();
    }


    public void setDividerHeight(int height) {
	    this.requestLayout();
	    this.invalidate();
    }

    public void setBlurEnabled(boolean enabled) {
        TorviRiaLog.logDebug("VBlurRelativeLayoutBase", "setBlurEnabled:" + enabled);
	    blurEnabled = enabled;
	    TorviRiaLog.logDebug("VBlurRelativeLayoutBase","BlurRelativeLayout-blurBackground-blurEnabled:"
			    +blurEnabled
			    +",global blur enabled:"+VBlurUtils.isBlurEnabled(getContext())
			    +",view blur enabled:false");

		// Reads material, materialNightMode and blurSource at call time; values set afterwards do
		// not reach this call.
		VBlurUtils.setBlurEffect(this,
				material,
				null,
				false,
				blurEnabled,
				VGlobalThemeUtils.isApplyGlobalTheme(null),
				false,
				materialNightMode,
				blurSource,
				new j0_2(5, this)
		);
	}

    public void setBlurAlpha(float blurAlpha) {

        this.blurAlpha = blurAlpha;
        setDividerAlpha(blurAlpha);

	    throw null;

    }

	public void setMaterialNightMode(int materialNightMode) {
		this.materialNightMode = materialNightMode;
	}

    public void setBlurSource(int blurSource){
        this.blurSource = blurSource;
	}

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
	    throw null;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
	    throw null;
    }


	@Override
	public final void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		TorviRiaLog.logDebug("VBlurRelativeLayoutBase","onConfigurationChanged");
		// Reacts only when uiMode differs from the last stored value, which starts at 0.
		if (configuration.uiMode != uiMode) {
			uiMode = configuration.uiMode;
			int color = customDividerColor;
			Color.alpha(color == Color.TRANSPARENT ? Color.TRANSPARENT : color);
			throw null;
		}
	}

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        //夜间模式护眼功能支持
        app.viewutils.ViewUtils.setCanvasNightMode(canvas);
    }

	public boolean getBlurResult(){
		return blurResult;
	}
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		getMeasuredWidth();
		if (dividerBottom) {
			getMeasuredHeight();
			getMeasuredHeight();
		}
	}

	/**
	 * {@inheritDoc}
	 * 添加前按当前毛玻璃结果处理子view
	 */
	@Override
	public final void addView(View child, int index, ViewGroup.LayoutParams params) {

		// Runs before super.addView, so the tags and tint are in place before the child is
		// attached and laid out.
		applyBlurToChildren(child, blurResult);

		super.addView(child, index, params);
	}

	@Override
	public final RelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
		OffsetLayoutParams layoutParams = new OffsetLayoutParams(getContext(), attrs);
		// Offset is read from index 0 of the style attribute array with a default of 0. Children
		// without the attribute therefore take part in blur processing.
		TypedArray obtain = getContext().obtainStyledAttributes(attrs, StyleIds.styleIdsTertiary);
		layoutParams.offset = obtain.getInt(0, 0);
		// The TypedArray must be recycled once the value has been read.
		obtain.recycle();
		return layoutParams;
	}

	protected VBlurRelativeLayout() {
		super(null);
	}
}
