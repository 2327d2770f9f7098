package com.vivo.dramevia.bean;

import annotation.Bean;
import com.vivo.dramevia.utils.GroupChatInfo;
import com.vivo.dramevia.utils.UserUIUtil$SimpleUserGroup;
import com.vivo.dramevia.utils.UserUIUtil$UserImpl;

/**
 * The author of a thread, as a thread's details carry it: a user together with the group they belong to.
 */
@Bean
public class ThreadUser extends UserUIUtil$UserImpl {
    public UserUIUtil$SimpleUserGroup group;

    @Override
    public GroupChatInfo getGroup() {
        return group;
    }
}
