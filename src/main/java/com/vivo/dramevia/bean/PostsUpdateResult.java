/*
 * Post state returned after an update: ids, counts, like and favorite flags, content and approval,
 * with isApproved held as a String.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

@Bean
public class PostsUpdateResult
{
	public int threadId;
	public int pid;
	public int postId;
	public int likeCount;
	public int replyCount;
	public boolean isFirst;
	public boolean isLiked;
	public boolean canLike;
	public boolean canFavorite;
	public boolean isFavorite;
	public String content;
	public String updatedAt;
	public String isApproved;
}
