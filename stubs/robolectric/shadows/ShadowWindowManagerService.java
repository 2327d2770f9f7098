package shadows;

import android.hardware.display.DisplayManagerGlobal;
import android.view.IWindowManager;
import android.view.WindowManagerGlobal;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWindowManagerGlobal;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the phone's window manager service (IWindowManager) that WindowManagerGlobal hands out. Robolectric's
 * answers 0 or null to every call; this one answers getInitialDisplayDensity with the display's density, as a phone does
 * (app.base.DensityAdaptActivity pins the app's density to it), and the rest as Robolectric's. robolectric.properties registers it
 * for every test and build/run-app.sh.
 */
@Implements(value = WindowManagerGlobal.class, isInAndroidSdk = false)
public class ShadowWindowManagerService extends ShadowWindowManagerGlobal {
  @Implementation
  public static Object getWindowManagerService() {
    return ReflectionHelpers.createDelegatingProxy(IWindowManager.class, new ShadowWindowManagerService());
  }

  public int getInitialDisplayDensity(int displayId) {
    return DisplayManagerGlobal.getInstance().getDisplayInfo(displayId).logicalDensityDpi;
  }
}
