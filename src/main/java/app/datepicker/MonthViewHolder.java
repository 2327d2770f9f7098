package app.datepicker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torviria.widget.datepicker.MaterialCalendarGridView;

public final class MonthViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCalendarGridView gridView;
    public final TextView titleView;

    public MonthViewHolder(LinearLayout linearLayout) {
        super(linearLayout);
        // Both views are looked up once per holder, not on every bind.
        this.titleView = (TextView) linearLayout.findViewById(2131363310);
        // The month title is an accessibility heading.
        androidx.core.view.ViewCompat.setAccessibilityHeading(this.titleView, true);
        this.gridView = (MaterialCalendarGridView) linearLayout.findViewById(2131363303);
        // The title takes no space even though binding still sets its text.
        this.titleView.setVisibility(View.GONE);
    }
}
