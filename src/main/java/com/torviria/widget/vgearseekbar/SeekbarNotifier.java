package com.torviria.widget.vgearseekbar;

/**
 * Member-less interface; it imposes no contract on implementing classes.
 */
public interface SeekbarNotifier {}
