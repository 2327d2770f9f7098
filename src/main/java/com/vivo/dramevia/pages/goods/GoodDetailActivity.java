/*
 * Shows a goods detail page. handleIntent stores the goods_id extra in goodsId, and
 * createContentFragment passes that value to a new GoodDetailFragment as its goods_id argument, so
 * the intent has to be handled before the fragment is built. parsePageData returns null, so no
 * page data is parsed.
 */
package com.vivo.dramevia.pages.goods;

import android.content.Intent;

import app.page.BaseActivity2;

import com.bumptech.glide.e_2;
import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.iqoo_corel.utils.FragmentArgumentUtil;

import app.adapter.GoodDetailFragment;

/**
 * 商品详情页
 */
public class GoodDetailActivity extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays 0 until handleIntent runs, and 0 is then what the fragment receives.
     */
    public int goodsId = DEFAULT_VALUE;

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        goodsId = e_2.getIntExtra(intent, "goods_id"); // 商品ID
    }

    @Override
    public final int getDefaultLayoutId() {
        return 2131101464;
    }

    @Override
    public final ArgsFragment createContentFragment(final Object pageData) {
        final GoodDetailFragment fragment = new GoodDetailFragment();
        FragmentArgumentUtil.setIntArgument(fragment, "goods_id", goodsId);
        return fragment;
    }

    @Override
    public final Object parsePageData(String jsonData) {
        return null;
    }
}
