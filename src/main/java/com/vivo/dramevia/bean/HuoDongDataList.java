/*
 * Holds one list entry with its time window, status, discussion count and the linked thread
 * summary. ThreadItem adapts that thread to TitleFormItem, so list code can read a title, content
 * and a form flag through the interface.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

import app.velvino.model.TitleFormItem;
import app.ui.text.CommonUtils;

@Bean
public class HuoDongDataList {

    public int id;
    public int threadId;
    public int status;

    public String startAt;
    public String endAt;

    public String createdAt;
    public String updatedAt;
    public String deletedAt;

    public int discussionCount;

    public ThreadItem thread;

    @Bean
    public static class ThreadItem implements TitleFormItem {

        public int id;
        public String coverUrl;
        public String title;

        // 摘要
        public String summary;
        public int type;
        public boolean isSink;
        public boolean isPrivate;
        public int isApproved;

        public int postCount;
        public int viewCount;
        public int likeCount;
        public int favoriteCount;
        public int rewardedCount;
        public int shareCount;

        public boolean isHot;
        public boolean isHidden;
        public boolean isEssence;
        public boolean isDisplay;
        public boolean isProhibited;

        public boolean isLiked;
        public boolean isFavorite;

        public String createdAt;
        public String updatedAt;
        public String postedAt;
        public String deletedAt;

        public boolean isAigc;

        public boolean isReward;
        public boolean isDraft;
        /**
         * isSticky and isApproved are ints, while the other flags in ThreadItem are booleans.
         */
        public int isSticky;

        public boolean isRecommend;
        public boolean isBoom;
        public String source;

        public boolean hasImage;
        public boolean hasVideo;
        public boolean hasForm;
        public boolean hasVote;

        /**
         * Returns the id field itself, because ThreadItem has no separate thread id.
         */
        public int getThreadId() {
            return id;
        }

        public int getPostCount() {
            return postCount;
        }

        /**
         * The content is the summary, the same text used as the title fallback below.
         */
        public String getContent() {
            return summary;
        }

        @Override
        public String getTilte() {
            return CommonUtils.isNullOrEmpty(title) ? summary : title;
        }

        @Override
        public boolean hasForm() {
            return hasForm;
        }
    }

}
