package com.vivo.club;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * "Starts the program" the way Android does: Robolectric creates the manifest's Application (VivoApp), then this
 * launches the manifest's MAIN/LAUNCHER activity, follows the activities it starts (the splash hands on to the main
 * screen), prints the view tree of the last one and writes a PNG of its window when Robolectric's graphics mode is
 * NATIVE (-Drobolectric.graphicsMode=NATIVE). Run with build/run-app.sh (excluded from the normal test run), which
 * starts the stand-in API server first and passes its address as -Dclub.api.url.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppRunner {
  @Test
  public void launch() throws Exception {
    android.content.Context ctx = RuntimeEnvironment.getApplication();
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
    List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
    if (found.isEmpty()) throw new AssertionError("no LAUNCHER activity in the manifest");
    String name = found.get(0).activityInfo.name;
    System.out.println("Launching " + name);
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
    Activity a = Robolectric.buildActivity(cls, main.setClassName(ctx, name)).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    // A first start waits on the privacy-consent panel: accept it through its own button.
    View agree = a.findViewById(a.getResources().getIdentifier("splash_comit_btn", "id", ctx.getPackageName()));
    if (agree != null && agree.isShown()) {
      System.out.println("Accepting the privacy agreement");
      agree.performClick();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
    for (Intent next; (next = shadowOf(a).getNextStartedActivity()) != null && next.getComponent() != null; ) {
      System.out.println("Started " + next.getComponent().getClassName());
      @SuppressWarnings("unchecked")
      Class<? extends Activity> nc = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
      a = Robolectric.buildActivity(nc, next).setup().get();
      cls = nc;
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
    View root = a.getWindow().getDecorView();
    StringBuilder sb = new StringBuilder();
    dump(root, 0, sb);
    System.out.println(sb);
    if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
      System.out.println("graphics mode is not NATIVE: no screenshot");
      return;
    }
    File dir = new File(System.getProperty("app.screens.dir", "target/screens"));
    dir.mkdirs();
    int w = root.getWidth(), h = root.getHeight();
    System.out.println("window " + w + "x" + h);
    Bitmap bmp = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    File png = new File(dir, cls.getSimpleName() + ".png");
    try (FileOutputStream out = new FileOutputStream(png)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
    System.out.println("screenshot: " + png.getAbsolutePath());
  }

  private static void dump(View v, int depth, StringBuilder sb) {
    if (v.getVisibility() != View.VISIBLE) return;
    sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception ignored) { }
    }
    sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']');
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" \"").append(((TextView) v).getText()).append('"');
    sb.append('\n');
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
    }
  }
}
