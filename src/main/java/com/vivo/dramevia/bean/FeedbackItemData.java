/*
 * Holds one entry of a feedback list with nested problem, last post, group and user holders. It
 * also keeps local state for the favorite, like and first-report flags. Each update method sets
 * its flag and shifts the matching counter by one in the same call, so the flag and the count
 * always change together.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

import java.util.List;

@Bean
public class FeedbackItemData {
    public int id;
    public int label;

    public int type;
    public String title;
    public int userId;
    public boolean isHidden;
    public int postId;
    public boolean isValid;

    public int sameCount;

    public String source;

    public int viewCount;

    public Problem problem;
    public int lastPostedUserId;

    public int shareCount;

    public String lastPostedAt;

    public String logExtraction;
    public LastPost lastPost;

    public int productId;

    public String createdAt;

    public Product product;

    public String sendAt;

    public int postCount;
    public String phone;
    public String labelName;

    public int problemId;

    public int lastPostId;

    public String content;

    public int confirmFrom;
    public String confirmedAt;
    public String solvedAt;
    public boolean isFavorite;

    public int favoriteCount;

    public String imei;
    public String sysVersion;

    public int confirmState;

    public boolean isSendConfirm;
    public List<Image> images;
    public boolean isLiked;

    public int likeCount;

    public String propose;
    public String area;
    /**
     * solveId is an int here, while FeedbackData holds it as a String.
     */
    public int solveId;
    public String updatedAt;
    public String areaId;
    public User user;

    public String summaryText;
    public int category;
    public int solveState;
    public String appearRate;
    
    public int reviewState;

    @Bean
    public static class Problem {
        public int id;

        public String name;
    }

    @Bean
    public static class LastPost {
        public int userId;
        public int id;
        public String source;
        public String createdAt;

    }

    @Bean
    public static class Group {
        public int id;

        public String name;
        public boolean isDisplay;
        public boolean isDisplayOfficial;
    }

    @Bean
    public static class User {
        public int id;
        public String title;
        public String avatar;
        public Group group;
        public String nickname;

        public String levelName;
        public String titleName;
        public String level;
    }

    ///=================
    /// 收藏和点赞状态
    ///=================

    /**
     * 缓存：更新收藏状态
     */
    public void updateFavoriteState(boolean isFavorite) {
        this.isFavorite = isFavorite;
        this.favoriteCount = this.favoriteCount + (isFavorite ? 1 : -1);
    }

    /**
     * 缓存：更新点赞状态
     */
    public void updateLikeState(boolean isLiked) {
        // Works like updateFavoriteState on likeCount. For example, 10 with true gives 11, and
        // then false gives 10 again.
        this.isLiked = isLiked;
        this.likeCount = this.likeCount + (isLiked ? 1 : -1);
    }

    /**
     * Starts true for each new instance. Only updateFirstReport changes it, and nothing here sets
     * it back to true.
     */
    private boolean cs_isFirstReport = true;
    public boolean isFirstReport() {
        return cs_isFirstReport;
    }

    /**
     * A one-way switch: after this call, isFirstReport returns false for the rest of the object's
     * life.
     */
    public void updateFirstReport() {
        this.cs_isFirstReport = false;
    }
}
