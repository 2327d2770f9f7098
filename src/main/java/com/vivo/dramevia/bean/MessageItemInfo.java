/*
 * Holds one message notice with its post, the reply it answers and the thread it belongs to, all
 * as plain public fields.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

@Bean
public class MessageItemInfo {
    public int id;

    public int postId;

    public String postContent;

    public String postCreatedAt;

    public String replyPostContent;

    public int replyPostUserId;


    public String userAvatar;

    public String createdAt;

    public int postType;

    public String type;

    /**
     * isFirst, isReply and isReal are Strings, not booleans, so truth checks need string handling
     * such as the DimenUtils.isTrue calls in NotifyThreadItemData.
     */
    public String isFirst;

    public String replyPostCreatedAt;

    public String isReply;

    public int userId;

    public int replyPostId;

    public String readAt;

    public String replyPostUserName;

    public int threadId;

    public String threadImage;

    public String threadTitle;

    public int threadIsApproved;

    public String threadUserGroups;

    public String threadCreatedAt;

    public String threadUserNickname;

    public String threadNickname;

    public String threadUserAvatar;

    public String threadUsername;

    public String nickname; //被@人的用户名
    public String isReal;
}
