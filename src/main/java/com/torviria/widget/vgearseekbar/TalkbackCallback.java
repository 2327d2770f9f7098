package com.torviria.widget.vgearseekbar;

/**
 * Callback type taken by setTalkbackCallback and setSeekBarTalkCallback. The seekbars call none of
 * its members, so it declares none.
 */
public interface TalkbackCallback {
}
