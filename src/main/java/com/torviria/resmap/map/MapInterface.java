package com.torviria.resmap.map;

import android.content.res.Resources;

/**
 * A resource map: turns a resource id into the id of the variant that fits this device or ROM
 * version. Maps that read no isolate list or have no pattern mode keep the defaults.
 */
public interface MapInterface {

    int getMapId(Resources res, int resId);

    default void loadIsolateResourceXml(Resources res, int resID) {
    }

    default void setDemesticPattern(boolean isDemestic) {
    }
}
