/*
 * Holds a single static array of eighteen attribute resource ids in a fixed order.
 */
package app.ui.theme;

public abstract class ThemeAttrIds {
  public static final int[] themeAttrs = {
      2130970334, 2130970335, 2130970339, 2130970340, 2130970341,
      2130970342, 2130970343, 2130970344, 2130970364, 2130970377,
      2130970384, 2130970385, 2130970386, 2130970387, 2130970388, 2130970389,
      2130970390, 2130970393
  };
}
