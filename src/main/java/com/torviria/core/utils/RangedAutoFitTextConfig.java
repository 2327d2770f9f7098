package com.torviria.core.utils;

/**
 * The AutoFitTextConfig that VButtonStyler builds for its text views: sizes from maxSp down to
 * minSp in steps of stepSp, one step only when stepOnce is true.
 */
public class RangedAutoFitTextConfig extends AutoFitTextConfig {

    public RangedAutoFitTextConfig(float stepSp, float maxSp, float minSp, boolean stepOnce) {
        super(0, minSp, stepSp);
        this.maxSp = maxSp;
        this.stepOnce = stepOnce;
    }
}
