/*
 * Hosts a RepliedRelatedFragment with a PageEventHandler built with code 9 and an overridden
 * default layout id, and reports itself as a message activity. The fragment is created without
 * arguments, and parsePageData returns null, so it gets no parsed page data.
 */
package com.vivo.dramevia.pages.message_notify;

import splash.PageEventHandler;

import app.page.BaseActivity2;

import com.vivo.dramevia.bean.PageListData;

import app.message.RepliedRelatedFragment;

import app.core.events.EventListener;

import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;

public class MessageNotifyReplyOrAtActivity extends BaseActivity2 {
    @Override
    public final EventListener createEventListener() {
        // Each message page here passes its own code to PageEventHandler: 3, 5, 7, 9 and 11.
        return new PageEventHandler(this, 9);
    }

    @Override
    public final int getDefaultLayoutId() {
        return 2131101442;
    }

    @Override
    public final ArgsFragment createContentFragment(final Object pageData) {
        final PageListData listData = (PageListData) pageData;

        return new RepliedRelatedFragment();
    }

    @Override
    public final Object parsePageData(String jsonData) {
        return null;
    }

    @Override
    public final boolean isMessageActivity() {
        return true;
    }
}
