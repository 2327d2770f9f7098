/*
 * An empty marker interface that declares no methods.
 */
package com.torviria.widget.vgearseekbar;

public interface VSeekbarMarker {
}
