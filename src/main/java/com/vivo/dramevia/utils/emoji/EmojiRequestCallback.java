/*
 * A completion signal without data, called once per request after success or error.
 */
package com.vivo.dramevia.utils.emoji;

public interface EmojiRequestCallback {
	public void onComplete();
}
