/*
 * Holds one grid rule: an ordered list of breakpoint operations, the listeners to tell when a
 * breakpoint changes, and the settings GridRuleController reads when it picks an operation for a
 * measured size. Callers fill the lists through addGridOp and addListener before handing the rule
 * to a controller. The controller walks gridOps in insertion order and takes the first match, so
 * ops should be added in ascending breakpoint order.
 */
package grid;

import java.util.ArrayList;
import java.util.Iterator;

import grid.breakpoint.GridLayoutListener;
import grid.breakpoint.GridOp;

public final class GridRule {

    /**
     * Id of the view to measure when reference is "component"; 0 means the controller's own view.
     */
    public int breakPointIndex;
    /**
     * Selects the animator in GridRuleController.setGridRule; unknown values fall back to the
     * spring animator.
     */
    public String adapter = "spring";
    public String reference = "window";
    /**
     * 1 matches on width alone, 2 also picks a height level; any other value matches nothing.
     */
    public int filterMode = 1;
    public final ArrayList gridOps = new ArrayList();
    public final ArrayList listeners = new ArrayList();

    public static void addGridOp(GridRule rule, GridOp gridOp) {
        rule.gridOps.add(gridOp);
    }

    public final void addListener(GridLayoutListener listener) {
        ArrayList arrayList = this.listeners;
        // Skipping duplicates keeps a listener from being notified twice when a rule is reapplied.
        if (arrayList.contains(listener)) {
            return;
        }
        arrayList.add(listener);
    }

    @Override
    public final String toString() {
        // Counts only non-null ops, so a null entry does not leave a gap in the numbering.
        int i = 0;
        StringBuffer stringBuffer = new StringBuffer("GridRule{");
        ArrayList arrayList = this.gridOps;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            GridOp gridOp = (GridOp) it.next();
            if (gridOp != null) {
                stringBuffer.append("gridOp");
                stringBuffer.append(i);
                stringBuffer.append("=");
                stringBuffer.append(gridOp.toString());
                stringBuffer.append("\n");
                i++;
            }
        }
        if (this.reference != null) {
            stringBuffer.append(", reference=");
            stringBuffer.append(this.reference.toString());
            stringBuffer.append("\n");
        }
        if (this.adapter != null) {
            stringBuffer.append(", adapter=");
            stringBuffer.append(this.adapter.toString());
            stringBuffer.append("\n");
        }
        stringBuffer.append('}');
        return stringBuffer.toString();
    }
}
