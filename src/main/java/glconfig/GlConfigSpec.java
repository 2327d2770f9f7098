/*
 * Holds one of two unrelated sets of data in the same fields, picked by the constructor. The
 * corner-point constructor completes a missing left or right pair of points from the matrix edge
 * and stores an integer bounding box in minX, maxX, minY and maxY; the copy constructor repeats
 * such an instance. The texture-view constructor builds an EGL attribute list and a one-element
 * int array that getConfigAttrib uses for its queries. Each method casts fields to the types its
 * own constructor stored, so it works only on instances built that way.
 */
package glconfig;

import barcode.BitMatrix;

import com.vivo.fastrenderengine.glrender.GLTextureView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

import scan.NotFoundException;
import scan.ResultPoint;

public final class GlConfigSpec implements ConfigChooser {
    public final Cloneable attributes;
    public final Object topRight;
    public final Object bottomRight;
    public final Object bottomLeft;
    public final Object valueBuffer;
    public final int maxX;
    public final int maxY;
    public final int minX;
    public final int minY;

    // Bounding box of the corner points; a missing side is filled from the matrix edge.
    public GlConfigSpec(BitMatrix clippingRegion,
                        ResultPoint topLeftPoint,
                        ResultPoint bottomLeftPoint,
                        ResultPoint topRightPoint,
                        ResultPoint bottomRightPoint) throws NotFoundException {
        boolean isClippedWhenChecked = false;
        boolean isClippedWhenCleared = topLeftPoint == null || bottomLeftPoint == null;
        if (topRightPoint == null || bottomRightPoint == null) {
            isClippedWhenChecked = true;
        }
        // With a null in both pairs no side is left to take y values from, so NotFoundException is
        // thrown; with all four points present neither flag is set and the points are kept as
        // given.
        if (isClippedWhenCleared && isClippedWhenChecked) {
            throw NotFoundException.INSTANCE;
        }
        // Either left point being null replaces both left points, even one that was given, with x
        // = 0 and the y of the right point on the same row.
        if (isClippedWhenCleared) {
            topLeftPoint = new ResultPoint(0.0F, topRightPoint.y);
            bottomLeftPoint = new ResultPoint(0.0F, bottomRightPoint.y);
        } else if (isClippedWhenChecked) {
            // Example: width 100, topLeft (10,20), bottomLeft (12,80) and no right points give
            // topRight (99,20) and bottomRight (99,80), so minX 10, maxX 99, minY 20, maxY 80.
            topRightPoint = new ResultPoint(clippingRegion.width - 1, topLeftPoint.y);
            bottomRightPoint = new ResultPoint(clippingRegion.width - 1, bottomLeftPoint.y);
        }

        this.attributes = clippingRegion;
        this.valueBuffer = topLeftPoint;
        this.bottomLeft = bottomLeftPoint;
        this.topRight = topRightPoint;
        this.bottomRight = bottomRightPoint;
        // The float coordinates are cast to int, which drops the fraction: left x values of 10.7
        // and 12.2 give minX 10.
        this.minX = (int) Math.min(topLeftPoint.x, bottomLeftPoint.x);
        this.maxX = (int) Math.max(topRightPoint.x, bottomRightPoint.x);
        this.minY = (int) Math.min(topLeftPoint.y, topRightPoint.y);
        this.maxY = (int) Math.max(bottomLeftPoint.y, bottomRightPoint.y);
    }

    /**
     * Needs the texture-view instance, whose valueBuffer is an int[1]. That same array is
     * rewritten on every call. A failed query returns 0, which looks the same as a stored zero.
     */
    public int getConfigAttrib(EGL10 egl10, EGLDisplay eglDisplay, EGLConfig eglConfig, int attribute) {
        int[] value = (int[]) this.valueBuffer;
        if (egl10.eglGetConfigAttrib(eglDisplay, eglConfig, attribute, value)) {
            return value[0];
        } else {
            return 0;
        }
    }

    // EGL config spec: 8-bit RGB, no alpha, optional 16-bit depth, no stencil.
    public GlConfigSpec(GLTextureView textureView, boolean withDepth) {
        this.bottomRight = textureView;
        int depthSize = withDepth ? 16 : 0;
        this.topRight = textureView;
        // Pairs of attribute and value, ended by the terminator 12344; the depth value is 16 or 0
        // from withDepth.
        int[] attribs = {12324, 8, 12323, 8, 12322, 8, 12321, 0, 12325, depthSize, 12326, 0, 12344};
        this.bottomLeft = textureView;
        int clientVersion = textureView.eglContextClientVersion;
        // Any other client version keeps the 13-entry list unchanged.
        if (clientVersion == 2 || clientVersion == 3) {
            // Insert the renderable type before the terminating attribute.
            int length = attribs.length;
            int[] extended = new int[length + 2];
            // Copies the first 12 entries without the terminator. The new 15-entry array gets
            // 12352 at index 12, 4 for version 2 or 64 for version 3 at index 13, and the
            // terminator at index 14.
            System.arraycopy(attribs, 0, extended, 0, length - 1);
            extended[length - 1] = 12352;
            if (textureView.eglContextClientVersion == 2) {
                extended[length] = 4;
            } else {
                extended[length] = 64;
            }
            extended[length + 1] = 12344;
            attribs = extended;
        }
        this.attributes = attribs;
        this.valueBuffer = new int[1];
        // minX, maxX and minY hold 8 and maxY holds the depth size, matching the sizes in the
        // list; the three point fields hold the texture view.
        this.maxX = 8;
        this.minX = 8;
        this.minY = 8;
        this.maxY = depthSize;
    }

    /**
     * The source must come from the corner-point constructor, because a texture-view instance has
     * an int[] in attributes and the BitMatrix cast throws ClassCastException. References are
     * shared, not cloned.
     */
    public GlConfigSpec(GlConfigSpec glConfigSpec) {
        this.attributes = (BitMatrix) glConfigSpec.attributes;
        this.valueBuffer = (ResultPoint) glConfigSpec.valueBuffer;
        this.bottomLeft = (ResultPoint) glConfigSpec.bottomLeft;
        this.topRight = (ResultPoint) glConfigSpec.topRight;
        this.bottomRight = (ResultPoint) glConfigSpec.bottomRight;
        this.minX = glConfigSpec.minX;
        this.maxX = glConfigSpec.maxX;
        this.minY = glConfigSpec.minY;
        this.maxY = glConfigSpec.maxY;
    }
}
