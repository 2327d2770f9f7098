/*
 * Writes one string, boolean or int entry into a fragment's argument bundle, reusing the existing
 * bundle or creating one when none is set, so earlier arguments stay in place.
 */
package com.vivo.iqoo_corel.utils;

import android.os.Bundle;

import app.page.BaseLoadingFragment;

import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;

public abstract class FragmentArgumentUtil {
    public static void setStringArgument(BaseLoadingFragment fragment, String key, String value) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        // Writing an existing key replaces its earlier value.
        arguments.putString(key, value);
        // Needed when a new bundle was created; Fragment.setArguments throws IllegalStateException
        // once the fragment's state is saved.
        fragment.setArguments(arguments);
    }

    public static void setBooleanArgument(BaseLoadingFragment fragment, String key, boolean value) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putBoolean(key, value);
        fragment.setArguments(arguments);
    }

    public static void setIntArgument(ArgsFragment fragment, String key, int value) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putInt(key, value);
        fragment.setArguments(arguments);
    }
}
