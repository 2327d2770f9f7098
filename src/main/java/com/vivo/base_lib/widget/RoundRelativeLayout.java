/*
 * Gives a RelativeLayout rounded corners, a stroke and a background color, all kept in a
 * RoundViewHelper made from the view's attributes. Layout either derives the radius from the
 * height or refreshes the background. Measuring can make the view square once it has a size.
 */
package com.vivo.base_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.round.ui.RoundViewHelper;

public final class RoundRelativeLayout extends RelativeLayout {
   private RoundViewHelper delegate;

   public RoundRelativeLayout(Context mContext, AttributeSet attrs) {
      super(mContext, attrs);
      this.delegate = new RoundViewHelper(this, mContext, attrs);
   }

   public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.delegate = new RoundViewHelper(this, context, attrs);
   }

   public final RoundViewHelper getDelegate() {
      return this.delegate;
   }

   @Override
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      RoundViewHelper helper = this.delegate;

      // Either round the corners to half the height or just redraw the background.
      if (helper.radiusHalfHeight) {
         // The radius is half the height, rounded down; a height of 50 gives 25, which makes the
         // ends fully round.
         helper.setCornerRadius(this.getHeight() / 2);
      } else {
         helper.refreshBackground();
      }

   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The view is measured with the incoming specs first. Either branch below then measures
      // again, and the dimensions from that later call are the ones kept.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      RoundViewHelper helper = this.delegate;

      // Measure as a square using the larger of the current width and height.
      if (helper.widthHeightEqual && this.getWidth() > 0 && this.getHeight() > 0) {
         // Both specs are the larger of the previous width and height. For example, 60 x 200 is
         // measured as exactly 200 x 200.
         widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(this.getWidth(), this.getHeight()), MeasureSpec.EXACTLY);
         super.onMeasure(widthMeasureSpec, widthMeasureSpec);
      } else {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }

   }

   @Override
   public void setBackgroundColor(int color) {
      // The color goes to the helper rather than to View's own implementation.
      this.delegate.setBackgroundColor(color);
   }

   public final void setStrokeColor(int color) {
      this.delegate.setStrokeColor(color);
   }

   public final void setStrokeWith(int width) {
      this.delegate.setStrokeWidth(width);
   }
}
