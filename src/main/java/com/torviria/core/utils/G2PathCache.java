package com.torviria.core.utils;

import android.graphics.Path;

/**
 * Caches one Path built from nine inputs: radius, bounds and four corner flags. The path is
 * rebuilt through G2RoundRectUtils only when obtainPath is called with values that differ from the
 * ones stored by the last build. updateCache stores the new key and builds into the existing Path
 * object. Every caller therefore gets back the same instance, and a later call with different
 * values changes the path an earlier caller may still hold. Fields are public, so outside code can
 * change the key or the path without a rebuild.
 */
public final class G2PathCache {
    /**
     * Reused across rebuilds; only replaced when found null.
     */
    public Path path;
    /**
     * The radius, bounds and corner flags below record the inputs of the last build and act as the
     * cache key.
     */
    public float radius;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean leftTopCorner;
    public boolean rightTopCorner;
    public boolean rightBottomCorner;
    public boolean leftBottomCorner;

    public G2PathCache() {
        path = new Path();
    }

    public final Path obtainPath(float radius, float left, float top, float right, float bottom, boolean leftTopCorner, boolean rightTopCorner, boolean rightBottomCorner, boolean leftBottomCorner) {
        // The path is public and may have been set to null. A new one is built right away, so the
        // comparison below then matches and does not build twice.
        if (this.path == null) {
            this.path = new Path();
            updateCache(radius, left, top, right, bottom, leftTopCorner, rightTopCorner, rightBottomCorner, leftBottomCorner);
        }


        // Exact float comparison: a value that differs even slightly triggers a rebuild, and a NaN
        // input never equals itself, so it rebuilds on every call.
        if (this.radius != radius
                || this.left != left
                || this.top != top
                || this.right != right
                || this.bottom != bottom
                || this.leftTopCorner != leftTopCorner
                || this.rightTopCorner != rightTopCorner
                || this.rightBottomCorner != rightBottomCorner
                || this.leftBottomCorner != leftBottomCorner) {
            updateCache(radius, left, top, right, bottom, leftTopCorner, rightTopCorner, rightBottomCorner, leftBottomCorner);
        }

        // Returns the shared instance, not a copy.
        return path;
    }

    public final void updateCache(float radius, float left, float top, float right, float bottom, boolean leftTopCorner, boolean rightTopCorner, boolean rightBottomCorner, boolean leftBottomCorner) {
        this.radius = radius;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.leftTopCorner = leftTopCorner;
        this.rightTopCorner = rightTopCorner;
        this.rightBottomCorner = rightBottomCorner;
        this.leftBottomCorner = leftBottomCorner;
        G2RoundRectUtils.buildG2RoundRectPath(path, left, top, right, bottom, radius, leftTopCorner, rightTopCorner, rightBottomCorner, leftBottomCorner);
        // toString is only built when debug logging is on, which avoids the string work on every
        // rebuild.
        if(TorviRiaLog.debugEnabled){
            TorviRiaLog.logDebug("G2PathCache", toString());
        }
    }

    @Override
    public final String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("G2PathCache{");
        sb.append("mRadius=");
        sb.append(radius);
        sb.append("mG2RoundRect=");
        sb.append(false);
        sb.append(", mLeft=");
        sb.append(left);
        sb.append(", mTop=");
        sb.append(top);
        sb.append(", mRight=");
        sb.append(right);
        sb.append(", mBottom=");
        sb.append(bottom);
        sb.append(", mLeftTopCorner=");
        sb.append(leftTopCorner);
        sb.append(", mRightTopCorner=");
        sb.append(rightTopCorner);
        sb.append(", mRightBottomCorner=");
        sb.append(rightBottomCorner);
        sb.append(", mLeftBottomCorner=");
        sb.append(leftBottomCorner);
        sb.append(", mPath=");
        sb.append(path);
        sb.append('}');
        String str = sb.toString();
        // Clearing the buffer does not affect str, which already holds its own copy.
        sb.setLength(0);
        return str;
    }
}
