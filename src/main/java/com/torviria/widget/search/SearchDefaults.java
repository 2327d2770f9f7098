/*
 * Abstract holder of the constant DEFAULT_VALUE, which is zero, typed as an ISystemColorRom14.
 */
package com.torviria.widget.search;

import android.view.animation.PathInterpolator;

import com.torviria.core.utils.VThemeIconUtils.ISystemColorRom14;

public abstract class SearchDefaults implements ISystemColorRom14 {
  public static final int DEFAULT_VALUE = 0;

  static {
    new PathInterpolator(0.25f, 0.1f, 0.25f, 1f);
  }
}
