/*
 * Robolectric test of a PermissionFragment subclass added to a FragmentActivity. The fragment asks
 * for the camera permission through PermissionUtil, with its permissionHelper and request code 7,
 * and must get the activity's answer back under code 7 with the denied result. Asker's override
 * only records what it receives.
 */
package base.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.fragment.app.FragmentActivity;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionFragmentTest {
  /** A fragment that asks through its permission helper hears the answer under its request code. */
  @Test
  public void permissionAnswerReachesTheAskingFragment() {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Asker asker = new Asker();
    host.getSupportFragmentManager().beginTransaction().add(asker, "asker").commitNow();
    PermissionUtil.requestPermission(asker.permissionHelper, 7, Manifest.permission.CAMERA);
    // The code is read from what Robolectric recorded rather than assumed to be 7, because the
    // activity may have been given a different one.
    ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
    // The answer goes through the activity, so the check covers the routing back to the fragment.
    host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
    // The fragment must see its own code, 7, whatever code the activity used.
    assertEquals(7, asker.requestCode);
    assertArrayEquals(new int[] {PackageManager.PERMISSION_DENIED}, asker.grantResults);
  }

  public static class Asker extends PermissionFragment {
    /**
     * These fields stay at their defaults until the result arrives.
     */
    int requestCode;
    int[] grantResults;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      this.requestCode = requestCode;
      this.grantResults = grantResults;
    }
  }
}
