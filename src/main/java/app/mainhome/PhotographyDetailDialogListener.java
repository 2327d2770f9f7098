package app.mainhome;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import app.club.util.DimenUtils;
import navigation.ActivityNavigator;
import app.ui.text.UiUtils2;

import com.bumptech.glide.d_2;
import com.vivo.club.OperationalActivities.photography.detail.PhotographyCompositionDetailActivity;
import com.vivo.club.main_home.MainHomeActivity;

import vdialog.VDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles two dialog callbacks for a photography composition, holding the home activity and the
 * composition id to open. Both callbacks dismiss the dialog. onPause then clears the clipboard.
 * onStop first requires a login; if one exists it starts the composition detail activity with the
 * id and then clears the clipboard.
 */
public final class PhotographyDetailDialogListener extends d_2 {
    public final MainHomeActivity activity;
    public final int compositionId;

    public PhotographyDetailDialogListener(MainHomeActivity mainHomeActivity, int i) {
        this.activity = mainHomeActivity;
        this.compositionId = i;
    }

    @Override
    public final void onPause(Dialog dialog) {
        VDialog vDialog = (VDialog) dialog;
        Intrinsics.checkNotNullParameter(vDialog, "anchor");
        UiUtils2.dismissSafely(vDialog);
        this.activity.getClass();
        MainHomeActivity.clearClipboard(this.activity);
    }

    @Override
    public final void onStop(Dialog dialog) {
        VDialog vDialog = (VDialog) dialog;
        Intrinsics.checkNotNullParameter(vDialog, "anchor");
        UiUtils2.dismissSafely(vDialog);
        // When ensureLoggedIn returns false the method returns before clearing the clipboard, so
        // here, unlike onPause, the clipboard content stays.
        if (!ActivityNavigator.ensureLoggedIn(this.activity, true)) {
            return;
        }
        Bundle bundle = new Bundle();
        // The id travels as an int extra under extra_photography_composition_id, added through a
        // Bundle that putExtras merges into the intent.
        bundle.putInt("extra_photography_composition_id", this.compositionId);
        MainHomeActivity mainHomeActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainHomeActivity, "currCont");
        int defaultId = PhotographyCompositionDetailActivity.DEFAULT_ID;
        Intent intent = new Intent(mainHomeActivity, PhotographyCompositionDetailActivity.class);
        intent.putExtras(bundle);
        // The clipboard is cleared only after the launch call returns.
        DimenUtils.startActivity(this.activity, intent);
        MainHomeActivity.clearClipboard(this.activity);
    }
}
