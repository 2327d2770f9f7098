/*
 * Response body that passes length and media type through to the wrapped body and serves its bytes
 * through a ProgressSource, which reports download progress to progressListener.
 * ProgressInterceptor fills the fields after construction; responseBody must be set before any
 * method is called.
 */
package imageprogress;

import app.club.util.ClubUtils;

import com.vivo.dramevia.pages.browse.BrowseItemPair;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.RealBufferedSource;

public final class ProgressResponseBody extends ResponseBody {
    
    public ResponseBody responseBody;
    public BrowseItemPair progressListener;
    public String url;
    public BufferedSource bufferedSource;


    @Override
    public final long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public final BufferedSource source() {
        // Created once and cached, so repeated source() calls share one ProgressSource and its
        // running byte count.
        if (bufferedSource == null) {
            bufferedSource = ClubUtils.wrapBufferedSource(new ProgressSource(this, responseBody.source()));
        }
        return bufferedSource;
    }
}
