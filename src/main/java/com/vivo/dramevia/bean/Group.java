/*
 * Holds a user group's data and exposes part of it through GroupChatInfo.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;
import com.vivo.dramevia.utils.GroupChatInfo;

@Bean
public class Group implements GroupChatInfo{
    public int typeTime;
    public int groupId;
    public int pid;
    public String groupName;
    public int level;
    public String color;
    public String description;
    public boolean isAdmin;
    public boolean isTop;
    public int expirationTime;
    public int remainDays;
    public int amount;
    public boolean hasPayGroup;
    public boolean isChatAllowed;

    public int remainTime;

    /**
     * Reads groupId, not pid.
     */
    public int getGroupId() {
        return groupId;
    }

    @Override
    public String getGroupName() {
        return "";
    }

    /**
     * isDisplayVip and isDisplayOfficial both return false for every instance, whatever the fields
     * hold.
     */
    public boolean isDisplayVip() {
        return false;
    }

    @Override
    public boolean isDisplayOfficial() {
        return false;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    @Override
    public boolean isChatAllowed() {
        return isChatAllowed;
    }
}
