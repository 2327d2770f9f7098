package shape;

import com.torviria.widget.timepicker.VTimePicker;

import picker.TimeChangedListener;

/**
 * The listener a VTimePicker holds until its owner sets one: it takes the time and does nothing
 * with it, so the picker never has to check for a missing listener.
 */
public final class DefaultTimeChangedListener implements TimeChangedListener {
    @Override
    public void onTimeChanged(VTimePicker view, int hourOfDay, int minute) {
    }
}
