/*
 * Loads the current user's details and hands them to each callback waiting for them.
 * requestUserInfo queues a callback on the singleton, then either answers from the cached user or
 * enqueues a UserDetails call. While receiverRegistered is true, no further call is made.
 * notifyCallbacks drains the queue. Through its second constructor the class also holds a font
 * request and a typeface, and unregisterReceiver2 expects yet another shape of the same two
 * fields.
 */
package com.vivo.dramevia.utils;

import android.content.Context;
import android.graphics.Typeface;

import app.api.ApiClient;
import community.api.CommunityApi;
import app.core.events.CollectionUtils;
import androidx.core.provider.FontRequest;
import app.publish.holder.ResponseHandler;
import android.content.BroadcastReceiver;

import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.request.VivoNewApi;

import java.util.ArrayList;

public final class UserInfoManager {
    public static UserInfoManager instance;
    public boolean receiverRegistered;
    // Cached user of the singleton, or a Typeface/Context depending on the constructor used
    public Object context;
    // Pending callbacks of the singleton, or the object passed to the constructor
    public Object callbacks;

    public UserInfoManager() {
    }

    /**
     * Creates the singleton lazily under a class lock and gives it an empty callback list.
     */
    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    UserInfoManager userInfoManager = new UserInfoManager();
                    userInfoManager.callbacks = new ArrayList();
                    instance = userInfoManager;
                }
            }
        }
        return instance;
    }

    /**
     * Returns false whenever the stored user code is empty by CollectionUtils.isEmpty, whatever
     * userCode is.
     */
    public static boolean isCurrentUser(String userCode) {
        String currentUserCode = SpAgents.getUserSettingsAgent().getUserCode();
        if (CollectionUtils.isEmpty(currentUserCode)) {
            return false;
        }
        return CollectionUtils.textEquals(userCode, currentUserCode);
    }

    /**
     * Static, so it always drains the singleton's list, whichever instance requestUserInfo ran on.
     */
    public static void notifyCallbacks(BaseResult response, UserOfMine user) {
        ArrayList<UserCallback> callbacks = (ArrayList) getInstance().callbacks;
        ArrayList<UserCallback> callbacksCopy = new ArrayList<>();
        // The list is copied and cleared before the loop, so callbacks queued during onUserLoaded
        // are not picked up by this pass.
        callbacksCopy.addAll(callbacks);
        callbacks.clear();
        for (UserCallback callback : callbacksCopy) {
            callback.onUserLoaded(response, user);
        }
    }

    public void requestUserInfo(boolean forceRefresh, UserCallback callback) {
        if (callback == null) {
            return;
        }
        // With a cached user and no forced refresh, the callback is answered at once with a null
        // result, and any callbacks already queued are answered too.
        if (!forceRefresh && (UserOfMine) getInstance().context != null) {
            ((ArrayList) getInstance().callbacks).add(callback);
            notifyCallbacks(null, (UserOfMine) getInstance().context);
            return;
        }
        ((ArrayList) getInstance().callbacks).add(callback);
        // When the flag is set, no new call is made; the callback waits in the queue.
        if (getInstance().receiverRegistered) {
            return;
        }
        getInstance().receiverRegistered = true;
        UserInfoManager userInfoManager = getInstance();
        String userCode = SpAgents.getUserSettingsAgent().getUserCode();
        ResponseHandler handler = new ResponseHandler(5, this);
        retrofit2.Call<BaseResult<UserOfMine>> userDetailsCall = ((VivoNewApi) ApiClient.createService(VivoNewApi.class)).UserDetails(userCode);
        userDetailsCall.enqueue((retrofit2.Callback) handler);
        CommunityApi.enqueueCall(userInfoManager, userDetailsCall);
    }

    public void unregisterReceiver2() {
        // Requires context to hold a Context and callbacks a BroadcastReceiver, otherwise the casts
        // throw.
        if (this.receiverRegistered) {
            ((Context) this.context).unregisterReceiver((BroadcastReceiver) this.callbacks);
            this.receiverRegistered = false;
        }
    }

    /**
     * In this shape, context holds the typeface and callbacks the font request, so the list casts
     * used on the singleton do not apply.
     */
    public UserInfoManager(FontRequest fontRequest, Typeface typeface) {
        this.context = typeface;
        this.callbacks = fontRequest;
    }
}
