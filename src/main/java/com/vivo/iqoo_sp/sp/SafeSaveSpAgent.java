package com.vivo.iqoo_sp.sp;

import prefs.SharedPreferencesEditor;

/**
 * The preference file for values that must not be lost (the API sign key): each write is committed
 * to disk before the call returns, where the other agents write in the background.
 */
public final class SafeSaveSpAgent extends SharedPreferencesEditor {

    public SafeSaveSpAgent(String name) {
        super(name);
    }

    @Override
    public void putString(String key, String value) {
        mSharedPreferences.edit().putString(key, value).commit();
    }

    @Override
    public void putBoolean(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).commit();
    }

    @Override
    public void remove(String key) {
        mSharedPreferences.edit().remove(key).commit();
    }
}
