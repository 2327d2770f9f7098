/*
 * Plain holder for a form's sign-up flag, count and title.
 */
package com.vivo.pre_pages.bean;

import annotation.Bean;

@Bean
public class ContentForm {

    public boolean signUp;
    public int signUpNums;
    public String formTitle;

}
