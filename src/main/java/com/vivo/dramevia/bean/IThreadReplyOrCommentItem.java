/*
 * Defines read access to a thread reply or comment: counts, ids, flags, text, images, reply
 * targets and permissions, plus one setter for the liked flag. ReplyUser is the author record
 * returned by getUser, and it implements UserProfile with several fixed values.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;
import com.vivo.dramevia.utils.GroupChatInfo;
import com.vivo.dramevia.utils.UserProfile;
import com.vivo.dramevia.utils.UserUIUtil$SimpleUserGroup;
import java.util.List;

/**
 * 帖子回复or评论数据
 */
@Bean
public interface IThreadReplyOrCommentItem {

    int getReplyCount();
    int getLikeCount();
    int getId();
    int getType();

    int getPostableId();

    boolean getIsDeleted();
    String getDeletedAt();
    String getCreatedAt();
    String getUpdatedAt();

    ReplyUser getUser();
    boolean getIsComment();
    boolean getIsLiked();
    boolean getIsSink();
    boolean getIsSticky();
    String getSource();

    /**
     * Approval state is a String here, unlike the boolean flags above.
     */
    String getIsApproved();

    String getContent();
    String getPlainText();
    List<Image> getImages();
    boolean isHasImage();
    /**
     * The only mutator on the interface. It changes the liked flag only, because the like count
     * has no setter.
     */
    void setIsLiked(boolean liked);

    /**
     * The reply and comment target ids are Strings, while getId and getPostableId return ints.
     */
    String getReplyPostId();
    String getReplyUserId();
    String getCommentPostId();
    String getCommentUserId();

    PermissionsForReply getPermissions();

    /**
     * Declared inside an interface, so ReplyUser is implicitly public and static and can be
     * created without an item.
     */
    @Bean
    public class ReplyUser implements UserProfile {
        public int id;
        public String username;
        public String avatar;
        public String levelName;
        public  int level;
        public String nickname;
        public UserUIUtil$SimpleUserGroup group;
        public String titleName;
        public int titleMark;

        public String code;
        public boolean isOnline;

        @Override
        public String getUserCode() {
            return code;
        }

        @Override
        public String getNickname() {
            return nickname;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        public String getLevelName() {
            return levelName;
        }

        /**
         * getIqooLevel, getLikedCount and getFollowCount each return 0, whatever the fields hold.
         */
        public int getIqooLevel() {
            return 0;
        }

        public int getLikedCount() {
            return 0;
        }

        public int getFollowCount() {
            return 0;
        }

        /**
         * Ignores its argument, so isFollow and isMutualFollow stay false after any call.
         */
        @Override
        public void setFollow(boolean follow) {

        }

        @Override
        public boolean isFollow() {
            return false;
        }

        @Override
        public boolean isMutualFollow() {
            return false;
        }

        @Override
        public int getTitleMark() {
            return titleMark;
        }

        @Override
        public String getTitleName() {
            return titleName;
        }

        public boolean isDisplayOfficial() {
            return false;
        }

        /**
         * A null group gives an empty string instead of null, so callers can display the result
         * directly.
         */
        @Override
        public String getGroupName(){
            return group != null ? group.name : "";
        }

        /**
         * Returns the group field as GroupChatInfo, or null when no group is set.
         */
        public GroupChatInfo getGroup() {
            return group;
        }
    }


}
