// Stand-in for AndroidPicker's address picker (com.github.gzuliyujiang, which no registry serves): a bottom
// dialog holding the province, city and county wheels that the app fills from its address lookups, and a
// confirm button that hands the selected entries to the picked listener and closes the dialog.
package com.github.gzuliyujiang.wheelpicker;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.dialog.BottomDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public class AddressPicker extends BottomDialog {
    private final LinkageWheelLayout wheelLayout;
    private OnAddressPickedListener pickedListener;

    public AddressPicker(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        wheelLayout = new LinkageWheelLayout(context);
        int wheelHeight = (int) (240 * context.getResources().getDisplayMetrics().density);
        content.addView(wheelLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, wheelHeight));
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (pickedListener != null) {
                pickedListener.onAddressPicked(wheelLayout.getFirstWheelView().getCurrentItem(),
                        wheelLayout.getSecondWheelView().getCurrentItem(), wheelLayout.getThirdWheelView().getCurrentItem());
            }
            dismiss();
        });
        content.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }

    public final LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.pickedListener = listener;
    }
}
