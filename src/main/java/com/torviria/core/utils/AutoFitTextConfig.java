package com.torviria.core.utils;

/**
 * How UiUtils2.autoSizeText shrinks a text view's size until its text fits: from maxSp (-1: the
 * view's current size) down to minSp in steps of stepSp, the system font scale capped at
 * fontLevelLimit (0: no cap), within fixedWidth (0 or less: the measured width).
 */
public class AutoFitTextConfig {
    public int fontLevelLimit;
    public float maxSp = -1.0f;
    public float minSp;
    public float stepSp;
    public int fixedWidth;
    /** True tries one step only. */
    public boolean stepOnce;

    public AutoFitTextConfig(int fontLevelLimit, float minSp, float stepSp) {
        this.fontLevelLimit = fontLevelLimit;
        this.minSp = minSp;
        this.stepSp = stepSp;
    }
}
