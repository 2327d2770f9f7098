package com.torviria.widget.vgearseekbar;

/**
 * Declares nothing, so implementers take on no methods from it.
 */
public interface SeekbarHook {}
