package com.torviria.widget.vgearseekbar;

/**
 * Empty interface; its type carries no methods or fields.
 */
public interface SeekbarListener {}
