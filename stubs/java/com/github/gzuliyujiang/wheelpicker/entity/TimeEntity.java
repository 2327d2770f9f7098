// Stand-in for AndroidPicker's time entity (com.github.gzuliyujiang, which no registry serves): an hour
// (0-23), a minute and a second.
package com.github.gzuliyujiang.wheelpicker.entity;

public class TimeEntity {
    public int hour;
    public int minute;
    public int second;

    public static TimeEntity target(int hour, int minute, int second) {
        TimeEntity time = new TimeEntity();
        time.hour = hour;
        time.minute = minute;
        time.second = second;
        return time;
    }
}
