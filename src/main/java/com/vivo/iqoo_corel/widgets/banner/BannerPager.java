/*
 * RelativeLayout subclass whose only constructor is protected and passes a null context.
 */
package com.vivo.iqoo_corel.widgets.banner;

import android.widget.RelativeLayout;

public class BannerPager extends RelativeLayout {
    protected BannerPager() {
        super(null);
    }
}
