/*
 * Hosts a PrivateMessageFragment2. The base activity gets a PageEventHandler built with this
 * activity and code 3, and always receives a fresh fragment with no arguments. parsePageData
 * returns null, so nothing from page JSON reaches the fragment.
 */
package com.vivo.dramevia.pages.message_notify;

import splash.PageEventHandler;

import app.page.BaseActivity2;

import com.vivo.dramevia.bean.PageListData;

import app.message.PrivateMessageFragment2;

import app.core.events.EventListener;

import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;

public class MessageActivity extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final EventListener createEventListener() {
        return new PageEventHandler(this, 3);
    }

    @Override
    public final ArgsFragment createContentFragment(final Object pageData) {
        final PageListData listData = (PageListData) pageData;

        return new PrivateMessageFragment2();
    }

    @Override
    public final Object parsePageData(String jsonData) {
        return null;
    }
}
