package com.vivo.pre_pages.thread.details.forms;

import Z4.d_2;

import android.content.Intent;

import com.vivo.pre_pages.R;

import x6.l_2;

import z5.b_2;

public class ActiveJoinActivity extends d_2 {
    public static final int DEFAULT_MODE = 0;
    public int activeId;

    @Override
    public final void i(Intent intent) {
        super.i(intent);
        activeId = l_2.u(intent, "active_id");
    }

    @Override
    public final int l() {
        return R.id.main_sub_fragment;
    }

    /**
     * activeId is set only in i(), so it is still 0 if this runs first. The fragment always gets
     * DEFAULT_MODE.
     */
    @Override
    public final com.vivo.iqoo_corel.base.manager.fragment.d_2 y(Object firstItemPopup) {
        b_2 fragment = new b_2();
        com.vivo.iqoo_corel.utils.b_2.b(fragment, "active_id", activeId);
        com.vivo.iqoo_corel.utils.b_2.b(fragment, "FRAGMENT_MODE", DEFAULT_MODE);
        return fragment;
    }

    @Override
    public final Object z(String referNameFromIntent) {
        return null;
    }
}
