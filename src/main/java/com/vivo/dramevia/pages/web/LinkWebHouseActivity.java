/*
 * Opens a web page in a HouseWebFragment, passing on the "source_url" extra that handleIntent
 * keeps. initHelpers adds system bar styling to the base setup. It requests dark navigation bar
 * icons, then applies a status bar style through the platform insets controller on API 30 and
 * above, or through legacy visibility flags on older versions. Page data is not parsed.
 */
package com.vivo.dramevia.pages.web;

import androidx.core.view.WindowInsetsControllerCompat;


import insets.InsetsControllerHelper;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import app.page.BaseActivity2;

import com.bumptech.glide.e_2;
import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.iqoo_corel.utils.FragmentArgumentUtil;

import app.webview.HouseWebFragment;

public class LinkWebHouseActivity extends BaseActivity2 {
   public static final int defaultValue = 0;
   public String sourceUrl;

   @Override
   public final void handleIntent(Intent intent) {
      super.handleIntent(intent);
      this.sourceUrl = e_2.getStringExtra(intent, "source_url");
   }

   @Override
   public final void initHelpers() {
      super.initHelpers();
      Window window = this.getWindow();
      View decorView = window.getDecorView();
      // The bars are driven through the window's insets controller (the platform one from API 30, flags before).
      WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
      // Dark navigation bar icons are requested on every API level, before the version check
      // splits the status bar handling.
      controller.setAppearanceLightNavigationBars(true);
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         WindowInsetsController insetsController = this.getWindow().getInsetsController();
         // When the window offers no insets controller, the status bar style is left unchanged.
         if(insetsController != null) {
            InsetsControllerHelper.applyStatusBarStyle(insetsController);
         }
      } else {
         // light status bar icons, content laid out behind the status bar
         this.getWindow().getDecorView().setSystemUiVisibility(9216);
      }

   }

   @Override
   public final ArgsFragment createContentFragment(Object pageData) {
      String url = this.sourceUrl;
      HouseWebFragment fragment = new HouseWebFragment();
      FragmentArgumentUtil.setStringArgument(fragment, "source_url", url);
      return fragment;
   }

   @Override
   public final Object parsePageData(String rawData) {
      return null;
   }
}
