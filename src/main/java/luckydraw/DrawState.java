package luckydraw;

import android.graphics.RectF;

import com.vivo.club.R;

/**
 * The nine cells of the lucky-draw board, a 3 x 3 grid: the eight prize cells run clockwise round
 * the board from the top left (position is the cell's place in that ring, which the highlight
 * walks), the draw button sits in the middle. bounds is the cell's share of the content area.
 */
public enum DrawState {
    Item_0(0, 0, 0, false),
    Item_1(1, 0, 1, false),
    Item_2(2, 0, 2, false),
    Item_3(3, 1, 2, false),
    Item_4(4, 2, 2, false),
    Item_5(5, 2, 1, false),
    Item_6(6, 2, 0, false),
    Item_7(7, 1, 0, false),
    Item_Btn(8, 1, 1, true);

    public static final int COLUMNS = 3;
    public static final int ROWS = 3;
    /** The highlighted prize cell's picture; also the placeholder while a board picture loads. */
    public static final int DEFAULT_SIZE = R.drawable.lucky_draw_cell_selected;

    public final int position;
    public final int row;
    public final int column;
    public final boolean isButton;
    public final int resId;
    public final RectF bounds;

    DrawState(int position, int row, int column, boolean isButton) {
        this.position = position;
        this.row = row;
        this.column = column;
        this.isButton = isButton;
        this.resId = isButton ? R.drawable.lucky_draw_button : R.drawable.lucky_draw_cell;
        this.bounds = new RectF((float) column / COLUMNS, (float) row / ROWS, (float) (column + 1) / COLUMNS,
                (float) (row + 1) / ROWS);
    }
}
