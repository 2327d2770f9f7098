/*
 * Page result holding items in list or data, a total and a UserPower value.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

import java.util.List;

@Bean
public class PageListDataNew<T>
{
    public List<T> list;
    public List<T> data;
    public int total;
    public UserPower appUserPower;
}
