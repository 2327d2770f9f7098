/*
 * OkHttp interceptor that swaps each response body for a ProgressResponseBody tagged with the
 * request URL. A listener is registered beforehand in pendingListeners under the URL string and
 * held weakly. intercept removes it, so each registration serves one response, and a missing or
 * collected listener leaves progressListener null.
 */
package imageprogress;

import com.vivo.dramevia.pages.browse.BrowseItemPair;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProgressInterceptor implements Interceptor {
    public static final Map pendingListeners = Collections.synchronizedMap(new HashMap());

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The request proceeds unchanged; only the body of the returned response is replaced, and
        // status and headers are kept.
        Response response = chain.proceed(request);
        Response.Builder builder = response.newBuilder();
        String url = request.url().toString();
        ProgressResponseBody body = new ProgressResponseBody();
        body.responseBody = response.body();
        body.url = url;
        // remove rather than get, so a second response for the same URL finds no listener unless
        // one is registered again.
        Reference reference = (WeakReference) pendingListeners.remove(url);
        body.progressListener = reference == null ? null : (BrowseItemPair) reference.get();
        builder.body(body);
        return builder.build();
    }
}
