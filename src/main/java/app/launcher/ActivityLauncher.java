package app.launcher;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import navigation.ActivityNavigator;

/**
 * Starts a page from a fragment: the page of the given class in the fragment's activity, with the
 * extras if any.
 */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void launch(Fragment fragment, Bundle extras, Class<? extends Activity> page) {
        ActivityNavigator.startActivity(fragment.requireActivity(), extras, page);
    }
}
