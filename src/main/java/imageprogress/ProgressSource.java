/*
 * Wraps the real body's source, counts the bytes that pass through, and updates the download state
 * on the listener's view holder. Before each read it checks whether the holder still allows
 * reading. If not, the read stops with an IOException unless every byte has already arrived. A
 * read returning 0 (stopped, failed or complete) sets holder state 2 when bytes are missing and
 * state 6 when the count matches. A positive read or end of stream sets state 6 once bytesRead
 * equals the length the wrapped body reports.
 */
package imageprogress;

import com.bumptech.glide.load.engine.GlideException;

import app.share2.ResourceDispatcher;

import com.vivo.dramevia.pages.browse.BrowseItemPair;
import com.vivo.dramevia.pages.browse.BrowseViewHolder;
import com.vivo.dramevia.pages.browse.PicBrowseFragment;

import android.util.Log;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

public final class ProgressSource extends ForwardingSource {
    public final ProgressResponseBody delegate;
    /**
     * Sum of positive read results only; end-of-stream and zero reads leave it unchanged.
     */
    public long bytesRead;

    public ProgressSource(ProgressResponseBody body, BufferedSource delegate) {
        super(delegate);
        this.bytesRead = 0;
        this.delegate = body;
    }

    @Override
    public final long read(Buffer sink, long l) throws IOException {
        // Fetched on every read and used for the percent and for every completeness comparison.
        long contentLength = this.delegate.responseBody.contentLength();
        long read;
        boolean notCancelled = true;
        IOException ioException = null;
        try {
            // Reading goes on only without a listener or holder, or while the holder is in state 4
            if (this.delegate.progressListener != null && this.delegate.progressListener.holder != null
                    && this.delegate.progressListener.holder.state != 4) {
                notCancelled = false;
            }
            if (notCancelled) {
                read = super.read(sink, l);
            } else if (this.bytesRead != contentLength) {
                ioException = new IOException("cancled by user");
                read = 0L;
            } else {
                read = 0L;
            }
        } catch (IOException ioException2) {
            // Kept instead of thrown at once, so the holder state is updated first and the
            // exception is rethrown below.
            ioException = ioException2;
            read = 0L;
        }
        // Calculate progress percentage
        int percent = (int)(100.0F * (float)this.bytesRead / (float)contentLength);
        // if read == 0L, it means cancel,error or complete
        if (read == 0L) {
            if (this.delegate.progressListener != null) {
                GlideException exception;
                if (ioException != null) {
                    exception = new GlideException(ioException.getMessage(), ioException);
                }
                else {
                    exception = new GlideException("");
                }
                // Missing bytes mark the holder as state 2 through setState; a complete count sets
                // state 6.
                if (this.bytesRead != contentLength) {
                    BrowseItemPair listener = this.delegate.progressListener;
                    if (listener.holder != null) {
                        listener.holder.setState(2);
                        ResourceDispatcher resourceDispatcher = listener.request.loadCallback;
                        if (resourceDispatcher != null) {
                            BrowseViewHolder currentHolder = ((PicBrowseFragment) resourceDispatcher.payload).currentHolder;
                        }
                    }
                }
                else {
                    boolean finished = this.bytesRead == contentLength;
                    BrowseItemPair listener = this.delegate.progressListener;
                    if (listener.holder != null) {
                        if (finished) {
                            final BrowseViewHolder holder = listener.holder;
                            holder.state = 6;
                        }
                        ResourceDispatcher resourceDispatcher2 = listener.request.loadCallback;
                        if (resourceDispatcher2 != null) {
                            BrowseViewHolder currentHolder = ((PicBrowseFragment) resourceDispatcher2.payload).currentHolder;
                        }
                    }
                }
            }
            // Rethrown only after the holder has been updated.
            if (ioException != null) {
                throw ioException;
            }
        } else {
            boolean finished;
            // -1 is end of stream: nothing is added, and completion is judged from bytes already
            // counted.
            if (read == -1L) {
                Log.d("ProgressResponseBody", "download progress is " + percent);
                // Without a listener the read result is passed through with no state change.
                if (this.delegate.progressListener == null) {
                    return read;
                }
                finished = (this.bytesRead == contentLength);
            }
            else {
                // Added before the completion check: a 2048-byte body read as 1024 and then 1024
                // reaches 2048 on the second read and sets state 6.
                this.bytesRead += read;
                Log.d("ProgressResponseBody", "download progress is " + percent + "\tlistener is not null:" + (this.delegate.progressListener != null));
                Log.d("ProgressResponseBody", "image url:" + this.delegate.url);
                if (this.delegate.progressListener == null) {
                    return read;
                }
                finished = (this.bytesRead == contentLength);
            }
            BrowseItemPair listener = this.delegate.progressListener;
            if (listener.holder != null) {
                if (finished) {
                    final BrowseViewHolder holder = listener.holder;
                    holder.state = 6;
                }
                ResourceDispatcher resourceDispatcher3 = listener.request.loadCallback;
                if (resourceDispatcher3 != null) {
                    BrowseViewHolder currentHolder = ((PicBrowseFragment) resourceDispatcher3.payload).currentHolder;
                }
            }
        }
        return read;
    }
}
