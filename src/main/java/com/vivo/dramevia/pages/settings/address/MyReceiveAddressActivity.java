/*
 * Shows the list of saved receive addresses in an AddressListFragment. handleIntent takes the
 * lucky draw id and the reason type from the intent. parsePageData passes the raw page data string
 * through unchanged, and createContentFragment receives it as the order id. All three values
 * become fragment arguments.
 */
package com.vivo.dramevia.pages.settings.address;

import splash.PageEventHandler;

import android.content.Intent;

import app.page.BaseActivity2;

import com.bumptech.glide.e_2;
import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.iqoo_corel.utils.FragmentArgumentUtil;

import address.AddressListFragment;

import app.core.events.EventListener;

public class MyReceiveAddressActivity extends BaseActivity2 {
   public static final int defaultValue = 0;
   public String luckyDrawId;
   public int reasonType;

   @Override
   public final void handleIntent(Intent intent) {
      super.handleIntent(intent);
      this.luckyDrawId = e_2.getStringExtra(intent, "lucky_draw_id");
      int reason = defaultValue;
      if(intent != null) {
         // A null intent or a missing extra leaves the reason at defaultValue, 0.
         reason = intent.getIntExtra("address_reason_type", reason);
      }

      this.reasonType = reason;
   }

   @Override
   public final ArgsFragment createContentFragment(Object pageData) {
      // pageData is the unchanged string returned by parsePageData, so this cast matches it.
      String orderId = (String)pageData;
      String drawId = this.luckyDrawId;
      int reason = this.reasonType;
      AddressListFragment fragment = new AddressListFragment();
      FragmentArgumentUtil.setStringArgument(fragment, "id", drawId);
      FragmentArgumentUtil.setStringArgument(fragment, "orderId", orderId);
      FragmentArgumentUtil.setIntArgument(fragment, "address_reason_type", reason);
      return fragment;
   }

   @Override
   public final EventListener createEventListener() {
      return new PageEventHandler(this, 14);
   }

   @Override
   public final Object parsePageData(String rawData) {
      return rawData;
   }

   @Override
   public final boolean isMessageActivity() {
      return true;
   }
}
