/*
 * Adds two parsed HTML element-group lists to the auction detail, one for the content and one for
 * the rule; they are private, set only through their setters and stay null until a caller sets
 * them.
 */
package com.vivo.dramevia.bean.goods;

import com.vivo.html_parser.HtmlElementGroup;

import annotation.Bean;

import java.util.List;

@Bean
public class GoodDetailOfAuctionDataImpl extends GoodDetailOfAuctionData {

  private List< HtmlElementGroup> cs_contentElementGroup;
  private List< HtmlElementGroup> cs_ruleElementGroup;

  public void setCs_contentElementGroup(List< HtmlElementGroup> cs_contentElementGroup) {
    this.cs_contentElementGroup = cs_contentElementGroup;
  }

  public void setCs_ruleElementGroup(List< HtmlElementGroup> cs_ruleElementGroup) {
    this.cs_ruleElementGroup = cs_ruleElementGroup;
  }

  public List< HtmlElementGroup> getCs_contentElementGroup() {
    return cs_contentElementGroup;
  }

  public List< HtmlElementGroup> getCs_ruleElementGroup() {
    return cs_ruleElementGroup;
  }
}
