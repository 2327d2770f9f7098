/*
 * With equal hug and compression, space left past both maximums must go to the second item passed.
 */
package layout.delegate;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Two-item allocation by priority. */
@RunWith(RobolectricTestRunner.class)
public class AutoLayoutDelegateImplTest {
  private static LayoutItem item(float max) {
    LayoutItem item = new LayoutItem();
    item.hug = 1;
    item.compression = 1;
    item.min = 10;
    item.max = max;
    return item;
  }

  @Test
  public void spaceBeyondBothMaximumsGoesToTheHighItemWhenHugsAreEqual() {
    LayoutItem low = item(100);
    LayoutItem high = item(200);
    // The maximums 100 and 200 sum to 300, leaving 60 of the 360. Low stops at 100, and high takes
    // 200 + 60 = 260.
    new AutoLayoutDelegateImpl().calculate(360, low, high);
    assertEquals(100f, low.value, 0f);
    assertEquals(260f, high.value, 0f);
  }
}
