/*
 * Recommended thread card whose like and post counts arrive in either snake_case or camelCase
 * String fields; the getters pick whichever gives a positive number and fall back to a fixed
 * label.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;
import com.vivo.dramevia.utils.UserUIUtil$UserImpl;
import app.club.util.DimenUtils;

@Bean
public class RecommendThreadCollection
{
	public int id;
	public String title;
	public String summary;
	public UserUIUtil$UserImpl user;
	public boolean hasVideo;
	public String like_count;
	public String likeCount;
	
	public String cover_url;
	public int type;
	public String app_url;
	
	public String post_count;
	public String postCount;
	/**
	 * The snake_case value wins when DimenUtils.parseIntOrDefault gives more than 0 for it;
	 * otherwise the camelCase one is tried. Example: if like_count gives 0 and likeCount gives 12,
	 * the result is "12"; if both give 0, it is the label 点赞.
	 */
	public String getLikeCountStr()
	{
		int likeCount = DimenUtils.parseIntOrDefault(0, like_count);
		if(likeCount <= 0) likeCount = DimenUtils.parseIntOrDefault(0, this.likeCount);
		
		return likeCount > 0 ? Integer.valueOf(likeCount).toString() : "点赞";
	}
	public String getLikeCountStrDes()
	{
		final String m = "点赞数";
		int likeCount = DimenUtils.parseIntOrDefault(0, like_count);
		if(likeCount <= 0) likeCount = DimenUtils.parseIntOrDefault(0, this.likeCount);
		
		return likeCount > 0 ? (m + Integer.valueOf(likeCount).toString()) : "点赞";
	}
	
	
	public String getPostCountStr()
	{
		int postCount = DimenUtils.parseIntOrDefault(0, post_count);
		if(postCount <= 0) postCount = DimenUtils.parseIntOrDefault(0, this.postCount);
		
		return postCount > 0 ? Integer.valueOf(postCount).toString() : "评论";
	}
	/**
	 * Makes the same choice as getPostCountStr but adds a prefix, so a count of 5 gives 评论数5,
	 * while the bare 评论 label comes back without the prefix.
	 */
	public String getPostCountStrDes()
	{
		final String m = "评论数";
		int postCount = DimenUtils.parseIntOrDefault(0, post_count);
		if(postCount <= 0) postCount = DimenUtils.parseIntOrDefault(0, this.postCount);
		
		return postCount > 0 ? (m + Integer.valueOf(postCount).toString()) : "评论";
	}
	
}
