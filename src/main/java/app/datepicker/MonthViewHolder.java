package app.datepicker;

import viewcompat.ViewTagSetter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torviria.widget.datepicker.MaterialCalendarGridView;

import java.util.WeakHashMap;

public final class MonthViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCalendarGridView gridView;
    public final TextView titleView;

    public MonthViewHolder(LinearLayout linearLayout) {
        super(linearLayout);
        // Both views are looked up once per holder, not on every bind.
        this.titleView = (TextView) linearLayout.findViewById(2131363310);
        WeakHashMap weakHashMap = androidx.core.view.ViewCompat.viewMap;
        new ViewTagSetter(2131364053, Boolean.class, 0, 28, 3).set(this.titleView, Boolean.TRUE);
        this.gridView = (MaterialCalendarGridView) linearLayout.findViewById(2131363303);
        // 8 is View.GONE, so the title takes no space even though binding still sets its text.
        this.titleView.setVisibility(8);
    }
}
