/*
 * Holds the text of one reply in a thread. The text view is set up with emoji-aware input filters,
 * 1.1 line spacing, a 15-dip size and a GuardedSpannableFactory. Taps and long presses on the text
 * go to listeners built around this holder. onItemClicked opens a user profile for the string it
 * receives, and onTopicLinkClick opens a link. Reply and long-click gestures reach the
 * ThreadActionListener stored in the base holder, together with the public commentData that
 * outside code assigns.
 */
package app.feed.holders;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import navigation.ActivityNavigator;
import app.thread.detail.ThreadActionListener;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.thread.publish.ITopicItem;
import com.vivo.dramevia.utils.CombiningMarkFilter;
import com.vivo.dramevia.utils.DefaultCheckAdapter;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import text.span.ClickCallback;
import text.span.GuardedSpannableFactory;
import text.span.TopicLinkListener;

import java.util.HashMap;

public final class TextContentHolder extends BaseItemHolder implements TopicLinkListener, ClickCallback {
static {
    new HashMap<>();
}

public ThreadCommentItemData commentData;

public final TextView contentText;

public final ViewGroup container;

public TextContentHolder(ViewGroup viewGroup) {
    super(2131558680, 1, viewGroup);
    GuardedSpannableFactory guardedSpannableFactory = new GuardedSpannableFactory();

    ActionLongClickListener longClickListener = new ActionLongClickListener(1, this);
    ActionClickListener actionClickListener = new ActionClickListener(2, this);

    contentText = (TextView) findView(2131364216);
    container = (ViewGroup) findView(2131364219);
    // The combining-mark filter and the emoji helper are passed together, so they apply as filters
    // on this text view.
    UiUtils2.setFiltersIfNeeded(contentText, new CombiningMarkFilter(), UiUtils2.createFullHelper(contentText, EmojiDatasUtil.EmojiLoaded_Listener));
    contentText.setLineSpacing(0.0f, 1.1f);
    contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
    // Installing the factory before any text is set means that later Spannable text for this view
    // is built through it.
    contentText.setSpannableFactory(guardedSpannableFactory);

    AppUtils.setOnLongClickListenerClearTag(contentText, longClickListener);
    AppUtils.setOnClickListenerClearTag(contentText, actionClickListener);

}

@Override
public final boolean onItemClicked(Object obj) {
    String str = (String) obj;
    if (!CommonUtils.isNullOrEmpty(str)) {
        ActivityNavigator.openUserProfile(getActivity(), str);
    }
    return true;
}

@Override
public final void onTopicLinkClick(String str, ITopicItem iTopicItem) {
    Activity activity = getActivity();
    getActivity();
    // Each link is opened with a new DefaultCheckAdapter, and the topic item argument is not used.
    UiUtils2.openLink(activity, str, new DefaultCheckAdapter());
}

@Override
public final void onReplyClick() {
    BaseItemHolder holder = this;
    ThreadActionListener listener = holder.callback;
    // Without a stored listener the reply gesture is dropped; commentData may be null if outside
    // code never assigned it.
    if (listener != null) {
        ThreadReplyItemData threadReplyItemData = holder.replyData;
        listener.replyComment(threadReplyItemData, commentData, 3);
    }
}

@Override
public final void onItemLongClick() {
    BaseItemHolder holder = this;
    ThreadActionListener listener = holder.callback;
    if (listener != null) {
        listener.onCommentLongClick(holder.replyData, commentData);
    }
}

}
