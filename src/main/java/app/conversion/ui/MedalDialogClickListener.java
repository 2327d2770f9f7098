/*
 * Handles the two buttons of MedalDetailDialog, chosen by kind. Kind 0 dismisses the dialog. Any
 * other value sends a wear request for the medal at the dialog's selectedIndex. The request body
 * is a form built from a JSON object that holds only medalId, and the reply goes to
 * ClubActionHandler with kind 4 and the dialog.
 */
package app.conversion.ui;

import android.view.View;

import com.vivo.club.Beans.MedalItemData;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient;
import app.competition.ClubActionHandler;
import service.ClubApiService;
import net.cytalix.HttpBodies;

public final class MedalDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final MedalDetailDialog dialog;

    public MedalDialogClickListener(MedalDetailDialog MedalDetailDialog, int index) {
        this.kind = index;
        this.dialog = MedalDetailDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                MedalDetailDialog shown = this.dialog;
                shown.dismiss();
                return;
            default:
                final MedalDetailDialog owner = this.dialog;
                // Reads the adapter's list, not the dialog's own copy, so selectedIndex must be a
                // valid position in the adapter's list.
                MedalItemData medalItem = (MedalItemData) owner.getAdapter().medalList.get(owner.selectedIndex);
                // A null entry sends nothing and leaves the dialog open.
                if (medalItem != null) {
                    try {
                        ((ClubApiService) ApiClient.createService(ClubApiService.class)).wearMedal(HttpBodies.buildFormBody(HttpBodies.toHashMap(new JSONObject().put("medalId", medalItem.getMedals_id())))).enqueue(new ClubActionHandler(4, owner));
                    } catch (JSONException e) {
                        // The helper throws on its own; the outer throw only makes this branch end
                        // in a throw under Java's flow rules.
                        throw rethrowUnchecked(e);
                    }
                    return;
                }
                return;
        }
    }

    // Rethrows the checked exception as is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
