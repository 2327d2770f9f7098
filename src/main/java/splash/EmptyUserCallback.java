/*
 * A user callback whose onUserLoaded does nothing, for callers that must pass one but ignore the
 * result.
 */
package splash;

import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.utils.UserCallback;

public final class EmptyUserCallback implements UserCallback {
    @Override // com.vivo.dramevia.utils.UserCallback
    public final void onUserLoaded(BaseResult baseResult, UserOfMine userOfMine) {
    }
}
