/*
 * Turns a GlideUrl into an InputStream for Glide by running one blocking OkHttp call. loadData
 * copies the URL and each header into a request, executes it on the calling thread, and hands
 * Glide the body's byte stream wrapped with its declared length. The response body and the wrapped
 * stream stay in fields so cleanup can close both once Glide is done. cancel only raises a flag,
 * which loadData reads once, before the call starts. A non-success status or a missing body goes
 * to onLoadFailed with the status code.
 */
package imageprogress;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import com.bumptech.glide.load.DataSource;

/**
 * Fetches an image stream over HTTP with the app's OkHttp client (the one that carries the progress
 * interceptor); cleanup releases whatever the last loadData opened.
 */
public final class HttpStreamFetcher implements DataFetcher {
    public final Call.Factory client;
    /**
     * Volatile so that a cancel made on another thread is visible when loadData reads the flag.
     */
    public volatile boolean cancelled;
    public final GlideUrl urlProvider;
    /**
     * Set only after a successful response; it stays null when the load failed.
     */
    public InputStream stream;
    /**
     * Set for every executed call, successful or not, so cleanup also releases the body of a
     * failed response.
     */
    public ResponseBody responseBody;

    public HttpStreamFetcher(Call.Factory client, GlideUrl streamKey) {
        this.client = client;
        this.urlProvider = streamKey;
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final void cleanup() {
        // Closing is best effort: an IOException is printed and not rethrown, since cleanup
        // declares no checked exception.
        try {
            InputStream inputStream = this.stream;
            if (inputStream != null) {
                inputStream.close();
            }
            ResponseBody responseBody = this.responseBody;
            if (responseBody != null) {
                responseBody.close();
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(this.urlProvider.toStringUrl());
        // getHeaders is iterated through raw casts, and each entry becomes one request header.
        for (Map.Entry entry : (Set<Map.Entry>) (Set) this.urlProvider.getHeaders().entrySet()) {
            requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
        }
        Request request = requestBuilder.build();
        // Checked after the request is built but before any network work; a cancelled fetch
        // reports failure with a null exception.
        if (this.cancelled) {
            callback.onLoadFailed(null);
            return;
        }
        try {
            Call call = this.client.newCall(request);
            // execute blocks this thread until the response headers arrive, and throws IOException
            // on network failure.
            Response response = call.execute();
            ResponseBody responseBody = response.body();
            // Stored before the status check so that cleanup can close it on every path.
            this.responseBody = responseBody;
            if (response.isSuccessful()) {
                ResponseBody respBody = this.responseBody;
                if (respBody != null) {
                    InputStream inputStream = respBody.byteStream();
                    long contentLength = this.responseBody.contentLength();
                    // Wraps the body stream together with the content length reported by the
                    // response.
                    this.stream = ContentLengthInputStream.obtain(inputStream, contentLength);
                    callback.onDataReady(this.stream);
                    return;
                }
            }
            // Reached for a non-2xx status or a null body; a 404, for example, gives "Request
            // failed with code: 404".
            callback.onLoadFailed(new IOException("Request failed with code: " + response.code()));
        }
        catch (IOException ioException) {
            // Network and I/O errors go to the callback instead of propagating out of loadData.
            callback.onLoadFailed(ioException);
        }
    }
}
