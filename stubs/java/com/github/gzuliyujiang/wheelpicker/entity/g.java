// Stand-in for AndroidPicker's time entity (com.github.gzuliyujiang, which no registry serves; the app names it
// by its shrunk name g): an hour (0-23), a minute and a second.
package com.github.gzuliyujiang.wheelpicker.entity;

public class g {
    public int hour;
    public int minute;
    public int second;

    public static g a(int hour, int minute, int second) {
        g time = new g();
        time.hour = hour;
        time.minute = minute;
        time.second = second;
        return time;
    }
}
