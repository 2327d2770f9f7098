/*
 * Hosts the address form for creating or editing a receive address. handleIntent reads the address
 * and an edit flag from the launch intent into fields, and createContentFragment passes both to a
 * new AddressEditFragment as the "data" and "isEdit" arguments. On save, the typed form is copied
 * into a serializable address under the same "extra_json_data" key, with "address_is_draft" set.
 * handleSavedState then reads that draft back after rerunning handleIntent, so the draft replaces
 * the intent's address while the edit flag still comes from the intent.
 */
package com.vivo.dramevia.pages.settings.address;

import android.content.Intent;
import android.os.Bundle;

import app.page.BaseActivity2;

import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.dramevia.bean.ReceiveAddressData;
import com.vivo.dramevia.bean.ibean.IAddressItem$SimpleAddressItemData;

import java.io.Serializable;

import address.AddressEditFragment;

public class CreateReceiveAddressActivity extends BaseActivity2 {
   public static final int defaultValue = 0;
   public ReceiveAddressData addressData;
   public boolean isEdit;

   @Override
   public final void handleIntent(Intent intent) {
      super.handleIntent(intent);
      Serializable dataExtra;
      // A null intent gives a null address, which createContentFragment passes on as it is.
      if(intent == null) {
         dataExtra = null;
      } else {
         dataExtra = intent.getSerializableExtra("extra_json_data");
      }

      this.addressData = (ReceiveAddressData)dataExtra;
      Serializable editExtra = null;
      if(intent != null) {
         editExtra = intent.getSerializableExtra("address_is_edit");
      }

      this.isEdit = ((Boolean)editExtra).booleanValue();
   }

   // Keeps the unfinished form so it can be restored as a draft.
   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      ArgsFragment fragment = this.contentFragment;
      if(fragment != null) {
         boolean editing = this.isEdit;
         AddressEditFragment editFragment = (AddressEditFragment)fragment;
         // When editing, the fragment's own address object is updated in place, so any fields the
         // form does not cover are kept; otherwise a fresh ReceiveAddressData is filled.
         if(editing) {
            editFragment.address.true_name = editFragment.nameInput.getText().toString();
            editFragment.address.phone = editFragment.phoneInput.getText().toString();
            // Region ids are joined with commas in province, city, area order; ids 11, 1101 and
            // 110101 give "11,1101,110101".
            editFragment.address.relation_ids = editFragment.provinceId + "," + editFragment.cityId + "," + editFragment.areaId;
            IAddressItem$SimpleAddressItemData address = editFragment.address;
            address.province = editFragment.provinceName;
            address.city = editFragment.cityName;
            address.area = editFragment.areaName;
            address.detail_address = editFragment.detailInput.getText().toString();
            outState.putSerializable("extra_json_data", editFragment.address);
         } else {
            IAddressItem$SimpleAddressItemData newAddress = new ReceiveAddressData();
            newAddress.true_name = editFragment.nameInput.getText().toString();
            newAddress.phone = editFragment.phoneInput.getText().toString();
            newAddress.relation_ids = editFragment.provinceId + "," + editFragment.cityId + "," + editFragment.areaId;
            newAddress.province = editFragment.provinceName;
            newAddress.city = editFragment.cityName;
            newAddress.area = editFragment.areaName;
            newAddress.detail_address = editFragment.detailInput.getText().toString();
            outState.putSerializable("extra_json_data", newAddress);
         }

         // The flag is written only when a content fragment exists, so handleSavedState reports no
         // draft for state saved before the fragment was created.
         outState.putBoolean("address_is_draft", true);
      }
   }

   @Override
   public final boolean handleSavedState(Bundle savedState) {
      if(savedState != null && savedState.getBoolean("address_is_draft")) {
         // handleIntent runs first so that isEdit comes back from the intent; the next line then
         // overwrites the address it set with the saved draft.
         this.handleIntent(this.getIntent());
         this.addressData = (ReceiveAddressData)savedState.getSerializable("extra_json_data");
         // True only when a draft bundle was found and loaded.
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final ArgsFragment createContentFragment(Object pageData) {
      ReceiveAddressData data = this.addressData;
      boolean editing = this.isEdit;
      AddressEditFragment fragment = new AddressEditFragment();
      Bundle bundle = new Bundle();
      bundle.putSerializable("data", data);
      bundle.putBoolean("isEdit", editing);
      // Arguments already on the fragment are kept and merged with the new ones rather than
      // replaced.
      Bundle arguments = fragment.getArguments();
      if(arguments == null) {
         arguments = new Bundle();
      }

      arguments.putAll(bundle);
      fragment.setArguments(arguments);
      return fragment;
   }

   @Override
   public final Object parsePageData(String rawData) {
      // No page data is parsed; the fragment is built from the intent fields alone.
      return null;
   }
}
