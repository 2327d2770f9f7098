package com.vivo.dramevia.bean;

import annotation.Bean;

/**
 * The user's own settings as api/v3/users/update.user and api/v5/users/settings return them.
 */
@Bean
public class UsersSettings {
    public String nickname;
    public String signature;
    public int gender;
    public String birthday;
    public String avatar;
    public String background;
    public boolean isFansChat;
    public boolean isFollowChat;
}
