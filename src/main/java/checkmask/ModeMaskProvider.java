package checkmask;

import app.ui.attrs.MaskProvider;

import com.vivo.club.R;

/**
 * The check box look of VCheckBox, per check box type (VCheckBox.typeId, 0 to 6): the index map
 * row of a type holds its drawables (checked box, unchecked box, check animation, uncheck
 * animation); each mask row says which named paths of a drawable take the box colours, in the
 * order background, frame, tick, and the stroke path that the caller fills by ROM. The checked and
 * unchecked boxes are the top and inner masks; the check animation is recoloured through the right
 * (path colours) and hole (animated colour pairs) masks, the uncheck animation through the bottom
 * and left masks. Mode 0 is the style of ROMs before 14, mode 1 the later one; both use the same
 * box, which draws no stroke path.
 */
public final class ModeMaskProvider implements MaskProvider {
    private static final int TYPE_COUNT = 7;

    public final int mode;
    private final int[][] indexMap = new int[TYPE_COUNT][];
    private final boolean[][] checkedMask = new boolean[TYPE_COUNT][];
    private final boolean[][] uncheckedMask = new boolean[TYPE_COUNT][];
    private final boolean[][] checkAnimColorMask = new boolean[TYPE_COUNT][];
    private final boolean[][] checkAnimPairMask = new boolean[TYPE_COUNT][];
    private final boolean[][] uncheckAnimColorMask = new boolean[TYPE_COUNT][];
    private final boolean[][] uncheckAnimPairMask = new boolean[TYPE_COUNT][];

    public ModeMaskProvider(int mode) {
        this.mode = mode;
        for (int type = 0; type < TYPE_COUNT; type++) {
            this.indexMap[type] = new int[] {R.drawable.torviria_checkbox_checked, R.drawable.torviria_checkbox_unchecked,
                    R.drawable.torviria_checkbox_check_anim, R.drawable.torviria_checkbox_uncheck_anim};
            this.checkedMask[type] = new boolean[] {true, true, true, false};
            this.uncheckedMask[type] = new boolean[] {false, true, false, false};
            // The animations start from the other box, so all three paths take their colours, and
            // the background and tick animate between the colour pairs.
            this.checkAnimColorMask[type] = new boolean[] {true, true, true, false};
            this.checkAnimPairMask[type] = new boolean[] {true, false, true};
            this.uncheckAnimColorMask[type] = new boolean[] {true, true, true, false};
            this.uncheckAnimPairMask[type] = new boolean[] {true, false, true};
        }
    }

    @Override
    public boolean[][] getTopMask() {
        return this.checkedMask;
    }

    @Override
    public boolean[][] getInnerMask() {
        return this.uncheckedMask;
    }

    @Override
    public boolean[][] getRightMask() {
        return this.checkAnimColorMask;
    }

    @Override
    public boolean[][] getHoleMask() {
        return this.checkAnimPairMask;
    }

    @Override
    public boolean[][] getBottomMask() {
        return this.uncheckAnimColorMask;
    }

    @Override
    public boolean[][] getLeftMask() {
        return this.uncheckAnimPairMask;
    }

    @Override
    public int[][] getIndexMap() {
        return this.indexMap;
    }
}
