/*
 * Chains coin bursts on a CobiAnimLayout. Each run starts values[index] and posts the next index
 * after INTERVAL_MS, so the bursts play one at a time until count or the array runs out.
 */
package callbacks;

import com.vivo.dramevia.widget.cobi.CobiAnimLayout;

/**
 * Plays the coin bursts after the first one, 600 ms apart: index is the burst to play now.
 */
public final class DelayedPlayTask implements Runnable {
    public static final long INTERVAL_MS = 600L;

    public final CobiAnimLayout layout;
    public final int count;
    public final Integer[] values;
    public final int index;

    public DelayedPlayTask(CobiAnimLayout layout, int count, Integer[] values, int index) {
        this.layout = layout;
        this.count = count;
        this.values = values;
        this.index = index;
    }

    @Override
    public void run() {
        // With both bounds checked, a count larger than values stops at the array's end.
        if (index >= count || index >= values.length) {
            return;
        }
        layout.startAnimation(values[index]);
        // With count 3, index 2 plays and posts nothing more, since 3 is not below 3.
        if (index + 1 < count) {
            layout.postDelayed(new DelayedPlayTask(layout, count, values, index + 1), INTERVAL_MS);
        }
    }
}
