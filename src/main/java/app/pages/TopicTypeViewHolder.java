/*
 * Holds one topic-type row: the constructor inflates the row layout, finds the name and count
 * views and attaches an ActionClickListener built with code 22 and this holder to the whole row.
 * TopicTypeAdapter sets selection on each bind of a type-0 row and type whenever the bound value
 * is non-null.
 */
package app.pages;

import app.choice.SingleSelectDelegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.dramevia.utils.TopicUtils$TopicType;

import app.feed.holders.ActionClickListener;
import app.page.BaseViewHolder;
import com.vivo.iqoo_corel.utils.AppUtils;

public final class TopicTypeViewHolder extends BaseViewHolder {
    public final View container;
    public final TextView nameText;
    public final TextView countText;
    public TopicUtils$TopicType type;
    public SingleSelectDelegate selection;

    public TopicTypeViewHolder(ViewGroup parent) {
        super(parent, 2131558714);
        ActionClickListener listener = new ActionClickListener(22, this);
        container = itemView;
        nameText = (TextView) findView(2131364374);
        countText = (TextView) findView(2131364371);
        AppUtils.setOnClickListenerClearTag(container, listener);
    }
}
