/*
 * Public API of a search view laid out on VGridRelativeLayout. It offers setters for the hint,
 * text, colors, icons, search button, content background and margins, blur, and the system-follow
 * options, plus getters for the field, the button and the icon views. The lifecycle, layout and
 * drawing overrides call the superclass first. Several setters come as overloads that take a
 * Drawable, a drawable resource id or a Bitmap. Four methods, for enabling and for the second
 * icon, have empty bodies.
 */
package com.torviria.widget.search;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torviria.widget.responsive.VGridRelativeLayout;

@SuppressWarnings({"UnusedReturnValue", "unused", "deprecation"})
public class VSearchView2 extends VGridRelativeLayout {

  // Passes a null context and null attributes to the superclass constructor.
  protected VSearchView2() {
    super(null, null);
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
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    throw null;
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    throw null;
  }

  @Override
  public void setCardStyle(boolean isOpen) {
    throw null;
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    throw null;
  }

  @Override
  public final void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    throw null;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    throw null;
  }

	// The standard enabled flag is updated by the superclass before the rest of the body runs.
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		throw null;
	}

	// Public and non-final with an empty body, so a subclass may override it to react to enabling.
	public void setEnabledImpl(boolean enabled) {
	}

	// The flag decides whether colors follow the system theme.
	public void setFollowSystemColor(boolean useSystemColor) {
		throw null;
	}

  @Deprecated
  public void setFollowSystemRadius(boolean isFollowSystemRadius) {
    throw null;
  }

  public void setFollowSystemFillet(boolean isInForceStatus) {
    throw null;
  }

	public void setSwitchToNormalWithBack(boolean switchToNormal) {
		throw null;
	}

	public void setSearchListener(@NonNull SearchListener searchListener) {
		throw null;
	}

  public void setSearchButtonText(CharSequence text) {
    throw null;
  }

  public void setSearchButtonText(int textResId) {
    throw null;
  }

  public void setSearchButtonTextColor(ColorStateList textColorList) {
    throw null;
  }

  public void setSearchButtonVisibility(boolean visible) {
    throw null;
  }

  // Overloads: one takes a ready Drawable and the other a Bitmap, both for the disabled content
  // background.
  public void setSearchContentDisableBackground(Drawable originBackground) {
    throw null;
  }

  public void setSearchContentDisableBackground(Bitmap originBitmap) {
    throw null;
  }

  public void setSearchContentMarginStart(int start) {
    throw null;
  }

  public void setSearchContentMarginEnd(int end) {
    throw null;
  }

  public void setSearchContentBackground(Drawable originDrawable) {
    throw null;
  }

  public void setDividerAlpha(float dividerAlpha) {
    throw null;
  }

  // A drawable resource id, one of three content background overloads next to the Drawable and
  // Bitmap versions.
  public void setSearchContentBackground(@DrawableRes int backgroundResId) {
    throw null;
  }

  public void setSearchContentBackground(Bitmap originBitmap) {
    throw null;
  }

  public void setSearchBackImageResId(@DrawableRes int resId) {
    throw null;
  }

  public void setSearchFirstImageVisible(boolean visible) {
    throw null;
  }

  // Empty body; the second image's visibility is not changed here.
  public void setSearchSecondImageVisible(boolean visible) {
  }

  public void setSearchFirstIconResId(@DrawableRes int iconResId) {
    throw null;
  }

  public void setSearch2StartFuncIconResId(int resId) {
    throw null;
  }

  public void setSearch2EndFuncIconResId(int resId) {
    throw null;
  }

  public void setSearchFirstIcon(Drawable iconDrawable) {
    throw null;
  }

  // Empty body, like the other second-icon methods in this class.
  public void setSearchSecondIcon(Drawable iconDrawable) {
  }

  public void setSearchFirstIconContentDescription(String desc) {
    throw null;
  }

  public void setSearchFirstIconOnClickListener(View.OnClickListener l) {
    throw null;
  }

  // Empty body; the listener is not stored.
  public void setSearchSecondIconOnClickListener(View.OnClickListener l) {
  }

  public void setClearIcon(Drawable drawable) {
    throw null;
  }

  // @ColorInt means a packed ARGB value, such as the result of getColor, not a color resource id.
  public void setSearchHintTextColor(@ColorInt int colorValue) {
    throw null;
  }

  // Also a packed ARGB value, unlike the resource id taken by setBackgroundColorResId.
  public void setSearchTextColor(@ColorInt int color) {
    throw null;
  }

  public void setSearchIndicatorIcon(Drawable searchIndicatorIcon) {
    throw null;
  }

  public void setSearchResultBackground(Drawable searchResultBackground) {
    throw null;
  }

  public void setSearchHint(String hint) {
    throw null;
  }

  public void setFontScaleLevel(int level) {
    throw null;
  }

  public void setBlurEnable(boolean blurEnable) {
    throw null;
  }

  public void setSearchText(CharSequence text) {
    throw null;
  }

  public String getSearchText() {
    throw null;
  }

  public void setHintSwitchSpace(long space) {
    throw null;
  }

  // @Nullable, so passing null is allowed by the contract.
  public void setSearchList(@Nullable View searchList) {
    throw null;
  }

  // @ColorRes means a color resource id, not an ARGB value.
  public void setBackgroundColorResId(@ColorRes int backgroundColorResId) {
    throw null;
  }

  public Button getSearchButton() {
    throw null;
  }

  public EditText getSearchEdit() {
    throw null;
  }

  public ImageView getStartFuncBtn() {
    throw null;
  }

  public ImageView getEndFuncBtn() {
    throw null;
  }

  // Deprecated getter next to getSearchEdit; both return the EditText type.
  @Deprecated
  public EditText getSearchEditor() {
    throw null;
  }

  public ImageView getSearchBackImage() {
    throw null;
  }

  // Takes several hints as an array, while setSearchHint takes a single string.
  public void setHintList(String[] hintList) {
      throw null;
  }
}
