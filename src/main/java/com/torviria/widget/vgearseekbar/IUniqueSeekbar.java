package com.torviria.widget.vgearseekbar;

import android.widget.ProgressBar;

/**
 * Abstract ProgressBar base. Its only constructor is protected and passes a null Context.
 */
public abstract class IUniqueSeekbar extends ProgressBar {

    protected IUniqueSeekbar() {
        super(null);
    }

}
