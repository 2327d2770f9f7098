/*
 * Holds one notification record as plain public fields, with nested types for the payload it can
 * carry: a Data block that may hold a user, a Post, an activity, a thread, goods or a trial id,
 * plus top-level Thread, Special and ActiveData summaries. Post refers to itself through
 * commentPost and replyPost, so a reply chain nests as deep as the payload does. The same flag can
 * have different types in different nested classes, such as isApproved, a String in Thread and
 * Special but an int in Post, ThreadData and ActiveData, so each must be read in its own type.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;
import com.vivo.dramevia.utils.UserUIUtil$UserImpl;
import java.util.List;

@Bean
public class NotifyThreadItemDataNew
{
	public int id;
	public String type;
	public String likableType;
	public String readAt;
	public String isReal;
	public int likedType;
	public int favoritedType;
	public String createdAt;
	public UserUIUtil$UserImpl user;
	public Data data;
	/**
	 * Within this file Thread names the nested class below, not java.lang.Thread, so this field
	 * holds that short thread summary.
	 */
	public Thread thread;
	public Special special;
	public ActiveData active;
	
	@Bean
	public static class Data
	{
		public UserUIUtil$UserImpl user;
		public Post post;
		public ActiveData activity;
		public ThreadData thread;
		public String type;
		public String title;
		public String content;
		public String likableType;
		public String favoritableType;
		public int workId;
		public DataGood goods;
		public int trialId;
	}
	
	@Bean
	public static class Post
	{
		public int id;
		public int type;
	    public int postableId;
	    public ThreadData thread;
	    public ActiveData activity;
	    public ThreadData postable;
	    public Post commentPost;
		public String content;
		public String plainText;
		public boolean isComment;
	    /**
	     * The id links here are Strings, while commentPost and replyPost hold full nested Post
	     * objects, so a numeric use of the ids needs parsing first.
	     */
	    public String commentPostId;
	    public String replyPostId;
		public Post replyPost;
		public String source;
	    public String ipRegion;
		public String createdAt;
		public String updatedAt;
		public String deletedAt;
		public boolean isSticky;
		public boolean isSink;
		public int isApproved;
		public UserUIUtil$UserImpl user;
		public int likeCount;
		public int replyCount;
		public boolean isLiked;
		public boolean hasImage;
		public List<Image> images;
		public boolean isDeleted;
	}
	
	@Bean
	public static class DataGood
	{
		public int id;
		public String name;
		public int price;
		public String coverUrl;
		public int type;
	}
	
	@Bean
	public static class Special
	{
		public int id;
		public String title;
		public String image;
		public String createdAt;
		public int categoryId;
		public String categoryName;
		public String isApproved;
		public String isDeleted;
	}
	
	@Bean
	public static class Thread
	{
		public int id;
		public String image;
		public String title;
		public String isApproved;
		public String isDeleted;
		public String createdAt;
	}
	
	@Bean
    public static class ThreadData {
        public int id;
        public String title;
        public int type;
        public String source;
        public int isApproved;
        public String deletedAt;
        public int likeCount;
        public int favoriteCount;
        public int shareCount;
        public int viewCount;
        public String summary;
        public boolean isLiked;
        public boolean isFavorite;
        public int postCount;
        public boolean hasImage;
        public boolean hasVideo;
        public boolean isHot;
        public boolean isRecommend;
        public boolean isEssence;
        public boolean isDisplay;
        public boolean isHidden;
        public UserUIUtil$UserImpl user;
        public String createdAt;
        public String updatedAt;
        public String postedAt;
        public boolean isDraft;
        public boolean isDeleted;
        public boolean isPrivate;
        public boolean hasForm;
        public boolean hasVote;
        public int isSticky;
        public boolean isSink;
        public boolean isBoom;
        public boolean isReward;
        public int rewardedCount;
        public boolean isProhibited;
        /**
         * lastPost is typed Object, so callers must check and cast it before reading anything from
         * it.
         */
        public Object lastPost;
        public boolean isAigc;
    }
	
	@Bean
	public static class ActiveData {
	    public int id;
	    public String title;
	    public int type;
	    public String source;
	    public int isApproved;
	    public String deletedAt;
	    public int likeCount;
	    public int favoriteCount;
	    public int shareCount;
	    public int viewCount;
	    public String summary;
	    public boolean isLiked;
	    public boolean isFavorite;
	    public int postCount;
	    public boolean hasImage;
	    public boolean hasVideo;
	    public boolean isHot;
	    public boolean isRecommend;
	    public boolean isEssence;
	    public boolean isDisplay;
	    public boolean isHidden;
	    public UserUIUtil$UserImpl user;
	    public String createdAt;
	    public String updatedAt;
	    public String postedAt;
	    public boolean isDraft;
	    public boolean isDeleted;
	    public boolean isPrivate;
	    public boolean hasForm;
	    public boolean hasVote;
	    public int isSticky;
	    public boolean isSink;
	    public boolean isBoom;
	    public boolean isReward;
	    public int rewardedCount;
	    public boolean isProhibited;
	    public Object lastPost;
	    public boolean isAigc;

	}

}
