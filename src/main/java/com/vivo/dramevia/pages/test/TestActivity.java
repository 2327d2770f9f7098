/*
 * Hosts a DebugFragment as the whole page content, passing it no arguments and parsing no page
 * data.
 */
package com.vivo.dramevia.pages.test;

import app.page.BaseActivity2;

import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;

import app.debug.page.DebugFragment;

public class TestActivity extends BaseActivity2 {
   public static final int defaultValue = 0;

   @Override
   public final ArgsFragment createContentFragment(Object pageData) {
      return new DebugFragment();
   }

   @Override
   public final Object parsePageData(String rawData) {
      return null;
   }
}
