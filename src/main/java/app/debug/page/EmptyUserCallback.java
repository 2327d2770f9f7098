/*
 * UserCallback that ignores the result, so a user-info request can be started without handling its
 * response.
 */
package app.debug.page;

import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.utils.UserCallback;

public final class EmptyUserCallback implements UserCallback {

    @Override
    public final void onUserLoaded(BaseResult data, UserOfMine user) {

    }
}
