/*
 * Recipient details: name, phone, province, city, area, detailed address and a relationIds String.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

@Bean
public class ReceiveInfo
{
	public String trueName;
	public String phone;
	public String province;
	public String city;
	public String area;
	public String detailAddress;
	public String relationIds;
	
}
