/*
 * Continuous progress seekbar on VigourSeekbar with the gear features switched off. Stretch thumb
 * mode is always on, and tick count, current tick level and key increment all read as 0. The tick,
 * stick, highlight and animation setters ignore their arguments.
 */
package com.torviria.widget.vgearseekbar;

import android.content.Context;

import java.util.List;

public class VProgressSeekbar extends VigourSeekbar {
    public VProgressSeekbar(Context context) {
        super(context);
    }

    @Override
    public final boolean isStretchThumbMode() {
        return true;
    }

    @Override
    public int getKeyProgressIncrement() {
        return 0;
    }

    @Override
    public void setTickCount(int tickCount) {

    }

    @Override
    public int getTickCount() {
        return 0;
    }

    /**
     * Reports level 0 whatever setCurrentTickLevel was given.
     */
    @Override
    public int getCurrentTickLevel() {
        return 0;
    }

    @Override
    public void setCurrentTickLevel(int tickLevel) {

    }

    @Override
    public void setTickContentDes(List contentDes) {

    }

    @Override
    public void setShowTickMark(boolean enable) {
    }
    @Override
    public void setEnableStick(boolean enableStick){

    }
    @Override
    public void setEnableHighlightProgress(boolean enable){}
    @Override
    public void setKeyProgressIncrement(int keyProgressIncrement) {

    }
    @Override
    public void setAnimDistance(int animDistance) {
    }
}
