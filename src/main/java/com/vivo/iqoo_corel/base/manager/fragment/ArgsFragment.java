/*
 * Base for layout fragments that read launch arguments. parseArguments takes a fragment mode, a
 * push id and a JSON string from the argument Bundle, hands the string to the subclass's
 * parseExtraJson and stores the parsed result as extraJsonData. It also supplies empty activity
 * and permission task handlers and decides preloading by the fragment's type.
 */
package com.vivo.iqoo_corel.base.manager.fragment;

import android.os.Bundle;

import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;

import app.message.PrivateMessageFragment2;

public abstract class ArgsFragment<D> extends BaseLayoutFragment {
    public Object extraJsonData;
    public int fragmentMode;
    public int pushId;

    @Override // com.vivo.iqoo_corel.base.manager.fragment.BaseLauncherFragment
    public void handleActivityTask(ActivityUtil.ActivityTask activityTask) {
    }

    @Override // com.vivo.iqoo_corel.base.manager.fragment.BaseLauncherFragment
    public void handlePermissionTask(PermissionUtil.PermissionTask permissionTask) {
    }

    @Override // com.vivo.iqoo_corel.base.manager.fragment.BaseLayoutFragment
    public boolean isPreloadable() {
        // Only PrivateMessageFragment2 instances are preloadable; for them,
        // BaseLayoutFragment.loadIfReady calls loadData only once isDataLoaded is true.
        return this instanceof PrivateMessageFragment2;
    }

    public boolean allowsBack() {
        return false;
    }

    public abstract Object parseExtraJson(String str);

    public ArgsFragment() {
        this.fragmentMode = 0;
        this.pushId = 0;
    }

    @Override // com.vivo.iqoo_corel.base.manager.fragment.BaseLayoutFragment
    public void parseArguments(Bundle bundle) {
        // A null bundle or a missing key keeps the current value, which the constructor sets to 0.
        this.fragmentMode = bundle != null ? bundle.getInt("FRAGMENT_MODE", this.fragmentMode) : this.fragmentMode;
        this.pushId = bundle != null ? bundle.getInt("extra_push_id", this.pushId) : this.pushId;
        // parseExtraJson runs on every call, whether or not the bundle holds an extra_json_data
        // entry, so each subclass decides what an absent value parses to.
        this.extraJsonData = parseExtraJson(com.bumptech.glide.c_2.getBundleString(bundle, "extra_json_data"));
    }
}
