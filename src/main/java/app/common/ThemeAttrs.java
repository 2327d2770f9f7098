/*
 * Keeps eight integer attribute ids in one shared static array.
 */
package app.common;

public abstract class ThemeAttrs {
 public static final int[] attrIds = {16843039, 2130968630, 2130968703, 2130969794, 2130970310, 2130970311, 2130970312, 2130970314};
}
