/*
 * Read-only view of a goods item that may be auctioned, with its name, images, stock, start times,
 * auction state flags and the auction detail object.
 */
package app.velvino.model;

import com.vivo.dramevia.bean.ibean.IProductItem$Auction;

import java.util.List;

public interface AuctionGoods {
    IProductItem$Auction getAuction();

    String getAuctionStartAt();

    List getGoodsImage();

    String getGoodsName();

    int getGoodsStock();

    String getStartAt();

    boolean isAuction();

    boolean isAuctionEnded();

    boolean isAuctionStart();

    boolean isStart();
}
