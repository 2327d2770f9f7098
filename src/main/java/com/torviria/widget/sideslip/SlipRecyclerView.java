/*
 * A VRecyclerView subclass that rows such as SlipCheckableListItem look for as their parent. Its
 * drag-selection, animator and multi-selection getters return null, and the multi-selection setter
 * stores nothing. Touch dispatch goes to VRecyclerView unchanged, with a debug line on each press
 * when logging is enabled.
 */
package com.torviria.widget.sideslip;

import slip.DragSelectTouchListener;
import slip.ListAnimatorManager;
import slip.MultiSelectionListener;

import android.view.MotionEvent;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.recyclerview.VRecyclerView;

public class SlipRecyclerView extends VRecyclerView {
    public DragSelectTouchListener getDragSelectTouchListener() {
        return null;
    }

    public ListAnimatorManager getListAnimatorManager() {
        return null;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Logging is limited to ACTION_DOWN and gated on debugEnabled, so the message is built
        // once per gesture start and only when debugging is on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && TorviRiaLog.debugEnabled) {
            TorviRiaLog.debug("dispatchTouchEvent isEditModeEnable: false , isEnabled : " + isEnabled()
                    + " , isSlipEnabled : false , getStatus : -1 , isMultiSelectionEnable : false");
        }
        return super.dispatchTouchEvent(ev);
    }

    public MultiSelectionListener getOnMultiSelectionListener() {
        return null;
    }

    public void setOnMultiSelectionListener(MultiSelectionListener l) {
    }

    protected SlipRecyclerView() {
        super(null, null);
    }
}
