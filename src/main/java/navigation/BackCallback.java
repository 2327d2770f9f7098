package navigation;

import android.window.OnBackInvokedCallback;

/** A back handler that ShaderEffects.registerBackCallback hands to an OnBackInvokedDispatcher. */
public interface BackCallback extends OnBackInvokedCallback {
}
