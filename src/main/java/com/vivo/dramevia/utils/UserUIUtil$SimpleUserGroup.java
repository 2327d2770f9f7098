/*
 * Simple group record exposing its id, name and admin flag; the chat, official and VIP display
 * checks return false whatever the fields hold.
 */
package com.vivo.dramevia.utils;

import annotation.Bean;

@Bean
public class UserUIUtil$SimpleUserGroup implements GroupChatInfo {
    public int id;
    public boolean isAdmin;
    public String name;

    public int getGroupId() {
        return this.id;
    }

    @Override
    public String getGroupName() {
        return this.name;
    }

    public boolean isAdmin() {
        return this.isAdmin;
    }

    @Override
    public boolean isChatAllowed() {
        return false;
    }

    @Override
    public boolean isDisplayOfficial() {
        return false;
    }

    public boolean isDisplayVip() {
        return false;
    }
}
