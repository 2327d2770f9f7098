/*
 * Builds the seven AnimatorTextStyle instances a calendar view draws with, plus a marker paint. It
 * then registers a classId 1 SystemColorApplier that rewrites their fill and stroke colors in
 * place for the current theme mode.
 */
package app.datepicker;

import android.content.Context;
import android.graphics.Paint;

import com.torviria.core.utils.ThemeIconColorUtils;
public final class CalendarStyles {
    public final AnimatorTextStyle dayStyle;
    public final AnimatorTextStyle holidayStyle;
    public final Paint markerPaint;
    public final AnimatorTextStyle selectedStyle;
    public final AnimatorTextStyle subtitleStyle;
    public final AnimatorTextStyle titleStyle;
    public final AnimatorTextStyle todayStyle;
    public final AnimatorTextStyle weekStyle;

    public CalendarStyles(Context context) {
        titleStyle = AnimatorTextStyle.fromAttributes(2131952581, context);
        subtitleStyle = AnimatorTextStyle.fromAttributes(2131952582, context);
        weekStyle = AnimatorTextStyle.fromAttributes(2131952583, context);
        selectedStyle = AnimatorTextStyle.fromAttributes(2131952585, context);
        todayStyle = AnimatorTextStyle.fromAttributes(2131952587, context);
        dayStyle = AnimatorTextStyle.fromAttributes(2131952584, context);
        holidayStyle = AnimatorTextStyle.fromAttributes(2131952586, context);
        // The marker paint keeps this fixed color; none of the applier callbacks touch it.
        Paint paint2 = new Paint();
        this.markerPaint = paint2;
        paint2.setColor(-65536);
        // Runs last because the applier's callbacks dereference every style field, which must
        // already be assigned.
        ThemeIconColorUtils.applyThemeColorForMode(context, true, new SystemColorApplier(1, this, context), 0);
    }
}
