package actions;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.ui.contract.ActivityContextProvider;

/**
 * Hands a fragment's activity and context to the list adapters of a layout fragment (kind 27:
 * BaseLayoutFragment's long-click holder). Both answers follow the fragment, so they are null while
 * it is not attached.
 */
public final class FragmentAction implements ActivityContextProvider {
    public final int kind;
    public final Fragment fragment;

    public FragmentAction(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Activity getActivity2() {
        return this.fragment.getActivity();
    }

    @Override
    public Context getContext() {
        return this.fragment.getContext();
    }
}
