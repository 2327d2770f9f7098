/*
 * Plays the next "love" burst on the layout and, while more bursts remain, posts a new task 600 ms
 * later for the one after, so a chain of these tasks plays the ids one by one.
 */
package loveanim;

import com.vivo.dramevia.utils.anim.love.LoveAnimLayout;

/**
 * Plays the bursts after the first one, 600 ms apart: index is the burst played last.
 */
public final class DelayedPlayTask implements Runnable {
    public static final long INTERVAL_MS = 600L;

    public final LoveAnimLayout layout;
    public final int count;
    public final Integer[] ids;
    public final int index;

    public DelayedPlayTask(LoveAnimLayout layout, int count, Integer[] ids, int index) {
        this.layout = layout;
        this.count = count;
        this.ids = ids;
        this.index = index;
    }

    @Override
    public void run() {
        int next = index + 1;
        if (next >= count || next >= ids.length) {
            return;
        }
        layout.playLove(ids[next]);
        // With count 3 and index 0, this task plays ids[1] and posts index 1; that task plays
        // ids[2] and posts nothing.
        if (next + 1 < count) {
            layout.postDelayed(new DelayedPlayTask(layout, count, ids, next), INTERVAL_MS);
        }
    }
}
