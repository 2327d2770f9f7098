// Stand-in for AndroidPicker's birthday picker: a date picker for choosing a date of birth (com.github.gzuliyujiang,
// which no registry serves). The profile page's birthday row opens it; its activity's end dismisses it.
package com.github.gzuliyujiang.wheelpicker;

import android.content.Context;

public class BirthdayPicker extends DatePicker {
    public BirthdayPicker(Context context) {
        super(context);
    }
}
