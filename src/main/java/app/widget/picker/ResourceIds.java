/*
 * Constant arrays of attribute ids in the form obtainStyledAttributes takes. Each value is read
 * back from the resulting TypedArray by its id's position in the array, so entries must not be
 * reordered.
 */
package app.widget.picker;

/**
 * 自定义控件使用的 styleable 属性 id 数组
 */
public abstract class ResourceIds {
    public static final int[] ATTRS_UNDERLINE = {2130970516, 2130970534};

    public static final int[] ATTRS_PICKER = {16842927, 2130968577, 2130968578, 2130969953, 2130969954, 2130970141, 2130970142, 2130970143, 2130970144, 2130970145, 2130970146, 2130970147, 2130970148, 2130970149, 2130970150, 2130970151, 2130970152, 2130970153, 2130970154, 2130970155, 2130970156, 2130970157, 2130970158, 2130970159, 2130970160, 2130970161, 2130970162, 2130970163, 2130970164, 2130970165, 2130970166, 2130970167, 2130970168, 2130970169, 2130970170, 2130970229, 2130970230, 2130971109};
    public static final int[] ATTRS_SINGLE = {2130970811};
}
