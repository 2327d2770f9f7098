/*
 * Shows a user's follow and fan lists in a UserTabFragment. handleIntent stores the user code and
 * the starting tab position from the intent. createContentFragment copies both into the fragment's
 * arguments, and page data plays no part.
 */
package com.vivo.dramevia.pages.users.follows_fans;

import android.content.Intent;

import app.page.BaseActivity2;

import com.bumptech.glide.e_2;
import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.iqoo_corel.utils.FragmentArgumentUtil;

import app.userlist.UserTabFragment;

public class FocusAndFansActivity extends BaseActivity2 {
   public static final int defaultValue = 0;
   public int position;
   public String userCode;

   @Override
   public final void handleIntent(Intent intent) {
      super.handleIntent(intent);
      this.userCode = e_2.getStringExtra(intent, "user_code");
      this.position = e_2.getIntExtra(intent, "position");
   }

   @Override
   public final ArgsFragment createContentFragment(Object pageData) {
      String code = this.userCode;
      int tabPosition = this.position;
      UserTabFragment fragment = new UserTabFragment();
      // The argument keys are the same as the intent extra names, so the values are handed over
      // unchanged under matching keys.
      FragmentArgumentUtil.setStringArgument(fragment, "user_code", code);
      FragmentArgumentUtil.setIntArgument(fragment, "position", tabPosition);
      return fragment;
   }

   @Override
   public final Object parsePageData(String rawData) {
      return null;
   }
}
