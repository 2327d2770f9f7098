package imageprogress;

import model.StreamKey;

import androidx.appcompat.widget.s_2;

import builder.RequestBuilder;

import call.HttpCall;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import http.DecoderSet;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import com.bumptech.glide.load.DataSource;

import stream.ContentLengthInputStream;

/**
 * Fetches an image stream over HTTP; cleanup releases whatever the last loadData opened.
 */
public final class HttpStreamFetcher implements DataFetcher {
    public final DecoderSet client;
    public volatile boolean cancelled;
    public final StreamKey urlProvider;
    public ContentLengthInputStream stream;
    public ResponseBody responseBody;

    public HttpStreamFetcher(DecoderSet decoderSet, StreamKey streamKey) {
        this.client = decoderSet;
        this.urlProvider = streamKey;
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final void cleanup() {
        try {
            // The stream is closed before the body it reads from.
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
        RequestBuilder requestBuilder = new RequestBuilder(5);
        requestBuilder.url(this.urlProvider.getUrlString());
        // Every header held by the key is copied onto the request.
        for (Map.Entry entry : (Set<Map.Entry>) this.urlProvider.headers.getHeaders().entrySet()) {
            requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
        }
        s_2 request = requestBuilder.build();
        if (this.cancelled) {
            callback.onLoadFailed(null);
            return;
        }
        try {
            DecoderSet decoderSet = this.client;
            HttpCall call = new HttpCall(decoderSet, request);
            Response response = call.execute();
            ResponseBody responseBody = response.body;
            // Kept before the success check so cleanup can close the body of a failed response
            // too.
            this.responseBody = responseBody;
            if (response.isSuccessful()) {
                ResponseBody respBody = this.responseBody;
                if (respBody != null) {
                    InputStream inputStream = respBody.byteStream();
                    long contentLength = this.responseBody.contentLength();
                    this.stream = new ContentLengthInputStream(inputStream, contentLength);
                    callback.onDataReady(this.stream);
                    return;
                }
            }
            // Reached for a non-success status or a missing body; both report the status code.
            callback.onLoadFailed(new IOException("Request failed with code: " + response.code));
        }
        catch (IOException ioException) {
            callback.onLoadFailed(ioException);
        }
    }
}
