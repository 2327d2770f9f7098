/*
 * A pull-to-refresh header that inflates its layout, binds the progress, arrow, title, subtitle
 * and content views to ClassicsAbstract fields, and reads its style and labels from a TypedArray.
 * As the refresh layout reports state changes, it updates the title text, arrow rotation and
 * visibility. onFinish writes the outcome label and then defers to the superclass. While the
 * header moves, onMoving fades the content layout in over the last part of the header height when
 * d_2.isRomVersionAtLeast16 holds. It keeps no no-more-data flag, so setNoMoreData(false) changes
 * no views.
 */
package com.torviria.widget.smartrefresh.header;

import styleable.RefreshStyleable;

import app.delegate.TypedDelegate;

import refresh.RefreshHeader;
import refresh.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import refresh.constant.SpinnerBehavior;

import com.vivo.club.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.text.CommonUtils;

import com.bumptech.glide.d_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.components.progress.VProgressBar;
import com.torviria.widget.smartrefresh.circularprogress.VCircularProgress;
import com.torviria.widget.smartrefresh.internal.ClassicsAbstract;

public class VClassicsHeader extends ClassicsAbstract<VClassicsHeader> implements RefreshHeader {
    public String failedText;
    public String finishText;
    public String loadingText;
    /**
     * Starts null and becomes an empty string after setNoMoreDataText. Either way, setNoMoreData
     * shows no subtitle until the field holds text.
     */
    public String noMoreDataHint;
    public String noMoreDataText;
    public String pullingText;
    public String refreshingText;
    public String releaseText;
    /**
     * No default is given, so this stays null unless srlTextSecondary is present or the field is
     * assigned directly.
     */
    public String twoLevelText;

    public VClassicsHeader(Context context) {
        super(context);
        // Inflation must come first, because every findViewById below reads the inflated children.
        // A missing id gives null, and a view of another type makes its cast throw.
        View.inflate(context, 2131558888, this);
        this.circularProgress = (VCircularProgress) findViewById(2131363491);
        this.progressBar = (VProgressBar) findViewById(2131363493);
        this.arrowView = (ImageView) findViewById(2131363489);
        TextView textView = (TextView) findViewById(2131363494);
        this.titleText = textView;
        TextWeightUtils.setTextWeightRom14(textView, 50);
        TextView textView2 = (TextView) findViewById(2131363490);
        this.subtitleText = textView2;
        TextWeightUtils.setTextWeightRom14(textView2, 60);
        ViewUtils.setTouchFeedback(this.subtitleText, true);
        this.contentLayout = (RelativeLayout) findViewById(2131363492);
        // With a null AttributeSet, values come only from the theme for
        // RefreshStyleable.classicsHeaderAttrs. Each getter falls back to the field's current
        // value when the attribute is unset.
        TypedArray ta = context.obtainStyledAttributes(null, RefreshStyleable.classicsHeaderAttrs);
        setClassicsStyle(ta.getInt(R.styleable.VClassicsHeader_srlClassicsStyle, this.classicsStyle));
        this.finishDuration = ta.getInt(R.styleable.VClassicsHeader_srlFinishDuration, this.finishDuration);
        // The integer attribute indexes SpinnerBehavior.VALUES directly and defaults to the
        // current style's index; a value outside the array throws ArrayIndexOutOfBoundsException.
        this.spinnerStyle = SpinnerBehavior.VALUES[ta.getInt(R.styleable.VClassicsHeader_srlClassicsSpinnerStyle, this.spinnerStyle.index)];
        // A primary color sets primaryColorSet and backgroundColor. If a refresh kernel is already
        // attached, the kernel is also asked to draw the background at once; without one, only the
        // fields change.
        if (ta.hasValue(R.styleable.VClassicsHeader_srlPrimaryColor)) {
            int color = ta.getColor(R.styleable.VClassicsHeader_srlPrimaryColor, 0);
            this.primaryColorSet = true;
            this.backgroundColor = color;
            TypedDelegate refreshKernel = this.refreshKernel;
            if (refreshKernel != null) {
                refreshKernel.requestDrawBackground(this, color);
            }
        }
        if (ta.hasValue(R.styleable.VClassicsHeader_srlAccentColor)) {
            super.setAccentColor(ta.getColor(R.styleable.VClassicsHeader_srlAccentColor, 0));
        }
        // Each label is checked with hasValue because getString gives null for an absent
        // attribute. The English default is used in that case.
        this.pullingText = ta.hasValue(R.styleable.VClassicsHeader_srlTextPulling) ? ta.getString(R.styleable.VClassicsHeader_srlTextPulling) : "Pull Down To Refresh";
        this.loadingText = ta.hasValue(R.styleable.VClassicsHeader_srlTextLoading) ? ta.getString(R.styleable.VClassicsHeader_srlTextLoading) : "Wait For Loading";
        this.releaseText = ta.hasValue(R.styleable.VClassicsHeader_srlTextRelease) ? ta.getString(R.styleable.VClassicsHeader_srlTextRelease) : "Release To Refresh";
        this.finishText = ta.hasValue(R.styleable.VClassicsHeader_srlTextFinish) ? ta.getString(R.styleable.VClassicsHeader_srlTextFinish) : "Refresh Success";
        this.failedText = ta.hasValue(R.styleable.VClassicsHeader_srlTextFailed) ? ta.getString(R.styleable.VClassicsHeader_srlTextFailed) : "Refresh Failed";
        if (ta.hasValue(R.styleable.VClassicsHeader_srlTextSecondary)) {
            this.twoLevelText = ta.getString(R.styleable.VClassicsHeader_srlTextSecondary);
        }
        this.refreshingText = ta.hasValue(R.styleable.VClassicsHeader_srlTextRefreshing) ? ta.getString(R.styleable.VClassicsHeader_srlTextRefreshing) : "Refreshing";
        this.noMoreDataText = ta.hasValue(R.styleable.VClassicsHeader_srlTextNothing) ? ta.getString(R.styleable.VClassicsHeader_srlTextNothing) : "No More Data";
        // Recycling returns the TypedArray to the system, so no attribute may be read from ta
        // after this line.
        ta.recycle();
    }

    @Override
    public final boolean setNoMoreData(boolean noMoreData) {
        TorviRiaLog.logDebug("vsmartrefresh_6.1.0.1", "setNoMoreData : " + noMoreData + " , : " + this.titleText.getVisibility());
        // Only true updates views. False returns false and leaves the title, subtitle and arrow as
        // they were, with no reset to the pulling label.
        if (noMoreData) {
            this.titleText.setText(this.noMoreDataText);
            this.titleText.setVisibility(View.VISIBLE);
            // The hint is shown only when non-empty. After setNoMoreDataText clears it, the
            // subtitle keeps whatever it last showed.
            if (!TextUtils.isEmpty(this.noMoreDataHint)) {
                this.subtitleText.setText(this.noMoreDataHint);
                this.subtitleText.setVisibility(View.VISIBLE);
            }
            setArrowViewVisibility(8);
            return true;
        }
        return false;
    }

    @Override
    public final int onFinish(RefreshLayout layout, boolean success, boolean changeNoMoreDataTip) {
        // The outcome label is set before super.onFinish runs, and its return value is passed
        // through unchanged.
        this.titleText.setText(success ? this.finishText : this.failedText);
        return super.onFinish(layout, success, changeNoMoreDataTip);
    }

    @Override
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Dispatch on the ordinal of the new state
        switch (newState.ordinal()) {
            // Branches follow RefreshState ordinals. Ordinal 0 hides progress and shows the
            // pulling label with the arrow at rotation 0, the opposite of the footer's 180.
            case 0:
                this.progressBar.setVisibility(View.GONE);
                this.titleText.setText(this.pullingText);
                setArrowViewVisibility(0);
                setArrowViewRotation(0);
                // Importance 2 is applied only once the spinner is back at 0, as in the footer.
                if (refreshLayout.getSpinner() == 0) {
                    setViewsImportantForAccessibility(2);
                }
                return;
            case 1:
                updateIndicator();
                this.titleText.setText(this.pullingText);
                setArrowViewVisibility(0);
                setArrowViewRotation(0);
                setViewsImportantForAccessibility(1);
                this.progressBar.setVisibility(View.GONE);
                return;
            // onReachReleaseState fires only when coming from PullDownToRefresh. The arrow then
            // turns to 180 for the release label.
            case 5:
                if (oldState == RefreshState.PullDownToRefresh) {
                    onReachReleaseState();
                }
                updateIndicator();
                this.titleText.setText(this.releaseText);
                setArrowViewRotation(180);
                return;
            // Shows twoLevelText, which gives an empty title when it was never set, since TextView
            // treats null text as empty.
            case 7:
                updateIndicator();
                this.titleText.setText(this.twoLevelText);
                setArrowViewRotation(0);
                return;
            // Ordinals 9 and 11 share the refreshing label and 12 uses loadingText, and all three
            // hide the arrow.
            case 9:
            case 11:
                updateIndicator();
                this.titleText.setText(this.refreshingText);
                setArrowViewVisibility(8);
                return;
            case 12:
                updateIndicator();
                setArrowViewVisibility(8);
                this.titleText.setText(this.loadingText);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        // The fade applies only when this check holds; otherwise the contentLayout alpha stays at
        // whatever it had.
        if (d_2.isRomVersionAtLeast16(this.contentLayout.getContext())) {
            // harfValue is the rounded midpoint between the list dimension and the header height;
            // for example, a list dimension of 40 and a height of 200 give 120.
            int harfValue = Math.round((CommonUtils.getListDimension(this.contentLayout.getContext()) + height) / 2.0f);
            // Alpha is 0 below harfValue, 1 past height, and linear in between. With harfValue 120
            // and height 200, offset 160 gives (160 - 120) / 80 = 0.5, and the 1.0f factor forces
            // float division.
            float changeFloat = offset < harfValue ? 0.0f : offset > height ? 1.0f : ((offset - harfValue) * 1.0f) / (height - harfValue);
            this.contentLayout.setAlpha(changeFloat);
        }
    }

    @Override
    public void setNoMoreDataText(String noMoreDataText) {
        this.noMoreDataText = noMoreDataText;
        // Clearing the hint here means a later setNoMoreData(true) shows the new title with no
        // subtitle text.
        this.noMoreDataHint = "";
    }

    @Override
    public void setTextPulling(String pullingText) {
        this.pullingText = pullingText;
    }

    @Override
    public void setTextLoading(String loadingText) {
        this.loadingText = loadingText;
    }

    @Override
    public void setTextRelease(String releaseText) {
        this.releaseText = releaseText;
    }

    @Override
    public void setTextFinish(String textFinish) {
        this.finishText = textFinish;
    }

    @Override
    public void setTextFailed(String textFailed) {
        this.failedText = textFailed;
    }

    @Override
    public void setTextRefreshing(String textRefreshing) {
        this.refreshingText = textRefreshing;
    }
}
