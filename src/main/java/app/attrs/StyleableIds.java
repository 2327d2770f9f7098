/*
 * Constant tables of int attribute ids, split into five arrays; each array is in ascending order,
 * and the value 16843173 appears in both the first and the fifth array.
 */
package app.attrs;

public abstract class StyleableIds {
    public static final int[] attrIdsFirst = {16843173, 16843551, 16844359, 2130968652, 2130969582};
    public static final int[] attrIdsSecond = {2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391};
    public static final int[] attrIdsThird = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969383, 2130969392, 2130969393, 2130969394, 2130970765};
    public static final int[] attrIdsFourth = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrIdsFifth = {16843173, 16844052};
}
