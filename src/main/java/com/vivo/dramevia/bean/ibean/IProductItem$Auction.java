/*
 * Holds an auction's start time, status text, and start and end flags.
 */
package com.vivo.dramevia.bean.ibean;

import annotation.Bean;

@Bean
public class IProductItem$Auction {

    // auction
    public String startAt;//开始时间
    public String status;//竞拍状态
    public boolean isStart;
    public boolean isEnd;
}
