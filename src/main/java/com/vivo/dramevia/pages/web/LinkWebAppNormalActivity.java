/*
 * Opens a web page in a ToolbarWebFragment. handleIntent keeps the "source_url" extra, and
 * createContentFragment passes it on under the same key. The URL reaches the fragment only through
 * the field that handleIntent sets, and page data is ignored.
 */
package com.vivo.dramevia.pages.web;

import android.content.Intent;

import app.page.BaseActivity2;

import com.bumptech.glide.e_2;
import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.iqoo_corel.utils.FragmentArgumentUtil;

import app.webview.ToolbarWebFragment;

public class LinkWebAppNormalActivity extends BaseActivity2 {
   public static final int defaultValue = 0;
   public String sourceUrl;

   @Override
   public final void handleIntent(Intent intent) {
      super.handleIntent(intent);
      this.sourceUrl = e_2.getStringExtra(intent, "source_url");
   }

   @Override
   public final ArgsFragment createContentFragment(Object pageData) {
      String url = this.sourceUrl;
      ToolbarWebFragment fragment = new ToolbarWebFragment();
      FragmentArgumentUtil.setStringArgument(fragment, "source_url", url);
      return fragment;
   }

   @Override
   public final Object parsePageData(String rawData) {
      return null;
   }
}
