package com.vivo.dramevia.bean;

import annotation.Bean;
import com.vivo.dramevia.bean.ibean.IProductItem$Auction;

import java.util.List;

/**
 * camelCase variant of the product item. auction already uses the IProductItem$Auction type.
 */
@Bean
public class ProductItemDataOfActive
{
	public int goodsId;
	public String goodsNo;
	public String goodsName;
	public List<GoodsImage> goodsImage;
	public int goodsStock;
	public String startAt;
	public boolean isStart;
	public boolean isAuction;
	public IProductItem$Auction auction;
}
