/*
 * VEditLayout is the edit-mode bar of a toolbar: a ViewGroup that starts GONE and holds a left and
 * a right button group, a center title, a subtitle created only when first given text, and an
 * optional custom view that takes the center title's place. onMeasure limits each button to about
 * 30% of the available width and gives the title the width left after reserving twice the wider
 * button. onLayout then puts the buttons at the two edges and centers the title, or stacks the
 * title over the subtitle. The constructor resolves the title color resource before it creates the
 * children that use it. Title setters keep the visibility, ellipsizing, accessibility description
 * and the toolbar's title callback in step.
 */
package com.torviria.widget.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.view.VEditButtonViewGroup;
import androidx.appcompat.widget.view.VFontLimitedTextView;
import androidx.appcompat.widget.view.VToolbarFrameLayoutMergVCheckBox;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.ViewUtils;
import com.vivo.account.AccountHelper;

import app.share2.ToolbarAttrs;
import app.share2.ToolbarStyleUtils;
import app.collapse.CollapseUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

/**
 * The color methods near the end implement ISystemColorRom14; each one re-applies the title and
 * subtitle colors from titleColorResId and subTitleColorResId.
 */
public class VEditLayout extends ViewGroup implements VThemeIconUtils.ISystemColorRom14 {
    public final Context context;

    /**
     * Never null, because the constructor passes it through Objects.requireNonNull. It supplies
     * the responsive device type, ROM version, behavior flags and the title callback that most
     * methods read.
     */
    public final VToolbar toolbar;

    //工具栏的"编辑"状态左侧按钮
    public VEditButtonViewGroup leftButton;
    //工具栏的"编辑"状态右侧按钮
    public VEditButtonViewGroup rightButton;
    //中间标题，"编辑"状态时显示
    public VFontLimitedTextView centerTitle;
    //中间副标题，"编辑"状态时显示
    public VFontLimitedTextView centerSubTitle;
    //定制的中间标题视图
    public View customTitleView;

    //标题是否居中
    public boolean titleCentered;

    /**
     * Starts from a boolean resource in initDefStyle. setSecondTitleHorLineVisibility changes it
     * and invalidates only when the value actually differs.
     */
    public boolean secondTitleHorLineVisible;

    /**
     * Built once in initDefStyle with dithering and anti-aliasing turned on.
     */
    public Paint paint;

    //“编辑”按钮(即左右按钮)距顶部的偏移值，实际显示在按钮的中心，值越大，按钮越下移
    public int buttonTopOffset;

    //编辑模式下，主标题的资源id
    public int titleColorResId = 0;
    //编辑模式下，编辑状态时的副标题的资源id
    public int subTitleColorResId = 0;

    /**
     * The color, alpha and maximum alpha below are changed only through their setters, and each
     * setter invalidates the view only when the stored value changes.
     */
    public int secondTitleHorLineColor;
    public int secondTitleHorLineAlpha;
    public int secondTitleHorLineMaxAlpha;

    /**
     * Recomputed from ToolbarStyleUtils.getTitleTopMargin on every layout of a title child. It is
     * the gap between the title and the subtitle when the two are stacked.
     */
    public int subTitleTopOffset;
    /**
     * Recomputed on every layout of a title child. It shifts the stacked title and subtitle
     * vertically and is not used when only one line is shown.
     */
    public int titleOffsetY;

    // 标题是否只显示数字
    public boolean onlyShowNumbers = false;
    /**
     * The last full text passed to setCenterTitleText. Number-only shortening during layout and
     * setEditOnlyShowNumber both start again from this text, not from what the title view
     * currently shows.
     */
    public CharSequence centerTitleText;
    /**
     * Holds only the UI_MODE_NIGHT_MASK bits, so onConfigurationChanged reacts to day/night
     * switches and ignores other uiMode changes.
     */
    public int uiMode;
    /**
     * Null means the ellipsis is picked automatically (middle when the title has a digit,
     * otherwise end). A non-null value set through setCenterTitleEllpsizedCustom overrides that
     * choice.
     */
    public TruncateAt centerTitleEllipsize;

    /**
     * Initialization order matters. titleCentered must be known before the title's gravity is set.
     * initDefStyle must set titleColorResId before ensureChildViews_initStep0 colors the title. A
     * null toolbar throws NullPointerException before any child exists.
     */
    public VEditLayout(Context context, AttributeSet attributeSet, VToolbar vToolbar) {
        super(context, attributeSet,  0, 2131952036);
        this.context = context;
        this.toolbar = Objects.requireNonNull(vToolbar);
        uiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        // The centering default is the result of d_2.isCompatibleRom. It decides the gravity of
        // the title created below and whether layout centers the title across the full width or
        // places it beside the left button.
        titleCentered = d_2.isCompatibleRom(context);

        initEditlayoutParams();
        initDefStyle(attributeSet);

        ensureChildViews_initStep0();
    }

    /**
     * The layout is created GONE, so its parent does not measure or draw it until its visibility
     * is changed. It fills the parent in both directions.
     */
    private void initEditlayoutParams() {

        // The vertical button offset comes from one of two dimension resources, depending on
        // whether AccountHelper reports a tablet device.
        if (AccountHelper.isDeviceType("tablet")) {
            buttonTopOffset = c_2.getDimensionPixelSize(2131168396, context);
        } else {
            buttonTopOffset = c_2.getDimensionPixelSize(2131168253, context);
        }

        setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);

        // A ViewGroup skips onDraw by default. Clearing willNotDraw makes onDraw run for this
        // layout.
        setWillNotDraw(false);

        // A fixed id lets the toolbar's view hierarchy find this layout by id.
        setId(R.id.edit_layout_id);
        setBackground(null);
    }

    /**
     * Reads the second-title line flag and the style attributes that supply the title and subtitle
     * color resources.
     */
    private void initDefStyle(AttributeSet attributeSet) {
        final Context context = this.context;
        boolean isSecondTitleHorLine = false;
        // If the flag resource is missing, or reading it throws, the line stays hidden.
        try {
            if (c_2.isValidResId(2131034124)) {
                isSecondTitleHorLine = context.getResources().getBoolean(2131034124);
            }
        } catch (Exception e) {
            isSecondTitleHorLine = false;
        }

        secondTitleHorLineVisible = isSecondTitleHorLine;
        c_2.getDimensionPixelSize(2131168298, context);

        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);

        // The attributes are read against ToolbarAttrs.CHECKBOX_STYLEABLE with a default style
        // attribute. applyStyleAttributes receives false because the children do not exist yet, so
        // icon colors are not applied at this point.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ToolbarAttrs.CHECKBOX_STYLEABLE, 2130970951, 0);

        applyStyleAttributes(typedArray, false);
        // The array is recycled here because applyStyleAttributes only recycles arrays that it
        // obtains itself.
        typedArray.recycle();
    }

    /**
     * Creates the center title and the two button groups. The subtitle is not created here;
     * setCenterSubTitleText creates it when it first receives non-empty text.
     */
    private void ensureChildViews_initStep0() {
        final Context context = this.context;
        final int dp2px = c_2.getDimensionPixelSize(2131168248, context);
        // The title gets no vertical padding when d_2 reports both ROM 16 or newer and Burmese as
        // the language. In every other case it gets the dimension read just above at top and
        // bottom.
        final int paddingTopBottom = (d_2.isRomVersionAtLeast16(getContext()) && c_2.isBurmeseLanguage(getContext()))
                ? 0
                : dp2px;

        // ensure centerTitle
        final VFontLimitedTextView centerTitle = new VFontLimitedTextView(context, 2130970951);
        this.centerTitle = centerTitle;
        centerTitle.setId(R.id.toolbar_edit_center_title);
        final int initGravity = titleCentered ? Gravity.CENTER : Gravity.START;
        ViewUtils.setGravityValue(initGravity, centerTitle);

        {
            final VToolbar toolbar = this.toolbar;
            ToolbarStyleUtils.applyFontScaleLevels(toolbar, this);
            // The method returns a pair of pixel sizes. The second one becomes the text size, and
            // the pair is used as auto-size presets only on ROM 16+ when the toolbar asks for OS
            // text auto-size.
            final float[] tempAutoAdjustTextSize = get_CenterTitleTextSize(toolbar);
            ViewUtils.setTextSizeIfChanged(centerTitle, 0, tempAutoAdjustTextSize[1]);
            final boolean isRom16 = d_2.isRomVersionAtLeast16(toolbar.getContext());
            if (isRom16 && toolbar.isOSTextAutoSizeStyle) {
                ViewUtils.setAutoSizePresetSizes(centerTitle, tempAutoAdjustTextSize);
            }
        }
        // titleColorResId was already filled in by applyStyleAttributes inside initDefStyle, which
        // ran earlier in the constructor.
        ViewUtils.setTextColorValue(centerTitle, c_2.getColor(context, this.titleColorResId));
        centerTitle.setPadding(centerTitle.getPaddingLeft(), paddingTopBottom, getPaddingRight(), paddingTopBottom);
        centerTitle.setMaxLines(c_2.getInteger(2131427428, context));

        //省略号显示逻辑
        refreshCenterTitleEllpsized();

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Children are added as title, left button, right button, and that order is also their
        // drawing order.
        addView(centerTitle, params);

        this.leftButton = new VEditButtonViewGroup(context, toolbar);
        leftButton.setId(R.id.toolbar_left_button);
        ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(leftButton, params1);

        rightButton = new VEditButtonViewGroup(context, toolbar);
        rightButton.setId(R.id.toolbar_right_button);
        ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(rightButton, params2);
    }

    /**
     * Has no effect when a custom ellipsize is set or the title has not been created yet.
     */
    private void refreshCenterTitleEllpsized() {
        if (centerTitle != null && centerTitleEllipsize == null) {
            CharSequence title = centerTitle.getText();
            // The digit pattern is compiled once and stored in the static field
            // AccountHelper.digitPattern, so every instance shares it.
            if (AccountHelper.digitPattern == null) {
                AccountHelper.digitPattern = Pattern.compile("\\d");
            }
            // Any single digit anywhere picks MIDDLE. For example "3 selected" is shortened in the
            // middle and keeps both ends, while "Select items" is cut at the end.
            if (AccountHelper.digitPattern.matcher(title).find()) {
                centerTitle.setEllipsize(TruncateAt.MIDDLE);// 中间省略
            } else {
                centerTitle.setEllipsize(TruncateAt.END);// 尾部省略
            }
        }
    }

    /**
     * Runs at the end of every layout, but only when number-only mode is on. A title made only of
     * its number, or a null title, leaves the shown text as it is.
     */
    private void checkIfOnlyShowNumbers(CharSequence title) {
        if (!onlyShowNumbers) {
            return;
        }

        // 显示“1/10”
        String x10 = null;
        if (title != null) {
            // The "a/b" form is tried first, so "Selected 3/10 items" yields "3/10". If that is
            // not found, the first run of digits is used, so "12 items" yields "12".
            Matcher m10 = Pattern.compile("\\d+/\\d+").matcher(title);
            if (m10 != null && m10.find()) {
                x10 = m10.group();
            }
        }

        // 只显示数字
        String x = x10;
        if (x == null && title != null) {
            Matcher m = Pattern.compile("\\d+").matcher(title);
            if (m != null && m.find()) {
                x = m.group();
            }
        }

        if (x != null) {
            // When the number is the whole title, for example "3/10", nothing is replaced.
            if (!x.contentEquals(title)) {
                showTitleWithNumber(title, x);
            }
        }
        TorviRiaLog.logDebug("TAG", "checkIfOnlyShowNumbers");
    }

    /**
     * Replaces the shown title with just the number, but only when the full title is wider than
     * the title's usable width.
     */
    private void showTitleWithNumber(CharSequence title, String titleNum) {
        float titleNumWidth = centerTitle.getPaint().measureText(title.toString());
        // The usable width is the title's max width minus its horizontal padding. With a max width
        // of 300 and padding of 20 on each side that gives 260, so a title that measures 310 is
        // cut down to its number.
        float centerTitleTotalWidth = centerTitle.getMaxWidth() - centerTitle.getPaddingLeft() - centerTitle.getPaddingRight();
        // The text-equality check avoids calling setText again when the number is already shown,
        // since setText during layout would request yet another layout.
        if (titleNumWidth > centerTitleTotalWidth && !TextUtils.equals(centerTitle.getText(), titleNum)) {
            centerTitle.setText(titleNum);
            // centerTitleText keeps the full title, so setEditOnlyShowNumber later re-applies the
            // original text; the shown text is only replaced when it differs from the number.
        }
    }

    /**
     * Applies the title's font weight once per view. The tag marks that it was done, and an
     * invisible title is skipped so the weight is applied on a later call once the title is
     * visible.
     */
    private void ensureCenterTitle_initStep1(TextView centerTitle) {
        if (!ViewUtils.isVisible(centerTitle)
                || AccountHelper.asBoolean(ViewUtils.getTagValue(R.id.toolbar_edit_title_tag, centerTitle), false)
        ) {
            return;
        }
        ViewUtils.setTagValue(true, R.id.toolbar_edit_title_tag, centerTitle);
        // Weight rules: domestic builds use 700 for device type 2 and 500 otherwise. Other builds
        // use weight 75 unless the device type is 2 on ROM 16 or newer, in which case they use the
        // Rom14 setter with 60.
        boolean tempFontWeightLevel6 = toolbar.getResponsiveState().deviceType == 2;
        if (AccountHelper.isDomestic()) {
            TextWeightUtils.applyTextWeight(centerTitle, tempFontWeightLevel6 ? 700 : 500);
        } else if (!tempFontWeightLevel6 || toolbar.getRomVersion() < 16.0f) {
            TextWeightUtils.setTextWeight75(centerTitle);
        } else {
            TextWeightUtils.setTextWeightRom14(centerTitle, 60);
        }
    }

    public TextView getCenterTitle() {
        return centerTitle;
    }

    public TextView getCenterSubTitleView() {
        return centerSubTitle;
    }

    /**
     * Rebuilds the accessibility setup. The layout itself is focusable and speaks the combined
     * title text, the title views are not focusable, and the two buttons stay separately
     * focusable.
     */
    private void refreshTalkback() {
        ViewUtils.setFocusableState(this, true);
        View centerTitleChild = customTitleView != null ? customTitleView : centerTitle;
        ViewUtils.setFocusableState(centerTitleChild, false);
        ViewUtils.setFocusableState(centerSubTitle, false);

        ViewUtils.setFocusableState(leftButton, true);
        ViewUtils.setFocusableState(rightButton, true);
        ViewUtils.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES, leftButton);
        ViewUtils.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES, rightButton);
        ViewUtils.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO, centerTitleChild);

        List<View> childViews = new ArrayList<>();
        // A visible custom view is the only text source. Without one, the title and subtitle are
        // used, and only when the title is visible.
        if (!ToolbarStyleUtils.isChildVisible(this, customTitleView)) {
            if (ToolbarStyleUtils.isChildVisible(this, centerTitle)) {
                childViews.add(centerTitle);
                childViews.add(centerSubTitle);
            }
        } else {
            childViews.add(centerTitleChild);
        }

        // Non-blank texts are joined with a comma and no space. For example a title "3 selected"
        // and a subtitle "Photos" give "3 selected,Photos".
        CharSequence tempEditLayoutContentDescription = "";
        for (int i = 0; i < childViews.size(); i++) {
            View view = (View) d_2.getOrNull(i, childViews);

            // This check also drops a subtitle that was never created or is hidden, even though it
            // was added to the list.
            if (ToolbarStyleUtils.isChildVisible(this, view)) {
                CharSequence ssb = ViewUtils.getAccessibilityText(view);
                // Despite its name this flag is true when the text is blank, and blank texts are
                // skipped.
                boolean tempIsCharSequenceNotBlank = AccountHelper.isBlank("" + ssb);
                boolean tempIsCharSequenceBlank = AccountHelper.isBlank("" + tempEditLayoutContentDescription);
                if (!tempIsCharSequenceNotBlank) {
                    if (tempIsCharSequenceBlank)
                        tempEditLayoutContentDescription = ssb;
                    else {
                        String divider = ",";
                        tempEditLayoutContentDescription = tempEditLayoutContentDescription + divider + ssb;
                    }
                }
            }
        }
        setContentDescription(tempEditLayoutContentDescription);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
		// Buttons are laid out before the titles because a title that is not centered reads the
		// left button's new bounds.
		layoutChildBtn(leftButton);//左侧按钮
		layoutChildBtn(rightButton);//右侧按钮
        layoutChildTitle_Sub(centerTitle);//中间标题
        layoutChildTitle_Sub(centerSubTitle);//中间副标题

        layoutChildTitle_Sub(customTitleView);//中间定制的标题

        // The number check runs last, after the title has been measured and given its max width,
        // because showTitleWithNumber compares the text against that width.
        checkIfOnlyShowNumbers(centerTitleText);
    }

	/**
	 * 布局编辑状态下左右按钮
	 */
	private void layoutChildBtn(View childView) {
        //左右按钮
        if (!ToolbarStyleUtils.isChildVisible(this, childView)) {
            return;
        }

		// Vertical position is centered and then moved down by buttonTopOffset. For a height of 56
		// and a button of 40, top is 8 plus the offset.
		int measuredWidth = getMeasuredWidth();
		int measuredHeight = getMeasuredHeight();

		final int paddingLeft = getPaddingLeft();
		final int paddingRight = getPaddingRight();

		measuredWidth = measuredWidth - paddingRight;

		final int height = childView.getMeasuredHeight();
        final int width = childView.getMeasuredWidth();

		Rect rect = new Rect();
        rect.top = (measuredHeight - height) / 2 + buttonTopOffset;
        rect.bottom = rect.top + height;

        // isLayoutRtl is true for a left-to-right layout. In that case, with a width of 400,
        // padding of 16 and a button of 80, the left button takes [16,96] and the right button
        // [304,384]. The sides swap for right-to-left.
        final boolean isLayoutRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
        if (childView == leftButton) {
            rect.left = isLayoutRtl ? paddingLeft : (measuredWidth - width);
            rect.right = isLayoutRtl ? (paddingLeft + width) : measuredWidth;
        } else if (childView == rightButton) {
            rect.left = isLayoutRtl ? (measuredWidth - width) : paddingLeft;
            rect.right = isLayoutRtl ? measuredWidth : (paddingLeft + width);
        }

        childView.layout(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * 布局编辑状态下中间标题/副标题
     */
    private void layoutChildTitle_Sub(View childView) {
        //中间标题/副标题
        if (!ToolbarStyleUtils.isChildVisible(this, childView)) {
            return;
        }
        // The stacked arrangement depends on which of the three title views are visible right now,
        // so this is recomputed for every child.
        boolean centerTitleVisibility = ToolbarStyleUtils.isChildVisible(this, centerTitle);
        boolean centerSubTitleVisibility = ToolbarStyleUtils.isChildVisible(this, centerSubTitle);
        boolean isCustomTitleViewVisibile = ToolbarStyleUtils.isChildVisible(this, customTitleView);

        VToolbar vToolbar = toolbar;
        {
            final int titleTopMargin = ToolbarStyleUtils.getTitleTopMargin(vToolbar, centerSubTitleVisibility);
            this.subTitleTopOffset = titleTopMargin;
        }
        {
            final Context context = vToolbar.getContext();
            // Overseas builds pick one of two offset dimensions depending on whether the ROM
            // version is below 7.
            if (app.viewutils.ViewUtils.isOverSeas()) {
                final boolean isRom14 = (vToolbar.getRomVersion() < 7.0f);
                final int titleOffsetY = isRom14 ? 2131168375 : 2131168376;
                this.titleOffsetY = c_2.getDimensionPixelOffset(titleOffsetY, context);
            } else {
                this.titleOffsetY = c_2.getDimensionPixelOffset(0, context);
            }
        }

        final int measuredWidth = getMeasuredWidth();
        final int measuredHeight = getMeasuredHeight();

        // A child's minimum width counts even if it measured narrower, so a short title still gets
        // its minimum width.
        final int width = Math.max(childView.getMeasuredWidth(), childView.getMinimumWidth());
        final int height = childView.getMeasuredHeight();
		
        Rect rect = new Rect();
        // Stacked case: the subtitle is visible together with the center title or the custom view.
        // The custom view, if one is set, stands in for the title in the height sums.
        if (centerSubTitleVisibility && (centerTitleVisibility || isCustomTitleViewVisibile)) {
            final View statusView = customTitleView != null ? customTitleView : centerTitle;
            int rectHeight = ViewUtils.getMeasuredSize(statusView)[1] + subTitleTopOffset;
            final int subTitleTextArrayHeight = rectHeight + ViewUtils.getMeasuredSize(centerSubTitle)[1];
            final float textLineHeightTotal = ToolbarStyleUtils.getTextLineHeight(vToolbar, statusView);
            // When everything fits, the block is centered. For a height of 56, a title of 24, a
            // gap of 4 and a subtitle of 16, the total is 44 and top is 6. When it does not fit
            // and the line height is known, the block is pulled up by 13% of the line height.
            if (textLineHeightTotal != 0f && measuredHeight < subTitleTextArrayHeight) {
                rect.top = 0 - (int) (0.13f * textLineHeightTotal);
            } else {
                rect.top = Math.round((measuredHeight - subTitleTextArrayHeight) / 2.0f);
            }
            //统一状态下只设置一次
            if (childView == centerTitle || childView == customTitleView) {
                rect.top = rect.top;
                rect.bottom = rect.top + height;
            } else if (childView == centerSubTitle) {
                //副标题为单行高度时中间标题的偏移值
                if (textLineHeightTotal != 0f) {
                    if (measuredHeight < subTitleTextArrayHeight) {
                        // When everything does not fit, the subtitle moves down by the larger of
                        // (height minus subtitle height) and 1.25 line heights. With a line height
                        // of 20, a height of 40 and a subtitle of 16, top -2 plus max(24,25) gives
                        // 23.
                        final int subTitle_TOP_ALPHA_LINEHEIGHT = (int) (textLineHeightTotal * 1.25f);
                        final int subTitle_VisiableHeight = measuredHeight - ViewUtils.getMeasuredSize(centerSubTitle)[1];
                        final int subTitleHeight = Math.max(subTitle_VisiableHeight, subTitle_TOP_ALPHA_LINEHEIGHT);
                        rect.top += subTitleHeight;
                    } else {
                        rect.top += ViewUtils.getMeasuredSize(statusView)[1];
                    }
                } else {
                    rect.top += ViewUtils.getMeasuredSize(statusView)[1] + subTitleTopOffset;
                }
                rect.bottom = rect.top + height;
            }
            rect.offset(0, titleOffsetY);
        } else {
            // With a single line, the child is simply centered vertically and titleOffsetY is not
            // applied.
            rect.top = Math.round((measuredHeight - height) / 2.0f);
            rect.bottom = rect.top + height;
            rect.offset(0, 0);
        }
        if (titleCentered) {
            // Centering uses the full width and ignores the buttons. A width of 400 and a title of
            // 200 give [100,300].
            rect.left = Math.round((measuredWidth - width) / 2.0f);// 标题居中，允许位置左右遮挡
            rect.right = Math.round((measuredWidth + width) / 2.0f);// 标题居中，允许位置左右遮挡
        } else {
            // In a left-to-right layout the title starts at the left button's right edge.
            // Otherwise it ends at the left button's left edge. Both read bounds the button got
            // earlier in this layout pass.
            final boolean isLayoutRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
            rect.left = leftButton.getRight();
            rect.right = rect.left + width;
            if (!isLayoutRtl) {
                rect.right = leftButton.getLeft();
                rect.left = rect.right - width;
            }
        }
        childView.layout(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Picks a pair of text-size dimensions from the build region, the responsive device type and
     * the ROM version, and returns them in pixels. Some branches use the same resource for both
     * entries, so the size stays fixed there.
     */
    private float[] get_CenterTitleTextSize(VToolbar vToolbar) {
        final int[] fontLevels = new int[2];
        final Context context = vToolbar.getContext();
        final float romVersion = vToolbar.getRomVersion();
        boolean tempReachFontLevel = vToolbar.getResponsiveState().deviceType == 2;
        if (AccountHelper.isDomestic()) {
            if (tempReachFontLevel) {
                fontLevels[0] = 2131168425;
                fontLevels[1] = 2131168423;
            } else if (romVersion >= 7.0) {
                fontLevels[0] = 2131168440;
                fontLevels[1] = 2131168438;
            } else {
                fontLevels[0] = 2131168443;
                fontLevels[1] = 2131168443;
            }
        } else {
            if (tempReachFontLevel) {
                if (romVersion >= 16.0f) {
                    fontLevels[0] = 2131168424;
                    fontLevels[1] = 2131168422;
                } else if (romVersion >= 14.0f) {
                    fontLevels[0] = 2131168427;
                    fontLevels[1] = 2131168427;
                } else {
                    fontLevels[0] = 2131168426;
                    fontLevels[1] = 2131168426;
                }
            } else {
                if (romVersion >= 16.0) {
                    fontLevels[0] = 2131168260;
                    fontLevels[1] = 2131168259;
                } else if (romVersion >= 15.0) {
                    fontLevels[0] = 2131168262;
                    fontLevels[1] = 2131168262;
                } else if (romVersion >= 14.0) {
                    fontLevels[0] = 2131168261;
                    fontLevels[1] = 2131168261;
                } else {
                    fontLevels[0] = 2131168261;
                    fontLevels[1] = 2131168261;
                }
            }
        }
        return new float[]{
                c_2.getDimensionPixelSize(fontLevels[0], context),
                c_2.getDimensionPixelSize(fontLevels[1], context),
        };
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets this layout's own size from the parent's specs. Children are then
        // measured one by one, and hidden children keep their old sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Buttons are measured before the titles because the title width is what remains after
        // subtracting twice the wider button's measured width.
        measureChild(this.leftButton, widthMeasureSpec, heightMeasureSpec);
        measureChild(rightButton, widthMeasureSpec, heightMeasureSpec);
        measureChild(centerTitle, widthMeasureSpec, heightMeasureSpec);
        measureChild(centerSubTitle, widthMeasureSpec, heightMeasureSpec);

        measureChild(customTitleView, widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public void measureChild(View childView, int widthMeasureSpec, int heightMeasureSpec) {
        if (!ToolbarStyleUtils.isChildVisible(this, childView)) {
            return;
        }
        final int[] paddingHorizontal = {getPaddingStart(), getPaddingEnd()};
        final int[] paddingVertical = {getPaddingTop(), getPaddingBottom()};

        // Content size is the spec size minus this layout's padding on each axis.
        final int contentMaxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingHorizontal[0] - paddingHorizontal[1];
        final int contentMaxHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingVertical[0] - paddingVertical[1];

        final int[] marginHorizontal = new int[2];
        {
            Rect rect = ViewUtils.getMarginRect(childView);
            marginHorizontal[0] = rect.left;
            marginHorizontal[1] = rect.right;
        }
        ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();

        // This spec is an EXACTLY spec of the content height. It serves as the parent spec for the
        // child's height, so MATCH_PARENT gets the full content height and WRAP_CONTENT gets at
        // most that. The variable is reused later for the width spec.
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(contentMaxHeight, MeasureSpec.EXACTLY);
        int childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(childWidthMeasureSpec, 0, layoutParams.height);

        if (childView == leftButton || childView == rightButton) {
            // Both buttons get the same cap, which is the larger of the two computed by
            // getButtonWidth_setMaxWidth. The button group receives it as its inner child's max
            // width.
            int tempButtonMaxWidth = getButtonWidth_setMaxWidth();
            ((VEditButtonViewGroup) childView).setChildViewMaxWidth(tempButtonMaxWidth);
            final int childWidthSpec = MeasureSpec.makeMeasureSpec(tempButtonMaxWidth, MeasureSpec.EXACTLY);
            final int widthUsed = marginHorizontal[0] + marginHorizontal[1];
            childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(childWidthSpec, widthUsed, layoutParams.width);
            childView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            // If two buttons at the cap would not fit in the content width, another layout is
            // scheduled for the next frame.
            if ((tempButtonMaxWidth * 2) > contentMaxWidth) {
                requestLayoutNextFrame();
            }
        } else if (childView == centerTitle || childView == centerSubTitle || childView == customTitleView) {
            // Reserving twice the wider button keeps the title's free space symmetric. With a
            // content width of 368 and buttons of 90 and 70, the title gets 368-180=188.
            int calculatedTitleWidth = contentMaxWidth - Math.max(leftButton.getMeasuredWidth(), rightButton.getMeasuredWidth()) * 2;
            ViewUtils.setMaxWidth(calculatedTitleWidth, childView);
            // A negative width means the buttons alone fill the row. A layout is then scheduled
            // for the next frame, when the sizes may have settled.
            if (calculatedTitleWidth < 0) {
                requestLayoutNextFrame();
            }
            final int childWidthSpec = MeasureSpec.makeMeasureSpec(calculatedTitleWidth, MeasureSpec.EXACTLY);
            childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(childWidthSpec, 0, layoutParams.width);
            childView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }
    }

    /**
     * Computes the width cap for the edit buttons from the toolbar's width.
     */
    private int getButtonWidth_setMaxWidth() {
        final int[] marginHorizontal = new int[2];
        {
            Rect rect = ViewUtils.getMarginRect(this);
            marginHorizontal[0] = rect.left;
            marginHorizontal[1] = rect.right;
        }
        // The base width falls back from the toolbar's laid-out width to its measured width, and
        // then to this layout's own measured width plus margins. The next fallback applies only
        // when the earlier value is zero or less.
        int contentMaxWidth = toolbar.getWidth();
        if (contentMaxWidth <= 0) {
            contentMaxWidth = toolbar.getMeasuredWidth();
        }
        {
            int selfAreaWidth = getMeasuredWidth() + marginHorizontal[0] + marginHorizontal[1];
            if (contentMaxWidth <= 0) {
                contentMaxWidth = selfAreaWidth;
            }
        }

        int maxWidthLeftBtn = 0;
        if (ToolbarStyleUtils.isChildVisible(this, leftButton)) {
            int leftButtonChildStartEdgeEndValue = leftButton.getCurChildPaddingStartEndCount();
            int layoutSpace = contentMaxWidth - (marginHorizontal[0] + marginHorizontal[1] + leftButtonChildStartEdgeEndValue);
            // Each visible button gets 30% of the base width left after margins and its own child
            // padding, and then the padding is added back. With a base of 400, no margins and
            // padding of 24: round(0.3*376)=113, plus 24 gives 137.
            int mContentMaxWidth = Math.round(layoutSpace * 0.3f);// 初始最大分配为该层总长度的30%
            maxWidthLeftBtn = mContentMaxWidth + leftButton.getCurChildPaddingStartEndCount();
        }

        int maxWidthRightBtn = 0;
        if (ToolbarStyleUtils.isChildVisible(this, rightButton)) {
            int rightButtonChildStartEdgeEndValue = rightButton.getCurChildPaddingStartEndCount();
            int layoutSpace = contentMaxWidth - (marginHorizontal[0] + marginHorizontal[1] + rightButtonChildStartEdgeEndValue);
            int mContentMaxWidth = Math.round(layoutSpace * 0.3f);// 初始最大分配为该层总长度的30%
            maxWidthRightBtn = mContentMaxWidth + rightButton.getCurChildPaddingStartEndCount();
        }
        // Returns the larger of the two caps, or 0 when neither button is visible.
        return Math.max(maxWidthLeftBtn, maxWidthRightBtn);
    }

    /**
     * Does nothing while this layout is hidden. Otherwise it defers a fresh layout pass to the
     * next animation frame.
     */
    private void requestLayoutNextFrame() {
        if (!ViewUtils.isVisible(this)) {
            return;
        }
        postOnAnimation(() -> {
            // If a layout is already pending, that pass will re-measure anyway, so a second
            // request is skipped.
            if (isLayoutRequested()) {
                return;
            }
            // forceLayout marks this view so the coming pass re-measures it even if the specs are
            // unchanged, and requestLayout sends the request up the tree.
            forceLayout();
            requestLayout();
            TorviRiaLog.logDebug("TAG", "measureChild_001");
        });
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        VToolbar vToolbar = this.toolbar;
        if (vToolbar != null) {
            ToolbarStyleUtils.applySystemIconColor(context, vToolbar, this);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Refreshes the automatic ellipsis on every configuration change. A custom ellipsize is
        // left as it is.
        refreshCenterTitleEllpsized();

        int newConfigUiMode = newConfig.uiMode;
        VToolbar vToolbar = this.toolbar;
        // Colors are re-applied only when the toolbar allows it and the day/night bits actually
        // changed. The new night bits are stored first, so the same change is not handled twice.
        if (vToolbar.refreshOnUiModeChange && (uiMode != (newConfigUiMode & Configuration.UI_MODE_NIGHT_MASK))) {
            uiMode = newConfigUiMode & Configuration.UI_MODE_NIGHT_MASK;
            ToolbarStyleUtils.applySystemIconColor(context, vToolbar, this);
        }
        // Font-scale limits are applied again on every configuration change, because the font
        // scale may have changed.
        ToolbarStyleUtils.applyFontScaleLevels(vToolbar, this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTitleTextLine(canvas);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean draw = super.drawChild(canvas, child, drawingTime);
        if (CollapseUtils.debugCollapse) {
            TorviRiaLog.logDebug(VEditLayout.class.getSimpleName(), "drawChild: sb = " + new StringBuffer()
                    .append(" drawChild = " + draw + ";")
                    .append(" canvas = " + (AccountHelper.getSimpleClassName(canvas) + "@" + canvas.hashCode()) + ";")
                    .append(" child = " + c_2.getViewIdEntryName(child) + ";")
                    .append(" drawingTime = " + drawingTime + ";")
            );
        }
        // While the toolbar sets forceChildInvalidate, every child is invalidated right after it
        // is drawn, so children redraw on every frame.
        if (this.toolbar.forceChildInvalidate) {
            child.invalidate();
        }
        return draw;
    }

    private void drawTitleTextLine(Canvas canvas) {
    }

    /**
     * Resolves the title color resource from the title text appearance (attribute index 1, with a
     * default) and the subtitle color resource from a fixed resource.
     */
    public void applyStyleAttributes(TypedArray typedArray, boolean isClassStyleAttributes) {
        // With a null array, the method obtains one from the default style itself and recycles it
        // before returning. An array passed in by the caller stays the caller's to recycle.
        final boolean isTempEditLayoutTypedArray = (typedArray == null);
        final Context context = this.context;
        final TypedArray tempEditLayoutTypedArray = isTempEditLayoutTypedArray
                ? context.obtainStyledAttributes(null, ToolbarAttrs.CHECKBOX_STYLEABLE, 2130970951, 0)
                : typedArray;

        final int centerTitleTextAppearance = tempEditLayoutTypedArray.getResourceId(1, 2131101317);
        this.titleColorResId = ToolbarStyleUtils.getTitleTextColorResolved(this.toolbar, centerTitleTextAppearance);

        this.subTitleColorResId = ToolbarStyleUtils.getTitleTextColorRes(this.toolbar, 2131101299);

        if (isTempEditLayoutTypedArray) {
            tempEditLayoutTypedArray.recycle();
        }
        // Passing true also applies the system icon colors right away, which needs the child views
        // to exist.
        if (isClassStyleAttributes) {
            ToolbarStyleUtils.applySystemIconColor(context, this.toolbar, this);
        }
    }

    @RestrictTo(LIBRARY)
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        ToolbarStyleUtils.applyFontScaleLevels(this.toolbar, this);

        // Children may draw outside this layout's bounds. The stacked title can get a negative top
        // in layout, and this keeps it from being clipped.
        setClipChildren(false);
    }

    @RestrictTo(LIBRARY)
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When the toolbar says its sub views are not clickable and the touch lands on either
        // button, the event is intercepted. From a DOWN event on, the gesture goes to this layout
        // and the buttons never get it. Otherwise the default interception applies.
        if (this.toolbar.isSubViewClickable() || (!ToolbarStyleUtils.isTouchInsideView(leftButton, event) && !ToolbarStyleUtils.isTouchInsideView(rightButton, event))) {
            return super.onInterceptTouchEvent(event);
        }
        TorviRiaLog.logErrorTrace("Intercept MotionEvent, vtoolbar subview is not clickable.");
        return true;//触摸在按钮区域，此时不能点击按钮
    }

    /**
     * Stores the override even before the title exists. Passing null goes back to the automatic
     * middle/end rule.
     */
    public void setCenterTitleEllpsizedCustom(TruncateAt ellipsize) {
        this.centerTitleEllipsize = ellipsize;
        if (centerTitle == null) {
            return;
        }
        if (ellipsize == null) {
            refreshCenterTitleEllpsized();
        } else {
            centerTitle.setEllipsize(ellipsize);
        }
    }

    /**
     * A null view, or the view already in use, is ignored. The center title is removed from this
     * layout, the new view is added, and any previous custom view is removed from whatever parent
     * it has.
     */
    public void setEditCustomTitleView(View customView) {
        if (customView == null || customView == customTitleView) {
            return;
        }
        ViewUtils.removeViewFromParent(this, centerTitle);
        ViewUtils.addViewSafely(this, customView, -1, null);
        if (customTitleView != null) {
            ViewUtils.removeViewFromParent(customTitleView.getParent(), customTitleView);
        }
        customTitleView = customView;
        // The accessibility description is rebuilt, since it now reads from the custom view.
        refreshTalkback();
        invalidate();
    }

    @Override
    public void setSystemColorRom13AndLess(final float n) {
		if (toolbar.followSystemColor) {
            setCenterTitleTextColorFinal(ColorStateList.valueOf(c_2.getColor(context, titleColorResId)));
		}
		ViewUtils.setTextColorFromResource(centerSubTitle, subTitleColorResId);
	}

    @Override
    public void setSystemColorByDayModeRom14(final int[] array) {
        if (toolbar.followSystemColor) {
            setCenterTitleTextColorFinal(ColorStateList.valueOf(c_2.getColor(context, titleColorResId)));
        }
        ViewUtils.setTextColorFromResource(centerSubTitle, subTitleColorResId);
    }

    @Override
    public void setSystemColorNightModeRom14(final int[] array) {
        if (toolbar.followSystemColor) {
            setCenterTitleTextColorFinal(ColorStateList.valueOf(c_2.getColor(context, titleColorResId)));
        }
        ViewUtils.setTextColorFromResource(centerSubTitle, subTitleColorResId);
    }

    @Override
    public void setViewDefaultColor() {
        if (toolbar.followSystemColor) {
            setCenterTitleTextColorFinal(ColorStateList.valueOf(c_2.getColor(context, titleColorResId)));
        }
        ViewUtils.setTextColorFromResource(centerSubTitle, subTitleColorResId);
    }

    @Override
    public void setMyDynamicColor() {
        //动态取色接口
        boolean tempAllowSetDefaultThirdPartyCompatibleMode = ThemeIconColorUtils.initThemeSystemColorComplete;
        // In the two dynamic-color methods, the subtitle color is also re-applied only when the
        // toolbar follows the system color.
        if (toolbar.followSystemColor) {
            setCenterTitleTextColorFinal(ColorStateList.valueOf(c_2.getColor(context, titleColorResId)));
            ViewUtils.setTextColorFromResource(centerSubTitle, subTitleColorResId);
        }
    }

    @Override
    public void setMyDynamicColorNightMode() {
        if (toolbar.followSystemColor) {
            setCenterTitleTextColorFinal(ColorStateList.valueOf(c_2.getColor(context, titleColorResId)));
            ViewUtils.setTextColorFromResource(centerSubTitle, subTitleColorResId);
        }
    }

    public void setLeftButtonEnable(boolean enabled) {
        this.leftButton.setEnabled(enabled);
    }

    public void setLeftButtonTextAppearance(int appearanceResId) {
        this.leftButton.setButtonAppearance(appearanceResId);
    }

    public void setRightButtonTextAppearance(int appearanceResId) {
        this.rightButton.setButtonAppearance(appearanceResId);
    }

    public void setMaxLines(int maxlines) {
        // Zero or negative values are ignored, and the title keeps its current line limit.
        if (maxlines > 0) {
            centerTitle.setMaxLines(maxlines);
        }
    }

    public void setMaxEms(int maxems) {
        centerTitle.setMaxEms(maxems);
    }

    public void setCenterTitleTextAppearance(int style) {
        centerTitle.setTextAppearance(context, style);
    }

    public void setCenterTitleTextColor(int color) {
        setCenterTitleTextColorFinal(ColorStateList.valueOf(color));
    }

    public void setRightButtonEnable(boolean enable) {
        this.rightButton.setEnabled(enable);
    }

    public void setLeftButtonAlpha(float aplha) {
        leftButton.setAlpha(aplha);
    }

    public void setRightButtonAlpha(float aplha) {
        rightButton.setAlpha(aplha);
    }

    public void setRightButtonBackground(int color) {
        rightButton.setButtonBackground(color);
    }

    public void setLeftButtonBackground(int color) {
        leftButton.setButtonBackground(color);
    }

    public CharSequence getLeftButtonText() {
        return leftButton.getButtonText();
    }

    public CharSequence getRightButtonText() {
        return rightButton.getButtonText();
    }

    public void setLeftButtonClickListener(OnClickListener listener) {
        // The listener is attached to the whole button group, not to its inner text view.
        VToolbarFrameLayoutMergVCheckBox leftButton = getVEditButtonViewGroup(true);
        if (leftButton == null) {
            return;
        }
        leftButton.setOnClickListener(listener);
    }

    public void setRightButtonClickListener(OnClickListener listener) {
        VToolbarFrameLayoutMergVCheckBox rightButton = getVEditButtonViewGroup(false);
        if (rightButton == null) {
            return;
        }
        rightButton.setOnClickListener(listener);
    }

    public CharSequence getCenterTitleViewText() {
        return centerTitle.getText();
    }

    /**
     * Returns the button group's inner text view, which is not the group view that gets the click
     * listener.
     */
    public TextView getLeftButton() {
        return leftButton.getChildView();
    }

    public TextView getRightButton() {
        return rightButton.getChildView();
    }

    private VEditButtonViewGroup getVEditButtonViewGroup(boolean leftButtonOrRightButton) {
        return leftButtonOrRightButton ? this.leftButton : rightButton;
    }

    public void setRightButtonLoadingDrawableWidth(int width) {
        rightButton.setButtonLoadingDrawableWidth(width);
    }

    public void setRightButtonLoadingDrawableHeight(int height) {
        rightButton.setRightButtonLoadingDrawableHeight(height);
    }

    public CharSequence getCenterSubTitleViewText() {
        return centerSubTitle == null ? null : centerSubTitle.getText();
    }

    @RestrictTo(LIBRARY)
    public void setEditButtonMarqueeCount(int count) {
        // Both groups are null-checked, so this may be called safely before they exist.
        if (rightButton != null) {
            rightButton.setEditButtonMarqueeCount(count);
        }
        if (leftButton != null) {
            leftButton.setEditButtonMarqueeCount(count);
        }
	}

    public void setRightButtonText(CharSequence text) {
        setButtonText(text, false);
    }

    public void setLeftButtonText(CharSequence text) {
        setButtonText(text, true);
    }

    public void setRightButtonContentDescription(String description) {
        ViewUtils.setContentDescription(rightButton, description);
    }

    public void setLeftButtonContentDescription(String description) {
        ViewUtils.setContentDescription(leftButton, description);
    }

    /**
     * Stores the full text, sets visibility through AccountHelper.isBlank on String.valueOf(text),
     * and applies the font weight once. Visibility is set first because the weight is skipped
     * while the title is hidden.
     */
    public void setCenterTitleText(CharSequence text) {
        this.centerTitleText = text;
        ViewUtils.setVisibilityIfChanged(AccountHelper.isBlank(String.valueOf(text)) ? GONE : VISIBLE, centerTitle);
        ensureCenterTitle_initStep1(centerTitle);
        centerTitle.setText(text);
        // In number-only mode the automatic ellipsis is left unchanged, because layout may swap in
        // the number text.
        if (!onlyShowNumbers) {
            refreshCenterTitleEllpsized();
        }

        // The accessibility description is rebuilt from the new text, and the toolbar's title
        // callback is then told about the change.
        refreshTalkback();
        toolbar.getTitleCallBack().onCenterTitleTextChanged(text);
    }

    public void setCenterTitleContentDescription(String description) {
        centerTitle.setContentDescription(description);
        // The combined description on the layout reads the title's accessibility text, so it is
        // rebuilt here.
        refreshTalkback();
    }

    public void setCenterSubTitleContentDescription(String description) {
        ViewUtils.setContentDescription(centerSubTitle, description);
    }

    public void setCenterTitleViewAplha(float aplha) {
        // The callback receives the alpha exactly as passed in, not the value that was applied to
        // the view.
        ViewUtils.setAlphaClamped(centerTitle, aplha);

        toolbar.getTitleCallBack().onCenterTitleAlphaChanged(aplha);
    }

    public void setLeftButtonTextColor(int color) {
        // The color list also covers the disabled state. The button's inner child must be a
        // VEditLayoutButton, or the cast throws ClassCastException.
        ColorStateList cstl = ViewUtils.createColorStateListWithDisabled(color);
        ((VEditLayoutButton) this.leftButton.childView).setTextColorAndDisable(cstl);
    }

    public void setRightButtonTextColor(int color) {
        ColorStateList cstl = ViewUtils.createColorStateListWithDisabled(color);
        ((VEditLayoutButton) this.rightButton.childView).setTextColorAndDisable(cstl);
    }

    /**
     * Non-empty text shows the subtitle and creates it the first time. Empty or null text removes
     * the subtitle from this layout but keeps the field, so the text is still set to empty on the
     * kept view.
     */
    public void setCenterSubTitleText(CharSequence title) {
        final boolean centerSubTitleVisible = !TextUtils.isEmpty(title);

        final Context context = this.context;
        final VToolbar vToolbar = this.toolbar;

        if (centerSubTitleVisible) {
            VFontLimitedTextView centerSubTitle = this.centerSubTitle;
            if (centerSubTitle == null) {
                centerSubTitle = new VFontLimitedTextView(context, 0);
                this.centerSubTitle = centerSubTitle;
                centerSubTitle.setId(R.id.toolbar_edit_center_title_sub);
                // Created once as a single line cut at the end, with no font padding. Its font
                // limit level is 3 on overseas builds and 4 otherwise.
                centerSubTitle.setSingleLine();
                centerSubTitle.setEllipsize(TruncateAt.END);
                centerSubTitle.setIncludeFontPadding(false);
                final int fontLevel = (app.viewutils.ViewUtils.isOverSeas() ? 3 : 4);
                centerSubTitle.setFontLimitedLevel(fontLevel);

                final Context toolbarContext = vToolbar.getContext();
                final float[] tempAutoAdjustTextSize;
                {
                    final int tempAutoSizeMinLevel, tempAutoSizeMaxLevel;
                    // The text-size pair depends on the build region and the device type. The
                    // second entry sets the size, and both are used as auto-size presets only on
                    // ROM 16+ when OS text auto-size is on.
                    if (app.viewutils.ViewUtils.isOverSeas()) {
                        if (vToolbar.getResponsiveState().deviceType == 2) {
                            tempAutoSizeMinLevel = 2131168432;
                            tempAutoSizeMaxLevel = 2131168430;
                        } else {
                            tempAutoSizeMinLevel = 2131168448;
                            tempAutoSizeMaxLevel = 2131168446;
                        }
                    } else {
                        tempAutoSizeMinLevel = 2131168447;
                        tempAutoSizeMaxLevel = 2131168445;
                    }
                    tempAutoAdjustTextSize = new float[]{
                            c_2.getDimensionPixelSize(tempAutoSizeMinLevel, toolbarContext),
                            c_2.getDimensionPixelSize(tempAutoSizeMaxLevel, toolbarContext),
                    };
                }

                ViewUtils.setTextSizeIfChanged(centerSubTitle, 0, tempAutoAdjustTextSize[1]);

                final boolean isRom16 = d_2.isRomVersionAtLeast16(toolbarContext);
                if (isRom16 && vToolbar.isOSTextAutoSizeStyle) {
                    ViewUtils.setAutoSizePresetSizes(centerSubTitle, tempAutoAdjustTextSize);
                }
            }

            // Gravity, zero padding and font weight are applied every time the subtitle is shown,
            // not only when it is created.
            final int initGravity = titleCentered ? Gravity.CENTER : Gravity.START;
            ViewUtils.setGravityValue(initGravity, centerSubTitle);
            ViewUtils.setPaddingRelativeIfChanged(centerSubTitle, 0, 0, 0, 0);
            final VFontLimitedTextView subTitle = centerSubTitle;
            // Weight rules: domestic builds use 400. Other builds use the Rom14 setter with 40
            // unless the device type is 2 on ROM 16 or newer, which uses applyTextWeight with 40.
            if (AccountHelper.isDomestic()) {
                TextWeightUtils.applyTextWeight(subTitle, 400);
            } else if (vToolbar.getResponsiveState().deviceType != 2
                    || vToolbar.getRomVersion() < 16.0f) {
                TextWeightUtils.setTextWeightRom14(subTitle, 40);
            } else {
                TextWeightUtils.applyTextWeight(subTitle, 40);
            }
            ViewUtils.addViewSafely(this, centerSubTitle, -1, null);
        } else {
            ViewUtils.removeViewFromParent(this, centerSubTitle);
        }

        if (centerSubTitle != null) {
            centerSubTitle.setText(title);
        }
        {
            final int gravityValue = titleCentered ? Gravity.CENTER : Gravity.START;
            ViewUtils.setGravityValue(gravityValue, centerSubTitle);
        }
        refreshTalkback();

        if (centerTitle != null) {
            // The title keeps its font padding only when there is no subtitle, so the two stacked
            // lines sit closer together.
            centerTitle.setIncludeFontPadding(TextUtils.isEmpty(title));
        }
        if (vToolbar != null) {
            // Colors are applied again so that a newly created subtitle also picks up its color
            // resource.
            ToolbarStyleUtils.applySystemIconColor(context, vToolbar, this);
        }
    }

    /**
     * Every title color change ends here, and the callback receives the title's resulting color
     * list.
     */
    private void setCenterTitleTextColorFinal(ColorStateList textColorStateList) {
        centerTitle.setTextColor(textColorStateList);

        toolbar.getTitleCallBack().onCenterTitleTextColorChanged(centerTitle.getTextColors());
    }

    public void setLeftButtonVisibility(int leftButtonVisibility) {
        ViewUtils.setVisibilityIfChanged(leftButtonVisibility, getVEditButtonViewGroup(true));
    }

    public void setFontScaleLevel_CenterTitle(int fontLevel) {
        VFontLimitedTextView centerTitle = this.centerTitle;
        if (centerTitle == null) {
            return;
        }
        centerTitle.setFontLimitedLevel(fontLevel);
    }

    public void setFontScaleLevel_CenterSubTitle(int fontLevel) {
        VFontLimitedTextView centerSubTitle = this.centerSubTitle;
        if (centerSubTitle == null) {
            return;
        }
        centerSubTitle.setFontLimitedLevel(fontLevel);
    }

    public void setFontScaleLevel_LeftButton(int fontLevel) {
        VEditButtonViewGroup leftButton = this.leftButton;
        if (leftButton == null) {
            return;
        }
        leftButton.setFontLimitedLevel(fontLevel);
    }

    public void setFontScaleLevel_RightButton(int fontLevel) {
        VEditButtonViewGroup rightButton = this.rightButton;
        if (rightButton == null) {
            return;
        }
        rightButton.setFontLimitedLevel(fontLevel);
    }

    public void setRightButtonVisibility(int rightButtonVisibility) {
        ViewUtils.setVisibilityIfChanged(rightButtonVisibility, getVEditButtonViewGroup(false));
    }

    /**
     * The title text is set again from the stored full text. Turning the mode off brings the full
     * title back, and turning it on lets the next layout shorten it.
     */
    public void setEditOnlyShowNumber(boolean onlyShowNumbers) {
        this.onlyShowNumbers = onlyShowNumbers;
        setCenterTitleText(centerTitleText);
    }

    /**
     * Does nothing when the value is unchanged. Otherwise it updates the gravity of both title
     * views, zeroes their padding (replacing the vertical padding given at creation), and requests
     * a layout, since the horizontal placement depends on this flag.
     */
    public void setEditTitleCenter(boolean titleCentered) {
        if (this.titleCentered == titleCentered) {
            return;
        }

        this.titleCentered = titleCentered;

        ViewUtils.setGravityValue((titleCentered ? Gravity.CENTER : Gravity.START), centerTitle);
        ViewUtils.setPaddingRelativeIfChanged(centerTitle, 0, 0, 0, 0);
        ViewUtils.setGravityValue((this.titleCentered ? Gravity.CENTER : Gravity.START), centerSubTitle);
        ViewUtils.setPaddingRelativeIfChanged(centerSubTitle, 0, 0, 0, 0);

        requestLayout();
    }

    public void setSecondTitleHorLineColor(int secondTitleHorLineColor) {
        if (this.secondTitleHorLineColor == secondTitleHorLineColor) {
            return;
        }
        this.secondTitleHorLineColor = secondTitleHorLineColor;
        invalidate();
    }

    public void setSecondTitleHorLineVisibility(boolean isSecondTitleHorLineVisible) {
        if (this.secondTitleHorLineVisible == isSecondTitleHorLineVisible) {
            return;
        }
        this.secondTitleHorLineVisible = isSecondTitleHorLineVisible;
        invalidate();
    }

    public void setSecondTitleHorLineAlpha(float aplha) {
        // Values outside 0..1 are ignored. Otherwise the stored alpha is the fraction of the
        // maximum alpha: with a maximum of 200, 0.5 gives 100.
        if (aplha < 0f || aplha > 1f) {
            return;
        } else {
            int maxAlpha = Math.round(aplha * secondTitleHorLineMaxAlpha);
            if (secondTitleHorLineAlpha == maxAlpha) {
                return;
            }
            secondTitleHorLineAlpha = maxAlpha;
            invalidate();
        }
    }

    public void setLeftButtonViewUIMode(int ViewUIMode) {
        setButtonUIMode(ViewUIMode, true);
    }

    public void setRightButtonViewUIMode(int ViewUIMode) {
        setButtonUIMode(ViewUIMode, false);
    }

    public int getLeftButtonViewUIMode() {
        return leftButton.getEditBtnViewUIMode();
    }

    public int getRightButtonViewUIMode() {
        return rightButton.getEditBtnViewUIMode();
    }

    /**
     * Chooses the left or the right button group and passes the UI mode on to it.
     */
    public void setButtonUIMode(int ViewUIMode, boolean isLeft) {
        VEditButtonViewGroup editButtonViewGroup = isLeft ? this.leftButton : rightButton;
        editButtonViewGroup.setCurMenuViewUIMode(ViewUIMode);
    }

    public void setButtonText(CharSequence text, boolean isLeft) {
        VToolbarFrameLayoutMergVCheckBox editButtonViewGroup = getVEditButtonViewGroup(isLeft);
        if (editButtonViewGroup == null) {
            return;
        }
        // In UI mode 0 a blank text hides the whole button group. In every mode a blank text hides
        // the inner text view, and the text is then set on that view.
        int viewUIMode = editButtonViewGroup.getViewGroupUIMode();
        if (viewUIMode == 0) {
            final boolean textInVisibleCondition_iconTextMode = AccountHelper.isBlank(String.valueOf(text));
            ViewUtils.setVisibilityIfChanged(textInVisibleCondition_iconTextMode ? GONE : VISIBLE, editButtonViewGroup);
        }
        final boolean textInVisibleCondition_textMode = AccountHelper.isBlank(String.valueOf(text));
        ViewUtils.setVisibilityIfChanged(textInVisibleCondition_textMode ? GONE : VISIBLE, editButtonViewGroup.childView);

        ((VEditLayoutButton) editButtonViewGroup.childView).setTextWithReset(text, true);
    }

    /**
     * Chooses the left or the right group and passes the icon resource on to it.
     */
    public void setButtonIcon(int resId, boolean isLeft) {
        VEditButtonViewGroup editButtonViewGroup = getVEditButtonViewGroup(isLeft);
        if (editButtonViewGroup == null) {
            return;
        }
        editButtonViewGroup.setBtnIcon(resId);
    }

}
