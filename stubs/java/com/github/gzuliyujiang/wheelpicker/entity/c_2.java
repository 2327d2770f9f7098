// Stand-in for AndroidPicker's date-and-time entity (com.github.gzuliyujiang, which no registry serves; the app
// names it by its shrunk name c_2): a date a and a time b.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class c_2 {
    public b_2 a;
    public g b;

    /** The current date and time. */
    public static c_2 a() {
        Calendar now = Calendar.getInstance();
        c_2 datime = new c_2();
        datime.a = b_2.b(now);
        datime.b = g.a(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
        return datime;
    }
}
