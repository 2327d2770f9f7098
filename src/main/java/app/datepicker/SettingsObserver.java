/*
 * Keeps a number picker's ringer and haptic flags in step with device settings: on each change
 * notification it rereads one setting and stores the result on the picker. Kind 0 reads the global
 * ringer mode into ringerOn; any other kind reads the system haptic feedback flag into
 * hapticEnabled.
 */
package app.datepicker;

import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import com.torviria.widget.datepicker.VNumberPicker;

public final class SettingsObserver extends ContentObserver {
    public final int kind;
    public final VNumberPicker picker;

    public SettingsObserver(VNumberPicker picker, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.picker = picker;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                VNumberPicker vNumberPicker = this.picker;
                // ringer mode 2 is the normal (audible) mode
                vNumberPicker.ringerOn = Settings.Global.getInt(vNumberPicker.context.getContentResolver(), "mode_ringer", 0) != 2;
                break;
            default:
                VNumberPicker vNumberPicker2 = this.picker;
                // The default of 1 means a missing setting counts as enabled, and any non-zero
                // value enables haptics.
                vNumberPicker2.hapticEnabled = Settings.System.getInt(vNumberPicker2.context.getContentResolver(), "haptic_feedback_enabled", 1) != 0;
                break;
        }
    }
}
