/*
 * Holds a volatile shared instance field and inherits the static helpers of PopupWindowBaseUtils.
 */
package app.popup;

public final class PopupWindowHelper extends PopupWindowBaseUtils {
    public static volatile PopupWindowHelper instance;
}
