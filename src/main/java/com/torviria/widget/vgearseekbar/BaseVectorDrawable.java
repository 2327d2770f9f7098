/*
 * Abstract VectorDrawable type with no members of its own; SeekbarUtils.createTrackDrawable
 * declares it as its return type.
 */
package com.torviria.widget.vgearseekbar;

import android.graphics.drawable.VectorDrawable;

public abstract class BaseVectorDrawable extends VectorDrawable {}
