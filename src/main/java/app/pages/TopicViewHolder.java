/*
 * Holds one selectable topic row: the constructor inflates the row layout, finds the avatar,
 * toggle icon, count and title views, and attaches an ActionClickListener built with code 21 and
 * this holder to the whole row, which is also selectView. PublishAdapter writes topic, selection
 * and collapsed while binding; collapsed is true for each selected topic and for an unselected one
 * only while fewer than three are selected.
 */
package app.pages;

import app.choice.MultiSelectDelegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vivo.dramevia.thread.publish.SelectorTopicInfo;

import app.feed.holders.ActionClickListener;
import app.page.BaseViewHolder;
import com.vivo.iqoo_corel.utils.AppUtils;

public final class TopicViewHolder extends BaseViewHolder {
    public final View selectView;
    public final ImageView avatarView;
    public final ImageView toggleIcon;
    public final TextView countText;
    public final TextView titleText;
    public SelectorTopicInfo topic;
    public MultiSelectDelegate selection;
    public boolean collapsed;

    public TopicViewHolder(ViewGroup parent) {
        super(parent, 2131558648);
        ActionClickListener listener = new ActionClickListener(21, this);
        selectView = itemView;
        avatarView = (ImageView) findView(2131362929);
        toggleIcon = (ImageView) findView(2131362956);
        countText = (TextView) findView(2131364372);
        titleText = (TextView) findView(2131364373);
        AppUtils.setOnClickListenerClearTag(selectView, listener);
    }
}
