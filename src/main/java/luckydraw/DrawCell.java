package luckydraw;

import android.graphics.Rect;

import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.lucky.LuckDrawItemView;

/**
 * A slot of the lucky-draw board: which cell it is, the prize shown there, its view and its
 * bounds in the board (set when the board is measured).
 */
public final class DrawCell {
    public final DrawState cell;
    public LuckyDrawData gift;
    public LuckDrawItemView view;
    public final Rect bounds = new Rect();

    public DrawCell(DrawState cell) {
        this.cell = cell;
    }
}
