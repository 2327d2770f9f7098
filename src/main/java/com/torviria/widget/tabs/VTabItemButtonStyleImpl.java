/*
 * Tab indicator drawn as a VButton. The constructor resolves fill and text colors for the selected
 * and unselected states from the theme, pushes them into the inherited styler, and sets size,
 * padding and accessibility. setSelected then animates between those stored colors, switches the
 * font weight and reapplies the size recorded by updateTextSize before passing the state to the
 * superclass. Most other TabIndicatorView methods are empty, getIconView returns null, and
 * setColors changes only this view's two fill fields.
 */
package com.torviria.widget.tabs;

import app.ui.feedback.VButtonStyler;

import tabs.util.TabIndicatorView;

import app.tabs.callbacks.StartOverEffectCallback;

import ambientlight.EffectDrawableWrapper;


import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.resmap.ResMapManager;
import com.torviria.widget.button.VButton;
import com.vivo.account.AccountHelper;

public class VTabItemButtonStyleImpl extends VButton implements TabIndicatorView {
   /**
    * The constructor sets these fields and copies them into the styler; setColors later rewrites
    * only the two fill fields.
    */
   public int unselectedColor;
   public int selectedColor;
   public int unselectedTextColor;
   public int selectedTextColor;
   public float touchScale;
   /** The label's text size in pixels, from the tab layout's normal size; 0 keeps the style's size. */
   public float normalTextSize;
   /**
    * Starts as the constructor argument and is replaced by ResMapManager.byRomVer's result when no
    * global theme applies; every resource below is read from it.
    */
   public Context context;
   public final TextView textView;

   public VTabItemButtonStyleImpl(Context context, AttributeSet attributeSet) {
      super(context, attributeSet, 2131952677);
      this.context = context;
      if (!VGlobalThemeUtils.isApplyGlobalTheme(this.context)) {
         this.context = ResMapManager.byRomVer(this.context);
      }

      Context resContext = this.context;
      this.textView = this.getButtonTextView();
      this.unselectedTextColor = c_2.getColor(resContext, 2131101140);
      this.selectedTextColor = ThemeIconColorUtils.getThemeColor(resContext);
      this.unselectedColor = c_2.getColor(resContext, 2131101139);
      // The selected fill comes from the theme color through multiplyAlpha with factor 0.15, so it
      // follows the theme.
      this.selectedColor = ViewUtils.multiplyAlpha(0.15F, this.selectedTextColor);
      if (VGlobalThemeUtils.isApplyGlobalTheme(resContext)) {
         this.selectedTextColor = c_2.getColor(resContext, 2131100535);
         // Under a global theme, a selected text color equal to #579CF8 switches to colors looked
         // up by resource name, and both fills are derived from the text colors at factor 0.2. Any
         // other value takes the fixed resource colors in the else branch.
         if (this.selectedTextColor == Color.parseColor("#579CF8")) {
            this.selectedTextColor = c_2.getColor(resContext, VGlobalThemeUtils.getResourceId(resContext, "title_btn_text_defualt_normal_light", "color", "vivo"));
            this.unselectedTextColor = c_2.getColor(resContext, VGlobalThemeUtils.getResourceId(resContext, "text_menu_color", "color", "vivo"));
            this.selectedColor = ViewUtils.multiplyAlpha(0.2F, this.selectedTextColor);
            this.unselectedColor = ViewUtils.multiplyAlpha(0.2F, this.unselectedTextColor);
         } else {
            this.unselectedTextColor = c_2.getColor(resContext, 2131100545);
            this.unselectedColor = c_2.getColor(resContext, 2131100543);
            this.selectedColor = c_2.getColor(resContext, 2131100533);
         }
      }

      this.touchScale = c_2.getDimensionPixelSize(2131168067, resContext);

      // Push the colors to the styler; a value of 0 keeps the styler's current one
      int fillUnselected = this.unselectedColor;
      int fillSelected = this.selectedColor;
      int textUnselected = this.unselectedTextColor;
      int textSelected = this.selectedTextColor;
      VButtonStyler styler = this.styler;
      if (fillUnselected == 0) {
         fillUnselected = styler.unselectedColor;
      }

      // Each chosen color is stored twice, in its named field and in one of iconPadding,
      // iconWidth, iconHeight or paddingStart. setSelected and the lines below read those second
      // fields as animation endpoints.
      styler.unselectedColor = fillUnselected;
      styler.iconPadding = fillUnselected;
      if (fillSelected == 0) {
         fillSelected = styler.selectedColor;
      }

      styler.selectedColor = fillSelected;
      styler.iconWidth = fillSelected;
      if (textUnselected == 0) {
         textUnselected = styler.unselectedTextColor;
      }

      styler.unselectedTextColor = textUnselected;
      styler.iconHeight = textUnselected;
      if (textSelected == 0) {
         textSelected = styler.selectedTextColor;
      }

      styler.selectedTextColor = textSelected;
      styler.paddingStart = textSelected;
      // Running animations are ended first, so their final update lands before the colors are set
      // directly and cannot replace them later.
      ValueAnimator fillAnimator = styler.fillColorAnimator;
      if (fillAnimator != null && fillAnimator.isStarted()) {
         styler.fillColorAnimator.end();
      }

      ValueAnimator textAnimator = styler.textColorAnimator;
      if (textAnimator != null && textAnimator.isStarted()) {
         styler.textColorAnimator.end();
      }

      // defaultSelected decides which of the mirrored pairs is shown at once, before any
      // setSelected call.
      styler.setFillColor(styler.defaultSelected ? styler.iconWidth : styler.iconPadding);
      styler.setTextColor(styler.defaultSelected ? styler.paddingStart : styler.iconHeight);
      this.setMinWidth(c_2.getDimensionPixelSize(AccountHelper.isDeviceType("tablet") ? 2131168068 : 2131168066, resContext));
      this.setMinHeight(c_2.getDimensionPixelSize(2131168065, resContext));
      this.setMarqueeIsCoverCN(true);
      this.setClickable(false);
      styler.clickThrottle = true;
      this.setIsInterceptStateColorComp(false);
      int padding = c_2.getDimensionPixelSize(2131168069, resContext);
      // When d_2.isRomVersionAtLeast16 holds, the padding goes on all four sides. Otherwise only start and end change,
      // and the existing vertical padding stays.
      if (d_2.isRomVersionAtLeast16(resContext)) {
         this.setPaddingRelative(padding, padding, padding, padding);
      } else {
         this.setPaddingRelative(padding, this.getPaddingTop(), padding, this.getPaddingBottom());
      }

      this.setTouchScaleState(0, this.touchScale);
      // Both the button and its text are hidden from
      // accessibility services.
      this.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      this.textView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
   }

   @Override
   public ImageView getIconView() {
      // There is no icon view, so TabIndicatorView callers must accept null here.
      return null;
   }

   @Override
   public TextView getTextView() {
      return super.getButtonTextView();
   }

   /**
    * This and the other empty overrides accept the interface calls with no effect. Animation,
    * icon, indicator and light settings do not apply to this button-style tab.
    */
   @Override
   public void setAnimType(int animType) {
   }

   @Override
   public void setAnimationDuration(int duration) {
   }

   @Override
   public void setIcon(Drawable drawable) {
   }

   @Override
   public final void setIndicatorVisible(boolean visible) {
   }

   public void setTabLayoutAmbientDrawable(EffectDrawableWrapper drawable) {
   }

   public void setTabLayoutBorderDrawable(EffectDrawableWrapper drawable) {
   }

   @Override
   public void setIndicatorOffsetY(int offsetY) {
   }

   @Override
   public void setIndicatorHeight(int height) {
   }

   @Override
   public void setLightEffectEnable(boolean enable) {
   }

   @Override
   public void setColors(ColorStateList colors) {
      // Each fill is looked up for the enabled or enabled-plus-selected state. When the list has
      // no match, the label's current text color is used, so a list without a selected entry makes
      // selectedColor that text color.
      this.unselectedColor = colors.getColorForState(LinearLayout.ENABLED_STATE_SET, this.textView.getCurrentTextColor());
      this.selectedColor = colors.getColorForState(LinearLayout.ENABLED_SELECTED_STATE_SET, this.textView.getCurrentTextColor());
   }

   @Override
   public void setIndicatorColor(int color) {
   }

   public void setLineWidth(int width) {
   }

   @Override
   public final void updateTextSize(float position, float offset) {
      // The first argument is kept as the label size, and offset is ignored. Nothing is resized
      // here; setSelected applies the size in pixels on the next state change.
      this.normalTextSize = position;
   }

   @Override
   public void setTabLayoutArea(int area) {
   }

   @Override
   public void setText(CharSequence text) {
      super.setText(text);
   }

   @Override
   public void setSelected(boolean selected) {
      VButtonStyler styler = this.styler;
      styler.updateFillet();
      int fontWeight;
      // Overseas builds set weight 600 when selected and 400 otherwise; the other path uses 70 and
      // 60. Only selection enables the marquee.
      if (app.viewutils.ViewUtils.isOverSeas()) {
         if (selected) {
            styler.enableMarquee();
            fontWeight = 600;
            this.setFontWeight(fontWeight);
            // The arguments are unselected fill, selected fill, unselected text, selected text.
            // Deselection swaps each pair, so the same colors animate in reverse.
            styler.animateStateColors(styler.iconPadding, styler.iconWidth, styler.iconHeight, styler.paddingStart);
         } else {
            fontWeight = 400;
            this.setFontWeight(fontWeight);
            styler.animateStateColors(styler.iconWidth, styler.iconPadding, styler.paddingStart, styler.iconHeight);
         }
      } else if (selected) {
         styler.enableMarquee();
         fontWeight = 70;
         this.setFontWeight(fontWeight);
         styler.animateStateColors(styler.iconPadding, styler.iconWidth, styler.iconHeight, styler.paddingStart);
      } else {
         fontWeight = 60;
         this.setFontWeight(fontWeight);
         styler.animateStateColors(styler.iconWidth, styler.iconPadding, styler.paddingStart, styler.iconHeight);
      }

      // This runs after setFontWeight, so the size from updateTextSize is the last one set before
      // the superclass sees the new state.
      if (this.normalTextSize > 0.0f && this.textView != null) {
         this.textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, this.normalTextSize);
      }
      super.setSelected(selected);
   }

   @Override
   public void setFollowNightSystemColor(boolean follow) {
      super.setFollowNightSystemColor(follow);
   }

   @Override
   public void setFollowSystemColor(boolean follow) {
      super.setFollowSystemColor(follow);
   }

   public void setStartOverEffectCallback(StartOverEffectCallback callback) {
   }
}
