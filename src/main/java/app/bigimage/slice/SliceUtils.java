/*
 * Computes how a big bitmap is laid out on screen: scaled to the display width, then either cut
 * into slices one screen tall or kept whole. Screen width and height are read once from the
 * application context's display metrics when the class first loads. The same values also feed the
 * cache keys of BitmapSliceTransformation.
 */
package app.bigimage.slice;

import android.graphics.Bitmap;

import navigation.ActivityNavigator;

public abstract class SliceUtils {
    public static final int maxHeight;
    /**
     * Captured at class load; later changes to the display metrics are not picked up.
     */
    public static final int maxWidth = ActivityNavigator.appContext.getResources().getDisplayMetrics().widthPixels;
    public static final int minHeightToPages;

    static {
        int screenHeight = ActivityNavigator.appContext.getResources().getDisplayMetrics().heightPixels;
        maxHeight = screenHeight;
        // The page threshold equals the screen height, so an image is sliced as soon as it is
        // taller than one screen at screen width.
        minHeightToPages = screenHeight;
    }

    // Bitmaps taller than the threshold are split into slices of one screen each;
    // others stay in one piece and are flagged when much wider than the screen.
    public static SliceInfo computeSliceInfo(String url, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int screenWidth = maxWidth;
        float screenWidthF = screenWidth * 1.0f;
        int screenHeight = maxHeight;
        float screenHeightF = screenHeight;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float bitmapWidth = width;
        float scale = screenWidthF / bitmapWidth;
        float aspectRatio = (1.0f * bitmapWidth) / height;
        float scaledHeight = screenWidth / aspectRatio;
        Math.round(scaledHeight);
        // Source rows that fill one screen once scaled. For a 540-wide bitmap on a 1080x2340
        // screen, scale is 2 and sliceHeight is 1170.
        int sliceHeight = Math.round(screenHeightF / scale);
        // Source height of exactly one screen at screen width. Because minHeightToPages equals the
        // screen height, this reduces to width x screenHeight / screenWidth, which is 1170 in the
        // same example.
        int threshold = Math.round((minHeightToPages * 1.0f) / screenHeightF * (bitmapWidth / (screenWidthF / screenHeightF)));
        Math.round(scaledHeight);
        if (height > threshold) {
            // Ceiling division: (1170 + 5000 - 1) / 1170 = 5 slices for a 5000-row bitmap, the
            // last one 320 rows tall.
            int roundedUp = (sliceHeight + height) - 1;
            SliceInfo sliceInfo = new SliceInfo();
            sliceInfo.url = url;
            sliceInfo.sliceCount = roundedUp / sliceHeight;
            sliceInfo.isWide = false;
            sliceInfo.sourceWidth = width;
            sliceInfo.sourceHeight = height;
            sliceInfo.scale = scale;
            sliceInfo.aspectRatio = aspectRatio;
            sliceInfo.sliceHeight = sliceHeight;
            sliceInfo.targetWidth = screenWidth;
            return sliceInfo;
        }
        // Wide means more than one and a half screens wide, for example 2000 px against 1620 on a
        // 1080 screen.
        boolean isWide = bitmapWidth > screenWidth * 1.5f;
        SliceInfo singleSlice = new SliceInfo();
        singleSlice.url = url;
        singleSlice.sliceCount = 1;
        singleSlice.isWide = isWide;
        singleSlice.sourceWidth = width;
        singleSlice.sourceHeight = height;
        singleSlice.scale = scale;
        singleSlice.aspectRatio = aspectRatio;
        singleSlice.sliceHeight = sliceHeight;
        singleSlice.targetWidth = screenWidth;
        return singleSlice;
    }
}
