/*
 * Holds one shared, ordered array of attribute ids for the responsive grid; a position in the
 * array is the index used for that attribute.
 */
package responsive.grid;

public abstract class GridAttributes {

    //响应式属性索引
    public static final int[] attributeIds = new int[]{
            2130970809, 2130970824, 2130970828, 2130970829, 2130970830, 2130970831, 2130970832,
            2130970833, 2130970834, 2130970836, 2130970842, 2130970845, 2130970847, 2130970849,
            2130970855, 2130970865, 2130970879, 2130970880, 2130970881, 2130970944, 2130970957,
            2130970958
    };
}
