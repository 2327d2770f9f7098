/*
 * Holds three private counters and a user list, readable through getters only. This class has no
 * setters.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

import java.util.List;

@Bean
public class LikeReward {
    private int likpostCount;//关联的总的点赞数
    private int postCount;//关联的总的打赏数
    private int spostCount;//关联的总的分享数
    /**
     * Null until filled. getUsers returns this same list, so changes made by callers affect this
     * object.
     */
    private List<User> users;

    public int getLikpostCount() {
        return likpostCount;
    }

    public int getPostCount() {
        return postCount;
    }

    public int getSpostCount() {
        return spostCount;
    }

    public List<User> getUsers() {
        return users;
    }
}
