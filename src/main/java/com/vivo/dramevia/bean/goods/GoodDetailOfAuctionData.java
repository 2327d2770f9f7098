/*
 * Extends the goods detail with one auction block: its timing, money steps, per-person quota,
 * delay settings, the bidder ranking and the current user's standing. Each bidder is held as an
 * AuctionPeople with nickname, avatar, price and status.
 */
package com.vivo.dramevia.bean.goods;

import annotation.Bean;
import order.OrderInfo;

import java.util.List;

@Bean
public class GoodDetailOfAuctionData extends GoodDetailData {
    public GoodsAuction goods_auction;

    @Bean
    public static class AuctionPeople{
        public String nickname;
        public String avatar;
        public int price;
        public String created_at;
        public int status;
        public int user_id;
        public boolean is_out;
    }

    @Bean
    public static class GoodsAuction {
        public String title;
        public String start_at;
        public String end_at;
        public int each_money;
        public int quota;//每人名额
        public int status;
        public int count;
        public int start_money;
        public int exchange_day;
        public int before_delay;
        public int delay_count;
        public int guarantee;
        /**
         * Ranked bidders; first is a separate AuctionPeople field of the same type, not an index
         * into this list.
         */
        public List<AuctionPeople> rank;
        public OrderInfo order_info;
        public boolean is_get;
        public AuctionPeople first;
        public boolean is_participate;
        public boolean is_out;
        public boolean order;
        public int winCount;
        public boolean is_win;
    }
}
