package com.vivo.dramevia.utils.emoji;

import java.util.Map;

/**
 * Holds the caller's callback. A fresh instance is made for every getEmojis(boolean, callback) request.
 */
public final class EmojiItemsForwarder implements EmojiRequestCallback {
	
	public final EmojisLoadedCallback loadedCallback;
	
	public EmojiItemsForwarder(EmojisLoadedCallback callback) {
		loadedCallback = callback;
	}
	
	@Override
	public final void onComplete() {
		Map<String, EmojiDatasUtil.EmojiItem> emojis = EmojiDatasUtil.emojiItemMap;
		if(loadedCallback != null) loadedCallback.onFinished();
	}
}
