/*
 * Supplies top, bottom, left, right, inner and hole boolean masks plus an int index map, all as
 * 2-D arrays.
 */
package app.ui.attrs;

public interface MaskProvider {
   boolean[][] getTopMask();

   boolean[][] getBottomMask();

   boolean[][] getLeftMask();

   boolean[][] getRightMask();

   boolean[][] getInnerMask();

   int[][] getIndexMap();

   boolean[][] getHoleMask();
}
