/*
 * Plain view used as a fragment mask, with pass-through overrides and a reset flag that logs each
 * change.
 */
package com.vivo.rxui.view.splitview.impl;

import android.content.Context;
import android.view.View;

import logging.Logger2;

public class FragmentMaskView extends View {
    public boolean resetFlag = false;

    public FragmentMaskView(Context context) {
        super(context);
    }

    public View getTargetView() {
        return this;
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
    }

    @Override
    public void setX(float x) {
        super.setX(x);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void setCurVisibility(int visibility) {
        // Calls View.setVisibility directly, bypassing any override of setVisibility in this class
        // or a subclass.
        super.setVisibility(visibility);
    }


    public void setReset(boolean isReset) {
        // Logs and stores only on an actual change; a repeated value is ignored.
        if(this.resetFlag != isReset) {
            Logger2.debug("FragmentMaskView", "setReset from :" + this.resetFlag + ", to " + isReset);
            this.resetFlag = isReset;
        }
    }


}
