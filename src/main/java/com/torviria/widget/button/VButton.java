/*
 * Builds a horizontal row of a hidden icon view and a single-line text view, and passes text,
 * colour, fillet and icon changes to a shared VButtonStyler whose fields onDraw reads to paint the
 * shape. The styler's context is wrapped by ResMapManager.byRomVer, so resources it reads go
 * through the ROM-version map. The constructor reads the text attributes before seeding the border
 * and fill colours from styler.textColor, then sets a 12dp fillet. A window listener refreshes the
 * text size on attach and clears the styler handler's pending messages on detach.
 */
package com.torviria.widget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.feedback.VButtonStyler;

import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.resmap.ResMapManager;

/**
 * The widget library's button: an optional icon and a text in a row, drawn on a rounded shape
 * that is stroked (draw type 1), filled (draw type 2) or bare (any other type). Its colours,
 * radii, text and icon live in its {@link VButtonStyler}.
 */
public class VButton extends LinearLayout {

    public static final int DRAW_TYPE_STROKE = 1;
    public static final int DRAW_TYPE_FILL = 2;

    public final VButtonStyler styler;
    public final ViewTreeObserver.OnWindowAttachListener windowAttachListener;
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shapeBounds = new RectF();
    private final Path shapePath = new Path();
    private int drawType;
    private boolean followColor = true;
    private boolean followNightSystemColor;
    private boolean marqueeCoversCn;
    private boolean interceptStateColor = true;
    private int touchScaleState;
    private float touchScale = 1.0f;

    public VButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setWillNotDraw(false);
        styler = new VButtonStyler();
        styler.context = ResMapManager.byRomVer(context);
        styler.rootView = this;
        styler.textView = new TextView(context);
        styler.textView.setGravity(Gravity.CENTER);
        styler.textView.setSingleLine(true);
        styler.iconView = new ImageView(context);
        styler.iconView.setVisibility(GONE);
        styler.fixedSize = -1;
        styler.textSizeIndex = -1;
        // One dp in pixels; at density 3 this is 3px, and onDraw insets a stroked shape by half of
        // it.
        styler.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f,
                context.getResources().getDisplayMetrics());
        addView(styler.iconView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(styler.textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Indices 0, 1 and 2 below follow the order of this attribute array.
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text}, defStyleAttr, 0);
        // Without a textSize attribute the TextView keeps its own default size; getDimension
        // already returns pixels, hence COMPLEX_UNIT_PX.
        if (a.hasValue(0)) {
            styler.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, 0f));
        }
        ColorStateList colors = a.getColorStateList(1);
        if (colors != null) {
            setTextColor(colors);
        } else {
            setTextColor(ThemeIconColorUtils.getThemeColor(context));
        }
        // The text is read before recycle, since a recycled TypedArray must not be used again.
        CharSequence text = a.getText(2);
        a.recycle();
        // Taken after any size attribute is applied, so the base size reflects the XML value.
        styler.baseTextSize = styler.textView.getTextSize();
        // Border and fill start from styler.textColor, so a stroked or filled button matches its
        // text until a caller sets other colours.
        styler.borderColor = styler.textColor;
        styler.fillColor = styler.textColor;
        styler.currentFillColor = styler.textColor;
        // A 12dp default corner radius rounded to whole pixels; at density 2.75 this gives 33px.
        setFillet(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f,
                context.getResources().getDisplayMetrics())));
        setText(text);
        windowAttachListener = new ViewTreeObserver.OnWindowAttachListener() {
            @Override
            public void onWindowAttached() {
                styler.updateTextSize();
            }

            @Override
            public void onWindowDetached() {
                styler.mainHandler.removeCallbacksAndMessages(null);
            }
        };
        getViewTreeObserver().addOnWindowAttachListener(windowAttachListener);
    }

    public TextView getButtonTextView() {
        return styler.textView;
    }

    public void setText(CharSequence text) {
        styler.setMainText(text);
    }

    public void setTextColor(int color) {
        styler.setTextColor(color);
    }

    /**
     * colors must be non-null; its default colour becomes both textColor and currentTextColor on
     * the styler.
     */
    public void setTextColor(ColorStateList colors) {
        styler.textColorStateList = colors;
        styler.textColor = colors.getDefaultColor();
        styler.currentTextColor = colors.getDefaultColor();
        styler.textView.setTextColor(colors);
    }

    public int getCurrentTextColor() {
        return styler.textView.getCurrentTextColor();
    }

    public void setFontWeight(int weight) {
        TextWeightUtils.applyTextWeight(styler.textView, weight);
    }

    public int getDrawType() {
        return drawType;
    }

    public void setDrawType(int drawType) {
        // The draw type is kept both here, for onDraw, and on the styler as buttonType; invalidate
        // makes the shape repaint.
        this.drawType = drawType;
        styler.buttonType = drawType;
        invalidate();
    }

    public void setStrokeColor(int color) {
        // Written straight to the styler field, unlike the fill colour, which goes through
        // styler.setFillColor.
        styler.borderColor = color;
        invalidate();
    }

    public void setFillColor(int color) {
        styler.setFillColor(color);
    }

    public void setFillet(int radius) {
        styler.setFillet(radius);
    }

    public void setIcon(Drawable drawable) {
        styler.setIconDrawable(drawable);
    }

    /** Whether the colours follow the system colour. */
    public void setFollowColor(boolean follow) {
        // Kept in both places; setFollowSystemColor only forwards here.
        this.followColor = follow;
        styler.followColor = follow;
    }

    public void setFollowSystemColor(boolean follow) {
        setFollowColor(follow);
    }

    public void setFollowNightSystemColor(boolean follow) {
        this.followNightSystemColor = follow;
        styler.followNightSystem = follow;
    }

    public void setMarqueeIsCoverCN(boolean covers) {
        this.marqueeCoversCn = covers;
    }

    public void setIsInterceptStateColorComp(boolean intercept) {
        this.interceptStateColor = intercept;
    }

    /** Scale while pressed: state 0 scales to {@code scale}, any other state not at all. */
    public void setTouchScaleState(int state, float scale) {
        this.touchScaleState = state;
        this.touchScale = scale;
    }

    public void setMinWidth(int minWidth) {
        setMinimumWidth(minWidth);
    }

    public void setMinHeight(int minHeight) {
        setMinimumHeight(minHeight);
    }

    /** Padding around the content: {@code horizontal} at the start and end, {@code vertical} above and below. */
    public void setContentPadding(int horizontal, int vertical) {
        setPaddingRelative(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Only state 0 on an enabled button scales; with touchScale 0.9 a press scales to 0.9 and
        // a release back to 1.0.
        if (touchScaleState == 0 && isEnabled()) {
            float scale = pressed ? touchScale : 1.0f;
            setScaleX(scale);
            setScaleY(scale);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any draw type other than stroke or fill paints no shape, leaving only the view's own
        // drawing.
        if (drawType == DRAW_TYPE_STROKE || drawType == DRAW_TYPE_FILL) {
            // A stroke is centred on its path, so insetting by half its width keeps it inside the
            // view: a 3px stroke gives a rect from 1.5 to width-1.5.
            float inset = drawType == DRAW_TYPE_STROKE ? styler.strokeWidth / 2f : 0f;
            shapeBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
            // addRoundRect takes an x and y radius per corner, clockwise from top-left, so each
            // styler radius appears twice.
            float[] radii = {styler.leftTopRadius, styler.leftTopRadius, styler.rightTopRadius, styler.rightTopRadius,
                    styler.rightBottomRadius, styler.rightBottomRadius, styler.leftBottomRadius, styler.leftBottomRadius};
            shapePath.reset();
            shapePath.addRoundRect(shapeBounds, radii, Path.Direction.CW);
            if (drawType == DRAW_TYPE_FILL) {
                shapePaint.setStyle(Paint.Style.FILL);
                // Fill uses currentFillColor, while the stroke below uses borderColor.
                shapePaint.setColor(styler.currentFillColor);
            } else {
                shapePaint.setStyle(Paint.Style.STROKE);
                shapePaint.setStrokeWidth(styler.strokeWidth);
                shapePaint.setColor(styler.borderColor);
            }
            canvas.drawPath(shapePath, shapePaint);
        }
        // The shape is painted first so the LinearLayout's own drawing and the children drawn
        // afterwards sit on top of it.
        super.onDraw(canvas);
    }
}
