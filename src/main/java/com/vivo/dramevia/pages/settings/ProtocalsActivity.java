/*
 * Hosts a new PrivacyFragment whose id argument is always 0. Nothing is read from the intent, and
 * parsePageData returns null, so the fragment receives no page data.
 */
package com.vivo.dramevia.pages.settings;

import app.page.BaseActivity2;

import app.settings.PrivacyFragment;

import com.vivo.iqoo_corel.utils.FragmentArgumentUtil;

import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;

public class ProtocalsActivity extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ArgsFragment createContentFragment(final Object pageData) {
        final PrivacyFragment fragment = new PrivacyFragment();
        FragmentArgumentUtil.setIntArgument(fragment, "id", 0);
        return fragment;
    }

    @Override
    public final Object parsePageData(String jsonData) {
        return null;
    }
}
