/*
 * Shows one lucky-draw prize picture. When its DrawState marks it as the button, it also draws a
 * centered two-line label over the picture. bindDrawItem stores the data and loads the picture
 * sized to the last laid-out width and height. If either size is still zero, it stores the data
 * and returns without loading. layout calls bindDrawItem again with a forced reload whenever it
 * sees a new positive size. The text setters update mainText or subText and the content
 * description, then invalidate so onDraw repaints.
 */
package com.vivo.club.main_home.raldaDorShopFrag.tabfrags.lucky;

import app.imagetransform.ShareCropTransform;
import app.ui.image.ImageTarget;

import luckydraw.DrawState;
import luckydraw.LuckyDrawData;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.c_2;
import com.vivo.base_lib.utils.PicUtil;
import com.vivo.club.Beans.LuckyDraw;



public final class LuckDrawItemView extends AppCompatImageView {

    /**
     * Sets the label alpha in onDraw: 255 when enabled and 77 when not.
     */
    public boolean btnEnable;

    /**
     * onDraw falls back to this same literal when mainText is null or empty.
     */
    @Nullable
    public String mainText = "点击抽奖";

    /**
     * onDraw draws a single space instead when this is empty.
     */
    @NonNull
    public String subText = "本次免费";

    @Nullable
    public DrawState drawState;

    @Nullable
    public LuckyDrawData luckyDrawData;

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, so text edges are smoothed.
     */
    public final Paint mainPaint = new Paint(1);;
    public final Paint subPaint;
    /**
     * Both sizes stay 0 until layout sees a positive size, and bindDrawItem skips image loading
     * while either one is 0 or less.
     */
    public int viewHeight;
    public int viewWidth;

    public LuckDrawItemView(@NonNull Context context) {
        super(context);
        mainPaint.setFakeBoldText(false);
        Paint textPaint = this.mainPaint;
        // 14dp becomes 42px at density 3.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F, this.getContext().getResources().getDisplayMetrics()));
        textPaint = this.mainPaint;
        textPaint.setColor(this.getContext().getColor(2131101498));
        this.subPaint = new Paint(1);
        this.subPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F, this.getContext().getResources().getDisplayMetrics()));
        Paint msgPaint = this.subPaint;
        msgPaint.setColor(Color.parseColor("#FFFFFF"));
        msgPaint = this.subPaint;
        // White at alpha 153 of 255, about 60% opacity.
        msgPaint.setAlpha(153);
    }

    /**
     * drawState is always replaced. When drawItem is null, the old luckyDrawData is kept and the
     * view only invalidates.
     */
    public final void bindDrawItem(@Nullable LuckyDrawData drawItem, @Nullable DrawState state,boolean forcedRefresh) {
        LuckyDrawData previous = this.luckyDrawData;
        this.drawState = state;
        if (drawItem != null) {
            PicUtil picUtil = PicUtil.INSTANCE;
            Context context = this.getContext();
            int radius = picUtil.dp2px(context, 0.0F);
            LuckyDraw newDraw = drawItem.luckyDraw;
            if (previous != null) {
                LuckyDraw oldDraw = previous.luckyDraw;
                // same prize picture: only redraw unless a reload is forced
                if (TextUtils.equals(oldDraw != null ? oldDraw.getPrize_pic() : null, newDraw != null ? newDraw.getPrize_pic() : null) && !forcedRefresh) {
                    this.luckyDrawData = drawItem;
                    // Only non-button items get focus and a description from the data; button
                    // items get their description from setText and setTextMsg.
                    if (state != null && !state.isButton) {
                        this.setFocusable(true);
                        this.setContentDescription(String.valueOf(drawItem.getDescription()));
                    }
                    this.invalidate();
                    return;
                }
            }

            this.luckyDrawData = drawItem;
            // This return also skips invalidate. The stored data is loaded later when layout calls
            // back with forced true.
            if (this.viewWidth <= 0 || this.viewHeight <= 0) {
                return;
            }

            if (state != null && !state.isButton) {
                this.setFocusable(true);
                this.setContentDescription(String.valueOf(drawItem.getDescription()));
            }

            Context loadContext = this.getContext();
            String prizePic = newDraw != null ? newDraw.getPrize_pic() : null;
            ImageTarget options = new ImageTarget(0, this);
            options.scaleType = ImageView.ScaleType.CENTER_CROP;
            options.scaleType = ImageView.ScaleType.FIT_CENTER;
            ShareCropTransform transform = new ShareCropTransform();
            int width = this.viewWidth;
            int height = this.viewHeight;
            // The output size matches the view, so a 300 by 200 view requests a 300 by 200 bitmap.
            transform.outWidth = width;
            transform.outHeight = height;
            c_2.loadBitmap(loadContext, prizePic, 0, 2131231631, 0, 0, false, null, options, transform);
        }

        this.invalidate();
    }

    public final void setBtnEnable(boolean enable) {
        this.btnEnable = enable;
        this.invalidate();
    }

    public final void setText(@NonNull String text) {
        this.mainText = text;
        this.setContentDescription(new StringBuilder(text).append(this.subText).toString());
        this.invalidate();
    }

    public final void setTextMsg(@NonNull String textMsg) {
        this.subText = textMsg;
        this.setContentDescription(this.mainText + textMsg);
        this.invalidate();
    }

    @Override
    public final void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
        // The sizes come from the edges, so l 10 and r 310 give a width of 300; abs keeps the
        // result positive whatever order the edges come in.
        int width = (int)Math.abs((double)(l - r));
        int height = (int)Math.abs((double)(t - b));
        if (width > 0 && height > 0 && (this.viewWidth != width || this.viewHeight != height)) {
            this.viewWidth = width;
            this.viewHeight = height;
            // Forced is true so the picture reloads at the new size even when its URL has not
            // changed.
            this.bindDrawItem(this.luckyDrawData, this.drawState, true);
        }

    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (this.drawState != null) {
            canvas.save();
            DrawState state = this.drawState;
            if (state.isButton) {
                PicUtil picUtil = PicUtil.INSTANCE;
                Context context = this.getContext();
                // Title baseline is (viewHeight - gap) / 2 and message baseline is (viewHeight +
                // gap) / 2 plus a 12dp offset. With a height of 300 and a gap of 12, the title
                // sits at 144 and the message at 156 plus the offset.
                float gap = (float)picUtil.dp2px(context, 4.0F);
                Paint textPaint = this.mainPaint;
                textPaint.setAlpha(this.btnEnable ? 255 : 77);
                String title = this.mainText;
                if (title == null || title.length() <= 0) {
                    title = "点击抽奖";
                }

                // x is (viewWidth - text width) / 2, so text 100 wide in a 300 view starts at 100.
                float titleWidth = this.mainPaint.measureText(title, 0, title.length());
                canvas.drawText(title, ((float)this.viewWidth - titleWidth) / 2.0F, ((float)this.viewHeight - gap) / 2.0F, this.mainPaint);
                String message = this.subText;
                if (message == null || message.length() <= 0) {
                    message = " ";
                }

                float messageWidth = this.subPaint.measureText(message, 0, message.length());
                float messageOffset = (float) picUtil.dp2px(this.getContext(), 12.0F);
                canvas.drawText(message, ((float)this.viewWidth - messageWidth) / 2.0F, ((float)this.viewHeight + gap) / 2.0F + messageOffset, this.subPaint);
            } else {
                // Non-button items clear the background to color 0, which is fully transparent, on
                // every draw.
                this.setBackgroundColor(0);
            }

            // Pairs with save above so canvas state does not leak to later drawing.
            canvas.restore();
        }

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
