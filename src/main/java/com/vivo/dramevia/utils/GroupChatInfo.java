/*
 * Read access to a group's name, chat permission and official-display flag.
 */
package com.vivo.dramevia.utils;

public interface GroupChatInfo {
    String getGroupName();

    boolean isChatAllowed();

    boolean isDisplayOfficial();
}
