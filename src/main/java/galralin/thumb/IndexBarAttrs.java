/*
 * Holds one static array of nine attribute resource ids, kept in a fixed order for the index bar.
 */
package galralin.thumb;

public abstract class IndexBarAttrs {

    public static final int[] ATTRIBUTE_IDS = new int[]{
            2130968693,
            2130970625,
            2130970626,
            2130970627,
            2130970628,
            2130970629,
            2130970630,
            2130970631,
            2130970632
    };

}
