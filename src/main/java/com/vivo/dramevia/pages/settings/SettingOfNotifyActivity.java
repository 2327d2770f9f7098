/*
 * Overrides the default layout id and shows a new UserProfileFragment without arguments.
 * parsePageData returns null, so the fragment gets no page data.
 */
package com.vivo.dramevia.pages.settings;

import app.page.BaseActivity2;

import app.settings.UserProfileFragment;

import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;

public class SettingOfNotifyActivity extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getDefaultLayoutId() {
        return 2131101449;
    }

    @Override
    public final ArgsFragment createContentFragment(final Object pageData) {
        return new UserProfileFragment();
    }

    @Override
    public final Object parsePageData(String jsonData) {
        return null;
    }
}
