/*
 * Two static arrays of attribute ids, one for the tab indicator and one for the tab layout, used
 * when reading styled attributes; the class declares nothing else, and each id's place in its
 * array fixes its read index.
 */
package app.listeners;

/**
 * Attribute id arrays used when reading styled attributes.
 */
public abstract class TabAttrIds {

    public static final int[] tabIndicatorAttrs = {2130969883, 2130969884, 2130969885,
            2130969886, 2130969887, 2130969888};

    public static final int[] tabLayoutAttrs = {2130970680, 2130970681, 2130970682,
            2130970691, 2130970692, 2130970693, 2130970694, 2130970695,
            2130970696, 2130970697, 2130970698, 2130970699, 2130970700,
            2130970701, 2130970702, 2130970703, 2130970704, 2130970705,
            2130970706, 2130970707, 2130970708, 2130970709, 2130970710,
            2130970711, 2130970712, 2130970713, 2130970714, 2130970715,
            2130970716, 2130970717, 2130970718, 2130970719, 2130970720};

}
