/*
 * Runs one of three small jobs on a search edit text, chosen by mode. Mode 0 marks a long press
 * and clears the fade spans, mode 1 resets clickHandled, and any other mode scrolls to the end. In
 * that last case owner is a FocusChangeListener, and its owner is the field.
 */
package com.torviria.widget.search;

public final class SearchRunnable implements Runnable {
	public final int mode;
	public final Object owner;

	public SearchRunnable(int mode, Object owner) {
		this.mode = mode;
		this.owner = owner;
	}

  @Override
  public final void run() {
    Object target = owner;
    switch (mode) {
      case 0: {
        VSearchEditText editText = (VSearchEditText) target;
        editText.longPressed = true;
        editText.clearFadeSpans();
        return;
      }
      case 1:
        ((VSearchEditText) target).clickHandled = false;
        return;
      default: {
        VSearchEditText editText = (VSearchEditText) ((FocusChangeListener) target).owner;
        editText.scrollToEnd();
      }
    }
  }
}
