/*
 * A header row inflated from host_title_view. It keeps references to its icons, texts and action
 * areas, and layoutTitle limits the title's width to the space the other parts leave.
 */
package com.vivo.pre_pages.widget;

import app.zoom.LayoutChangeListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.pre_pages.R;

import com.bumptech.glide.ViewHelper;

public class HostHeadView extends LinearLayout {

    public final ImageView leadingIcon;
    public final View headerView;
    public final TextView titleText;
    public final TextView extraText;
    public final TextView summaryText;
    public final ImageView trailingIcon;
    public final View actionView;
    public final View menuView;

    public HostHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.host_title_view, this, true);
        this.leadingIcon = (ImageView) this.findViewById(R.id.forum_left_iv);
        this.headerView = this.findViewById(R.id.header_view);
        this.titleText = (TextView) this.findViewById(R.id.forum_title);
        this.extraText = (TextView) this.findViewById(R.id.forum_extra_tv);
        this.summaryText = (TextView) this.findViewById(R.id.forum_desc_tv);
        this.trailingIcon = (ImageView) this.findViewById(R.id.forum_right_iv);
        this.actionView = this.findViewById(R.id.forum_info);
        this.menuView = this.findViewById(R.id.function_menu);
        this.addOnLayoutChangeListener(new LayoutChangeListener(1, this));
    }

    /**
     * Starts from the measured width and subtracts: the leading icon if visible, 8dp, the summary
     * width plus 20dp when a summary is given, 12dp, 42dp for a visible action view and 48dp for a
     * visible menu. The title needs its text width plus 8dp; if that does not fit, it gets the
     * remainder, otherwise WRAP_CONTENT. At density 1, a width of 360 with no icon or summary and
     * both actions visible leaves 250, so a title needing 300 is set to 250.
     */
    public final void layoutTitle(String noticeString, String summaryString) {
        int width = this.getMeasuredWidth();
        // Before the view is measured its width is 0, so this returns without changes; it only
        // takes effect once a width exists.
        if (width == 0) {
            return;
        }
        width -= AppUtils.isViewVisible(this.leadingIcon) ? this.leadingIcon.getMeasuredWidth() : 0;
        width -= ViewHelper.dpToPx(this.getContext(), 8);
        width -= CommonUtils.isNullOrEmpty(summaryString) ? 0 : ViewHelper.dpToPx(this.getContext(), 12) + (ViewHelper.dpToPx(this.getContext(), 8) + UiUtils2.measureTextWidth(this.summaryText.getPaint(), summaryString));
        width -= ViewHelper.dpToPx(this.getContext(), 12);
        width -= AppUtils.isViewVisible(this.actionView) ? ViewHelper.dpToPx(this.getContext(), 42) : 0;
        width -= AppUtils.isViewVisible(this.menuView) ? ViewHelper.dpToPx(this.getContext(), 48) : 0;
        int widthNeed = ViewHelper.dpToPx(this.getContext(), 8) + UiUtils2.measureTextWidth(this.titleText.getPaint(), noticeString);
        ViewGroup.LayoutParams l = this.titleText.getLayoutParams();
        if (widthNeed > width) {
            l.width = width;
        } else {
            l.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        this.titleText.requestLayout();
    }
}
