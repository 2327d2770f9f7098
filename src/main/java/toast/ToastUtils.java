package toast;

import android.widget.Toast;

import com.vivo.base_lib.application.BaseApplication;

/**
 * Short text toasts by text or by string resource, shown through the base library's toast helper.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String message) {
        com.vivo.base_lib.utils.ToastUtils.INSTANCE.showToast(message, Toast.LENGTH_SHORT);
    }

    public static void showToastByCode(int stringRes) {
        show(BaseApplication.mContext.getString(stringRes));
    }
}
