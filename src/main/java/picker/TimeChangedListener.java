package picker;

import com.torviria.widget.timepicker.VTimePicker;

/**
 * Told by a VTimePicker each time its hour or minute is set.
 */
public interface TimeChangedListener {
    void onTimeChanged(VTimePicker view, int hourOfDay, int minute);
}
