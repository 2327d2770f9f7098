/*
 * Image button that ignores the drawable passed to setImageDrawable and picks its own icon. It
 * shows the play icon only when imageShown is true, a PlayStateCallback is attached and that
 * callback reports not playing. Otherwise it shows the pause icon. setPlayStateCallback refreshes
 * the icon at once, and every touch dispatch sets imageShown back to true.
 */
package com.vivo.exo_player;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import app.player.view.PlayStateCallback;

public class VideoActionButton extends AppCompatImageView {
    @DrawableRes
    public final int playIconRes;

    @DrawableRes
    public final int pauseIconRes;

    public boolean imageShown = true;

    public PlayStateCallback playStateCallback;


    public VideoActionButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        playIconRes = 2131689480;
        pauseIconRes = 2131689479;
        getVisibility();
        setNeedShow(false);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // With no callback attached, the pause icon is chosen even when imageShown is true.
        if (imageShown && playStateCallback != null && !playStateCallback.isPlaying()){
            //播放按钮 否则 暂停按钮
            drawable = playIconRes == 0 ? null : getResources().getDrawable(playIconRes);
        } else {
            drawable = pauseIconRes == 0 ? null : getResources().getDrawable(pauseIconRes);
        }
        super.setImageDrawable(drawable);
    }

    public void setPlayStateCallback(PlayStateCallback playStateCallback) {
        this.playStateCallback = playStateCallback;
        // The null argument only triggers a redraw; the override above picks the real icon.
        setImageDrawable(null);
    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Set before the event reaches children or listeners.
        imageShown = true;
        return super.dispatchTouchEvent(ev);
    }

    public void setImageShow(boolean shown){
        imageShown = shown;
    }

    public void setNeedShow(boolean needShow){}

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
