/*
 * Callback that receives a GridOp. ViewBreakPointListener applies it to one view.
 */
package grid.breakpoint;

public interface GridLayoutListener {

    void onBreakPointChange(GridOp gridOp);
}
