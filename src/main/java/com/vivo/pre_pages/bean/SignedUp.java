/*
 * Plain holder for one sign-up record: its ids, submitted info, timestamps, state and validity.
 */
package com.vivo.pre_pages.bean;

import annotation.Bean;

import java.util.List;

@Bean
public class SignedUp {

    public int id;
    public int activityId;
    public int userId;
    public List<Object> signUpInfo;
    public String createdAt;
    public String updatedAt;
    public String checkedAt;
    public int state;
    public boolean isValid;

}
