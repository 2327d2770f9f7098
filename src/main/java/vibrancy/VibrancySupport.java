package vibrancy;

import android.view.View;

import java.lang.reflect.Method;

/**
 * Tells whether the platform offers the vibrancy material that the light effects switch on by
 * reflection (setVibrancyEffect on a view or paint). The answer is looked up once.
 */
public final class VibrancySupport {
    private static Boolean supported;

    private VibrancySupport() {
    }

    public static boolean isSupported() {
        if (supported == null) {
            boolean found = false;
            for (Method method : View.class.getMethods()) {
                if (method.getName().equals("setVibrancyEffect")) {
                    found = true;
                    break;
                }
            }
            supported = found;
        }
        return supported;
    }
}
