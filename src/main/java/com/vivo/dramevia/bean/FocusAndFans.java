/*
 * User entry for the follow and fan lists. It exposes its own group field through getGroup and
 * treats two users as equal when their user codes match.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;
import com.vivo.dramevia.utils.GroupChatInfo;
import com.vivo.dramevia.utils.UserProfile;
import com.vivo.dramevia.utils.UserUIUtil$UserImpl;
import com.vivo.dramevia.utils.UserUIUtil$SimpleUserGroup;
import app.ui.text.CommonUtils;

@Bean
public class FocusAndFans extends UserUIUtil$UserImpl {
    public UserUIUtil$SimpleUserGroup group;

    @Override
    public GroupChatInfo getGroup() {
        return group;
    }

    /**
     * Matches any UserProfile, not only a FocusAndFans, when the two getUserCode values are equal
     * as compared by CommonUtils.equalsNullSafe.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null){
            return false;
        }

        if (!(obj instanceof UserProfile)){
            return false;
        }

        UserProfile other = (UserProfile) obj;
        return CommonUtils.equalsNullSafe(this.getUserCode(), other.getUserCode());
    }

    /**
     * Delegates to the superclass hashCode and does not hash the user code.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
