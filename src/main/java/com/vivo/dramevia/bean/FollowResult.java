/*
 * Holds the result of a follow action: the ids of both users, an int mutual flag and the update
 * time.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

@Bean
public class FollowResult {


    public int id;

    public int fromUserId;

    public int isMutual;

    public int toUserId;
    public String updatedAt;

}
