/*
 * Holds two static arrays of attribute resource ids that are read by position; the class is
 * abstract and carries only these fields, so it cannot be instantiated directly.
 */
package club.zalroren.styleable;

public abstract class StyleableIds {

    // Attribute resource ids of a styleable, in declaration order.
    public static final int[] attrs = {16842986, 16842987, 2130970334, 2130970336, 2130970337, 2130970338, 2130970345,
            2130970346, 2130970347, 2130970348, 2130970349, 2130970350, 2130970351, 2130970354, 2130970355, 2130970356,
            2130970357, 2130970358, 2130970359, 2130970360, 2130970361, 2130970362, 2130970363, 2130970365, 2130970366,
            2130970367, 2130970368, 2130970369, 2130970370, 2130970371, 2130970372, 2130970373, 2130970374, 2130970375,
            2130970376, 2130970377, 2130970378};

    /**
     * A separate two-id array whose indices start again at 0.
     */
    public static final int[] extraAttrs = {2130969681, 2130969682};
}
