/*
 * Holds the footer views of a thread item: like, reply, share, more, time and status texts with
 * their dividers, all looked up once in the constructor. Only the reply text gets a listener, an
 * ActionClickListener built with 3. It starts hidden, so it takes taps only after other code shows
 * it.
 */
package app.feed.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.iqoo_corel.utils.AppUtils;

public final class ThreadFooterHolder2 extends BaseItemHolder {
public ThreadFooterHolder2(ViewGroup viewGroup) {

    super(2131558687, 0, viewGroup);
    ActionClickListener clickListener = new ActionClickListener(3, this);

    topView = findView(2131363010);
    bottomView = findView(2131363116);
    likeText = (TextView) findView(2131364373);

    replyIcon = findView(2131363047);
    replyText = (TextView) findView(2131364199);
    shareText = (TextView) findView(2131364358);
    moreText = (TextView) findView(2131364344);

    divider = findView(2131364539);
    timeText = (TextView) findView(2131364191);
    divider2 = findView(2131364540);
    statusText = (TextView) findView(2131364346);

    AppUtils.setViewVisibilityOrInvisible(replyText, false, false);
    AppUtils.setOnClickListenerClearTag(replyText, clickListener);
}

/**
 * These final fields are assigned in the constructor above even though they are declared below it.
 */
public final View topView;
public final View bottomView;

public final TextView likeText;

public final View replyIcon;
public final TextView replyText;

public final TextView shareText;

public final TextView moreText;

public final View divider;
public final TextView timeText;

public final View divider2;
public final TextView statusText;

}
