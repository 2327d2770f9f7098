package com.torviria.core.blur;

import app.layout.RoundedCornerShape;

/**
 * What a view asks of the blur material: content type, alpha, group, option, corner shape and
 * clipping. -1 marks a value that is not set.
 */
public class VBlurParams {
    public int contentType = -1;
    public float materialAlpha = -1.0f;
    public int materialGroupId = -1;
    public boolean hasMaterialOption;
    public int materialOption;
    public int windowBlurMarkerColor = -1;
    public int blurType = -1;
    public RoundedCornerShape cornerShape;
    public boolean clipToOutline;
    public boolean autoClipToOutline;
    public int offset;

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setMaterialOption(int option) {
        this.materialOption = option;
        this.hasMaterialOption = true;
    }
}
