package com.evmerel.account.base.utils;

import android.util.Log;

/** Stand-in for the vivo account SDK's logger: writes to the Android log. */
public final class VALog {
    private VALog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
