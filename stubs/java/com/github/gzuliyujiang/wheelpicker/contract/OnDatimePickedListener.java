// Stand-in for AndroidPicker's listener of the date-and-time picker (com.github.gzuliyujiang, which no registry
// serves): told the date (month 1-12) and time picked.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
