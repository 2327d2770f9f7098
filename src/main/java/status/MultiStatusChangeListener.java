package status;

import com.torviria.widget.selection.VCheckBox;

/**
 * Told when a check box's multi-status (10 checked, 20 partly checked, 30 not checked) changes;
 * a check box holds one in its multiStatusChangeListener.
 */
public interface MultiStatusChangeListener {

    void onStatusChanged(VCheckBox checkBox, int status);
}
