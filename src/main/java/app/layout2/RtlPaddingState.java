/*
 * Holds padding in both physical (left, right) and relative (start, end) form, plus a
 * right-to-left flag that decides how the physical values map onto the relative ones.
 */
package app.layout2;

public final class RtlPaddingState {
    public boolean explicit;
    public int left;
    public int right;
    public int start;
    public int end;
    public boolean rtl;
    public int bottom;
    public int top;

    /**
     * Left and right are stored as given, even Integer.MIN_VALUE; that value just leaves the
     * matching start or end unchanged.
     */
    public void setHorizontal(int left, int right) {
        this.left = left;
        this.right = right;
        this.explicit = true;
        // In RTL, right becomes start and left becomes end. So setHorizontal(4, 8) gives start 8
        // and end 4, while in LTR it gives start 4 and end 8.
        if (this.rtl) {
            if (right != Integer.MIN_VALUE) {
                this.start = right;
            }

            if (left != Integer.MIN_VALUE) {
                this.end = left;
            }
        } else {
            if (left != Integer.MIN_VALUE) {
                this.start = left;
            }

            if (right != Integer.MIN_VALUE) {
                this.end = right;
            }
        }
    }
}
