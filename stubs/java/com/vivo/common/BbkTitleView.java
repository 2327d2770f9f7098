/*
 * Stand-in for the title bar view of the phone maker's ROM framework (com.vivo.common), which no
 * registry serves and only that ROM has. The torviria toolbar's title-layout bridge reads only its
 * button kinds and right-icon ids; their values here are this stand-in's own, each distinct.
 */
package com.vivo.common;

import android.content.Context;
import android.widget.LinearLayout;

public class BbkTitleView extends LinearLayout {

    /** The kinds of the title's left button. */
    public static final int TITLE_BTN_NORMAL = 1;
    public static final int TITLE_BTN_BACK = 2;
    public static final int TITLE_BTN_CREATE = 3;
    public static final int TITLE_BTN_NEW = 4;

    /** The ids of the first and second icon at the title's right end. */
    public static final int RIGHT_ICON_FIRST = 0x7ffe0001;
    public static final int RIGHT_ICON_SEC = 0x7ffe0002;

    public BbkTitleView(Context context) {
        super(context);
    }
}
