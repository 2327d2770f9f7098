// Stand-in for AndroidPicker's date-and-time entity (com.github.gzuliyujiang, which no registry serves):
// a date and a time.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DatimeEntity {
    public DateEntity date;
    public TimeEntity time;

    /** The current date and time. */
    public static DatimeEntity now() {
        Calendar now = Calendar.getInstance();
        DatimeEntity datime = new DatimeEntity();
        datime.date = DateEntity.target(now);
        datime.time = TimeEntity.target(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
        return datime;
    }
}
