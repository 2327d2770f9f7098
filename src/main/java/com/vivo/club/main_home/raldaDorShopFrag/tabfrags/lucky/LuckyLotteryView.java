/*
 * Lays out and draws a lottery board of eight prize cells and a draw button inside a custom
 * ViewGroup, and drives the draw cycle. Prize data arrives through setPrizeInfo or the list
 * request in loadDrawList. rebuildItems turns that data into eight entries, bindItems attaches
 * them to child item views, and refreshButton sets the button labels from the used-draw count.
 * onMeasure fits the board to the item scale ratio and writes each cell's pixel bounds, which
 * onLayout and onDraw reuse, so measuring has to come first. startDraw marks the view busy and
 * sends the draw request, setAnimValue moves the highlight across cells, showPrizeDialog shows a
 * won prize, and rollAgain re-enables the button.
 */
package com.vivo.club.main_home.raldaDorShopFrag.tabfrags.lucky;

import kotlin.jvm.internal.Intrinsics;

import app.api.ApiClient;
import app.club.util.DimenUtils;
import app.competition.ClickRouter;
import app.tasks.LuckyDrawListener;
import app.util.TaggedHolder;

import com.bumptech.glide.request.FutureTarget;

import lottery.dialog.PrizeDialog;

import luckydraw.ClubService;
import luckydraw.DrawCell;
import luckydraw.DrawImageListener;
import luckydraw.DrawListCallback;
import luckydraw.DrawListener;
import luckydraw.DrawState;

import net.cytalix.HttpBodies;

import retrofit2.Call;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vivo.base_lib.utils.PicUtil;
import com.vivo.base_lib.utils.ToastUtils;
import com.vivo.club.Beans.LuckyDraw;
import com.vivo.club.Beans.LuckyDrawData;
import com.vivo.club.Beans.PrizeData;
import com.vivo.dramevia.utils.ViewEventHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import navigation.ActivityNavigator;

/**
 * Holds the eight prize cells in mLuckGiftGroups and the button cell apart in btnGroup, so loops
 * over the array never reach the button.
 */
public final class LuckyLotteryView extends ViewGroup {
    /**
     * Nine cell states in board order. Indexes 0 to 7 feed the eight prize cells in bindItems, and
     * Item_Btn is the button's state, used when btnGroup is created.
     */
    public static final DrawState[] ITEM_TYPES = {DrawState.Item_0, DrawState.Item_1, DrawState.Item_2, DrawState.Item_3, DrawState.Item_4, DrawState.Item_5, DrawState.Item_6, DrawState.Item_7, DrawState.Item_Btn};

    public int mHeighMeasureSpec;

    public int passCount;

    public DrawListener drawListener;

    public int topPaddingDp;

    public int bottomPaddingDp;

    public int leftPaddingDp;

    public int rightPaddingDp;

    public boolean itemAsChildView;

    public DrawCell btnGroup;

    public boolean listLoading;

    public LuckyDrawData luckyDrawData;

    public String mDrawRule;

    public boolean drawRequesting;

    /**
     * True from startDraw until rollAgain. While set, refreshButton disables the button and shows
     * the busy label.
     */
    public boolean busy;

    public int animValue;

    public boolean showNetSelected;

    public FutureTarget selectedImageRequest;

    public LuckyDrawListener callback;

    public int mWidthMeasure;

    public int mHeighMeasure;

    public int mWidthMeasureSpec;

    public int spaceLinesDividerDp;

    public int spaceColumnDividerDp;

    /**
     * One cell per prize slot. Its length, not a constant, bounds every loop in bindItems,
     * onMeasure, onLayout, onDraw and setAnimValue.
     */
    public DrawCell[] mLuckGiftGroups;

    /**
     * Target width-to-height ratio of the content area, used by onMeasure to shrink one side.
     */
    public float itemScale;

    /**
     * Reset to -1 before each draw in startDraw.
     */
    public int targetIndex;

    public View.OnClickListener click;

    public FutureTarget centerImageRequest;

    public LuckyLotteryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        this.spaceLinesDividerDp = 6;
        this.spaceColumnDividerDp = 6;
        // Created before bindItems so the loop there can fill each slot with a new cell and its
        // child view.
        this.mLuckGiftGroups = new DrawCell[8];
        this.itemScale = 1.255814f;
        this.targetIndex = -1;
        this.click = new ClickRouter(6, this);
        setWillNotDraw(false);
        this.targetIndex = -1;
        // The cell array still holds only nulls here, so this only stores -1 and invalidates. The
        // real clearing happens on later calls.
        setAnimValue(-1);
        // Eight placeholder entries with no prize so the cells and child views exist before any
        // data is loaded.
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < 8; index++) {
            arrayList.add(new luckydraw.LuckyDrawData(null));
        }
        bindItems(arrayList, this.click);
        // luckyDrawData is still null here, so this rebinds eight empty entries and sets the
        // button text for the no-data case (count -1).
        rebuildItems();
        loadSelectedImage();
        // getNetCenterBitmap returns null, so in the constructor this branch runs whenever no
        // center request exists yet. Listener tag 0 marks the center image, and loadSelectedImage
        // uses tag 1.
        if (this.centerImageRequest == null && getNetCenterBitmap() == null) {
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            int size = DrawState.DEFAULT_SIZE;
            this.centerImageRequest = ActivityNavigator.loadImage(context2, "https://assets.lottery.example/icon/20251212/CommunityLotteryButton.png", size, size, new DrawImageListener(this, 0));
        }
    }

    /**
     * Draws one cell into its measured rect. The source rect covers the whole bitmap, so the image
     * is scaled to fit the cell. A null state draws nothing.
     */
    public final void drawItem(Canvas canvas, luckydraw.LuckyDrawData activityLifecycleTracker, DrawState carouselPagerHolder, Rect rect, Bitmap bitmap) {
        if (carouselPagerHolder == null) {
            return;
        }
        boolean isButton = carouselPagerHolder.isButton;
        int resId = carouselPagerHolder.resId;
        // Button cell: draws the passed bitmap, or falls back to the state's drawable resource. It
        // stops quietly if neither is present or the drawable is not a BitmapDrawable.
        if (isButton) {
            if (bitmap == null && resId > 0) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                }
            }
            if (bitmap == null) {
                return;
            }
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rect, new Paint());
            return;
        }
        // Highlighted prize cell: uses the passed bitmap, with a resource fallback, in place of
        // the cell's normal image.
        if (activityLifecycleTracker != null && activityLifecycleTracker.selected) {
            if (bitmap == null) {
                int selectedRes = DrawState.DEFAULT_SIZE;
                if (selectedRes > 0) {
                    Drawable drawable = ContextCompat.getDrawable(getContext(), selectedRes);
                    if (drawable instanceof BitmapDrawable) {
                        bitmap = ((BitmapDrawable) drawable).getBitmap();
                    }
                }
            }
            if (bitmap == null) {
                return;
            }
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rect, new Paint());
            return;
        }
        // Plain prize cell: draws only the state's own resource, and ignores the passed bitmap.
        if (resId > 0) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap2 = ((BitmapDrawable) drawable).getBitmap();
                canvas.drawBitmap(bitmap2, new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight()), rect, new Paint());
            }
        }
    }

    private final Bitmap getNetCenterBitmap() {
        return null;
    }

    public final Bitmap getNetSelectedBitmap() {
        return null;
    }

    /**
     * Starts at most one request. It skips when a request is already stored or a bitmap is already
     * available. The result goes to DrawImageListener with tag 1.
     */
    public final void loadSelectedImage() {
        if (this.selectedImageRequest != null || getNetSelectedBitmap() != null) {
            return;
        }
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String url = "https://assets.lottery.example/icon/20251212/CommunityLotteryButton.png".toString();
        int size = DrawState.DEFAULT_SIZE;
        this.selectedImageRequest = ActivityNavigator.loadImage(context, url, size, size, new DrawImageListener(this, 1));
    }

    /**
     * listLoading is set here and never cleared in this method, so repeat calls return early until
     * something resets the flag.
     */
    public final void loadDrawList() {
        try {
            if (this.listLoading) {
                return;
            }
            this.listLoading = true;
            // Rebinds from the current data before the request, so the board shows what it has
            // while the list loads.
            rebuildItems();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("source", 1);
            jSONObject.put("page", 1);
            // Asks for one page of eight entries, matching the eight prize cells.
            jSONObject.put("perPage", 8);
            HashMap params = HttpBodies.toParamMap(jSONObject);
            ((ClubService) ApiClient.createService(ClubService.class)).fetchLuckyDraws(params).enqueue(new DrawListCallback(this));
        } catch (Throwable thrown) {
            // Rethrows the checked JSONException that JSONObject.put declares, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clears the previous result and highlight, then disables the button before the request goes
     * out, so the user cannot press twice while it runs. The request body is an empty JSON object,
     * and ViewEventHandler receives the response.
     */
    public final void startDraw() {
        if (this.drawRequesting) {
            return;
        }
        this.drawRequesting = false;
        this.targetIndex = -1;
        setAnimValue(-1);
        this.busy = true;
        // Runs after busy is set, so the button shows the busy label right away.
        refreshButton();
        JSONObject jSONObject = new JSONObject();
        HttpBodies.toParamMap(jSONObject);
        ((Call) ((ClubService) ApiClient.createService(ClubService.class)).drawLottery(HttpBodies.toRequestBody(jSONObject))).enqueue(new ViewEventHandler(17, this));
    }

    /**
     * Called when the prize dialog closes: the draw is over, so the button is enabled again for the
     * next draw.
     */
    public final void rollAgain() {
        this.busy = false;
        refreshButton();
    }

    /** No draw data yet: tells the user the board is loading while loadDrawList fetches it. */
    public final void showLoading() {
        ToastUtils.INSTANCE.showToast("正在加载中....", 0);
    }

    /**
     * A used-draw count outside the paid range 1 to 9: at 0 today's draw is free (the button reads
     * "本次免费") and starts at once; from 10 on today's draws are used up ("今日已抽完").
     */
    public final void showInvalidCount() {
        LuckyDrawData drawData = this.luckyDrawData;
        // With no data the count is -1, which is not 0, so this path shows the used-up toast
        // instead of drawing.
        int count = drawData != null ? DimenUtils.clamp(0, drawData.getCount()) : -1;
        if (count == 0) {
            startDraw();
        } else {
            ToastUtils.INSTANCE.showToast("今日已抽完", 0);
        }
    }

    /**
     * Sets the button's enabled state, its main label and, when enabled, its sub-label from the
     * used-draw count. It does nothing until the button cell and its view exist.
     */
    public final void refreshButton() {
        String str;
        boolean enabled = !this.busy;
        DrawCell btnGroup = this.btnGroup;
        if ((btnGroup != null ? btnGroup.view : null) != null) {
            LuckDrawItemView luckDrawItemView = btnGroup.view;
            Intrinsics.checkNotNull(luckDrawItemView);
            luckDrawItemView.setBtnEnable(enabled);
            LuckyDrawData drawData = this.luckyDrawData;
            int count;
            if (drawData != null) {
                count = DimenUtils.clamp(0, drawData.getCount());
            } else {
                // -1 marks missing data and leads to a blank sub-label below.
                count = -1;
            }
            LuckDrawItemView luckDrawItemView2 = btnGroup.view;
            Intrinsics.checkNotNull(luckDrawItemView2);
            // The busy label appears only while disabled and the count is at most 9. A disabled
            // button with a count above 9 keeps the normal prompt.
            if (!enabled && count <= 9) {
                str = "锦鲤附体";
            } else {
                str = "点击抽奖";
            }
            luckDrawItemView2.setText(str);
            // The sub-label is left unchanged while busy, so it keeps what it showed before the
            // draw started.
            if (enabled) {
                LuckyDrawData drawData2 = this.luckyDrawData;
                // Defaults to 15 when no data is loaded, though with no data the count is -1 and
                // the price text is not used.
                int useScore = drawData2 != null ? drawData2.getUseScore() : 15;
                LuckDrawItemView luckDrawItemView3 = btnGroup.view;
                Intrinsics.checkNotNull(luckDrawItemView3);
                if (count < 0) {
                    str = " ";
                } else if (count == 0) {
                    str = "本次免费";
                } else if (count <= 9) {
                    // Example: useScore 20 and count 3 give "20V币/次".
                    str = useScore + "V币/次";
                } else {
                    str = "今日已抽完";
                }
                luckDrawItemView3.setTextMsg(str);
            }
        }
    }

    /**
     * Fills each cell with the entry at its index, or null past the list's end, then binds it to
     * its child view. Cells and views are created once and reused on later calls, so a cell's
     * state is fixed when it is first made. The listener is attached only to the button view.
     */
    public final void bindItems(ArrayList activityLifecycleTrackers, View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "click");
        this.click = onClickListener;
        if (this.mLuckGiftGroups == null) {
            this.mLuckGiftGroups = new DrawCell[8];
        }
        int length = this.mLuckGiftGroups.length;
        for (int index = 0; index < length; index++) {
            luckydraw.LuckyDrawData data = null;
            DrawState carouselPagerHolder;
            // ITEM_TYPES has nine entries, so a replaced cell array longer than nine gives later
            // cells no state.
            if (index < ITEM_TYPES.length) {
                carouselPagerHolder = ITEM_TYPES[index];
            } else {
                carouselPagerHolder = null;
            }
            // the button cell is handled separately below
            if (carouselPagerHolder == null || carouselPagerHolder.isButton) {
                carouselPagerHolder = null;
            }
            DrawCell baseItemBuilder = this.mLuckGiftGroups[index];
            if (baseItemBuilder == null) {
                baseItemBuilder = new DrawCell(carouselPagerHolder);
                this.mLuckGiftGroups[index] = baseItemBuilder;
            }
            if (index < activityLifecycleTrackers.size()) {
                data = (luckydraw.LuckyDrawData) activityLifecycleTrackers.get(index);
            }
            baseItemBuilder.gift = data;
            if (baseItemBuilder.view == null) {
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                LuckDrawItemView luckDrawItemView2 = new LuckDrawItemView(context);
                baseItemBuilder.view = luckDrawItemView2;
                // -1, -1 are MATCH_PARENT layout params. onLayout places each child at the cell's
                // measured rect anyway.
                addView(luckDrawItemView2, -1, -1);
            }
            LuckDrawItemView luckDrawItemView3 = baseItemBuilder.view;
            if (luckDrawItemView3 != null) {
                luckDrawItemView3.bindDrawItem(baseItemBuilder.gift, baseItemBuilder.cell, false);
            }
            DrawCell[] baseItemBuilderArr2 = this.mLuckGiftGroups;
            Intrinsics.checkNotNull(baseItemBuilderArr2);
            baseItemBuilderArr2[index] = baseItemBuilder;
        }
        // The button cell never gets a gift entry here, so it binds with null data.
        DrawCell baseItemBuilder2 = this.btnGroup;
        if (baseItemBuilder2 == null) {
            baseItemBuilder2 = new DrawCell(DrawState.Item_Btn);
            this.btnGroup = baseItemBuilder2;
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            LuckDrawItemView luckDrawItemView4 = new LuckDrawItemView(context2);
            baseItemBuilder2.view = luckDrawItemView4;
            addView(luckDrawItemView4, -1, -1);
        }
        LuckDrawItemView luckDrawItemView5 = baseItemBuilder2.view;
        if (luckDrawItemView5 != null) {
            luckDrawItemView5.bindDrawItem(baseItemBuilder2.gift, baseItemBuilder2.cell, false);
        }
        View view = baseItemBuilder2.view;
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
    }

    /**
     * The dialog is shown first and then filled in, so its views already exist when the texts and
     * image are set.
     */
    public final void showPrizeDialog(PrizeData prizeData) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        PrizeDialog prizeDialog = new PrizeDialog(new PrizeDialog(context).context);
        prizeDialog.show();
        prizeDialog.prize = prizeData;
        String message = "恭喜获得" + prizeData.getPrize_name() + "!\n您就是今日的锦鲤呀！";
        ImageView imageView = prizeDialog.prizeImage;
        if (imageView != null) {
            PicUtil.INSTANCE.loadImageNormal(prizeDialog.context, prizeData.getPrizeCover(), imageView);
        }
        String prizeType = prizeData.getPrizeType();
        // A one-character string's hashCode is its char code, so 49, 50 and 52 pre-select "1", "2"
        // and "4". The equals checks then confirm the match.
        int hashCode = prizeType.hashCode();
        String title = "中奖了";
        String str = "确定";
        if (hashCode != 49) {
            if (hashCode != 50) {
                // Type "4" swaps the title and message for the no-prize text and keeps the default
                // confirm button. Any type other than "1", "2" or "4" gets the view-details
                // button.
                if (hashCode == 52 && prizeType.equals("4")) {
                    message = "小V祝您开心每一天！\n再抽一次试试吧！";
                    title = "谢谢参与";
                } else {
                    str = "去查看";
                }
            } else if (prizeType.equals("2")) {
                // Type "2" asks the user to confirm the delivery address.
                str = "去确认收货信息";
            } else {
                str = "去查看";
            }
        } else if (!prizeType.equals("1")) {
            str = "去查看";
        }
        TextView textView = prizeDialog.nameText;
        if (textView != null) {
            textView.setText(title);
        }
        TextView textView2 = prizeDialog.descText;
        if (textView2 != null) {
            textView2.setText(message);
        }
        TextView textView3 = prizeDialog.confirmButton;
        if (textView3 != null) {
            textView3.setText(str);
        }
        // Both outside touches and the key flag are turned off, so the dialog closes only through
        // its own buttons.
        prizeDialog.callback = new TaggedHolder(6, this, prizeData);
        prizeDialog.setMOnKeyDown(false);
        prizeDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Builds exactly eight entries from the loaded list. Missing positions get null prizes and
     * entries past the eighth are dropped, so a list of 5 gives 5 real and 3 empty cells. The
     * accessibility text therefore always reports 8 prizes.
     */
    public final void rebuildItems() {
        LuckyDrawData drawData = this.luckyDrawData;
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < 8; index++) {
            LuckyDraw luckyDraw = index < (drawData != null ? drawData.getList().size() : 0) && drawData != null ? (LuckyDraw) drawData.getList().get(index) : null;
            arrayList.add(new luckydraw.LuckyDrawData(luckyDraw));
        }
        setFocusable(true);
        setContentDescription("共计奖品" + arrayList.size() + "个,抽奖按钮1个");
        bindItems(arrayList, this.click);
        refreshButton();
    }

    public final LuckyDrawListener getCallback() {
        return this.callback;
    }

    public final DrawCell[] getMLuckGiftGroups() {
        return this.mLuckGiftGroups;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // passCount counts measure, layout, draw and size-change passes. It is also readable and
        // writable through getPassCount and setPassCount.
        this.passCount++;
        super.onDraw(canvas);
        // The selected-state bitmap is passed only when showNetSelected is set. drawItem uses it
        // for the highlighted cell alone.
        Bitmap bitmap = this.showNetSelected ? getNetSelectedBitmap() : null;
        DrawCell[] baseItemBuilderArr = this.mLuckGiftGroups;
        if (baseItemBuilderArr != null) {
            int length = baseItemBuilderArr.length;
            for (int index = 0; index < length; index++) {
                DrawCell[] groups = this.mLuckGiftGroups;
                Intrinsics.checkNotNull(groups);
                DrawCell baseItemBuilder = groups[index];
                luckydraw.LuckyDrawData activityLifecycleTracker = baseItemBuilder != null ? baseItemBuilder.gift : null;
                DrawState carouselPagerHolder = baseItemBuilder != null ? baseItemBuilder.cell : null;
                Rect rect = baseItemBuilder != null ? baseItemBuilder.bounds : null;
                // Fails if any cell has no bounds rect. onMeasure fills these rects, so drawing
                // relies on a measure pass having run.
                Intrinsics.checkNotNull(rect);
                drawItem(canvas, activityLifecycleTracker, carouselPagerHolder, rect, bitmap);
            }
        }
        DrawCell baseItemBuilder2 = this.btnGroup;
        if (baseItemBuilder2 != null) {
            // The button is drawn after the prize cells, so it lands on top where they overlap.
            Bitmap netCenterBitmap = getNetCenterBitmap();
            luckydraw.LuckyDrawData activityLifecycleTracker2 = baseItemBuilder2.gift;
            Rect rect2 = baseItemBuilder2.bounds;
            Intrinsics.checkNotNull(rect2);
            drawItem(canvas, activityLifecycleTracker2, baseItemBuilder2.cell, rect2, netCenterBitmap);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.passCount++;
        // Children are placed only when this view's own bounds changed. Otherwise they keep their
        // previous positions even if the cell rects were re-measured.
        if (changed) {
            DrawCell[] baseItemBuilderArr = this.mLuckGiftGroups;
            if (baseItemBuilderArr != null) {
                int length = baseItemBuilderArr.length;
                for (int index = 0; index < length; index++) {
                    DrawCell[] groups = this.mLuckGiftGroups;
                    Intrinsics.checkNotNull(groups);
                    DrawCell baseItemBuilder = groups[index];
                    Rect rect = baseItemBuilder != null ? baseItemBuilder.bounds : null;
                    LuckDrawItemView luckDrawItemView = baseItemBuilder != null ? baseItemBuilder.view : null;
                    if (luckDrawItemView != null) {
                        Integer valueOf = rect != null ? Integer.valueOf(rect.left) : null;
                        Intrinsics.checkNotNull(valueOf);
                        luckDrawItemView.layout(valueOf.intValue(), rect.top, rect.right, rect.bottom);
                    }
                }
            }
            DrawCell baseItemBuilder2 = this.btnGroup;
            if (baseItemBuilder2 != null) {
                LuckDrawItemView luckDrawItemView2 = baseItemBuilder2.view;
                if (luckDrawItemView2 != null) {
                    Rect rect2 = baseItemBuilder2.bounds;
                    Integer valueOf2 = rect2 != null ? Integer.valueOf(rect2.left) : null;
                    Intrinsics.checkNotNull(valueOf2);
                    luckDrawItemView2.layout(valueOf2.intValue(), rect2.top, rect2.right, rect2.bottom);
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.passCount++;
        // These getDefaultSize results are discarded. The size comes from the specs directly.
        View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        View.MeasureSpec.getMode(heightMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        PicUtil picUtil = PicUtil.INSTANCE;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int topPadding = picUtil.dp2px(context, this.topPaddingDp);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        int bottomPadding = picUtil.dp2px(context2, this.bottomPaddingDp);
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        int lineDivider = picUtil.dp2px(context3, this.spaceLinesDividerDp);
        Context context4 = getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
        int leftPadding = picUtil.dp2px(context4, this.leftPaddingDp);
        Context context5 = getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
        int rightPadding = picUtil.dp2px(context5, this.rightPaddingDp);
        Context context6 = getContext();
        Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
        int columnDivider = picUtil.dp2px(context6, this.spaceColumnDividerDp);
        int columns = DrawState.COLUMNS;
        int rows = DrawState.ROWS;
        // Gaps sit only between columns and rows, so there are one fewer gaps than columns or
        // rows.
        int columnGaps = (columns - 1) * columnDivider;
        int contentWidth = size - leftPadding - rightPadding - columnGaps;
        int lineGaps = (rows - 1) * lineDivider;
        int contentHeight = size2 - topPadding - bottomPadding - lineGaps;
        // shrink one side so the content keeps the item scale ratio
        float ratio = (float) contentWidth / contentHeight;
        float scale = this.itemScale;
        // Example: content 540 by 500 gives a ratio of 1.08, below 1.255814, so the height becomes
        // round(540 / 1.255814) = 430. For content 700 by 500 the ratio is 1.4, so the width
        // becomes round(500 * 1.255814) = 628.
        if (ratio < scale) {
            contentHeight = Math.round(contentWidth / scale);
        } else {
            contentWidth = Math.round(contentHeight * scale);
        }
        // The measured size adds the padding and gaps back around the fitted content.
        this.mWidthMeasure = contentWidth + leftPadding + rightPadding + columnGaps;
        this.mHeighMeasure = contentHeight + topPadding + bottomPadding + lineGaps;
        DrawCell[] baseItemBuilderArr = this.mLuckGiftGroups;
        if (baseItemBuilderArr != null) {
            int length = baseItemBuilderArr.length;
            for (int index = 0; index < length; index++) {
                DrawCell[] groups = this.mLuckGiftGroups;
                Intrinsics.checkNotNull(groups);
                DrawCell baseItemBuilder = groups[index];
                DrawState carouselPagerHolder;
                if (baseItemBuilder != null) {
                    carouselPagerHolder = baseItemBuilder.cell;
                } else {
                    carouselPagerHolder = null;
                }
                DrawState itemType;
                RectF rectF;
                if (baseItemBuilder != null && (itemType = baseItemBuilder.cell) != null) {
                    rectF = itemType.bounds;
                } else {
                    rectF = null;
                }
                Rect rect = baseItemBuilder != null ? baseItemBuilder.bounds : null;
                if (rect != null) {
                    Integer column;
                    if (carouselPagerHolder != null) {
                        column = carouselPagerHolder.column;
                    } else {
                        column = null;
                    }
                    Intrinsics.checkNotNull(column);
                    // Each edge is the state's bounds fraction times the content size, plus the
                    // gaps before this cell's column or row and the leading padding. Example: left
                    // 0.5, content width 540, column 2, gap 18 and padding 0 give 270 + 36 = 306.
                    float offset = column.intValue() * columnDivider + leftPadding;
                    Float left;
                    if (rectF != null) {
                        left = rectF.left;
                    } else {
                        left = null;
                    }
                    Intrinsics.checkNotNull(left);
                    rect.left = Math.round(left.floatValue() * contentWidth + offset);
                }
                if (rect != null) {
                    float offset = carouselPagerHolder.column * columnDivider + leftPadding;
                    rect.right = Math.round(rectF.right * contentWidth + offset);
                }
                if (rect != null) {
                    float offset = carouselPagerHolder.row * lineDivider + topPadding;
                    rect.top = Math.round(rectF.top * contentHeight + offset);
                }
                if (rect != null) {
                    float offset = carouselPagerHolder.row * lineDivider + topPadding;
                    rect.bottom = Math.round(rectF.bottom * contentHeight + offset);
                }
            }
        }
        // The button cell's rect uses the same formula as the prize cells, with its own state's
        // column, row and bounds.
        DrawCell baseItemBuilder2 = this.btnGroup;
        if (baseItemBuilder2 != null) {
            DrawState carouselPagerHolder2 = baseItemBuilder2.cell;
            RectF rectF3;
            if (carouselPagerHolder2 != null) {
                rectF3 = carouselPagerHolder2.bounds;
            } else {
                rectF3 = null;
            }
            Rect rect2 = baseItemBuilder2.bounds;
            if (rect2 != null) {
                Integer column2;
                if (carouselPagerHolder2 != null) {
                    column2 = carouselPagerHolder2.column;
                } else {
                    column2 = null;
                }
                Intrinsics.checkNotNull(column2);
                float offset = column2.intValue() * columnDivider + leftPadding;
                Float left2;
                if (rectF3 != null) {
                    left2 = rectF3.left;
                } else {
                    left2 = null;
                }
                Intrinsics.checkNotNull(left2);
                rect2.left = Math.round(left2.floatValue() * contentWidth + offset);
            }
            if (rect2 != null) {
                float offset = carouselPagerHolder2.column * columnDivider + leftPadding;
                rect2.right = Math.round(rectF3.right * contentWidth + offset);
            }
            if (rect2 != null) {
                float offset = carouselPagerHolder2.row * lineDivider + topPadding;
                rect2.top = Math.round(rectF3.top * contentHeight + offset);
            }
            if (rect2 != null) {
                float offset = carouselPagerHolder2.row * lineDivider + topPadding;
                rect2.bottom = Math.round(rectF3.bottom * contentHeight + offset);
            }
        }
        this.mWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.mWidthMeasure, mode);
        // The height spec is forced to EXACTLY while the width keeps the parent's mode, so the
        // fitted height is applied as is.
        int heightSpec = this.mHeighMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.mHeighMeasure, View.MeasureSpec.EXACTLY);
        super.onMeasure(this.mWidthMeasureSpec, heightSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.passCount++;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    // highlights the item at animValue % 8, a negative value clears the highlight
    public final void setAnimValue(int animValue) {
        // Example: a value of 11 highlights cell 11 % 8 = 3. Only prize cells holding an entry are
        // changed, and the button is never highlighted.
        this.animValue = animValue;
        DrawCell[] baseItemBuilderArr = this.mLuckGiftGroups;
        if (baseItemBuilderArr != null) {
            int length = baseItemBuilderArr.length;
            for (int index = 0; index < length; index++) {
                DrawCell[] groups = this.mLuckGiftGroups;
                Intrinsics.checkNotNull(groups);
                DrawCell baseItemBuilder = groups[index];
                luckydraw.LuckyDrawData activityLifecycleTracker = baseItemBuilder != null ? baseItemBuilder.gift : null;
                if (activityLifecycleTracker != null) {
                    if (animValue < 0) {
                        activityLifecycleTracker.selected = false;
                    } else {
                        activityLifecycleTracker.selected = animValue % 8 == index;
                    }
                }
            }
        }
        invalidate();
    }

    public final void setCallback(LuckyDrawListener cateActionListener) {
        this.callback = cateActionListener;
    }

    public final void setDrawStateChangedCallback(DrawListener drawListener) {
        this.drawListener = drawListener;
    }

    /**
     * bindItems and every pass use the new array's length, so it changes how many cells are drawn
     * and measured.
     */
    public final void setMLuckGiftGroups(DrawCell[] baseItemBuilderArr) {
        Intrinsics.checkNotNullParameter(baseItemBuilderArr, "<set-?>");
        this.mLuckGiftGroups = baseItemBuilderArr;
    }

    /**
     * Writes the same field as setCallback but rejects null.
     */
    public final void setonPrizeDataCallBack(LuckyDrawListener cateActionListener) {
        Intrinsics.checkNotNullParameter(cateActionListener, "li");
        this.callback = cateActionListener;
    }

    public final int getAnimValue() {
        return this.animValue;
    }

    public final int getBottomPaddingDp() {
        return this.bottomPaddingDp;
    }

    public final int getPassCount() {
        return this.passCount;
    }

    public final boolean getItemAsChildView() {
        return this.itemAsChildView;
    }

    public final float getItemScale() {
        return this.itemScale;
    }

    public final int getLeftPaddingDp() {
        return this.leftPaddingDp;
    }

    public final String getMDrawRule() {
        return this.mDrawRule;
    }

    public final int getMHeighMeasure() {
        return this.mHeighMeasure;
    }

    public final int getMHeighMeasureSpec() {
        return this.mHeighMeasureSpec;
    }

    public final int getMWidthMeasure() {
        return this.mWidthMeasure;
    }

    public final int getMWidthMeasureSpec() {
        return this.mWidthMeasureSpec;
    }

    public final int getRightPaddingDp() {
        return this.rightPaddingDp;
    }

    public final int getSpaceColumnDividerDp() {
        return this.spaceColumnDividerDp;
    }

    public final int getSpaceLinesDividerDp() {
        return this.spaceLinesDividerDp;
    }

    public final int getTopPaddingDp() {
        return this.topPaddingDp;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public final void setBottomPaddingDp(int bottomPaddingDp) {
        this.bottomPaddingDp = bottomPaddingDp;
    }

    public final void setPassCount(int value) {
        this.passCount = value;
    }

    public final void setItemAsChildView(boolean itemAsChildView) {
        this.itemAsChildView = itemAsChildView;
    }

    public final void setItemScale(float itemScale) {
        this.itemScale = itemScale;
    }

    public final void setLeftPaddingDp(int leftPaddingDp) {
        this.leftPaddingDp = leftPaddingDp;
    }

    public final void setMDrawRule(String mDrawRule) {
        this.mDrawRule = mDrawRule;
    }

    public final void setMHeighMeasure(int mHeighMeasure) {
        this.mHeighMeasure = mHeighMeasure;
    }

    public final void setMHeighMeasureSpec(int mHeighMeasureSpec) {
        this.mHeighMeasureSpec = mHeighMeasureSpec;
    }

    public final void setMWidthMeasure(int mWidthMeasure) {
        this.mWidthMeasure = mWidthMeasure;
    }

    public final void setMWidthMeasureSpec(int mWidthMeasureSpec) {
        this.mWidthMeasureSpec = mWidthMeasureSpec;
    }

    /**
     * Rebinds the cells and refreshes the button from the new data right away. Layout does not
     * need to run again.
     */
    public final void setPrizeInfo(LuckyDrawData luckyDrawData) {
        Intrinsics.checkNotNullParameter(luckyDrawData, "luckyDrawData");
        this.luckyDrawData = luckyDrawData;
        rebuildItems();
    }

    public final void setRightPaddingDp(int rightPaddingDp) {
        this.rightPaddingDp = rightPaddingDp;
    }

    public final void setSpaceColumnDividerDp(int spaceColumnDividerDp) {
        this.spaceColumnDividerDp = spaceColumnDividerDp;
    }

    public final void setSpaceLinesDividerDp(int spaceLinesDividerDp) {
        this.spaceLinesDividerDp = spaceLinesDividerDp;
    }

    public final void setTopPaddingDp(int topPaddingDp) {
        this.topPaddingDp = topPaddingDp;
    }

    // rethrows checked exceptions (JSONObject.put) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
