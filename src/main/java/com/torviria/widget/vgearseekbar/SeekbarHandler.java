package com.torviria.widget.vgearseekbar;

/**
 * Interface without members; implementing it adds no required methods.
 */
public interface SeekbarHandler {}
