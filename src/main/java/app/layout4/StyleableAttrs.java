/*
 * Holds the attribute id arrays handed to obtainStyledAttributes when layout params and layouts
 * read their XML attributes. The TypedArray that comes back is indexed by position in the array
 * passed, so readers depend on where each id sits.
 */
package app.layout4;

public abstract class StyleableAttrs {
    public static final int[] toolbarLayoutAttrs;
    public static final int[] scrollAttrs;
    public static final int[] collapsingLayoutAttrs;
    public static final int[] scrollFlagsAttrs;
    public static final int[] offsetAttrs;
    public static final int[] parallaxAttrs;
    public static final int[] appBarLayoutAttrs;

    static {
        // Every array lists its ids in ascending order, with the framework ids (the smaller
        // numbers) ahead of the app's own ids; adding or removing an entry shifts the indices of
        // all later entries.
        toolbarLayoutAttrs = new int[] {
            16842964, 16843919, 16844096, 2130969532, 2130970959,
            2130970965, 2130971037, 2130971063, 2130971073, 2130971126,
            2130971127, 2130971251
        };
        scrollAttrs = new int[] {
            2130971121, 2130971122, 2130971123, 2130971124, 2130971125
        };
        collapsingLayoutAttrs = new int[] {
            16842964, 16842997, 2130969521, 2130970948, 2130970952,
            2130970953, 2130970969, 2130971024, 2130971030, 2130971031,
            2130971032, 2130971033, 2130971034, 2130971035, 2130971036,
            2130971042, 2130971056, 2130971074, 2130971075, 2130971076,
            2130971077, 2130971078, 2130971079, 2130971080, 2130971081,
            2130971082, 2130971083, 2130971084, 2130971085, 2130971086,
            2130971087, 2130971088, 2130971090, 2130971177, 2130971178,
            2130971183, 2130971252, 2130971253, 2130971254, 2130971296,
            2130971299, 2130971300, 2130971307, 2130971317
        };
        // ScrollLayoutParams takes its scroll flags from position 1 of this two-entry array, so
        // reordering these entries changes which attribute becomes the flags.
        scrollFlagsAttrs = new int[] {
            2130970860, 2130971322
        };
        offsetAttrs = new int[] {
            2130971119, 2130971120
        };
        parallaxAttrs = new int[] {
            2130971004
        };
        appBarLayoutAttrs = new int[] {
            16842901, 16842902, 16842903, 16842904, 16842906,
            16842907, 16843105, 16843106, 16843107, 16843108,
            16843692, 16844165, 2130969393, 2130970544, 2130970599
        };
    }
}
