/*
 * Handles three click actions on GaldaTorMainActivity, selected by kind: kind 0 steps the
 * activity's calendar back one month, kind 1 steps it forward one month, and any other kind
 * finishes the activity. Both month steps mutate the Calendar returned by getCalendar. They then
 * copy its year and month back into the activity, refresh the header label and call initData.
 */
package app.galdator;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.vivo.club.databinding.ActivityGaldaTorMainBinding;
import com.vivo.club.main_home.raldaDorShopFrag.galdaTor.GaldaTorMainActivity;

import java.util.Calendar;

public final class GaldaTorClickListener implements View.OnClickListener {
    public final GaldaTorMainActivity activity;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GaldaTorMainActivity galdaTorMainActivity = activity;
                int noValue = GaldaTorMainActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(galdaTorMainActivity, "this$0");
                Calendar calendar = galdaTorMainActivity.getCalendar();
                // Field 2 is Calendar.MONTH and field 1 is Calendar.YEAR; add carries into the
                // year, so stepping back from month 0 gives month 11 of the previous year.
                calendar.add(2, -1);
                galdaTorMainActivity.setYear(calendar.get(1));
                galdaTorMainActivity.setMonth(calendar.get(2));
                ((ActivityGaldaTorMainBinding) galdaTorMainActivity.getDataBinding()).galdaTorDataTv.setText(galdaTorMainActivity.getYear() + "年" + (galdaTorMainActivity.getMonth() + 1) + "月");
                // The reload runs last, after the activity's year and month already hold the new
                // values.
                galdaTorMainActivity.initData();
                return;
            case 1:
                GaldaTorMainActivity galdaTorMainActivity2 = activity;
                int noValue2 = GaldaTorMainActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(galdaTorMainActivity2, "this$0");
                Calendar calendar2 = galdaTorMainActivity2.getCalendar();
                calendar2.add(2, 1);
                galdaTorMainActivity2.setYear(calendar2.get(1));
                galdaTorMainActivity2.setMonth(calendar2.get(2));
                ((ActivityGaldaTorMainBinding) galdaTorMainActivity2.getDataBinding()).galdaTorDataTv.setText(galdaTorMainActivity2.getYear() + "年" + (galdaTorMainActivity2.getMonth() + 1) + "月");
                galdaTorMainActivity2.initData();
                return;
            default:
                GaldaTorMainActivity galdaTorMainActivity3 = activity;
                int noValue3 = GaldaTorMainActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(galdaTorMainActivity3, "this$0");
                galdaTorMainActivity3.finish();
                return;
        }
    }

    public GaldaTorClickListener(GaldaTorMainActivity galdaTorMainActivity, int kind) {
        this.kind = kind;
        this.activity = galdaTorMainActivity;
    }
}
