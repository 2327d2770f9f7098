package app.bigimage.slice;

/**
 * How a loaded image is shown: as sliceCount slices of sliceHeight source rows each, scaled by
 * scale to targetWidth, or in one piece (isWide marks one much wider than the screen).
 */
public final class SliceInfo {
    public String url;
    public int sliceCount;
    public boolean isWide;
    public int sourceWidth;
    public int sourceHeight;
    public float scale;
    /** width / height of the source image. */
    public float aspectRatio;
    public int sliceHeight;
    public int targetWidth;
}
