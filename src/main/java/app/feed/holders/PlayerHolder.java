/*
 * Feed holder with a video container; player stays null until set, and kind 0 lifecycle callbacks
 * pause or release it.
 */
package app.feed.holders;

import android.view.ViewGroup;

import video.player.InlineVideoController;

public final class PlayerHolder extends BaseItemHolder {
    public final ViewGroup playerContainer;
    public InlineVideoController player;

    public PlayerHolder(ViewGroup parent) {
        super(2131558698, 0, parent);
        this.playerContainer = (ViewGroup) findView(2131362991);
    }
}
