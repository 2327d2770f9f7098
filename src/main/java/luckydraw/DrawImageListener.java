package luckydraw;

import android.view.View;

import app.glide.listeners.NoOpRequestListener;

/**
 * Listens to the board's picture requests (kind 0 the centre button's, 1 the highlight's). The
 * board draws its own cell pictures, so a loaded picture needs no handling here.
 */
public final class DrawImageListener extends NoOpRequestListener {
    public final View board;
    public final int kind;

    public DrawImageListener(View board, int kind) {
        this.board = board;
        this.kind = kind;
    }
}
