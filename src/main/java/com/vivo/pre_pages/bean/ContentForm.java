package com.vivo.pre_pages.bean;

import d.a;

/**
 * Public fields and no logic, so unassigned values stay at Java defaults.
 */
@a
public class ContentForm {

    public boolean signUp;
    public int signUpNums;
    public String formTitle;

}
