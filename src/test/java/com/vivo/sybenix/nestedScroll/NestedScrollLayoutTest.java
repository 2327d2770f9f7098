/*
 * Three checks on NestedScrollLayout: a horizontal pre-scroll that undoes an existing pull, which
 * child becomes the content when a header comes first, and that a RecyclerView content gets
 * exactly one scroll listener.
 */
package com.vivo.sybenix.nestedScroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Content choice while children are added, and pre-scroll in a nested horizontal layout. */
@RunWith(RobolectricTestRunner.class)
public class NestedScrollLayoutTest {
  @Test
  public void preScrollUndoingAPullReportsWhatTheLayoutTook() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // The parent accepts any nested scroll, so the layout has an ancestor in the nested chain; a
    // plain ViewGroup declines by default.
    FrameLayout outer = new FrameLayout(host) {
      @Override
      public boolean onStartNestedScroll(View child, View target, int axes) {
        return true;
      }
    };
    NestedScrollLayout layout = new NestedScrollLayout(host, null);
    View content = new View(host);
    layout.addView(content);
    outer.addView(layout);
    layout.setNestedChildEnable(true);
    layout.onNestedScrollAccepted(content, content, View.SCROLL_AXIS_HORIZONTAL);
    // The content starts pulled 30 px left, so the following pre-scroll of -50 can undo at most 30
    // of it.
    layout.translateContent(-30);

    int[] consumed = new int[2];
    layout.onNestedPreScroll(content, -50, 0, consumed);
    // Of dx -50 the layout takes only the -30 it had pulled, which brings translationX back to 0.
    assertEquals(-30, consumed[0]);
    assertEquals(0f, content.getTranslationX(), 0f);
  }

  @Test
  public void listAddedAfterAHeaderBecomesTheContent() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    NestedScrollLayout layout = new NestedScrollLayout(host, null);
    RecyclerView list = new RecyclerView(host);
    layout.addView(new View(host));
    layout.addView(list);
    // The first child is a plain View header, and the RecyclerView added after it is expected to
    // be chosen as the content.
    layout.onFinishInflate();
    assertSame(list, layout.getContentLayout());
  }

  @Test
  public void listGetsOneScrollListenerHoweverOftenSetupRuns() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    NestedScrollLayout layout = new NestedScrollLayout(host, null);
    // A one-element array lets the anonymous subclass count calls, since a captured local must be
    // effectively final.
    int[] added = new int[1];
    RecyclerView list = new RecyclerView(host) {
      @Override
      public void addOnScrollListener(OnScrollListener listener) {
        added[0]++;
        super.addOnScrollListener(listener);
      }
    };
    layout.addView(list);
    layout.addView(new View(host));
    layout.onFinishInflate();
    // One call is expected across both addView calls and onFinishInflate, so repeated setup must
    // not stack listeners.
    assertEquals(1, added[0]);
  }
}
