package app.conversation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.vivo.club.hotconversion.AllHotConversionMainActivity;

import app.events.EventBus;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for HotConversionDialog. Mode 0 first opens the full hot conversation list; any
 * other mode only calls W0 on the dialog.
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
                EventBus eventBus = HotConversionDialog.lock;
                Intrinsics.checkNotNullParameter(hostDialog, "this$0");
                // requireActivity throws if the dialog is not attached, so this branch must only
                // run while the dialog is attached.
                Context requireActivity = hostDialog.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                Intent intent = new Intent(requireActivity, AllHotConversionMainActivity.class);
                requireActivity.startActivity(intent);
                // W0 is called only after the activity start has been issued.
                hostDialog.W0();
            }
                return;
            default:
            {
                EventBus eventBus2 = HotConversionDialog.lock;
                Intrinsics.checkNotNullParameter(hostDialog, "this$0");
                hostDialog.W0();
            }
                return;
        }
    }
}
