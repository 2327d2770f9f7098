/*
 * Refreshes a VScrollNumberPicker's cached copy of a system setting whenever that setting changes.
 * Kind 0 reads the global ringer mode into soundMuted. Every other kind reads
 * haptic_feedback_enabled into hapticFeedbackEnabled. Each branch also marks its value as loaded.
 */
package app.widget.picker;

import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import com.torviria.widget.timepicker.VScrollNumberPicker;

/**
 * Settings 监听观察器，根据 kind 区分振动反馈设置与静音模式
 */
public final class SettingsObserver extends ContentObserver {
    public final int kind;
    public final VScrollNumberPicker picker;

    public SettingsObserver(VScrollNumberPicker picker, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                VScrollNumberPicker vScrollNumberPicker = this.picker;
                // 2 is AudioManager.RINGER_MODE_NORMAL, so silent, vibrate and a missing setting
                // (which defaults to 0) all count as muted.
                vScrollNumberPicker.soundMuted = Settings.Global.getInt(vScrollNumberPicker.mContext.getContentResolver(), "mode_ringer", 0) != 2;
                vScrollNumberPicker.ringerModeLoaded = true;
                return;
            default:
                VScrollNumberPicker vScrollNumberPicker2 = this.picker;
                // A missing setting defaults to 1, meaning enabled; only a stored 0 disables
                // haptic feedback.
                vScrollNumberPicker2.hapticFeedbackEnabled = Settings.System.getInt(vScrollNumberPicker2.mContext.getContentResolver(), "haptic_feedback_enabled", 1) != 0;
                vScrollNumberPicker2.hapticSettingLoaded = true;
                return;
        }
    }
}
