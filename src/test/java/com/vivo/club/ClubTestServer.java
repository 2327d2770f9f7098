package com.vivo.club;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.evmerel.account.base.BBKAccountManager;
import com.vivo.account.AccountHelper;
import com.vivo.dramevia.utils.UserInfoManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;
import navigation.ActivityNavigator;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** Test helper: the stand-in API server, waiting on the main looper, and sign-in through the app's login path. */
public final class ClubTestServer {
  private ClubTestServer() {
  }

  public static StubServer start() {
    StubServer server = StubServer.start(0);
    // Robolectric drops an earlier test's main looper, and with it any reply posted there: the app's
    // user singleton would wait for a reply to its first request forever and queue every later caller.
    UserInfoManager.instance = null;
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
    dropStalePages();
    BBKAccountManager.getInstance().signIn(name);
    ActivityNavigator.ensureLoggedIn(activity, true);
    waitFor(AccountHelper::isTokenValid);
  }

  /**
   * Pages that earlier tests left open stay subscribed to the app's static event bus; unsubscribes
   * them, so that this sign-in doesn't make them all reload from this test's server.
   */
  private static void dropStalePages() {
    try {
      EventBus bus = EventBus.getDefault();
      Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
      subscribers.setAccessible(true);
      for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(bus)).keySet())) {
        if (ofEarlierTest(subscriber, 2)) bus.unregister(subscriber);
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Whether o is, or holds within depth fields, an activity or fragment of another test's application. */
  private static boolean ofEarlierTest(Object o, int depth) throws IllegalAccessException {
    Activity page = o instanceof Activity ? (Activity) o : o instanceof Fragment ? ((Fragment) o).getActivity() : null;
    if (page != null) return page.getApplication() != RuntimeEnvironment.getApplication();
    if (o == null || depth == 0) return false;
    for (Class<?> c = o.getClass(); c != Object.class; c = c.getSuperclass()) {
      for (Field f : c.getDeclaredFields()) {
        if (!Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive() && f.trySetAccessible() && ofEarlierTest(f.get(o), depth - 1)) return true;
      }
    }
    return false;
  }

  /** A call straight at the server, as another user's phone makes it; returns its Data (token null: signed out). */
  public static JsonObject call(StubServer server, String method, String path, String token, String json) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
    c.setRequestMethod(method);
    if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
    if (json != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
      try (OutputStream out = c.getOutputStream()) {
        out.write(json.getBytes(StandardCharsets.UTF_8));
      }
    }
    try (InputStream in = c.getInputStream()) {
      JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
      if (reply.get("Code").getAsInt() != 0) throw new AssertionError(reply.toString());
      return reply.get("Data").isJsonObject() ? reply.getAsJsonObject("Data") : reply;
    }
  }

  /** Signs a user in straight at the server (as another phone would) and returns its token. */
  public static String otherUser(StubServer server, String openid) throws IOException {
    return call(server, "POST", "api/v3/users/vivo/app", null,
        "{\"openid\":\"" + openid + "\",\"vivotoken\":\"t\",\"nickname\":\"" + openid + "\"}").get("accessToken").getAsString();
  }

  /** Whether a shown text view in v holds the text. */
  public static boolean hasText(View v, String text) {
    if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
    }
    return false;
  }
}
