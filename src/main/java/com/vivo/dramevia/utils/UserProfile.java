/*
 * Read access to a user's display profile, plus a setter for the follow state.
 */
package com.vivo.dramevia.utils;

public interface UserProfile {
    String getAvatar();

    String getGroupName();

    String getNickname();

    int getTitleMark();

    String getTitleName();

    String getUserCode();

    boolean isFollow();

    boolean isMutualFollow();

    void setFollow(boolean follow);
}
