/*
 * Opens a thread's form screen. handleIntent stores thread_id, and createContentFragment hands
 * that id to a ThreadFormFragment together with FRAGMENT_MODE 0.
 */
package com.vivo.dramevia.thread.details.forms;

import app.competition.ThreadFormFragment;

import android.content.Intent;

import app.page.BaseActivity2;

import com.bumptech.glide.e_2;
import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.iqoo_corel.utils.FragmentArgumentUtil;
import com.vivo.dramevia.bean.ThreadForm;

public class ThreadFormJoinActivity extends BaseActivity2 {
    /**
     * createContentFragment passes this same value 0 as a literal.
     */
    public static final int FRAGMENT_MODE_JOIN = 0;
    public int threadId;

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        this.threadId = e_2.getIntExtra(intent, "thread_id");
    }

    @Override
    public final Object parsePageData(String extraData) {
        // No extra data is parsed, because createContentFragment builds the fragment from threadId alone.
        return null;
    }

    @Override
    public final ArgsFragment createContentFragment(Object args) {
        ThreadForm threadForm = (ThreadForm) args;
        ThreadFormFragment fragment = new ThreadFormFragment();
        FragmentArgumentUtil.setIntArgument(fragment, "thread_id", this.threadId);
        // 0 here equals FRAGMENT_MODE_JOIN.
        FragmentArgumentUtil.setIntArgument(fragment, "FRAGMENT_MODE", 0);
        return fragment;
    }
}
