package com.vivo.dramevia.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The privacy dialog turns the chosen level into the two chat flags it saves, and shows the level
 * that the saved flags stand for: each level must come back as itself.
 */
public class UserOfMineTest {
    @Test
    public void privacyLevelRoundTripsThroughTheChatFlags() {
        for (int level = UserOfMine.PRIVATE_EVERYONE; level <= UserOfMine.PRIVATE_FANS; level++) {
            UserOfMine user = new UserOfMine();
            user.isFollowChat = UserOfMine.isFollowChat(level);
            user.isFansChat = UserOfMine.isFansChat(level);
            assertEquals(level, user.getPrivateState());
        }
    }
}
