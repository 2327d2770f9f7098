package com.vivo.pre_pages.thread.details.forms;

import app.page.BaseActivity2;

import android.content.Intent;

import com.vivo.pre_pages.R;

import com.bumptech.glide.e_2;

import app.competition.ThreadFormFragment;

public class ActiveJoinActivity extends BaseActivity2 {
    public static final int DEFAULT_MODE = 0;
    public int activeId;

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        activeId = e_2.getIntExtra(intent, "active_id");
    }

    /** The id of the view the form fragment goes into. */
    public final int getFragmentContainerId() {
        return R.id.main_sub_fragment;
    }

    /**
     * activeId is set only in handleIntent, so it is still 0 if this runs first. The fragment
     * always gets DEFAULT_MODE (join). The active's id is the thread id the form fragment reads.
     */
    @Override
    public final com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment createContentFragment(Object firstItemPopup) {
        ThreadFormFragment fragment = new ThreadFormFragment();
        com.vivo.iqoo_corel.utils.FragmentArgumentUtil.setIntArgument(fragment, "thread_id", activeId);
        com.vivo.iqoo_corel.utils.FragmentArgumentUtil.setIntArgument(fragment, "FRAGMENT_MODE", DEFAULT_MODE);
        return fragment;
    }

    @Override
    public final Object parsePageData(String referNameFromIntent) {
        return null;
    }
}
