package com.torviria.resmap.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;

import com.torviria.resmap.map.MapInterface;

/**
 * A context whose resources pass every id through a resource map first, so a widget built on it
 * reads the variant of a colour, dimension, drawable, string or layout that fits this device or
 * ROM version. {@link #fitConfig(boolean)} turns the mapping on or off.
 */
public class ContextBridge extends ContextWrapper {

    private final MapInterface resMap;
    private boolean fitConfig = true;
    private Resources mappedResources;

    public ContextBridge(Context base, MapInterface resMap) {
        super(base);
        this.resMap = resMap;
    }

    public MapInterface getResMap() {
        return resMap;
    }

    /** The id that this bridge reads in place of {@code resId}. */
    public int getMapId(int resId) {
        if (!fitConfig || resMap == null || resId == 0) {
            return resId;
        }
        return resMap.getMapId(getBaseContext().getResources(), resId);
    }

    public ContextBridge fitConfig(boolean fit) {
        this.fitConfig = fit;
        return this;
    }

    /** Reads the isolate list (items with resMap="false" keep their own id) from an XML resource. */
    public ContextBridge loadIsolateResourceXml(int xmlResId) {
        if (resMap != null) {
            resMap.loadIsolateResourceXml(getBaseContext().getResources(), xmlResId);
        }
        return this;
    }

    @Override
    public Resources getResources() {
        Resources base = getBaseContext().getResources();
        if (resMap == null) {
            return base;
        }
        if (mappedResources == null) {
            try {
                mappedResources = new MappedResources(base);
            } catch (RuntimeException e) {
                return base;
            }
        }
        return mappedResources;
    }

    /** Resources that read the mapped id of each value. */
    private final class MappedResources extends Resources {

        @SuppressWarnings("deprecation")
        MappedResources(Resources base) {
            super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        }

        @Override
        public int getColor(int id, Resources.Theme theme) {
            return super.getColor(getMapId(id), theme);
        }

        @Override
        @SuppressWarnings("deprecation")
        public int getColor(int id) {
            return super.getColor(getMapId(id));
        }

        @Override
        public ColorStateList getColorStateList(int id, Resources.Theme theme) {
            return super.getColorStateList(getMapId(id), theme);
        }

        @Override
        public Drawable getDrawable(int id, Resources.Theme theme) {
            return super.getDrawable(getMapId(id), theme);
        }

        @Override
        public float getDimension(int id) {
            return super.getDimension(getMapId(id));
        }

        @Override
        public int getDimensionPixelSize(int id) {
            return super.getDimensionPixelSize(getMapId(id));
        }

        @Override
        public int getDimensionPixelOffset(int id) {
            return super.getDimensionPixelOffset(getMapId(id));
        }

        @Override
        public CharSequence getText(int id) {
            return super.getText(getMapId(id));
        }

        @Override
        public String getString(int id) {
            return super.getString(getMapId(id));
        }

        @Override
        public int getInteger(int id) {
            return super.getInteger(getMapId(id));
        }

        @Override
        public boolean getBoolean(int id) {
            return super.getBoolean(getMapId(id));
        }

        @Override
        public XmlResourceParser getLayout(int id) {
            return super.getLayout(getMapId(id));
        }
    }
}
