package com.torviria.widget.vgearseekbar;

/**
 * Listener type taken by setCustomLogicListener. The seekbars call none of its members, so it
 * declares none.
 */
public interface CustomLogicListener {
}
