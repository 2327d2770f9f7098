package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.IOException;

/**
 * Glue, not a stand-in: hands a DASH manifest load's outcome to the served ExoPlayer 2.19.1
 * DashMediaSource, whose own handlers (package-private there) do this work. The app's merged
 * loader callback (com.vivo.dramevia.utils.ViewEventHandler, kind 9) calls these.
 */
public final class DashManifestLoads {
    private DashManifestLoads() {
    }

    public static void completed(DashMediaSource source, ParsingLoadable<DashManifest> loadable,
            long elapsedRealtimeMs, long loadDurationMs) {
        source.onManifestLoadCompleted(loadable, elapsedRealtimeMs, loadDurationMs);
    }

    public static Loader.LoadErrorAction error(DashMediaSource source, ParsingLoadable<DashManifest> loadable,
            long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        return source.onManifestLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }

    public static void canceled(DashMediaSource source, ParsingLoadable<?> loadable,
            long elapsedRealtimeMs, long loadDurationMs) {
        source.onLoadCanceled(loadable, elapsedRealtimeMs, loadDurationMs);
    }
}
