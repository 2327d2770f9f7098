package app.popup;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import android.widget.ListPopupWindow;
import androidx.core.widget.ImageViewCompat;

import com.vivo.account.AccountHelper;

import app.animation.AnimatorUpdater;

import responsive.grid.ResponsiveState;

import java.util.ArrayList;
import java.util.List;

/**
 * The drop-down list popup of the widgets: a ListPopupWindow whose rows ListItemAdapter binds from
 * DropDownListItem entries, with the row styling the adapter reads from here (text colours, icon
 * tint, divider margins and colour, night mode, text size and font limit, an optional row content
 * layout). While it shows, its anchor is dimmed and deselected; when it goes, the anchor comes back
 * and the dismiss listeners are told.
 */
public class VListPopupWindow extends ListPopupWindow implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final Context context;
    /** The ROM version the row styles are picked for (newer ROMs get the newer look). */
    public float screenDensityWidth;
    /** A layout that replaces the row content stub, or 0 for the standard row. */
    public int layoutRes;
    public boolean useAnimatedBlur;
    public ResponsiveState themeInfo;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Row text size in px; -1 takes the default dimension. */
    public int customItemWidth = -1;
    /** Font level the row text is limited to; -1 sets no limit. */
    public int customItemHeight = -1;
    /** 0: a plain list; otherwise rows can be checked (ListView choice modes). */
    public int choiceMode;
    public ColorStateList normalTextColors;
    public ColorStateList pressedTextColors;
    /** Start and end margins of the row dividers on tablets and with large text. */
    public final int[] pairedColors = new int[2];
    public int itemTextColor;
    public boolean isNightMode;
    public boolean hasShown;
    /** Set by the toolbar's overflow menu: the popup stays pinned to its anchor view. */
    public boolean pinnedToAnchor;
    /** Set by the toolbar's overflow menu: the list keeps to the top or bottom edge of the anchor. */
    public boolean keepListTopOrBottom;
    public final ArrayList<ListenerGroup> pendingListeners = new ArrayList<>();
    public final ArrayList<PopupWindow.OnDismissListener> dismissListeners = new ArrayList<>();
    public PopupWindow.OnDismissListener dismissListener;
    /** The rows shown, in order; setItems replaces them and refreshItems shows changes to them. */
    public final ArrayList items = new ArrayList();
    /** Rows appended after the last setItems; the first appended batch marks its first row with a divider. */
    public int appendedCount;
    /** Binds the rows; made on the first refreshItems. */
    public ListItemAdapter adapter;

    public VListPopupWindow(Context context) {
        super(context);
        this.context = context;
        this.screenDensityWidth = com.bumptech.glide.d_2.getMergedRomVersion(context);
        readConfiguration(context.getResources().getConfiguration());
        setModal(true);
    }

    private void readConfiguration(Configuration configuration) {
        this.isNightMode = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Tablets and large text get the roomier row styles. */
    public static boolean isTabletOrLargeText(VListPopupWindow popupWindow) {
        return AccountHelper.isDeviceType("tablet") || app.ui.text.UiUtils2.isLargeFontScale(popupWindow.context);
    }

    /** Shows the icon tinted with the colours, or hides the view when there is no icon. */
    public static void applyIconTint(ImageView view, ColorStateList tint, Drawable icon) {
        if (view == null) {
            return;
        }
        if (icon == null) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setImageDrawable(icon);
        ImageViewCompat.setImageTintList(view, tint);
    }

    /** The popup no longer reports its dismissal to the dismiss listener it had. */
    public static void resetOnDismissListener(VListPopupWindow popupWindow) {
        popupWindow.setOnDismissListener(null);
    }

    @Override
    public void show() {
        boolean wasShowing = isShowing();
        if (this.dismissListener == null) {
            this.dismissListener = new PopupDismissListener(this);
        }
        setOnDismissListener(this.dismissListener);
        super.show();
        syncCheckedItems();
        ListView listView = getListView();
        if (!wasShowing && listView != null && listView.getParent() instanceof View) {
            ((View) listView.getParent()).getViewTreeObserver().addOnWindowFocusChangeListener(this);
        }
        if (!this.hasShown) {
            this.hasShown = true;
            animateArrow(true);
        }
    }

    /** Shows these rows in place of the current ones. */
    public void setItems(List newItems) {
        this.items.clear();
        if (newItems != null) {
            this.items.addAll(newItems);
        }
        this.appendedCount = 0;
        refreshItems();
    }

    /** Hands the current rows to the list adapter (set on first use) and redraws the list. */
    public void refreshItems() {
        if (this.adapter == null) {
            this.adapter = new ListItemAdapter(this);
            setAdapter(this.adapter);
        }
        this.adapter.items.clear();
        this.adapter.items.addAll(this.items);
        this.adapter.notifyDataSetChanged();
    }

    /** Closes the popup without telling the dismiss listeners. */
    public void dismissSilently() {
        if (isShowing()) {
            setOnDismissListener(null);
            this.dismissListener = null;
            super.dismiss();
        }
        this.hasShown = false;
    }

    /** Checks the rows of the selected items, in a list that allows checking. */
    public void syncCheckedItems() {
        ListView listView = getListView();
        if (listView == null || this.choiceMode == 0) {
            return;
        }
        listView.setChoiceMode(this.choiceMode);
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getCount(); position++) {
            Object item = adapter.getItem(position);
            listView.setItemChecked(position, item instanceof DropDownListItem && ((DropDownListItem) item).itemSelected);
        }
    }

    /** Dims the anchor while the popup shows (expanded) and brings it back when it goes. */
    public void animateArrow(boolean expanded) {
        View anchor = getAnchorView();
        if (anchor == null) {
            return;
        }
        ValueAnimator animator = expanded ? ValueAnimator.ofFloat(anchor.getAlpha(), 0.3f) : ValueAnimator.ofFloat(anchor.getAlpha(), 1.0f);
        animator.setDuration(200L);
        animator.addUpdateListener(new AnimatorUpdater(9, this));
        animator.addListener(new AnchorSelectAnimatorListener(this, expanded ? 0 : 1));
        animator.start();
    }

    /** Picks up a new night mode or font scale; a showing popup is laid out again. */
    public void onConfigurationChanged(Configuration configuration) {
        readConfiguration(configuration);
        if (isShowing()) {
            ListView listView = getListView();
            if (listView != null && listView.getAdapter() instanceof ListItemAdapter) {
                ((ListItemAdapter) listView.getAdapter()).notifyDataSetChanged();
            }
            super.show();
        }
    }

    /** The window behind lost focus: the popup goes. */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus && isShowing()) {
            dismiss();
        }
    }

    public void dismissPopup() {
        dismiss();
    }
}
