package com.vivo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.evmerel.account.base.BBKAccountManager;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.iqoo_sp.sp.SpUserSettingsAgent;

import app.api.ApiClient;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.vivo.club.ClubTestServer;
import stubserver.StubServer;

/** The system account's sign-in is traded for the app's token, stored encrypted, and carried by later calls. */
@RunWith(RobolectricTestRunner.class)
public class AccountHelperTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = ClubTestServer.start();
    }

    @After
    public void stopServer() {
        AccountHelper.clearLoginInfo(); // the cached login is static: leave none to later tests
        server.stop();
    }

    private static int settingsCode() throws Exception {
        return ApiClient.createService(VivoNewApi.class).userSettings_Request("").execute().body().code();
    }

    @Test
    public void signInStoresTokenThatLaterCallsCarry() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(401, settingsCode());

        assertTrue(BBKAccountManager.getInstance().signIn("alice"));
        String[] token = new String[1];
        AccountHelper.requestTokenOrLogin(activity, new LoginListener() {
            @Override public void onSuccess(String t) { token[0] = t; }
            @Override public void onFailure() { }
        });
        for (int i = 0; i < 50 && token[0] == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertNotNull(token[0]);
        String stored = SpAgents.getUserSettingsAgent().getString("key_user_login_info", "");
        assertTrue(stored.length() > 0 && !stored.contains(token[0]));
        // read back from storage, as after a restart
        SpUserSettingsAgent.tokenInfo = null;
        SpUserSettingsAgent.openId = null;
        assertEquals(token[0], AccountHelper.getLocalToken());
        assertEquals(0, settingsCode());
    }

    /** Signs in at the account gate, as a page that needs the user does, and waits for the app's token. */
    private static String tokenAfterGate(Activity activity, Runnable signIn) throws Exception {
        String[] token = new String[1];
        AccountHelper.requestTokenOrLogin(activity, new LoginListener() {
            @Override public void onSuccess(String t) { token[0] = t; }
            @Override public void onFailure() { }
        });
        signIn.run();
        ClubTestServer.waitFor(() -> token[0] != null);
        return token[0];
    }

    @Test
    public void secondAccountAfterSignOutGetsItsOwnToken() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // registered as the splash does once the agreement is given
        AccountReceiver.registerReceivers(activity);
        BBKAccountManager accounts = BBKAccountManager.getInstance();
        String first = tokenAfterGate(activity, () -> accounts.signIn("alice"));

        accounts.signOut();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AccountHelper.getLocalToken());
        // the gate opens the account page, where the next user signs in
        String second = tokenAfterGate(activity, () -> accounts.signIn("bob"));
        assertNotEquals(first, second);
        assertEquals("bob", ApiClient.createService(VivoNewApi.class).userSettings_Request("").execute().body().data().nickname);
    }
}
