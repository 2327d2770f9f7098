/*
 * Holds a request's header map; the constructor taking a task id, spec and start time discards all
 * three.
 */
package app.dispatch;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class DataSpecRequest {
    public static final AtomicLong nextId = new AtomicLong();
    public final Map headers;

    public DataSpecRequest(long taskId, DataSpec spec, long startTime){
        // Always stores the immutable empty map, so headers is never null on this path.
        this(Collections.emptyMap());
    }

    public DataSpecRequest(Map headers) {
        this.headers = headers;
    }

}
