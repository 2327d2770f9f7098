/*
 * Adapts the camelCase product fields inherited from ProductItemDataOfActive to the AuctionGoods
 * interface, mostly by returning the parent fields directly. Auction answers are guarded by
 * isAuction and a non-null auction, and return 0, false or an empty string otherwise. Several
 * methods, such as getPrize, getAuctionEndAt and isWin, return fixed values.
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
public  class ProductItemDataOfActiveImpl extends ProductItemDataOfActive implements AuctionGoods
{
	

	@Override
	public IProductItem$Auction getAuction()
	{
		return super.auction;
	}

	public int getAuctionStatus()
	{
		// Example: with isAuction true and auction.status "2", the string "2" goes to
		// DimenUtils.parseIntOrDefault with 0 as its first argument; with isAuction false or no
		// auction the result is 0 and nothing is parsed.
		return isAuction && getAuction() != null ? DimenUtils.parseIntOrDefault(0, getAuction().status) : 0;
	}
	
	
	public String getAuctionEndAt()
	{
		return "";
	}

	@Override
	public List<GoodsImage> getGoodsImage()
	{
		return super.goodsImage;
	}
	@Override
	public String getStartAt()
	{
		return super.startAt;
	}
	

	

	public String getProductImageUrl()
	{
		// Takes the first entry of goodsImage through d_2.getOrNullPastEnd and reads imgurl from it.
		return ((GoodsImage) d_2.getOrNullPastEnd(0, getGoodsImage())).imgurl;
	}
	@Override
	public boolean isAuction()
	{
		return super.isAuction;
	}
	

	public int getProdcutId()
	{
		return super.goodsId;
	}
	
	@Override
	public String getGoodsName()
	{
		return super.goodsName;
	}

	@Override
	public int getGoodsStock()
	{
		return super.goodsStock;
	}

	@Override
	public boolean isStart()
	{
		return super.isStart;
	}

	public boolean isWaitingMakeSureProduct()
	{
		return false;
	}
	@Override
	public boolean isAuctionEnded()
	{
		return isAuction && getAuction()!= null ? getAuction().isEnd : false;
	}

	@Override
	public boolean isAuctionStart()
	{
		// The start string is parsed with the pattern yyyy-MM-dd HH:mm:ss and compared to
		// ClubUtils.currentTimeMillis, so the auction counts as started from the exact start
		// instant onward.
		if(isAuction && getAuction() != null)
		{
			String startTimeStr = getAuctionStartAt();
			long startTime = ClubUtils.parseDate(startTimeStr,"yyyy-MM-dd HH:mm:ss");
			return ClubUtils.currentTimeMillis() >= startTime;
		}
		return false;
	}
	
	@Override
	public String getAuctionStartAt()
	{
		if(isAuction && getAuction() != null)
			return getAuction().startAt;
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
