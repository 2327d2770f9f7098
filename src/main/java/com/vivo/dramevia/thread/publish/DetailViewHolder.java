/*
 * View holder that passes its parent and a layout id to BaseViewHolder. It resolves one ImageView
 * and four TextView fields through findView, each assigned once at construction.
 */
package com.vivo.dramevia.thread.publish;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.page.BaseViewHolder;

public final class DetailViewHolder extends BaseViewHolder {
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView descText;
    public final TextView timeText;
    public final TextView countText;

    public DetailViewHolder(ViewGroup parent) {
        super(parent, 2131559013);
        this.iconView = (ImageView) findView(2131362915);
        TextView view = (TextView) findView(2131364345);
        this.titleText = (TextView) findView(2131364361);
        this.descText = (TextView) findView(2131364254);
        this.timeText = (TextView) findView(2131364255);
        this.countText = (TextView) findView(2131364262);
    }
}
