package app.parcel;

import app.theme3.RecyclerViewAdapter;
import app.callbacks.ResultCallback;
import app.widget.CallbackHolder;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.google.android.material.navigation.NavigationBarItemView;
import com.torviria.widget.datepicker.VDatePicker;
import com.torviria.widget.dialog.VCustomScrollView;
import com.torviria.widget.scrollbar.VFastNestedScrollView;
import com.torviria.widget.scrollbar.VFastScrollView;
import com.vivo.dramevia.thread.publish.ActivityTipsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Runs one of several actions picked by type: it casts target to the class that case expects and
 * passes argument along. A target of the wrong class makes run() throw ClassCastException.
 */
public final class DispatchTask implements Runnable {
    public final int argument;
    public final Object target;
    public final int type;

    /**
     * Always type 5. The list is copied, so later changes to the caller's list do not change what
     * run() iterates.
     */
    public DispatchTask(List list, int argument, Throwable error) {
        this.type = 5;
        com.bumptech.glide.e_2.g(list, "initCallbacks cannot be null");
        this.target = new ArrayList(list);
        this.argument = argument;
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
            case 0:
                int[] checkedStateSet = NavigationBarItemView.q;
                ((NavigationBarItemView) target).e(value);
                return;
            case 1:
                ResultCallback callback = (ResultCallback) ((CallbackHolder) target).callback;
                // With no callback set, nothing happens.
                if (callback != null) {
                    callback.onResult(value);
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
                // An argument of exactly 1 calls b() on every entry; any other value calls a() on
                // every entry. The size is read once before the loop.
                if (value != 1) {
                    while (index < size) {
                        ((androidx.emoji2.text.h_2) arrayList.get(index)).a();
                        index++;
                    }
                    return;
                }
                while (index < size) {
                    ((androidx.emoji2.text.h_2) arrayList.get(index)).b();
                    index++;
                }
                return;
            case 6:
                ((com.google.android.material.datepicker.i_2) target).h.smoothScrollToPosition(value);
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
                ((ActivityTipsDialog) target).animLayout.setValues(new Integer[]{Integer.valueOf(value)});
                return;
            case 9:
                ((RecyclerViewAdapter) target).recyclerView.fling(0, value);
                return;
            case 10:
                ((VFastNestedScrollView) target).smoothFling(value);
                return;
            // Covers type 11 and any other unlisted type.
            default:
                ((VFastScrollView) target).fling(value);
                return;
        }
    }
}
