/*
 * Focus listener whose behavior depends on mode. In mode 0 the owner is a VSearchEditText: when it
 * loses focus, a mode-2 SearchRunnable is posted, and that runnable scrolls this listener's owner
 * to its end. In any other mode the owner is a VSearchView3: when focus arrives while the content
 * edit text holds focus, the soft keyboard is shown. The view's listener is then removed from the
 * field's delayedFocusListeners.
 */
package com.torviria.widget.search;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.search.helper.child.SearchContentHelper;

public final class FocusChangeListener implements View.OnFocusChangeListener {
	public final int mode;
	public final Object owner;

	public FocusChangeListener(int mode, Object owner) {
		this.mode = mode;
		this.owner = owner;
	}

  @Override
  public final void onFocusChange(View view, boolean isFocus) {
    switch (mode) {
      case 0: {
        if (!isFocus) {
          // Passes this listener, not the field; SearchRunnable reads the field back through
          // owner.
          SearchRunnable scrollRunnable = new SearchRunnable(2, this);
          ((VSearchEditText) owner).post(scrollRunnable);
        }
        return;
      }
      default: {
        VSearchView3 searchView = (VSearchView3) owner;
        final SearchContentHelper searchEditHelper = searchView.mSearchEditHelper;
        if (searchEditHelper != null && searchEditHelper.hasContentView()) {
          VSearchEditText editText = (VSearchEditText) searchView.mSearchEditHelper.getContentView();
          TorviRiaLog.logDebug("vsearchview_6.1.0.2_de", "Show inputmethod when edit gain focus delayed, view focused is " + editText.hasFocus());
          // The field's focus is checked again because this call may come late, after focus has
          // already moved away.
          if (isFocus && editText.hasFocus()) {
            TorviRiaLog.logDebug("vsearchview_6.1.0.2_de", "Show inputmethod when edit gain focus delayed");
            InputMethodManager inputMethodManager = (InputMethodManager) searchView.mContext.getSystemService("input_method");
            if (inputMethodManager != null) {
              inputMethodManager.showSoftInput(searchView.getSearchEdit(), 0);
            }
            // Removing the listener limits it to one keyboard request for each registration.
            editText.delayedFocusListeners.remove(searchView.mFocusChangeListener);
          }
        }
        return;
      }
    }
  }
}
