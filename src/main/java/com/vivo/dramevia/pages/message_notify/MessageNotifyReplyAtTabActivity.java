/*
 * Hosts a MessageTabFragment and passes unread counts to it. parsePageData turns the page JSON
 * into an UnReadMessageCount, and createContentFragment serialises that object back to JSON as the
 * fragment's extra_json_data argument. It also supplies a PageEventHandler with code 7 and reports
 * itself as a message activity.
 */
package com.vivo.dramevia.pages.message_notify;

import splash.PageEventHandler;

import app.page.BaseActivity2;

import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.FragmentArgumentUtil;
import com.vivo.dramevia.bean.UnReadMessageCount;

import app.message.MessageTabFragment;

import app.core.events.EventListener;

import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;

public class MessageNotifyReplyAtTabActivity extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final EventListener createEventListener() {
        return new PageEventHandler(this, 7);
    }

    @Override
    public final int getDefaultLayoutId() {
        return 2131101442;
    }

    @Override
    public final ArgsFragment createContentFragment(final Object pageData) {
        // The cast matches the type that parsePageData in this class produces, so the page data
        // arrives here as an UnReadMessageCount or null.
        final UnReadMessageCount listData = (UnReadMessageCount) pageData;

        final MessageTabFragment messageTabFragment = new MessageTabFragment();
        FragmentArgumentUtil.setStringArgument(messageTabFragment, "extra_json_data", AccountHelper.toJson2(listData));
        return messageTabFragment;
    }

    @Override
    public final Object parsePageData(String jsonData) {
        return (UnReadMessageCount) AccountHelper.fromJson2(jsonData, UnReadMessageCount.class);
    }

    @Override
    public final boolean isMessageActivity() {
        return true;
    }
}
