/*
 * Holds the one-attribute array from which inflate reads the press color.
 */
package app.animation4;

public abstract class StyleAttrs {
    public static final int[] attrs = {2130968918};
}
