package com.vivo.account;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the sign-in requests: every answer goes to onResult (which reads the result
 * code from the body), a failed call to onError.
 */
public abstract class ApiCallback implements Callback {
    public abstract void onResult(Response response);

    public abstract void onError(Throwable error);

    @Override
    public final void onResponse(Call call, Response response) {
        onResult(response);
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        onError(error);
    }
}
