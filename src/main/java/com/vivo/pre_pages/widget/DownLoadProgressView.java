/*
 * Draws a horizontal progress bar. A three-slice track bitmap fills the padded area, two stacked
 * gradient lines show the filled length, and a head bitmap, the percentage text and a tail bitmap
 * are placed relative to the line's end. setProgress stores the value and invalidates, and onDraw
 * recomputes all geometry each frame from the measured size, padding and progress. The three
 * bitmaps are decoded once in a static block through appContext, so it must be ready before the
 * class loads. Drawing order is track, outer line, inner line, head, text, tail.
 */
package com.vivo.pre_pages.widget;

import static navigation.ActivityNavigator.appContext;
import static navigation.ActivityNavigator.getColorById;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;

import com.vivo.pre_pages.R;

import com.bumptech.glide.ViewHelper;

public class DownLoadProgressView extends AppCompatImageView {

    /**
     * Size in dp, applied to textPaint and also used to center the percentage text vertically.
     */
    private final float textSize = 13;
    private final Paint highlightPaint;
    private final Paint textPaint;
    /**
     * Plain Paint with default settings, read only for its font metrics when the text is placed.
     */
    private final Paint metricsPaint;
    /**
     * Stored without clamping; the bar end moves linearly with it, so 0 gives the shortest bar and
     * 100 the full one.
     */
    private int progress;
    private final Paint bitmapPaint;
    private final Paint progressPaint;
    private final Paint iconPaint;
    private final Paint innerPaint;
    /**
     * Decoded once in the static block and shared by every instance.
     */
    private static final Bitmap trackBitmap;
    private static final Bitmap headBitmap;
    private static final Bitmap tailBitmap;
    static{
        trackBitmap = BitmapFactory.decodeResource(appContext.getResources(),R.drawable.free_road_ctrim);
        headBitmap = BitmapFactory.decodeResource(appContext.getResources(),R.drawable.download_car_head);
        tailBitmap = BitmapFactory.decodeResource(appContext.getResources(),R.drawable.download_car_tail);
    }

    public DownLoadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs,0);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(getColorById(R.color.white));
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, appContext.getResources().getDisplayMetrics()));

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(getColorById(R.color.white));
        highlightPaint.setStrokeJoin(Paint.Join.ROUND);
        highlightPaint.setStrokeCap(Paint.Cap.ROUND);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setStyle(Paint.Style.FILL);
        bitmapPaint.setColor(getColorById(R.color.black));
        bitmapPaint.setStrokeJoin(Paint.Join.ROUND);
        bitmapPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setStrokeJoin(Paint.Join.ROUND);
        innerPaint.setStrokeCap(Paint.Cap.ROUND);

        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setStrokeJoin(Paint.Join.ROUND);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);

        metricsPaint = new Paint();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        final int pl = getPaddingLeft();
        final int pr = getPaddingRight();
        final int pt = getPaddingTop();
        final int pb = getPaddingBottom();

        final int innerWidth = width - pl - pr;
        final int innerHeight = height - pt - pb;
        final RectF innerRectF = new RectF(pl,pt,pl+innerWidth,pt+innerHeight);

        // Negative sizes skip drawing; zero passes through.
        if(width < 0 || height < 0 || innerWidth < 0 || innerHeight < 0){
            return;
        }

        // Draws into a layer bounded by the padded rectangle and restored at the end, so nothing
        // lands in the padding.
        int saveCount = canvas.saveLayer(innerRectF,null);

        if(trackBitmap != null){
            //左段在原图中的结束位置
            int leftStart = 0;
            // The track is cut into a left quarter, a middle half and a right quarter. Both ends
            // are scaled to the inner height keeping their aspect, and the middle stretches to
            // fill the gap, so the ends never distort. Example: a 200x40 bitmap at inner height 20
            // gives 25 px ends (0–50 and 150–200 scaled by 0.5) and a middle of innerWidth minus
            // 50.
            int leftEnd = trackBitmap.getWidth() / 4;
            int rightStartSrc = trackBitmap.getWidth() * 3 / 4;
            int rigthEnd = trackBitmap.getWidth();
            int bitmapWidth = trackBitmap.getWidth();
            int bitmapHeight = trackBitmap.getHeight();

            //常规平铺画@LEFT
            int leftAcctlrimDrawHeight = innerHeight;
            float leftScaleSrc = 1.0f * leftAcctlrimDrawHeight / bitmapHeight;
            int leftAcctlrimDrawWidth = Math.round(leftEnd * leftScaleSrc);

            int leftStartDst = pl;
            int leftEndDst = pl + leftAcctlrimDrawWidth;
            canvas.drawBitmap(trackBitmap, new Rect(leftStart,0,leftEnd,bitmapHeight),
                            new Rect(leftStartDst,pt,leftStartDst+leftAcctlrimDrawWidth,pt+leftAcctlrimDrawHeight),
                            bitmapPaint);

            //常规平铺画@RIGHT
            int rigthAcctlrimDrawHeight = innerHeight;
            float rightScaleSrc = 1.0f * rigthAcctlrimDrawHeight / bitmapHeight;
            int rigthAcctlrimDrawWidth = Math.round((bitmapWidth - rightStartSrc) * rightScaleSrc);

            int rightStartDst = pl + innerWidth - rigthAcctlrimDrawWidth;
            int rightEndDst = pl + innerWidth;
            canvas.drawBitmap(trackBitmap, new Rect(rightStartSrc, 0, rigthEnd,bitmapHeight),
                            new Rect(rightStartDst,pt,rightEndDst,pt+rigthAcctlrimDrawHeight),
                            bitmapPaint);

            //中间平铺画
            int AcctlrimDrawHeight = innerHeight;
            float srcMiddleBitmap = 1.0f * AcctlrimDrawHeight / bitmapHeight;
            int acctlrimDrawWidth = Math.round((rightStartSrc - leftEnd) * srcMiddleBitmap);
            canvas.drawBitmap(trackBitmap, new Rect(leftEnd,0,rightStartSrc,bitmapHeight),
                            new Rect(leftEndDst, pt, rightStartDst, pt+AcctlrimDrawHeight),
                            bitmapPaint);
        }

        //车头图
        int headBitmapWidth = headBitmap.getWidth();
        int headBitmapHeight = headBitmap.getHeight();
        //车头图绘制高度
        float headBitmapDrawHeight = innerHeight * 0.55f;
        //按原图比例计算车头图绘制宽度
        float headBitmapDrawWidth = headBitmapWidth / (headBitmapHeight / headBitmapDrawHeight);
        float  headBitmapMargin = ViewHelper.dpToPx(appContext,4F);
        float  textMarginRight = ViewHelper.dpToPx(appContext,4);
        // Used as the outer line's stroke width: the full view height minus 8dp.
        float   headTopY = height - ViewHelper.dpToPx(appContext,8F);
        float   centerY = innerHeight /2 + pt;
        // Half of (stroke width + 4dp). A round cap reaches half the stroke width past each end,
        // so insetting the line ends by this value keeps the cap 2dp inside.
        float   scrollLeByPercent = (headTopY + ViewHelper.dpToPx(appContext,4F)) / 2;
        float   progressText = ViewHelper.dpToPx(appContext,8F);

        StringBuilder sb = new StringBuilder();
        sb.append(progress);
        sb.append("%");
        String progressShowSrc = sb.toString();
        int measureWidth = UiUtils2.measureTextWidth(textPaint,progressShowSrc);
        // Shortest bar that leaves room for the text, head and margins before the bar end;
        // tailMinWord caps it at innerWidth.
        float measureWord = progressText + measureWidth + headBitmapMargin + headBitmapDrawWidth + textMarginRight -scrollLeByPercent;
        float tailMinWord = Math.min(measureWord,innerWidth);

        float   tailIconTopY = (innerHeight -  headBitmapDrawHeight)/ 2 + pt;
        float   headTopBootom = headTopY - ViewHelper.dpToPx(appContext,2F);

        // Length that progress adds on top of the minimum bar. At 0 the line ends at start +
        // tailMinWord. At 100 it ends scrollLeByPercent + 3dp before the right padding edge, so
        // the rounded cap stops 5dp short; on the left the cap starts 3dp inside the padding.
        float   progressWidth = innerWidth - tailMinWord - ViewHelper.dpToPx(appContext,4F) - 2*scrollLeByPercent;
        float   progressXStart = scrollLeByPercent + pl + ViewHelper.dpToPx(appContext,1F);
        float   progressXEnd = progressWidth*progress / 100 + (progressXStart + tailMinWord);
        // The gradients span exactly the drawn length, so the full start-to-end colour range shows
        // at any progress.
        float   progressXWidth = Math.abs(progressXEnd - progressXStart);

        int tailCarWidth = tailBitmap.getWidth();
        int tailCarHeight = tailBitmap.getHeight();
        float   tailCarDrawHeight = innerHeight;
        // The tail is drawn at full inner height, with its width in proportion.
        float   tailCarDrawWidth = tailCarWidth / (tailCarHeight / tailCarDrawHeight);

        // Anchor for the head, text and tail: scrollLeByPercent past the line end, which is 2dp
        // beyond the outer rounded cap. The right hit point is 2dp further on.
        float   tailCircleHitLeft = progressXEnd + 1*scrollLeByPercent;
        float   tailCircleRightHit = tailCircleHitLeft + ViewHelper.dpToPx(appContext,2);
        //外层进度条
        progressPaint.setStrokeWidth(headTopY);
        getMeasuredHeight();
        ViewHelper.dpToPx(appContext, 30F);
        // Gradient x runs from progressXStart to the line end and is clamped past its end.
        progressPaint.setShader(new LinearGradient(progressXStart, 0, progressXStart + progressXWidth, 0,
                new int[] {getColorById(R.color.progress_start_color),
                            getColorById(R.color.progress_end_color)},
                        new float[]{0,1},
                Shader.TileMode.CLAMP));
        // The shadow surrounds the outer line only, since innerPaint has no shadow layer.
        progressPaint.setShadowLayer(ViewHelper.dpToPx(appContext, 2f), ViewHelper.dpToPx(appContext, 0f), ViewHelper.dpToPx(appContext, 0f),  getColorById(R.color.color_16_16));
        canvas.drawLine(progressXStart, centerY, progressXEnd, centerY, progressPaint);
        //内层进度条
        innerPaint.setStrokeWidth(headTopBootom);
        getMeasuredHeight();
        innerPaint.setShader(new LinearGradient(progressXStart, 0, progressXStart + progressXWidth, 0,
                new int[] {getColorById(R.color.progress_small_start_color),
                        getColorById(R.color.progress_small_end_color)},
                new float[]{0,1},
                Shader.TileMode.CLAMP));
        canvas.drawLine(progressXStart, centerY, progressXEnd, centerY, innerPaint);
        //车头图标
        Rect headCarSrc = new Rect(0,0,headBitmap.getWidth(),headBitmap.getHeight());
        RectF headCarDst = new RectF(0,0,headBitmapDrawWidth,headBitmapDrawHeight);
        // The head's right edge sits 5dp left of the anchor (1dp plus textMarginRight), and
        // tailIconTopY centers it vertically.
        headCarDst.offset(tailCircleHitLeft - ViewHelper.dpToPx(appContext,1f) - textMarginRight - headBitmapDrawWidth, tailIconTopY);
        canvas.drawBitmap(headBitmap, headCarSrc, headCarDst, iconPaint);

        if(!CommonUtils.isNullOrEmpty(progressShowSrc)){
            int descent = metricsPaint.getFontMetricsInt().descent;
            float ascender = metricsPaint.getFontMetricsInt().ascent;
            float textSizeDst = ViewHelper.dpToPx(appContext,textSize);
            // The baseline is set so that a box textSize high is centered in the inner height,
            // shifted by the ascent read from metricsPaint.
            float textStartYDst = textSizeDst + ascender;
            float textMinHeight = (innerHeight - textSizeDst) / 2 + pt;
            // The text's right edge is anchor − 4dp − head width − 4dp, which is 3dp left of the
            // head's left edge.
            float textEndDst = tailCircleHitLeft - textMarginRight - headBitmapDrawWidth - headBitmapMargin - measureWidth;
            canvas.drawText(progressShowSrc, textEndDst, textStartYDst + textMinHeight, textPaint);
        }

        Rect tailCarSrc = new Rect(0,0,tailBitmap.getWidth(),tailBitmap.getHeight());
        RectF tailCarDst = new RectF(0,0,tailCarDrawWidth,innerHeight);
        //车尾图按比例向左回移
        tailCarDst.offset(tailCircleRightHit - 0.7826087f * tailCarDrawWidth, pt);
        canvas.drawBitmap(tailBitmap, tailCarSrc, tailCarDst, iconPaint);
        canvas.restoreToCount(saveCount);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Invalidates so that the next frame is drawn with the new value.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
