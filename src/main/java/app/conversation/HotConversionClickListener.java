package app.conversation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.vivo.club.hotconversion.AllHotConversionMainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for HotConversionDialog. Mode 0 first opens the full hot conversation list; any
 * other mode only dismisses the dialog.
 */
public final class HotConversionClickListener implements View.OnClickListener {

    public final int mode;

    public final HotConversionDialog dialog;

    public HotConversionClickListener(HotConversionDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HotConversionDialog hostDialog = dialog;
        switch (mode) {
            case 0:
            {
                Intrinsics.checkNotNullParameter(hostDialog, "this$0");
                // requireActivity throws if the dialog is not attached, so this branch must only
                // run while the dialog is attached.
                Context requireActivity = hostDialog.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                Intent intent = new Intent(requireActivity, AllHotConversionMainActivity.class);
                requireActivity.startActivity(intent);
                // The dialog is dismissed only after the activity start has been issued.
                hostDialog.dismiss();
            }
                return;
            default:
            {
                Intrinsics.checkNotNullParameter(hostDialog, "this$0");
                hostDialog.dismiss();
            }
                return;
        }
    }
}
