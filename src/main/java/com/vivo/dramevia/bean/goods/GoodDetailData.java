/*
 * Holds one goods item's detail as public fields. A few accessors expose the id, images, name and
 * score, and two of them turn the int and String flag fields into booleans through DimenUtils; the
 * auction and regular subclasses add their own parts on top.
 */
package com.vivo.dramevia.bean.goods;

import app.club.util.DimenUtils;
import app.velvino.model.ImageInfo;

import com.vivo.dramevia.bean.Image;

import annotation.Bean;

import java.util.List;

@Bean
public class GoodDetailData {

    public int is_need_address;
    public String goods_no;
    public int goods_sale_status;
    public int goods_score;
    public String goods_user_imei;

    public int lotteryStatus;
    public String list_at;
    /**
     * 是否是常规兑换
     */
    public boolean isRegular;
    /**
     * 是否是抽奖商品
     */
    public boolean isLottery;

    public int sell_out_count;
    public int id;
    public int medal_id;
    public List< Image> goods_images;
    public String rule;
    public String goods_name;
    public int remaining_quota;
    public int quota;
    public int goods_stock;
    public int goods_type;
    public int goods_order;
    public String goods_intro;
    public boolean is_auction;

    public int getGoodId() {
        return id;
    }

    /**
     * Returns the list object held in goods_images, typed as ImageInfo so callers need not know
     * the Image bean; it is null when the field was never set.
     */
    public List< ? extends ImageInfo> getGoodImages() {
        return goods_images;
    }

    public String getGoodName() {
        return goods_name;
    }

    public int getGoodScore() {
        return goods_score;
    }

    public boolean isNeedAddress() {
        return DimenUtils.isIntTrue(is_need_address);
    }

    public boolean needImei() {
        return DimenUtils.isStringTrue(goods_user_imei);
    }
}
