package indicator;

/**
 * What a progress indicator draws, read from its attributes by VProgressIndicator.createSpec: the
 * indicator colours (cycled by the indeterminate animation), the track's thickness, corner radius
 * and colour, and for the circular style the diameter and inset. mirrored flips a linear indicator
 * so that it fills from the end.
 */
public final class IndicatorSpec {
    public int[] indicatorColors = new int[0];
    public boolean indeterminate;
    public int trackThickness;
    public int trackCornerRadius;
    public int animationMode;
    public int trackStyle;
    public int trackColor;
    public int layoutDirection;
    public boolean mirrored;
    public int indicatorSize;
    public int indicatorInset;
    public int indicatorStyle;
}
