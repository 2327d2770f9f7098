/*
 * Cuts a dialog's links to its listeners so they can be collected. release dismisses a showing
 * dialog and empties a VDialog controller's button wrappers. It then reads Dialog's private
 * message fields by reflection and nulls the ListenerProxy targets inside them, and finally clears
 * pending work on the dialog's listeners handler. Reflected fields are kept in a static map shared
 * by all instances. findActivity separately walks a context wrapper chain toward an Activity.
 */
package vdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Message;

import com.torviria.core.utils.TorviRiaLog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;

public final class DialogReleaser {

    public static final HashMap<String, Field> fieldCache = new HashMap<>();

    public final Dialog dialog;

    public final LifecycleHolder lifecycleHolder = new LifecycleHolder(this);

    public DialogReleaser(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Walks base contexts recursively and returns the first Activity found. The set records each
     * visited wrapper as class name@hash, so a looping chain returns null instead of recursing
     * forever. The wrapper passed in is never itself checked for being an Activity.
     */
    public static Activity findActivity(ContextWrapper wrapper, HashSet<String> detectedContext) {
        Context baseContext = wrapper.getBaseContext();
        if (baseContext instanceof Activity) {
            return (Activity) baseContext;
        }
        String contextId = wrapper.getClass().getName() + "@" + Integer.toHexString(wrapper.hashCode());
        if (detectedContext.contains(contextId)) {
            return null;
        }
        detectedContext.add(contextId);
        if (baseContext instanceof ContextWrapper) {
            return findActivity((ContextWrapper) baseContext, detectedContext);
        }
        return null;
    }

    public static Field getCachedField(String fieldName) {
        // 由于拿到Message需要两步反射，这里做缓存
        HashMap<String, Field> cache = fieldCache;
        Field field = cache.get(fieldName);
        // A stored null reads back the same as a missing entry. A field that failed to resolve is
        // therefore looked up again on every call, and only fields that were found are reused.
        if (field == null) {
            try {
                field = Dialog.class.getDeclaredField(fieldName);
                field.setAccessible(true);
            } catch (NoSuchFieldException e) {
                TorviRiaLog.logError("DialogLifecycle", "getField(), failed.", e);
            }
            cache.put(fieldName, field);
        }
        return field;
    }

    /**
     * Works only on fields declared by Dialog itself. The message's obj is cleared only when it is
     * a ListenerProxy; any other message is left as it is.
     */
    public static void releaseMessage(Dialog dialog, String fieldName) {
        // 获取Message需要两步反射，这里尽量做一些缓存优化
        Message msg = null;
        try {
            Field messageField = getCachedField(fieldName);
            if (messageField != null && dialog != null) {
                msg = (Message) messageField.get(dialog);
            }
        } catch (IllegalAccessException e) {
            // 打底异常捕获
            TorviRiaLog.logError("DialogLifecycle", "getMessage(), failed.", e);
        }

        if (msg == null) {
            return;
        }

        // 对Message中的Listener进行清理
        if (msg.obj instanceof ListenerProxy) {
            ListenerProxy listenerProxy = (ListenerProxy) msg.obj;
            listenerProxy.target = null;
            TorviRiaLog.logInfo("DialogLifecycle", "releaseMsg(), name:" + fieldName);
        }
    }

    /**
     * Order: dismiss a showing dialog, empty the controller's button wrappers, clear the proxies
     * in the dismiss, cancel and show messages, then drop everything pending on the listeners
     * handler. For a dialog that is not a VDialog, the button step is skipped.
     */
    public final void release() {
        final String tag = "DialogLifecycle";
        TorviRiaLog.logInfo(tag, "callDestroy(), for-release");

        final Dialog dialog = this.dialog;

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            TorviRiaLog.logInfo(tag, "dismiss(), for-release");
        }

        VDialog vDialog = dialog instanceof VDialog ? (VDialog) dialog : null;
        final DialogController controller = vDialog != null ? vDialog.controller : null;
        if (controller != null) {
            DialogController.releaseListenerMessage(controller.positiveMessage);
            DialogController.releaseListenerMessage(controller.negativeMessage);
            DialogController.releaseListenerMessage(controller.neutralMessage);
        }

        releaseMessage(dialog, "mDismissMessage");
        releaseMessage(dialog, "mCancelMessage");
        releaseMessage(dialog, "mShowMessage");
        TorviRiaLog.logInfo(tag, "releaseMsg(), for-release");

        // 清理 mListenersHandler 中残留的消息
        try {
            Field listenerHandlerField = getCachedField("mListenersHandler");
            if (listenerHandlerField == null || dialog == null) {
                // A missing field or a null dialog ends release here, before the final log line.
                return;
            }
            listenerHandlerField.setAccessible(true);
            final Handler mListenersHandler = (Handler) listenerHandlerField.get(dialog);
            if (mListenersHandler != null) {
                // A null token removes every queued callback and message, so any listener message
                // still pending is never delivered.
                mListenersHandler.removeCallbacksAndMessages(null);
            }
        } catch (IllegalAccessException e) {
            // 打底异常捕获
            TorviRiaLog.logError(tag, "getListenerHandler(), failed.", e);
        }
        TorviRiaLog.logInfo(tag, "clearHandler(), for-release");
    }
}
