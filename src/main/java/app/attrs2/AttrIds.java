/*
 * Holds four static arrays of attribute resource ids. The class initializer fills all of them
 * once, when the class first loads. The class is abstract and has no instance members, so the
 * arrays are reached only through the class.
 */
package app.attrs2;

public abstract class AttrIds {
	public static final int[] itemAttrs;
	public static final int[] sizeAttrs;
	public static final int[] styleAttrs;
	public static final int[] progressBarAttrs;
	static {
		sizeAttrs = new int[]{16843065,
				2130969496, 2130971091, 2130971110,
				2130971111, 2130971112, 2130971113, 2130971114, 2130971115,
				2130971135, 2130971186, 2130971189, 2130971318, 2130971319,
				2130971320};
		itemAttrs = new int[]{2130970956};
		styleAttrs = new int[]{2130968588, 2130968589};
		// VProgressBar's colours in a style: 0 the secondary colour, 1 the primary colour.
		progressBarAttrs = new int[]{2130971424, 2130971425};
	}
}
