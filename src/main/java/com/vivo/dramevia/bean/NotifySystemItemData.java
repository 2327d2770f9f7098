/*
 * Holds one system notice with its user and thread details, keeping several flags as Strings.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

@Bean
public class NotifySystemItemData {
    public int id;
    public String type;
    public int userId;
    public String title;
    public String createdAt;
    public String readAt;
    public String content;
    public String userAvatar;
    public String nickname;
    public int replyPostId;
    public String isReply;
    public String threadUserGroups;
    public String threadUserAvatar;
    public String threadUserNickname;
    public String threadCreatedAt;
    /**
     * isReal, threadIsDeleted and threadIsApproved are Strings, so each reader decides how to test
     * them.
     */
    public String isReal;
    public String threadIsDeleted;
    public String threadIsApproved;

    /**
     * 查看详情需要数据
     */
    public AbstractBean raw;
}
