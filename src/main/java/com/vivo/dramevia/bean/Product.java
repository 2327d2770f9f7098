/*
 * Product record with id, name, model and mobile type, all as Strings.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

@Bean
public class Product
{
	public String id;
	public String name;
	public String model;
	public String mobileType;
}
