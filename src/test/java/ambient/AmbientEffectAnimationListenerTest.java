/*
 * Checks under Robolectric that an ambient effect node's hide animation fires the node's hide-end
 * callback exactly once. The animation is ticked frame by frame through an animation group, and no
 * appear frame runs before it.
 */
package ambient;

import static org.junit.Assert.assertEquals;

import app.animation3.AnimationGroup;
import app.animation3.AnimationTask;
import app.animation3.AnimationTicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An ambient light node's hide animation ends its effect through the hide-end callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AmbientEffectAnimationListenerTest {

    @Test
    public void hideBeforeAnyAppearFrameEndsOnce() {
        AmbientEffectNode node = new AmbientEffectNode(0, RuntimeEnvironment.getApplication());
        int[] ends = {0};
        node.hideEndCallback = () -> ends[0]++;
        AnimationTask hide = node.getHideAnimation();
        // The task is marked running by hand because nothing in the test starts it through the
        // node.
        hide.running = true;
        AnimationGroup group = new AnimationGroup(null);
        group.animators.add(hide);
        // 16 ms frames until well past the 200 ms hide.
        for (long frame = 1; frame <= 20; frame++) {
            // Each ticker carries its frame time in nanoseconds, so frame 20 is 20 * 16,000,000 =
            // 320,000,000 ns, or 320 ms.
            new AnimationTicker(frame * 16_000_000L).test(group);
        }
        // Any extra count would mean that frames after the end fired the callback again.
        assertEquals(1, ends[0]);
    }
}
