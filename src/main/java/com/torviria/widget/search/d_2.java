package com.torviria.widget.search;

/**
 * The input-method callback of a search field: it holds the VSearchEditText (a) that the
 * input-method setting observer (SettingObserver, kind 1) clears the focus of when the input
 * method closes with text in the field. UploadCoordinator.registerInputMethodObserver keeps it.
 */
public final class d_2 {
    public final Object a;

    public d_2(Object editText) {
        this.a = editText;
    }
}
