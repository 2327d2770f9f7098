package com.vivo.club;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.evmerel.account.base.BBKAccountManager;
import com.vivo.account.AccountHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import navigation.ActivityNavigator;
import org.robolectric.shadows.ShadowActivity;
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

  /** Answers the page's permission request as Android does when the user allows it; returns the picker it then opens. */
  public static ShadowActivity.IntentForResult allow(Activity activity) {
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    return shadowOf(activity).getNextStartedActivityForResult();
  }

  /** A small PNG picture in the app's cache folder, as a file the gallery hands back. */
  public static Uri png(Activity activity, String name) throws IOException {
    File file = new File(activity.getCacheDir(), name + ".png");
    ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
    return Uri.fromFile(file);
  }
}
