package com.vivo.dramevia.pages.web;

import app.viewutils.ViewUtils;

import insets.Api26InsetsController;
import insets.Api30InsetsController;
import insets.InsetsControllerHelper;
import insets.LegacyInsetsController;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import app.page.BaseActivity2;

import com.bumptech.glide.e_2;
import com.google.common.collect.j0_2;
import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.iqoo_corel.utils.FragmentArgumentUtil;

import app.webview.HouseWebFragment;

public class LinkWebHouseActivity extends BaseActivity2 {
   public static final int defaultValue = 0;
   public String sourceUrl;

   @Override
   public final void handleIntent(Intent intent) {
      super.handleIntent(intent);
      this.sourceUrl = e_2.S(intent, "source_url");
   }

   @Override
   public final void initHelpers() {
      super.initHelpers();
      Window window = this.getWindow();
      View decorView = window.getDecorView();
      j0_2 decorViewHolder = new j0_2(decorView);
      int sdkInt = Build.VERSION.SDK_INT;
      ViewUtils controller;
      if(sdkInt >= 30) {
         Api30InsetsController api30Controller = new Api30InsetsController(window.getInsetsController(), decorViewHolder);
         controller = api30Controller;
         // The API 30 controller also keeps a reference to the window.
         api30Controller.window = window;
      } else {
         controller = sdkInt >= 26 ? new Api26InsetsController(window, decorViewHolder) : new LegacyInsetsController(window, decorViewHolder);
      }

      // This applies to whichever controller was chosen.
      controller.setInteractive(true);
      // API 30+ styles the status bar through WindowInsetsController and skips styling if none is
      // returned. Older versions use flags: 9216 is 0x2000 + 0x0400.
      if(Build.VERSION.SDK_INT >= 30) {
         WindowInsetsController insetsController = this.getWindow().getInsetsController();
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
