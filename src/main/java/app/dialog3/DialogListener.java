package app.dialog3;

import android.app.Dialog;

/**
 * Callbacks of the app's dialogs. onCreate is the confirm button and onDismiss the cancel button
 * of the message, title and action dialogs; onCancel, onStart and onResume come with the dialog's
 * show, cancel and dismiss; onStop, onPause and onShow with the positive, negative and neutral
 * buttons of a VDialog; onEvent carries any other choice (an option's id, the text entered).
 */
public interface DialogListener {
    void onCreate(Dialog dialog);

    void onDismiss(Dialog dialog);

    void onCancel(Dialog dialog);

    void onStart(Dialog dialog);

    void onResume(Dialog dialog);

    void onStop(Dialog dialog);

    void onPause(Dialog dialog);

    void onShow(Dialog dialog);

    void onEvent(Dialog dialog, Object data, int what);
}
