package app.datepicker;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torviria.widget.datepicker.VDatePicker;

import java.util.Locale;

import app.feed.holders.ClickHandler;

/**
 * The year grid of the date picker: one cell for each year from the constraints' start to their
 * end. The selected year's cell is marked selected; a click on a cell picks that year
 * (ClickHandler).
 */
public final class YearGridAdapter extends RecyclerView.Adapter<TextViewHolder> {
    public final String tag = "VYearGridAdapter";
    public final VDatePicker picker;
    /** Year and month of the last pick. */
    public final int[] yearMonth = new int[2];
    public int lastSelectedYear;

    public YearGridAdapter(VDatePicker picker) {
        this.picker = picker;
        this.lastSelectedYear = picker.getCurrentMonth().year;
    }

    public int getPositionForYear(int year) {
        return year - picker.getCalendarConstraints().start.year;
    }

    @Override
    public int getItemCount() {
        return picker.getCalendarConstraints().yearSpan;
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TextViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        int year = picker.getCalendarConstraints().start.year + position;
        holder.textView.setText(String.format(Locale.getDefault(), "%d", year));
        holder.textView.setSelected(year == lastSelectedYear);
        holder.textView.setOnClickListener(new ClickHandler(year, 1, this));
    }

    /** Redraws the cells of the newly and the previously selected year. */
    public void notifySelectedYearChanged(int year, int previousYear) {
        notifyItemChanged(getPositionForYear(previousYear));
        notifyItemChanged(getPositionForYear(year));
    }
}
