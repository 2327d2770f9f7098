package com.torviria.core.blur;

/** Told whether the blur material could be set on a view; on false the view draws its own background. */
public interface IBlurSetCallback {
    void onBlurSet(boolean isBlurring);
}
