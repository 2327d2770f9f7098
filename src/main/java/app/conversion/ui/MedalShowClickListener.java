/*
 * Handles the two buttons of MedalShowDialog, chosen by kind. Kind 0 dismisses the dialog. Any
 * other value posts a wear request for the medal held in the dialog's medalInfo. The form body
 * carries only medalId, taken from MedalInfoBean.getId, and the reply goes to CompositeCallback
 * with kind 5 and the dialog.
 */
package app.conversion.ui;

import android.view.View;

import com.vivo.club.Beans.MedalInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient;
import app.callback.CompositeCallback;
import service.ClubApiService;
import net.cytalix.HttpBodies;

public final class MedalShowClickListener implements View.OnClickListener {
    public final int kind;
    public final MedalShowDialog dialog;

    public MedalShowClickListener(MedalShowDialog MedalShowDialog, int index) {
        this.kind = index;
        this.dialog = MedalShowDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                MedalShowDialog shown = this.dialog;
                shown.dismiss();
                return;
            default:
                MedalShowDialog owner = this.dialog;
                // bindMedal does not fill medalInfo, so while the field is still null the click
                // does nothing and the dialog stays open.
                MedalInfoBean medalItem = owner.medalInfo;
                if (medalItem != null) {
                    try {
                        // The dialog callback takes any body, so the call is enqueued raw.
                        ((retrofit2.Call) ((ClubApiService) ApiClient.createService(ClubApiService.class)).wearMedal(HttpBodies.buildFormBody(HttpBodies.toHashMap(new JSONObject().put("medalId", medalItem.getId()))))).enqueue(new CompositeCallback(5, owner));
                    } catch (JSONException e) {
                        // The helper throws on its own; the outer throw only lets the branch end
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
