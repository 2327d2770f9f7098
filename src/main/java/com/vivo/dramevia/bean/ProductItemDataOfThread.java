/*
 * Product item in snake_case field form, with a nested Auction carrying status as a String, start
 * time and start and end flags; ProductItemDataOfThreadImpl adapts it.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

import java.util.List;

@Bean
public class ProductItemDataOfThread
{
	public int goods_id;
	public String goods_no;
	public String goods_name;
	public List<GoodsImage> goods_image;
	public int goods_stock;
	public String start_at;
	public boolean is_start;
	public boolean is_auction;
	public Auction auction;
	@Bean
	public static class Auction
	{
		public String status;
		public String start_at;
		public boolean is_start;
		public boolean is_end;
	}
}
