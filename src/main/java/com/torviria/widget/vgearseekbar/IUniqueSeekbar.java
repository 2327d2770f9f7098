package com.torviria.widget.vgearseekbar;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * Abstract ProgressBar base. Its only constructor is protected and passes on the given Context.
 */
public abstract class IUniqueSeekbar extends ProgressBar {

    protected IUniqueSeekbar(Context context) {
        super(context, null, 0);
    }

}
