/*
 * Clips all child drawing to a rounded rectangle the size of the view. The constructor reads the
 * styled attributes once into radii. dispatchDraw rebuilds the clip path from those radii and the
 * current size on every draw, so a resize needs no extra step.
 */
package com.vivo.base_lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.vivo.base_lib.R;

/**
 * The frame that holds the main screen's fragments, clipped to rounded corners. Each corner takes its own radius
 * (topLeftRadius, ...) or else cornerRadius, and is rounded only while its side (topEnabled, bottomEnabled) or the
 * corner itself (topLeftEnabled, ...) is enabled.
 */
public class RoundFragmentLayout extends FrameLayout {
   /**
    * Four x,y pairs in Path.addRoundRect order: top left, top right, bottom right, bottom left;
    * each pair holds the same value twice.
    */
   private final float[] radii = new float[8];
   private final Path clipPath = new Path();
   private final RectF bounds = new RectF();

   public RoundFragmentLayout(Context context) {
      this(context, null);
   }

   public RoundFragmentLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public RoundFragmentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundFragmentLayout, defStyleAttr, 0);
      float radius = a.getDimension(R.styleable.RoundFragmentLayout_cornerRadius, 0f);
      boolean top = a.getBoolean(R.styleable.RoundFragmentLayout_topEnabled, true);
      boolean bottom = a.getBoolean(R.styleable.RoundFragmentLayout_bottomEnabled, true);
      // A corner is rounded only when both its side flag and its own flag are true. For example,
      // cornerRadius 16 with topEnabled false gives 0 for both top corners and 16 for both bottom
      // ones.
      setCorner(0, top && a.getBoolean(R.styleable.RoundFragmentLayout_topLeftEnabled, true),
            a.getDimension(R.styleable.RoundFragmentLayout_topLeftRadius, radius));
      setCorner(1, top && a.getBoolean(R.styleable.RoundFragmentLayout_topRightEnabled, true),
            a.getDimension(R.styleable.RoundFragmentLayout_topRightRadius, radius));
      setCorner(2, bottom && a.getBoolean(R.styleable.RoundFragmentLayout_bottomRightEnabled, true),
            a.getDimension(R.styleable.RoundFragmentLayout_bottomRightRadius, radius));
      setCorner(3, bottom && a.getBoolean(R.styleable.RoundFragmentLayout_bottomLeftEnabled, true),
            a.getDimension(R.styleable.RoundFragmentLayout_bottomLeftRadius, radius));
      // The colour is applied only when given, so without this attribute any background set by the
      // super constructor is kept.
      if (a.hasValue(R.styleable.RoundFragmentLayout_rl_backgroundColor)) {
         setBackgroundColor(a.getColor(R.styleable.RoundFragmentLayout_rl_backgroundColor, 0));
      }
      a.recycle();
      setWillNotDraw(false);
   }

   /** Corner i in the order top left, top right, bottom right, bottom left. */
   private void setCorner(int i, boolean enabled, float radius) {
      radii[2 * i] = radii[2 * i + 1] = enabled ? radius : 0f;
   }

   @Override
   protected void dispatchDraw(Canvas canvas) {
      // When every radius is 0 no clip is needed, so the children draw directly.
      boolean rounded = false;
      for (float r : radii) {
         rounded |= r > 0f;
      }
      if (!rounded) {
         super.dispatchDraw(canvas);
         return;
      }
      bounds.set(0f, 0f, getWidth(), getHeight());
      clipPath.reset();
      clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
      // Restoring after the children keeps the clip off whatever draws next, such as the
      // foreground.
      int save = canvas.save();
      canvas.clipPath(clipPath);
      super.dispatchDraw(canvas);
      canvas.restoreToCount(save);
   }
}
