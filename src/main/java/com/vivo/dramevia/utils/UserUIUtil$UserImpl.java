/*
 * Plain user profile record whose getters return its public fields, with identity set by user
 * code: equals accepts any UserProfile with an equal code, and hashCode hashes that code.
 */
package com.vivo.dramevia.utils;

import annotation.Bean;
import app.ui.text.CommonUtils;

@Bean
public class UserUIUtil$UserImpl implements UserProfile {
    public String avatar;
    public String code;
    public int followCount;
    public String groupName;
    public int iqooLevel;
    public boolean isAdmin;
    public boolean isFollow;
    public boolean isMutual;
    public boolean isMutualFollow;
    public String levelName;
    public int likedCount;
    public String nickname;
    public int titleMark;
    public String titleName;

    @Override
    public String getAvatar() {
        return this.avatar;
    }

    public int getFollowCount() {
        return this.followCount;
    }

    /**
     * Returns null in this class, so the group-based fallbacks below yield nothing unless a
     * subclass overrides it.
     */
    public GroupChatInfo getGroup() {
        return null;
    }

    @Override
    public String getGroupName() {
        // An empty groupName is passed over just like null; with getGroup returning null here, the
        // result is then null.
        if (!CommonUtils.isNullOrEmpty(this.groupName)) {
            return this.groupName;
        }
        GroupChatInfo group = getGroup();
        if (group != null) {
            return group.getGroupName();
        }
        return null;
    }

    public int getIqooLevel() {
        return this.iqooLevel;
    }

    public String getLevelName() {
        return this.levelName;
    }

    public int getLikedCount() {
        return this.likedCount;
    }

    @Override
    public String getNickname() {
        return this.nickname;
    }

    @Override
    public int getTitleMark() {
        return this.titleMark;
    }

    @Override
    public String getTitleName() {
        return this.titleName;
    }

    @Override
    public String getUserCode() {
        return this.code;
    }

    public boolean isAdmin() {
        return this.isAdmin;
    }

    public boolean isDisplayOfficial() {
        GroupChatInfo group = getGroup();
        if (group != null) {
            return group.isDisplayOfficial();
        }
        return false;
    }

    @Override
    public boolean isFollow() {
        return this.isFollow;
    }

    @Override
    public boolean isMutualFollow() {
        // Either mutual flag being set counts as a mutual follow.
        return this.isMutualFollow || this.isMutual;
    }

    @Override
    public void setFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UserProfile)) {
            return false;
        }
        // Only the user code is compared, so a different UserProfile implementation with the same
        // code is equal to this one.
        return CommonUtils.equalsNullSafe(getUserCode(), ((UserProfile) obj).getUserCode());
    }

    @Override
    public int hashCode() {
        // Null and empty codes both hash to 0, and users with the same code get the same hash,
        // which matches equals.
        return CommonUtils.isNullOrEmpty(getUserCode()) ? 0 : getUserCode().hashCode();
    }
}
