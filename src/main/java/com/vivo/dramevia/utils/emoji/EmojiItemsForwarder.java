package com.vivo.dramevia.utils.emoji;

import java.util.Map;

/**
 * Holds no state. A fresh instance is made for every getEmojis(boolean, callback) request.
 */
public final class EmojiItemsForwarder implements EmojiRequestCallback {
	
	public EmojiItemsForwarder() {
	}
	
	@Override
	public final void onComplete() {
		Map<String, EmojiDatasUtil.EmojiItem> emojis = EmojiDatasUtil.emojiItemMap;
		// no callback is held here, so completing always ends in a NullPointerException
		throw null;
	}
}
