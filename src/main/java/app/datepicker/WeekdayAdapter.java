/*
 * Adapter for a one-row header of weekday names that starts at firstDayOfWeek and wraps past the
 * last day. getItem and getView share the same rotation. getView reuses one Calendar, setting its
 * day-of-week field for each cell before asking for the localized name. The first cell measured
 * fixes cellSize for every later cell.
 */
package app.datepicker;

import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import app.viewutils.ViewUtils;
import com.bumptech.glide.d_2;
import com.vivo.account.AccountHelper;
import com.torviria.core.utils.TextWeightUtils;
import java.util.Calendar;
import java.util.Locale;

public final class WeekdayAdapter extends BaseAdapter {
    public final Calendar calendar;
    public final int firstDayOfWeek;
    /**
     * Field 7 is Calendar.DAY_OF_WEEK, so this maximum is the number of header columns.
     */
    public final int maxDays;
    /**
     * Calendar.NARROW_FORMAT on Android O and later, otherwise Calendar.SHORT.
     */
    public static final int dayNameFormat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 4 : 1;
    public boolean isCompact = false;
    /**
     * -1 means not measured yet; it is set from the first view that reaches getView and never
     * reset.
     */
    public int cellSize = -1;

    public WeekdayAdapter() {
        Calendar weekCalendar = AccountHelper.createCalendar(null);
        this.calendar = weekCalendar;
        this.maxDays = weekCalendar.getMaximum(7);
        this.firstDayOfWeek = weekCalendar.getFirstDayOfWeek();
    }

    /**
     * Takes the start day directly. It must lie between 1 and maxDays, because the rotation
     * subtracts maxDays at most once.
     */
    public WeekdayAdapter(int i) {
        Calendar weekCalendar = AccountHelper.createCalendar(null);
        this.calendar = weekCalendar;
        this.firstDayOfWeek = i;
        this.maxDays = weekCalendar.getMaximum(7);
    }

    /**
     * Rotates the position: with firstDayOfWeek 2 and maxDays 7, position 6 gives 8, which wraps
     * to 1. Positions at or past maxDays return null.
     */
    @Override // android.widget.Adapter
    public Object getItem(int i) {
        int i2 = this.firstDayOfWeek + i;
        int i3 = this.maxDays;
        if (i2 > i3) {
            i2 -= i3;
        }
        if (i >= i3) {
            return null;
        }
        return Integer.valueOf(i2);
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        return 0L;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.maxDays;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        // Styling is applied only to newly inflated cells; recycled views keep the typeface and
        // size they got here.
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(2131558907, parent, false);
            if (ViewUtils.isOverSeas()) {
                TextWeightUtils.applyTextWeight(textView, 400);
            } else {
                textView.setTypeface(TextWeightUtils.getSystemSansTypeface(500));
            }
            if (!ViewUtils.isOverSeas() && d_2.getMergedRomVersion(parent.getContext()) >= 16.0f) {
                CommonUtils.resetFontSizeIfNeeded(parent.getContext(), textView, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 6 : 3);
            }
        }
        TextView textView2 = textView;
        if (textView2 != null) {
            if (this.cellSize == -1) {
                this.cellSize = UiUtils2.getBottomSpacing(textView2.getContext());
            }
            ViewGroup.LayoutParams layoutParams = textView2.getLayoutParams();
            // Layout params are reassigned only when the size differs, which avoids a layout
            // request for recycled cells already at cellSize.
            if (layoutParams.width != this.cellSize || layoutParams.height != this.cellSize) {
                layoutParams.width = this.cellSize;
                layoutParams.height = this.cellSize;
                textView2.setLayoutParams(layoutParams);
            }
        }
        // The padding value is applied as raw pixels.
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiUtils2.getHorizontalPadding(parent.getContext(), this.isCompact));
        int i = this.firstDayOfWeek + position;
        int i2 = this.maxDays;
        if (i > i2) {
            i -= i2;
        }
        Calendar calendar = this.calendar;
        // Mutates the one calendar shared by all cells, so each cell's day must be set just before
        // its name is read.
        calendar.set(7, i);
        Locale locale = textView2.getResources().getConfiguration().locale;
        // The visible label uses the view's configured locale. The content description uses the
        // default locale and the long name (style 2).
        textView2.setText(calendar.getDisplayName(7, dayNameFormat, locale));
        textView2.setContentDescription(calendar.getDisplayName(7, 2, Locale.getDefault()));
        textView2.setFocusable(false);
        textView2.setFocusableInTouchMode(false);
        // Accessibility services skip these cells.
        textView2.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        return textView2;
    }
}
