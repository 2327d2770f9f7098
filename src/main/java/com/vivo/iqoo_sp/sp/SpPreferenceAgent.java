/*
 * Typed reads and writes over one named preferences file, built on SharedPreferencesEditor:
 * protocol consent, device model, keyboard height, picture and link records, and thread drafts.
 * setDeviceModel and getMachineType share the "machine_type" key, and setSoftHeight needs SpAgents
 * to hold a context already.
 */
package com.vivo.iqoo_sp.sp;

import android.os.Build;
import android.text.TextUtils;

import com.vivo.account.AccountHelper;
import app.core.events.CollectionUtils;

import prefs.SharedPreferencesEditor;

public final class SpPreferenceAgent extends SharedPreferencesEditor {

    public SpPreferenceAgent(String name) {
        super(name);
    }

    /**
     * Agreement counts only when the stored version is exactly 2. A missing version reads as 0,
     * and so does a read that throws (for example a value of another type), so both give false
     * without reading "agree_state".
     */
    public boolean isProtocolAgreed() {
        int agreeProtocalVersion = 0;
        if (mSharedPreferences != null && !TextUtils.isEmpty("agree_version_of_protocal")) {
            try {
                agreeProtocalVersion = mSharedPreferences.getInt("agree_version_of_protocal", 0);
            } catch (Exception e) {
            }
        }
        if (2 == agreeProtocalVersion) {
            if (mSharedPreferences != null && !TextUtils.isEmpty("agree_state")) {
                try {
                    return mSharedPreferences.getBoolean("agree_state", false);
                } catch (Exception e) {
                }
            }
        }
        return false;
    }

    public String getMachineType() {
        String machineType = getString("machine_type", "");
        // An empty or missing stored model falls back to the build brand.
        if (CollectionUtils.isEmpty(machineType)) {
            machineType = Build.BRAND;
        }
        return machineType;
    }

    /**
     * Stores the device model that getMachineType reads back.
     */
    public void setDeviceModel(String model) {
        putString("machine_type", model);
    }

    public void setSoftHeight(int distance){
        // Any height under 60dp is replaced by 300dp, both converted with the current density:
        // 40dp becomes 300dp, while 60dp is kept. SpAgents.getContext throws if no context was
        // set.
        int dpValue60 = AccountHelper.dpToPx(SpAgents.getContext(),60);
        if (distance < dpValue60){
            distance = AccountHelper.dpToPx(SpAgents.getContext(),300);
        }
        putInt(distance,"soft_height");
    }

    public void setPictureSelectorMultFailed(String picUrl) {
        putBoolean("picture_selector_of_iqoo_mult_failed_" + picUrl, true);
    }

    public void setPhotographyCompositionLink(String width) {
        putString("photography_composition_link_record", width);
    }

    public void removeThreadDraft(String threadId) {
        // Each thread's draft has its own key, "thread_last_draft_" plus the thread id.
        String TopicLastDraft = "thread_last_draft_".concat(threadId);
        CollectionUtils.isEmpty(getString(TopicLastDraft, null));
        remove(TopicLastDraft);
    }
}
