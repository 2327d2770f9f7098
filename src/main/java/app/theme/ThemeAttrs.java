/*
 * Holds a shared, fixed array of six integer ids.
 */
package app.theme;

public abstract class ThemeAttrs {

    public static final int[] attrIds = {
        2130968653,
        2130969255,
        2130969256,
        2130969272,
        2130969494,
        2130969495
    };
}
