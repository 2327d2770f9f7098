// Stand-in for AndroidPicker's wheel view (com.github.gzuliyujiang, which no registry serves): a list that
// shows the items the address wheels are given (each by its text), lets the user select one, and tells the
// wheel's listener the position selected. Setting new data selects the first item again.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {
    private final List<Object> data = new ArrayList<>();
    private final ArrayAdapter<Object> adapter;
    private int currentPosition;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, data);
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> {
            currentPosition = position;
            if (listener != null) {
                listener.onWheelSelected(this, position);
            }
        });
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        currentPosition = 0;
        adapter.notifyDataSetChanged();
        if (!data.isEmpty()) {
            setItemChecked(0, true);
        }
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The selected item, or null while the wheel is empty. */
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }
}
