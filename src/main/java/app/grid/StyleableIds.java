/*
 * Exposes one shared array of seven integer ids through a static field.
 */
package app.grid;

public abstract class StyleableIds {
	public static final int[] styleableIds = {
		2130970926,
		2130970945,
		2130970960,
		2130970961,
		2130970962,
		2130970963,
		2130970964
	};
}
