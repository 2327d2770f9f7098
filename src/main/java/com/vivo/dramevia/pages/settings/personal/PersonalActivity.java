/*
 * Shows the user info page in a UserInfoFragment. Its "id" argument is always defaultValue, 0,
 * because no id is read from the intent or the page data.
 */
package com.vivo.dramevia.pages.settings.personal;

import app.page.BaseActivity2;

import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.iqoo_corel.utils.FragmentArgumentUtil;

import app.mine3.UserInfoFragment;

public class PersonalActivity extends BaseActivity2 {
   public static final int defaultValue = 0;

   @Override
   public final ArgsFragment createContentFragment(Object pageData) {
      int userId = defaultValue;
      UserInfoFragment fragment = new UserInfoFragment();
      FragmentArgumentUtil.setIntArgument(fragment, "id", userId);
      return fragment;
   }

   @Override
   public final Object parsePageData(String rawData) {
      return null;
   }
}
