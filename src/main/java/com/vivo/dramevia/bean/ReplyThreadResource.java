/*
 * Thread summary with category, special, title, cover, counts and summary text, all as Strings
 * except the int reviewState.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

@Bean
public class ReplyThreadResource
{
	public String categoryId;
	public String categoryTitle;
	public String specialTitle;
	public String specialId;
	public String title;
	public String cover;
	public String id;
	public String likeCount;
	public String postCount;
	public String shareCount;
	public int reviewState;
	public String isApproved;
	public String summaryText;//摘要
	
}
