/*
 * Shows a custom long toast with a check icon and the given message. currentToast holds the last
 * toast shown, and each call cancels it before building a replacement. Rapid calls therefore
 * replace each other rather than queue.
 */
package app.toast;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.vivo.base_lib.AppResources;
import com.vivo.base_lib.application.BaseApplication;
import com.vivo.club.R;

public final class ToastHelper {
    public static Toast currentToast;

    public static void showToast(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast toast = currentToast;
        if (toast != null) {
            toast.cancel();
        }
        // The toast is created from the application context, while its view is inflated through
        // the caller's context, whose theme then applies to the view.
        currentToast = Toast.makeText(BaseApplication.Companion.getMContext(), message, Toast.LENGTH_LONG);
        android.view.View view = LayoutInflater.from(context).inflate(R.layout.new_toast, (ViewGroup) null);
        ImageView iconIv = (ImageView) view.findViewById(AppResources.id.toast_icon_iv);
        iconIv.setVisibility(View.VISIBLE);
        iconIv.setImageResource(R.drawable.ic_round_checked_24);
        ((TextView) view.findViewById(AppResources.id.toast_meg_tv)).setText(message);
        Toast toast2 = currentToast;
        if (toast2 != null) {
            toast2.setView(view);
            // The toast sits 280 pixels above the bottom edge.
            toast2.setGravity(Gravity.BOTTOM, 0, 280);
            toast2.show();
        }
    }
}
