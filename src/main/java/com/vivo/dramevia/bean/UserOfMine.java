package com.vivo.dramevia.bean;

import annotation.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * A user's details as api/v3/users/detail returns them: the signed-in user (mine page, settings, points) or
 * another user (chat partner). privateState, the "who may message me" level, is kept as the two chat flags.
 */
@Bean
public class UserOfMine implements Serializable {
    /** Privacy levels: everyone, people I follow, nobody, my fans. */
    public static final int PRIVATE_EVERYONE = 0;
    public static final int PRIVATE_FOLLOWED = 1;
    public static final int PRIVATE_NOBODY = 2;
    public static final int PRIVATE_FANS = 3;

    public int id;
    public String code;
    public String username;
    public String nickname;
    public String avatarUrl;
    public String aiAvatarUrl;
    public String backgroundUrl;
    public String signature;
    public String birthday;
    public int gender;
    public String level;
    public int iqooLevel;
    public String title;
    public int titleMark;
    public List<Title> titleList;
    public Group group;
    public int score;
    public int followCount;
    public int fansCount;
    public int getLikedCount;
    public int threadCount;
    public boolean isFollow;
    public boolean isFans;
    public boolean isFansChat;
    public boolean isFollowChat;
    public boolean messageAble;
    public String phone_model;
    public String lastPublishSource;
    public HouseCert houseCert;

    /** A title the user holds; wear marks the one shown beside the name. */
    @Bean
    public static class Title implements Serializable {
        public int id;
        public String title_name;
        public String title_note;
        public String got_at;
        public boolean wear;
    }

    /** The user's certified home address. */
    @Bean
    public static class HouseCert implements Serializable {
        public boolean isIssued;
        public String building;
        public String unit;
        public String floor;
        public String room;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public boolean isFans() {
        return isFans;
    }

    public boolean messageAble() {
        return messageAble;
    }

    public List<Title> getTitleList() {
        return titleList;
    }

    /** The privacy level that the two chat flags stand for. */
    public int getPrivateState() {
        if (isFansChat) {
            return isFollowChat ? PRIVATE_EVERYONE : PRIVATE_FANS;
        }
        return isFollowChat ? PRIVATE_FOLLOWED : PRIVATE_NOBODY;
    }

    /** Whether the people the user follows may message them at this privacy level. */
    public static boolean isFollowChat(int privateState) {
        return privateState == PRIVATE_EVERYONE || privateState == PRIVATE_FOLLOWED;
    }

    /** Whether the user's fans may message them at this privacy level. */
    public static boolean isFansChat(int privateState) {
        return privateState == PRIVATE_EVERYONE || privateState == PRIVATE_FANS;
    }
}
