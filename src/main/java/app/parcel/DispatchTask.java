package app.parcel;

import app.theme3.RecyclerViewAdapter;
import app.competition.ClubActionHandler;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.torviria.widget.datepicker.VDatePicker;
import com.torviria.widget.dialog.VCustomScrollView;
import com.torviria.widget.scrollbar.VFastNestedScrollView;
import com.torviria.widget.scrollbar.VFastScrollView;
import com.vivo.dramevia.thread.publish.ActivityTipsDialog;

import androidx.core.content.res.ResourcesCompat;
import androidx.emoji2.text.EmojiCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Runs one of several actions picked by type: it casts target to the class that case expects and
 * passes argument along. A target of the wrong class makes run() throw ClassCastException.
 * The material library's own posted actions that the shrinker had merged in (navigation item
 * indicator, calendar scroll: types 0 and 6) are left out: nothing here creates them, the served
 * library posts them itself.
 */
public final class DispatchTask implements Runnable {
    public final int argument;
    public final Object target;
    public final int type;
    private Throwable error;

    /**
     * Always type 5. The list is copied, so later changes to the caller's list do not change what
     * run() iterates.
     */
    public DispatchTask(List list, int argument, Throwable error) {
        this.type = 5;
        com.bumptech.glide.e_2.checkNotNull(list, "initCallbacks cannot be null");
        this.target = new ArrayList(list);
        this.argument = argument;
        this.error = error;
    }

    public DispatchTask(int argument, int type, Object target) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Always type 7. Each run() takes at most argument tasks from the queue.
     */
    public DispatchTask(int argument, LinkedBlockingQueue queue) {
        this.type = 7;
        this.argument = argument;
        this.target = queue;
    }

    @Override
    public final void run() {
        int index = 0;
        int value = this.argument;
        Object target = this.target;
        switch (this.type) {
            case 1:
                // The font request failed with reason value; the handler's target is the callback
                // waiting for the typeface (TaskRunner kind 1 hands it the typeface).
                ResourcesCompat.FontCallback callback = (ResourcesCompat.FontCallback) ((ClubActionHandler) target).target;
                // With no callback set, nothing happens.
                if (callback != null) {
                    callback.onFontRetrievalFailed(value);
                    return;
                }
                return;
            case 2:
                ((VDatePicker) target).monthList.smoothScrollToPosition(value);
                return;
            case 3:
                ((VCustomScrollView) target).fling(value);
                return;
            case 4:
                ((ModalDialog) target).titleView.setText(value);
                return;
            case 5:
                ArrayList arrayList = (ArrayList) target;
                int size = arrayList.size();
                // An argument of exactly 1 (loaded) tells every init callback it is initialized; any
                // other value tells each it failed. The size is read once before the loop.
                if (value != 1) {
                    while (index < size) {
                        ((EmojiCompat.InitCallback) arrayList.get(index)).onFailed(this.error);
                        index++;
                    }
                    return;
                }
                while (index < size) {
                    ((EmojiCompat.InitCallback) arrayList.get(index)).onInitialized();
                    index++;
                }
                return;
            case 7:
                // Run at most "value" queued tasks, stopping early once the queue is empty.
                while (index < value) {
                    Runnable runnable = (Runnable) ((LinkedBlockingQueue) target).poll();
                    if (runnable == null) {
                        return;
                    }
                    // Tasks run one after another on the calling thread. An exception from one
                    // task ends the loop, and the rest stay queued.
                    runnable.run();
                    index++;
                }
                return;
            case 8:
                ((ActivityTipsDialog) target).animLayout.playSequence(new Integer[]{Integer.valueOf(value)});
                return;
            case 9:
                ((RecyclerViewAdapter) target).recyclerView.fling(0, value);
                return;
            case 10:
                ((VFastNestedScrollView) target).fling(value);
                return;
            // Covers type 11 and any other unlisted type.
            default:
                ((VFastScrollView) target).fling(value);
                return;
        }
    }
}
