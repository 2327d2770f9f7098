/*
 * Serializable address record with an extra cs_productId field; it can be built empty or from an
 * Address handed to the parent constructor.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;
import com.vivo.dramevia.bean.ibean.IAddressItem$SimpleAddressItemData;
import app.velvino.model.Address;

import java.io.Serializable;

@Bean
public class ReceiveAddressData extends IAddressItem$SimpleAddressItemData  implements Serializable
{
	public String cs_productId;
	public ReceiveAddressData()
	{}
	public ReceiveAddressData(Address item)
	{
		super(item);
	}
	
}
