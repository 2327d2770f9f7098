/*
 * Empty legacy check listener installed by LegacySwitchDelegate.attachListener in place of any
 * other.
 */
package ui.switches;

import android.widget.BbkMoveBoolButton;

public final class EmptyLegacyCheckListener implements BbkMoveBoolButton.OnCheckedChangeListener {
}
