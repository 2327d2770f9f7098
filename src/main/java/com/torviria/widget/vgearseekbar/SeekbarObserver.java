package com.torviria.widget.vgearseekbar;

/**
 * Contains no declarations; any class can implement it without adding anything.
 */
public interface SeekbarObserver {}
