/*
 * Records a user's form sign-up: its time, whether they signed up, and the submitted fields.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

import java.util.List;

@Bean
public class ThreadFormJoinData {
    //报名时间
    public String createdAt;
    //是否报名
    public boolean signUp;

    public List<ThreadForm.Fields> form;
}
