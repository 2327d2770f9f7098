package com.torviria.widget.vgearseekbar;

/**
 * Empty marker interface; it declares no methods or constants at all.
 */
public interface SeekbarCallback {}
