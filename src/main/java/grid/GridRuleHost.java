/*
 * Declares the four grid-rule operations shared by GridRuleController and GridRuleDelegate.
 */
package grid;

import android.content.res.Configuration;

import responsive.grid.ResponsiveState;

public interface GridRuleHost {

    boolean onConfigurationChanged2(int i, Configuration configuration, ResponsiveState mergedVariant);
    boolean checkBreakPoint(int[] value);
     void setGridRule(GridRule v);
    GridRule  getGridRule();
}
