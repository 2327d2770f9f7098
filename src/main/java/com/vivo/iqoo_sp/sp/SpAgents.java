package com.vivo.iqoo_sp.sp;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.SharedPreferencesEditor;

/**
 * Process-wide holder of the preference agents. Each agent is created on first use and then
 * reused.
 */
public final class SpAgents {
    public static volatile SpAgents instance;

    public Context context;

    public SpPreferenceAgent threadDraftsAgent;

    public SpPreferenceAgent spAgent;
    public SpPreferenceAgent systemUiAgent;
    public SpPreferenceAgent systemSettingsAgent;

    public SpUserSettingsAgent userSettingsAgent;

    public SpUserSettingsAgent userSettingsAgentCache;

    /** The agent of values that must not be lost (VivoApp creates it at start). */
    public SharedPreferencesEditor safeSaveAgent;
    public SpPreferenceAgent commonAgent;

    /** The preferences of the common "vivo_sp" agent, set once that agent exists. */
    public SharedPreferences preferences;

    /**
     * Throws rather than returning null, so callers fail at once when context was never assigned.
     */
    public static Context getContext() {
        Context context = getInstance().context;
        if (context != null) {
            return context;
        }
        throw new NullPointerException(" SpAgents instance.context is null,call SpAgents.init(Context context) in application.onCreate()");
    }

    /**
     * Double-checked locking. The volatile field makes sure other threads see a fully built
     * instance.
     */
    public static SpAgents getInstance() {
        if (instance == null) {
            synchronized (SpAgents.class) {
                if (instance == null) {
                    instance = new SpAgents();
                }
            }
        }
        return instance;
    }

    /**
     * The signed-in user's code from the user settings, "" when nobody is signed in.
     */
    public String getUserCode() {
        return getUserSettingsAgent().getUserCode();
    }

    /**
     * The signed-in user's id from the cached login, "" when nobody is signed in.
     */
    public String getUserId() {
        SpUserSettings$TokenInfo tokenInfo = getUserSettingsAgent().getTokenInfo();
        return tokenInfo == null ? "" : String.valueOf(tokenInfo.getUserId());
    }

    /** Stores the device model in the system settings, where the other callers keep it. */
    public void saveDeviceModel(String model) {
        getSystemSettingsAgent().setDeviceModel(model);
    }

    /** Writes a flag to the common "vivo_sp" preferences. */
    public void putBoolean(String key, boolean value) {
        getSpAgent().putBoolean(key, value);
    }

    public static SpAgents getAgent() {
        return getInstance();
    }

    /**
     * The lazy getters below are not synchronized; only getInstance is.
     */
    public static SpPreferenceAgent getSpAgent() {
        SpAgents agents = getInstance();
        if (agents.spAgent == null) {
            agents.spAgent = new SpPreferenceAgent("vivo_sp");
            agents.preferences = agents.spAgent.mSharedPreferences;
        }
        return agents.spAgent;
    }

    /** The app-wide values that belong to no user (the device id). */
    public static SpPreferenceAgent getCommonAgent() {
        SpAgents agents = getInstance();
        if (agents.commonAgent == null) {
            agents.commonAgent = new SpPreferenceAgent("vivo_common");
        }
        return agents.commonAgent;
    }

    public static SpPreferenceAgent getThreadDraftsAgent() {
        SpAgents agents = getInstance();
        if (agents.threadDraftsAgent == null) {
            agents.threadDraftsAgent = new SpPreferenceAgent("vivo_sp_thread_drafts");
        }
        return agents.threadDraftsAgent;
    }

    public static SpPreferenceAgent getSystemUiAgent() {
        SpAgents agents = getInstance();
        if (agents.systemUiAgent == null) {
            agents.systemUiAgent = new SpPreferenceAgent("vivo_system_ui");
        }
        return agents.systemUiAgent;
    }

    public static SpPreferenceAgent getSystemSettingsAgent() {
        SpAgents agents = getInstance();
        if (agents.systemSettingsAgent == null) {
            agents.systemSettingsAgent = new SpPreferenceAgent("vivo_system_settings");
        }
        return agents.systemSettingsAgent;
    }

    public static SpUserSettingsAgent getUserSettingsAgent() {
        SpAgents agents = getInstance();
        if (agents.userSettingsAgent == null) {
            agents.userSettingsAgent = new SpUserSettingsAgent("vivo_user_settings");
        }
        return agents.userSettingsAgent;
    }
}
