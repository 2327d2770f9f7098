package com.torviria.widget.vgearseekbar;

/**
 * Marker interface with no methods; it adds no contract.
 */
public interface SeekbarWatcher {}
