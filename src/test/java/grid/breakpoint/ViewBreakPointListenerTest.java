/*
 * Gives a GridRule the "indent" adapter, the "none" reference and one grid op, then attaches a
 * ViewBreakPointListener for a 123x45 View. A breakpoint pass at 1080x2000 must report true and
 * leave the view's width at 123.
 */
package grid.breakpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import grid.GridRule;
import grid.GridRuleController;
import http.BreakPointSpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import responsive.grid.GridDelegate;

/** A grid view's listener on a breakpoint change. */
@RunWith(RobolectricTestRunner.class)
public class ViewBreakPointListenerTest {
  @Test
  public void indentRuleWithNoGridLayoutKeepsTheViewsSize() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    View view = new View(host);
    // An arbitrary width of 123 makes any resize by the listener show up in the final width check.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(123, 45));
    GridRule rule = new GridRule();
    rule.adapter = "indent";
    rule.reference = "none";
    GridRule.addGridOp(rule, new BreakPointSpec(16).build());
    rule.addListener(new ViewBreakPointListener(view));
    GridRuleController controller = new GridRuleController(new GridDelegate(), view, host);
    controller.setGridRule(rule);

    // filterBreakPoint2 gets the size as a width and height pair; the test expects true while the
    // width stays unchanged.
    assertTrue(controller.filterBreakPoint2(new int[] {1080, 2000}, null, true));
    assertEquals(123, view.getLayoutParams().width);
  }
}
