/*
 * StyledPlayerView subclass that adds a public showControls flag, true by default and not read
 * here; setVisibility only delegates.
 */
package com.vivo.exo_player;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public class VideoPlayerView extends StyledPlayerView {
    public boolean showControls = true;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
