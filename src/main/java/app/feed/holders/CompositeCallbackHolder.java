package app.feed.holders;

import app.choice.MultiSelectDelegate;
import app.thread.detail.ThreadActionListener;
import app.pages.SelectionHandler;
import app.tasks.LuckyDrawListener;
import app.zoom.CountdownListener;

import com.vivo.club.Beans.LuckyDrawData;
import com.vivo.club.main_home.raldaDorShopFrag.moreTask.MoreTaskMainActivity;
import com.vivo.dramevia.thread.publish.ITopicItem;
import com.vivo.dramevia.widget.TimeBackCountView;
import com.torviria.widget.dialog.VCustomScrollView;
import com.torviria.widget.sheet.VCustomRoundRectLayout;

import text.span.TopicLinkListener;
import vdialog.DialogController;
import vdialog.VDialogUtils;

import java.util.List;

import app.core.events.CollectionUtils;
import app.widget.picker.PairChangeListener;
import com.torviria.core.blur.IBlurSetCallback;
import com.torviria.widget.tabs.VTabLayoutWithIcon;
import com.torviria.widget.timepicker.VTimePicker;

/**
 * One callback object whose kind says which role it plays for its target:
 * 0 opens a thread footer's topic link through the thread's ThreadActionListener, 9 counts a
 * TimeBackCountView down, 10 is the selection state that list adapters share (it forwards to a
 * SelectionHandler held in target), 12 keeps the lucky draw picked on a MoreTaskMainActivity,
 * 18 keeps a dialog's title padding at the dialog margin when the corner
 * fillet of its DialogController's round rect layout changes, 19 gives a VTabLayoutWithIcon
 * no background of its own while it is blurred and its background colour otherwise, and 21
 * takes a VTimePicker's hour wheel value as the picker's hour.
 */
public final class CompositeCallbackHolder implements CountdownListener, MultiSelectDelegate, LuckyDrawListener,
        VCustomRoundRectLayout.OnFilletChangeListener, TopicLinkListener, PairChangeListener,
        IBlurSetCallback {
    public final int kind;
    public Object target;

    public CompositeCallbackHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The flag is not read: a selection config gets its handler through target afterwards. */
    public CompositeCallbackHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    @Override
    public void onTick(TimeBackCountView view, long time, long total, boolean flag) {
        view.showCountdown(total);
    }

    @Override
    public void onProgress(TimeBackCountView view, long time, long total) {
        view.showCountdown(total);
    }

    /** The countdown covers days to seconds only, so the end shows the last, zero, state. */
    @Override
    public void onCountdownEnd(TimeBackCountView view, long time, boolean flag) {
        view.showCountdown(time);
    }

    @Override
    public boolean isSelected(Object item) {
        return ((SelectionHandler) this.target).isSelected(item);
    }

    @Override
    public void toggleSelection(Object item) {
        ((SelectionHandler) this.target).toggleSelection(item);
    }

    @Override
    public List getSelectedItems() {
        return ((SelectionHandler) this.target).getSelectedItems();
    }

    @Override
    public void onTopicLinkClick(String text, ITopicItem topic) {
        ((ThreadActionListener) this.target).onTopicClick(topic);
    }

    @Override
    public void onLuckyDrawSelected(LuckyDrawData luckyDrawData) {
        ((MoreTaskMainActivity) this.target).luckyDrawInfo = luckyDrawData;
    }

    /**
     * The dialog margin follows the system fillet level, so the title scroll view gets its
     * vertical padding again as VDialog first set it: the margin above, and below only while the
     * controller's titleEnabled is off.
     */
    @Override
    public void onFilletChanged(int radius) {
        DialogController controller = (DialogController) this.target;
        VCustomScrollView titleScrollView = controller.titleScrollView;
        if (titleScrollView != null) {
            int margin = VDialogUtils.getDialogMargin(3, titleScrollView.getContext());
            titleScrollView.setVerticalPadding(margin, controller.titleEnabled ? 0 : margin);
        }
    }

    /**
     * The hour wheel of a VTimePicker changed. In 12-hour view the wheel shows 1..12 and the
     * picker's AM/PM side gives the 0-23 hour: 12 AM is 0, 3 PM is 15.
     */
    @Override
    public void onValueChanged(String name, String value) {
        VTimePicker picker = (VTimePicker) this.target;
        int hour = CollectionUtils.toInt(value);
        if (!picker.is24HourView) {
            hour = hour % 12 + (picker.isAm ? 0 : 12);
        }
        picker.currentHour = hour;
        picker.notifyTimeChanged();
    }

    @Override
    public void onBlurSet(boolean isBlurring) {
        VTabLayoutWithIcon tabLayout = (VTabLayoutWithIcon) this.target;
        if (isBlurring) {
            tabLayout.setBackground(null);
        } else {
            tabLayout.setBackgroundColorResId(tabLayout.backgroundColorResId);
        }
    }
}
