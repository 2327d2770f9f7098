/*
 * Adds a single parsed HTML element-group list for the content to the goods detail; it is held
 * privately and is null until its setter is called.
 */
package com.vivo.dramevia.bean.goods;

import com.vivo.html_parser.HtmlElementGroup;

import annotation.Bean;

import java.util.List;

// 常规商品实体类
@Bean
public class GoodDetailOfNormalData extends GoodDetailData {

    private List< HtmlElementGroup> cs_contentElementGroup;

    public void setCs_contentElementGroup(List< HtmlElementGroup> cs_contentElementGroup) {
        this.cs_contentElementGroup = cs_contentElementGroup;
    }

    public List< HtmlElementGroup> getCs_contentElementGroup() {
        return cs_contentElementGroup;
    }
}
