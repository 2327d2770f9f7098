/*
 * Two static int arrays of attribute ids, both starting with the same entry.
 */
package app.ui.attrs;

public abstract class AttrIds {
  public static final int[] themeAttrs = {16843699, 2130968582, 2130968583, 2130968584, 2130968870,
      2130968871, 2130968872, 2130970767};
  public static final int[] toolbarAttrs = {16843699, 2130968590, 2130968591, 2130970008, 2130970009};
}
