/*
 * Empty legacy check listener that LegacySwitchDelegate.setEmptyListener installs on its button.
 */
package ui.switches;

import android.widget.BbkMoveBoolButton;

public final class NullLegacyCheckListener implements BbkMoveBoolButton.OnCheckedChangeListener {
}
