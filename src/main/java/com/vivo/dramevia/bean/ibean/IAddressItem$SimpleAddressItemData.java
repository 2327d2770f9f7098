/*
 * Plain Serializable implementation of Address whose getters return the public fields as they are,
 * with a copy constructor that fills those fields from any other Address.
 */
package com.vivo.dramevia.bean.ibean;

import app.club.util.DimenUtils;
import app.velvino.model.Address;

import annotation.Bean;

import java.io.Serializable;

  @Bean
  public class IAddressItem$SimpleAddressItemData implements Address, Serializable {
    public int id;
    public String true_name;
    public String phone;
    public String province;
    public String city;
    public String is_default;
    public String relation_ids;
    public String area;
    public String detail_address;
    public IAddressItem$SimpleAddressItemData() {}
    /**
     * A null address leaves every field at its default, so id is 0 and all Strings are null.
     */
    public IAddressItem$SimpleAddressItemData(Address address) {
      if (address != null) {
        id = address.getId();
        true_name = address.getTrue_name();
        phone = address.getPhone();
        province = address.getProvince();
        city = address.getCity();
        area = address.getArea();
        relation_ids = address.getRelation_ids();
        detail_address = address.getDetail_address();
        // The boolean default flag is kept as the String "1" or "0" to fit the String field, and
        // isDefault reads it back only through DimenUtils.isStringTrue.
        is_default = address.isDefault() ? "1" : "0";
      }
    }

    @Override
    public int getId() {
      return id;
    }

    @Override
    public String getTrue_name() {
      return true_name;
    }

    @Override
    public String getPhone() {
      return phone;
    }

    @Override
    public String getProvince() {
      return province;
    }

    @Override
    public String getCity() {
      return city;
    }

    @Override
    public String getArea() {
      return area;
    }

    @Override
    public String getRelation_ids() {
      return relation_ids;
    }

    @Override
    public String getDetail_address() {
      return detail_address;
    }

    @Override
    public boolean isDefault() {
      // Reads the String flag through DimenUtils, so a value written directly to is_default must
      // be in a form that helper accepts.
      return DimenUtils.isStringTrue(is_default);
    }
  }
