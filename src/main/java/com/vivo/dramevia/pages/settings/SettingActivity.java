/*
 * Overrides the default layout id and fills the content with a new VersionUpdateFragment that has
 * no arguments. parsePageData returns null, so no page data is handed to the fragment.
 */
package com.vivo.dramevia.pages.settings;

import app.page.BaseActivity2;

import app.settings.VersionUpdateFragment;

import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;

/**
 * 设置主页
 */
public class SettingActivity extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getDefaultLayoutId() {
        return 2131101449;
    }

    @Override
    public final ArgsFragment createContentFragment(final Object pageData) {
        return new VersionUpdateFragment();
    }

    @Override
    public final Object parsePageData(String jsonData) {
        return null;
    }
}
