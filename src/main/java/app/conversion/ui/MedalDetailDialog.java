/*
 * Bottom dialog that pages horizontally through a user's medals and shows the name, note, date and
 * a wear button for the current one. setMedals copies the medal list and the in-use list and
 * passes them on to the MedalAdapter. showMedal then scrolls to a position, writes the n/total
 * counter from the adapter's list size, and fills the text through bindMedal. The adapter and
 * bindMedal both take the first entry of useMedalList as the medal in use. Button clicks go to
 * MedalDialogClickListener, which reads selectedIndex.
 */
package app.conversion.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.result.SynchronizedLazy;
import app.round.ui.RoundViewHelper;

import com.vivo.base_lib.dialogs.BaseDialog;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.club.Beans.MedalItemData;
import com.vivo.club.R;
import com.vivo.club.databinding.MedalDialogLayoutBinding;

import java.util.ArrayList;

public final class MedalDetailDialog extends BaseDialog {
    public final ArrayList medalList;
    public final SynchronizedLazy bindingLazy;
    public final SynchronizedLazy adapterLazy;
    public final PagerSnapHelper snapHelper;
    /**
     * Position in the adapter's list of the medal on show; the wear click fetches the medal at
     * this index, so it must stay inside that list.
     */
    public int selectedIndex;
    public final ArrayList useMedalList;
    public final Context context;

    public MedalDetailDialog(Context context) {
        super(context);
        this.context = context;
        // Each dialog class passes its own index to DialogBindingInflater (0 here), and all later
        // view access goes through getBinding.
        this.bindingLazy = com.bumptech.glide.c_2.lazy(new DialogBindingInflater(this, 0)::invoke);
        this.adapterLazy = com.bumptech.glide.c_2.lazy(MedalAdapterFactory.INSTANCE);
        this.snapHelper = new PagerSnapHelper();
        this.medalList = new ArrayList<>();
        this.useMedalList = new ArrayList<>();
    }

    public final MedalDialogLayoutBinding getBinding() {
        SynchronizedLazy lazy = this.bindingLazy;
        return (MedalDialogLayoutBinding) lazy.getValue();
    }

    @Override
    public final void iniEvent() {
        // Kind 0 closes the dialog and kind 1 sends the wear request for the medal at
        // selectedIndex.
        getBinding().mediaLDialogBackIv.setOnClickListener(new MedalDialogClickListener(this, 0));
        getBinding().mediaLDialogRecy.addOnScrollListener(new ConverDetailScrollListener(0, this));
        getBinding().mediaLDialogComitBtn.setOnClickListener(new MedalDialogClickListener(this, 1));
    }

    public final MedalAdapter getAdapter() {
        SynchronizedLazy lazy = this.adapterLazy;
        return (MedalAdapter) lazy.getValue();
    }

    public static final void showMedal(MedalDetailDialog dialog, int index, MedalItemData medalItem, boolean hideBtn, int defaultsMask) {
        // bit 4 set: hideBtn was not passed and falls back to false
        boolean hide;
        if ((defaultsMask & 4) != 0) {
            hide = false;
        } else {
            hide = hideBtn;
        }

        // Example: index 2 with five medals in the adapter scrolls to the third item and writes
        // 3/5 into the title.
        dialog.selectedIndex = index;
        dialog.getBinding().mediaLDialogRecy.scrollToPosition(dialog.selectedIndex);
        TextView indexView = dialog.getBinding().mediaLDialogTitleView;
        // The total is read from the adapter's list, so setMedals has to run before this call or
        // the counter shows a total of 0.
        indexView.setText((dialog.selectedIndex + 1) + "/" + dialog.getAdapter().medalList.size());
        TextView comitBtn = dialog.getBinding().mediaLDialogComitBtn;
        // A hidden button is GONE and takes no space in the layout.
        comitBtn.setVisibility(hide ? View.GONE : View.VISIBLE);
        dialog.bindMedal(medalItem);
    }

    public final void bindMedal(MedalItemData medalItem) {
        if (medalItem != null) {
            // Same rule as the adapter uses (first in-use id, or -1 when there is none), so the
            // badge in the list and the button state here agree.
            int useMedalId = this.useMedalList.size() != 0 ? ((MedalItemData) this.useMedalList.get(0)).getMedals_id() : -1;
            TextView nameView = getBinding().medalDialogContTitleTv;
            // Only medalItem itself is null-checked, so getMedals() must return a non-null object.
            nameView.setText(medalItem.getMedals().getMedal_name());
            TextView noteView = getBinding().medalDialogContTv;
            noteView.setText(medalItem.getMedals().getMedal_note());
            TextView timeView = getBinding().medalDialogTimeTv;
            StringBuilder sb = new StringBuilder();
            // The date text is the medal's formatted updated_at followed by a fixed label.
            sb.append(UiUtils.INSTANCE.formatTimeByYearCompat(medalItem.getMedals().getUpdated_at()));
            sb.append(" \u83b7\u5f97");
            timeView.setText(sb.toString());
            RoundViewHelper roundViewHelper = getBinding().mediaLDialogComitBtn.getDeleGate();
            roundViewHelper.setStrokeWidth(UiUtils.INSTANCE.dp2px(this.context, 0.5f));
            getBinding().mediaLDialogComitBtn.getDeleGate().setStrokeColor(ContextCompat.getColor(this.context, R.color.white_20));
            // A worn medal gets a white_76 background with white_20 text, any other medal a
            // white_20 background with white_76 text, so the two colours swap with the state.
            getBinding().mediaLDialogComitBtn.getDeleGate().setBackgroundColor(ContextCompat.getColor(this.context, useMedalId == medalItem.getMedals_id() ? R.color.white_76 : R.color.white_20));
            TextView comitBtn = getBinding().mediaLDialogComitBtn;
            // The label picks between two fixed strings by the same worn check as the colours.
            comitBtn.setText(useMedalId == medalItem.getMedals_id() ? "\u53d6\u6d88\u4f69\u6234" : "\u4f69\u6234\u52cb\u7ae0");
            TextView comitColorBtn = getBinding().mediaLDialogComitBtn;
            comitColorBtn.setTextColor(ContextCompat.getColor(this.context, useMedalId != medalItem.getMedals_id() ? R.color.white_76 : R.color.white_20));
        }
    }

    public final void setMedals(ArrayList mlist, ArrayList useMedalMedalList) {
        if (this.medalList.size() != 0) {
            this.medalList.clear();
        }
        // The lists are copied rather than kept, so later changes to the caller's lists do not
        // reach the dialog.
        this.medalList.addAll(mlist);
        if (this.useMedalList.size() != 0) {
            this.useMedalList.clear();
        }
        this.useMedalList.addAll(useMedalMedalList);
        if (this.useMedalList.size() > 0) {
            MedalItemData medalItemData = (MedalItemData) this.useMedalList.get(0);
        }
        MedalAdapter adapter = getAdapter();
        ArrayList mlistTemp = this.medalList;
        ArrayList useMedalListTemp = this.useMedalList;
        // The adapter copies again into its own list and calls notifyDataSetChanged, so the dialog
        // and the adapter hold the same items in separate lists.
        adapter.setMedals(mlistTemp, useMedalListTemp);
    }

    @Override
    public final int getContentView() {
        return R.layout.medal_dialog_layout;
    }

    @Override
    public final void initDatas() {
    }

    @Override
    public final void initView() {
        // Orientation 0 is horizontal; with the PagerSnapHelper attached below, a fling settles on
        // a single medal.
        getBinding().mediaLDialogRecy.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
        getBinding().mediaLDialogRecy.setAdapter(getAdapter());
        this.snapHelper.attachToRecyclerView(getBinding().mediaLDialogRecy);
        // This counter is written before any showMedal call, and showMedal overwrites it.
        getBinding().mediaLDialogTitleView.setText(this.selectedIndex + "/" + getAdapter().medalList.size());
    }

    @Override
    public final boolean isBottom() {
        return true;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
    }
}
