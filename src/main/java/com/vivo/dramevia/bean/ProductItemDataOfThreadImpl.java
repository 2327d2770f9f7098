/*
 * Adapts the snake_case product fields of ProductItemDataOfThread to the AuctionGoods interface.
 * getAuction converts the nested thread-style Auction into an IProductItem$Auction on its first
 * call and keeps it in cs_auction, while getAuctionStatus, isAuctionEnded, isAuctionStart and
 * getAuctionStartAt read super.auction directly. Auction answers fall back to 0, false or an empty
 * string when is_auction is false or auction is null, and several methods return fixed values.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;
import com.bumptech.glide.d_2;
import com.vivo.dramevia.bean.ibean.IProductItem$Auction;
import app.velvino.model.AuctionGoods;
import app.club.util.ClubUtils;
import app.club.util.DimenUtils;

import java.util.List;

@Bean
public  class ProductItemDataOfThreadImpl extends ProductItemDataOfThread implements AuctionGoods
{
	

	public int getAuctionStatus() {
		return super.is_auction && super.auction != null ? DimenUtils.parseIntOrDefault(0, super.auction.status) : 0;
	}

	@Override
	public IProductItem$Auction getAuction()
	{
		// Returning here before cs_auction is touched means a missing auction never creates a
		// cached copy.
		if(super.auction == null)
			return null;
		
		// converted once from the thread-style auction fields and cached
		if(cs_auction == null)
		{
			// The copy is taken only once; later changes to super.auction or its fields are not
			// seen through getAuction, since the cached object is returned as it is.
			cs_auction = new IProductItem$Auction();
			cs_auction.status = super.auction.status;
			cs_auction.startAt = super.auction.start_at;
			cs_auction.isStart = super.auction.is_start;
			cs_auction.isEnd = super.auction.is_end;
		}
		
		return cs_auction;
	}
	public IProductItem$Auction cs_auction;

	
	public String getAuctionEndAt()
	{
		return "";
	}

	@Override
	public List<GoodsImage> getGoodsImage()
	{
		return super.goods_image;
	}
	@Override
	public String getStartAt()
	{
		return super.start_at;
	}
	

	

	public String getProductImageUrl()
	{
		// Takes the first entry of goods_image through d_2.getOrNullPastEnd and reads imgurl from it.
		return ((GoodsImage) d_2.getOrNullPastEnd(0, getGoodsImage())).imgurl;
	}
	@Override
	public boolean isAuction()
	{
		return super.is_auction;
	}
	

	public int getProdcutId()
	{
		return super.goods_id;
	}
	
	@Override
	public String getGoodsName()
	{
		return super.goods_name;
	}

	@Override
	public int getGoodsStock()
	{
		return super.goods_stock;
	}

	@Override
	public boolean isStart()
	{
		return super.is_start;
	}

	public boolean isWaitingMakeSureProduct()
	{
		return false;
	}

	@Override
	public boolean isAuctionEnded()
	{
		return is_auction && super.auction != null ? super.auction.is_end : false;
	}

	@Override
	public boolean isAuctionStart()
	{
		if(is_auction && super.auction != null)
		{
			String startTimeStr = getAuctionStartAt();
			// As in the camelCase variant, the raw start_at is parsed with the pattern yyyy-MM-dd
			// HH:mm:ss and the auction counts as started once the current time reaches it.
			long startTime = ClubUtils.parseDate(startTimeStr,"yyyy-MM-dd HH:mm:ss");
			return ClubUtils.currentTimeMillis() >= startTime;
		}
		return false;
	}
	
	@Override
	public String getAuctionStartAt()
	{
		if(is_auction && super.auction != null)
			return super.auction.start_at;
		return "";
	}
	

	public int getPrize()
	{
		return 0;
	}

	public int getStartPrize()
	{
		return 0;
	}
	
	public boolean isMissOProduct()
	{
		return false;
	}
	public boolean isOut()
	{
		return false;
	}
	public boolean isWaitingProduct()
	{
		return false;
	}
	public boolean isGetted()
	{
		return false;
	}
	public boolean isWin()
	{
		return false;
	}
	
}
