/*
 * Holds two static arrays of attribute resource ids. The first has sixteen entries and the second
 * has ten, and six ids appear in both.
 */
package ui.color;

// Attribute resource ids.
public abstract class ThemeAttrIds {
    /**
     * Values read through such an array are indexed by position in it, so reordering entries would
     * shift every index a reader uses. The entries are in ascending order.
     */
    public static final int[] themeAttrs = new int[]{
            2130969041,
            2130969107,
            2130969439,
            2130969451,
            2130969498,
            2130969506,
            2130969520,
            2130970264,
            2130970272,
            2130970273,
            2130970478,
            2130970487,
            2130970655,
            2130971130,
            2130971132,
            2130971369
    };
    public static final int[] colorAttrs = new int[]{
            2130969411,
            2130969498,
            2130969501,
            2130969506,
            2130970274,
            2130970487,
            2130970606,
            2130970655,
            2130971132,
            2130971369
    };
}
