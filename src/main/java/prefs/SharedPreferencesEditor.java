package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.vivo.iqoo_sp.sp.SpAgents;

/**
 * One named SharedPreferences file of the app, as the SP agents (SpAgents) use it. Reads give the default when the
 * key is missing or holds another type. Note the argument order of the writers: putString and putBoolean take the
 * key first, putInt, putLong and put take the value first.
 */
public class SharedPreferencesEditor {
    public final String name;
    public SharedPreferences mSharedPreferences;

    public SharedPreferencesEditor(String name) {
        this.name = name;
        this.mSharedPreferences = SpAgents.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        try {
            return mSharedPreferences.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int getInt(String key, int defaultValue) {
        try {
            return mSharedPreferences.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defaultValue) {
        try {
            return mSharedPreferences.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            return mSharedPreferences.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public void putString(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(int value, String key) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    public void putLong(long value, String key) {
        mSharedPreferences.edit().putLong(key, value).apply();
    }

    public void put(long value, String key) {
        putLong(value, key);
    }

    public void remove(String key) {
        mSharedPreferences.edit().remove(key).apply();
    }
}
