/*
 * Turns request completion into group delivery: onComplete passes the current
 * EmojiDatasUtil.emojiGroups, which is unchanged after a failed request, to the wrapped callback.
 */
package com.vivo.dramevia.utils.emoji;

import java.util.List;

import app.zoom.EmojiGroupLoadCallback;

public final class EmojiGroupsForwarder implements EmojiRequestCallback {
	public final EmojiGroupsCallback groupsCallback;
	
	public EmojiGroupsForwarder(EmojiGroupsCallback callback) {
		groupsCallback = callback;
	}
	
	@Override
	public final void onComplete() {
		List<EmojiDatasUtil.EmojiGroup> emojiGroups_ = EmojiDatasUtil.emojiGroups;
		// A non-null callback must also implement EmojiGroupLoadCallback.
		if(groupsCallback != null) ((EmojiGroupLoadCallback)groupsCallback).onGroupsLoaded(emojiGroups_);
	}
}
