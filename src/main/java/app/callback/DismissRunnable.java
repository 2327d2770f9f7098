package app.callback;

import android.view.accessibility.AccessibilityEvent;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torviria.widget.about.VAboutView;
import com.torviria.widget.components.indexbar.VToastThumb;
import com.torviria.widget.datepicker.VDatePicker;
import com.torviria.widget.tabs.VTabItemStartOverImpl;
import com.vivo.club.Beans.GoodsInfoData;
import com.vivo.dramevia.widget.TimeBackCountView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import app.datepicker.DatePickerMode;
import app.datepicker.YearGridAdapter;
import app.dispatch.UploadCoordinator;
import app.feed.holders.ClickHandler;
import app.pages.RequestCallback;
import app.pages.TopicSelectorFragment;
import app.publish.holder.ResponseHandler;
import app.zoom.CountdownTask;
import goods.GoodsAdapter;
import goods.GoodsViewHolder;
import net.cytalix.ServerClock;
import photography.CompositionDetailCallback;
import vdialog.VDialog;

/**
 * A posted step whose work {@link #kind} selects; {@link #target} is the object it works on (its
 * type follows from the kind).
 */
public final class DismissRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DismissRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // After a refresh the topic list shows its first item.
                TopicSelectorFragment fragment = (TopicSelectorFragment) ((RequestCallback) target).target;
                if (fragment.recyclerView != null) {
                    fragment.recyclerView.scrollToPosition(0);
                }
                return;
            }
            case 3:
                // Lays the about page out again once its window has focus.
                ((VAboutView) target).requestLayout();
                return;
            case 4:
                ((Toast) target).show();
                return;
            case 6: {
                // The upload task failed: the listeners hear it on the upload handler's thread.
                UploadCoordinator coordinator = (UploadCoordinator) target;
                coordinator.notifyUploadFailed(1);
                coordinator.notifyUploadEnded();
                return;
            }
            case 7:
                tickGoods((GoodsAdapter) target);
                return;
            case 8:
                tickCountdown((CountdownTask) target);
                return;
            case 9: {
                VToastThumb thumb = (VToastThumb) target;
                if (thumb.toastHelper.isShowing()) {
                    ((PopupWindow) thumb.toastHelper.popupWindow).dismiss();
                }
                return;
            }
            case 11: {
                // The year was picked: the picker goes back to the days of the chosen month.
                YearGridAdapter adapter = (YearGridAdapter) ((ClickHandler) target).target;
                VDatePicker picker = adapter.picker;
                picker.animateSelectorSwitch(DatePickerMode.DAY, picker.getMonthDropSelect());
                return;
            }
            case 15: {
                // Once the dialog has settled it is announced to accessibility services.
                VDialog dialog = (VDialog) target;
                if (dialog.isShowing() && dialog.getWindow() != null) {
                    dialog.getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                }
                return;
            }
            case 17:
                ((VTabItemStartOverImpl) target).refreshTextColor();
                return;
            case 18:
                finishActivity(((CompositionDetailCallback) target).fragment);
                return;
            case 21:
                finishActivity((Fragment) ((ResponseHandler) target).target);
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    /** Closes the screen of the fragment, if it still has one. */
    private static void finishActivity(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * One tick of the goods countdowns: every row still counting down is bound again, rows whose
     * holder is gone are dropped, and the tick repeats each second while any row is left.
     */
    private void tickGoods(GoodsAdapter adapter) {
        Iterator<Map.Entry> iterator = adapter.pendingHolders.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            GoodsViewHolder holder = (GoodsViewHolder) ((WeakReference) entry.getValue()).get();
            GoodsInfoData goods = adapter.findGoodsByNo((String) entry.getKey());
            if (holder == null || goods == null) {
                iterator.remove();
            } else {
                adapter.bindCountdown(goods, holder);
            }
        }
        adapter.mainHandler.removeCallbacks(this);
        if (!adapter.pendingHolders.isEmpty()) {
            adapter.mainHandler.postDelayed(this, 1000L);
        }
    }

    /**
     * One second of a countdown on the view's thread: the time left to the end is shown; at the end
     * the task stops and the listener hears that the countdown is over.
     */
    private static void tickCountdown(CountdownTask task) {
        TimeBackCountView view = task.view;
        long endTime = task.firstTime;
        long left = endTime - ServerClock.now();
        if (left <= 0) {
            task.cancel();
            task.listener.onTick(view, 0, endTime, true);
            task.listener.onCountdownEnd(view, endTime, true);
        } else {
            task.listener.onTick(view, left, endTime, false);
        }
    }
}
