/*
 * Receives a loaded user; isSilent defaults to false and can be overridden.
 */
package com.vivo.dramevia.utils;

import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.UserOfMine;

public interface UserCallback {
    default boolean isSilent() {
        return false;
    }

    void onUserLoaded(BaseResult result, UserOfMine user);
}
