/*
 * Item holder with three topic slots, each a container with a label and a remove button. The
 * constructor collects containers and labels into parallel lists in slot order, gives all remove
 * buttons one shared click listener and renders the current topics once. refreshTopics maps topic
 * i to slot i, showing and labelling filled slots and hiding the rest, so it has to run after the
 * topics list changes. removeTopic passes the topic at an index to the holder's item listener.
 */
package app.publish.holder;

import com.vivo.club.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.feed.holders.ActionClickListener;
import com.bumptech.glide.CompatUtils;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.thread.publish.ITopicItem;
import com.vivo.dramevia.thread.publish.SelectorTopicInfo;
import com.vivo.dramevia.thread.publish.SimpleTopicInfo;

import java.util.ArrayList;

public final class TopicSelectorHolder extends BaseItemHolder {
    public final View titleView;
    public final View topicOneView;
    public final View topicOneRemove;
    public final View topicTwoView;
    public final View topicTwoRemove;
    public final View topicThreeView;
    public final View topicThreeRemove;
    /**
     * Parallel to itemLabels: index i in both lists is the same slot, and refreshTopics relies on
     * that pairing.
     */
    public final ArrayList<View> itemContainers = new ArrayList<>();
    public final ArrayList<TextView> itemLabels = new ArrayList<>();
    public final ArrayList<ITopicItem> topics = new ArrayList<>();

    public TopicSelectorHolder(ViewGroup parent) {
        super(8, R.layout.item_publish_topic_selector, parent);
        ArrayList<View> tempViews = new ArrayList<>();

        View.OnClickListener clickListener = new ActionClickListener(27, this);
        titleView = findView(R.id.toolbar);
        topicOneView = findView(R.id.topic_one_container);
        TextView topicOneText = findView(R.id.topic_one_text);
        topicOneRemove = findView(R.id.topic_one_remove);
        topicTwoView = findView(R.id.topic_two_container);
        TextView topicTwoText = findView(R.id.topic_two_text);
        topicTwoRemove = findView(R.id.topic_two_remove);
        topicThreeView = findView(R.id.topic_three_container);
        TextView topicThreeText = findView(R.id.topic_three_text);
        topicThreeRemove = findView(R.id.topic_three_remove);

        itemContainers.add(topicOneView);
        itemContainers.add(topicTwoView);
        itemContainers.add(topicThreeView);

        tempViews.add(topicOneRemove);
        tempViews.add(topicTwoRemove);
        tempViews.add(topicThreeRemove);

        itemLabels.add(topicOneText);
        itemLabels.add(topicTwoText);
        itemLabels.add(topicThreeText);

        AppUtils.setOnClickListenerClearTag(topicOneRemove, clickListener);
        AppUtils.setOnClickListenerClearTag(topicTwoRemove, clickListener);
        AppUtils.setOnClickListenerClearTag(topicThreeRemove, clickListener);
        // At construction the topics list is still empty, so this hides all three containers.
        refreshTopics();
    }

    public static void removeTopic(TopicSelectorHolder holder, int index) {
        ItemListener listener = holder.listener2;
        ArrayList<ITopicItem> topics = holder.topics;
        // An index at or past the list size, or a missing listener, does nothing; for example,
        // index 2 with two topics is ignored.
        if (CompatUtils.sizeOf(topics) > index && listener != null) {
            listener.onTopicItemBind(topics.get(index));
        }
    }

    @Override
    public final String getTitle() {
        return "";
    }

    @Override
    public final String getSubtitle() {
        return "";
    }

    public final void refreshTopics() {
        ArrayList<ITopicItem> topics = this.topics;
        int size = CompatUtils.sizeOf(topics);
        ArrayList<View> views = itemContainers;
        int count = CompatUtils.sizeOf(views);
        // Loops over the three slots, not the topics, so any topic past the third is never shown.
        // With two topics, slots 0 and 1 are shown and slot 2 is hidden.
        for (int i = 0; i < count; i++) {
            View container = views.get(i);
            if (i < size) {
                AppUtils.setViewVisibilityOrInvisible(container, true, false);
                // Each topic in a shown slot must be a SelectorTopicInfo or this cast throws.
                SimpleTopicInfo item = (SelectorTopicInfo) topics.get(i);
                itemLabels.get(i).setText(item.name);
            } else {
                AppUtils.setViewVisibilityOrInvisible(container, false, false);
            }
        }
    }
}
