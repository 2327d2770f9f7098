package profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.club.userDetail.UserDetailMainActivity;

/**
 * Opens a user's page. The extras carry the user's code under "user_code_key"; an empty code opens
 * the signed-in user's own page.
 */
public final class UserProfileLauncher {
    private UserProfileLauncher() {
    }

    public static void open(Context context, Bundle extras) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Intent intent = new Intent(context, UserDetailMainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
