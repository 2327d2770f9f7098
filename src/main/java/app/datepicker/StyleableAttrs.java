/*
 * Holds one fixed array of attribute resource ids. The class is abstract and adds no behaviour.
 */
package app.datepicker;

public abstract class StyleableAttrs {
    public static final int attributes[] = {16842904, 16843191, 16843192, 16843193, 16843194, 2130969236, 2130969338, 2130970466};
}
