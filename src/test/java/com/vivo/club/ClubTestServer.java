package com.vivo.club;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.evmerel.account.base.BBKAccountManager;
import com.vivo.account.AccountHelper;
import java.util.function.BooleanSupplier;
import navigation.ActivityNavigator;
import stubserver.StubServer;

/** Test helper: the stand-in API server, waiting on the main looper, and sign-in through the app's login path. */
public final class ClubTestServer {
  private ClubTestServer() {
  }

  public static StubServer start() {
    StubServer server = StubServer.start(0);
    System.setProperty("club.api.url", "http://127.0.0.1:" + server.port() + "/");
    return server;
  }

  /** Runs the main looper until the condition holds (replies come back on other threads). */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 15000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  /** Signs the system account in at the sign-in stand-in, then lets the app trade it for its token. */
  public static void signIn(Activity activity, String name) throws InterruptedException {
    BBKAccountManager.getInstance().signIn(name);
    ActivityNavigator.ensureLoggedIn(activity, true);
    waitFor(AccountHelper::isTokenValid);
  }
}
