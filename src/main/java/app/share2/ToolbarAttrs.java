/*
 * Holds five constant int arrays of attribute ids, filled once in the static initializer; the
 * class is abstract with no instance members, so it acts only as a holder for these arrays.
 */
package app.share2;

public abstract class ToolbarAttrs {
    public static final int[] TOOLBAR_STYLEABLE;
    public static final int[] TOOLBAR_EXTRA_STYLEABLE;
    public static final int[] EDIT_LAYOUT_STYLEABLE;
    public static final int[] EDIT_BUTTON_STYLEABLE;
    public static final int[] CHECKBOX_STYLEABLE;
    static {
        // Thirteen ids in ascending order; obtainStyledAttributes needs sorted arrays if one is
        // passed to it, and code reading the resulting TypedArray addresses entries by position,
        // so inserting or removing an id shifts every later index.
        EDIT_LAYOUT_STYLEABLE = new int[] {
                16842804,
                16842901,
                16843039,
                16843040,
                16843041,
                16843071,
                16843072,
                16843699,
                16843700,
                16843771,
                2130971093,
                2130971297,
                2130971298
        };
        // Five ids in ascending order; the same ordering and positional-index rule applies.
        EDIT_BUTTON_STYLEABLE = new int[] {
                2130970972,
                2130970973,
                2130970974,
                2130970975,
                2130970977
        };
        // Thirteen ids in ascending order; it shares several values with EDIT_LAYOUT_STYLEABLE,
        // but positions differ, so an index valid for one array does not carry over to the other.
        TOOLBAR_STYLEABLE = new int[] {
                16842901,
                16842904,
                16842964,
                16842965,
                16843037,
                16843039,
                16843040,
                16843041,
                16843071,
                16843072,
                16843699,
                16843700,
                16843771
        };
        // Sixty-two ids in ascending order, the largest array here; any addition must be placed in
        // sorted position, which renumbers every entry after it.
        TOOLBAR_EXTRA_STYLEABLE = new int[] {
                16842752,
                16842927,
                16842964,
                16842965,
                16842967,
                16843050,
                16843072,
                16843564,
                2130968863,
                2130969020,
                2130969021,
                2130969024,
                2130969025,
                2130969233,
                2130969433,
                2130969504,
                2130969507,
                2130969533,
                2130969534,
                2130969535,
                2130969536,
                2130969537,
                2130969695,
                2130969725,
                2130969727,
                2130969728,
                2130969729,
                2130969730,
                2130969731,
                2130969732,
                2130969734,
                2130969795,
                2130969803,
                2130969808,
                2130969889,
                2130969890,
                2130969972,
                2130970066,
                2130970478,
                2130970480,
                2130970481,
                2130970655,
                2130970661,
                2130970662,
                2130970663,
                2130970664,
                2130970665,
                2130970666,
                2130970670,
                2130970671,
                2130970842,
                2130970859,
                2130970976,
                2130971022,
                2130971028,
                2130971029,
                2130971056,
                2130971070,
                2130971133,
                2130971312,
                2130971313,
                2130971316
        };
        // Two ids in ascending order, both also present in TOOLBAR_STYLEABLE.
        CHECKBOX_STYLEABLE = new int[] {
                16842901,
                16842904
        };
    }
}
