/*
 * Shows a thread's main text and its image container. The constructor adds the combining-mark
 * filter and emoji helper to the text, sets line spacing and a 15 dip size, and installs a
 * GuardedSpannableFactory. It sends long clicks to an ActionLongClickListener with code 2 and
 * clicks to an ActionClickListener with code 17. onItemClicked opens a profile for a non-empty
 * String item, and onTopicLinkClick opens the link value through UiUtils2.openLink with a
 * DefaultCheckAdapter.
 */
package app.feed.holders;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import navigation.ActivityNavigator;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.thread.publish.ITopicItem;
import com.vivo.dramevia.utils.CombiningMarkFilter;
import com.vivo.dramevia.utils.DefaultCheckAdapter;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import text.span.ClickCallback;
import text.span.GuardedSpannableFactory;
import text.span.TopicLinkListener;

import java.util.HashMap;

public final class ThreadContentHolder2 extends BaseItemHolder implements TopicLinkListener, ClickCallback {
    public final TextView contentView;
    public final ViewGroup imageContainer;

    static {
        new HashMap<>();
    }

    public ThreadContentHolder2(ViewGroup p1) {
        super(2131558712, 1, p1);

        GuardedSpannableFactory spannableFactory = new GuardedSpannableFactory();
        ActionLongClickListener longClickWrapper = new ActionLongClickListener(2, this);
        ActionClickListener clickWrapper = new ActionClickListener(17, this);

        TextView contentTextView = (TextView) this.findView(2131364354);
        this.contentView = contentTextView;
        ViewGroup imageContainer = (ViewGroup) this.findView(2131364219);
        this.imageContainer = imageContainer;

        UiUtils2.setFiltersIfNeeded(contentTextView, new CombiningMarkFilter(), UiUtils2.createFullHelper(contentTextView, EmojiDatasUtil.EmojiLoaded_Listener));

        float scaleFactor = 1.1f;
        // Multiplier 1.1 with no extra spacing. The size is in dip, so 15 does not
        // follow the user's font scale.
        this.contentView.setLineSpacing(0.0f, scaleFactor);
        this.contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        // Spannable text set on this view is created through the GuardedSpannableFactory.
        this.contentView.setSpannableFactory(spannableFactory);
        AppUtils.setOnLongClickListenerClearTag(this.contentView, longClickWrapper);
        AppUtils.setOnClickListenerClearTag(this.contentView, clickWrapper);
    }

    @Override // text.span.TopicLinkListener
    public final boolean onItemClicked(Object item) {
        // The item is cast to String, so a non-String item throws ClassCastException. A null or
        // empty string opens nothing, but the method returns true in every case where it returns.
        String content = (String) item;
        if (!CommonUtils.isNullOrEmpty(content)) {
            ActivityNavigator.openUserProfile(this.getActivity(), content);
        }
        return true;
    }

    @Override
    public final void onTopicLinkClick(String value, ITopicItem topicItem) {
        Activity activityA = this.getActivity();
        Activity activityB = this.getActivity();
        UiUtils2.openLink(activityA, value, new DefaultCheckAdapter());
    }
}
