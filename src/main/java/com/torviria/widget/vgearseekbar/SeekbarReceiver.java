package com.torviria.widget.vgearseekbar;

/**
 * Bodiless interface; implementing it requires no methods at all.
 */
public interface SeekbarReceiver {}
