package app.player;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.LruCache;
import android.webkit.WebSettings;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import video.player.PlaybackRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Holds one renderers factory, media cache and set of request headers that every player created
 * here shares.
 */
public final class PlayerPool {
    public static volatile PlayerPool instance;

    /** Bytes the media cache under the pool's directory may hold before the least used go. */
    public static final long CACHE_BYTES = 256L * 1024 * 1024;

    /** Read and connect timeout of the HTTP sources, in milliseconds. */
    public static final int HTTP_TIMEOUT_MS = 8000;

    public final Context context;

    public final Cache cache;

    public final RenderersFactory renderersFactory;
    public final LinkedList queue;
    public final ArrayList players;
    /** Request headers every HTTP source sends; the User-Agent is the device's WebView agent. */
    public final Map<String, String> headers;
    /** Players kept by their media id; releasePlayer takes a player out and releases it. */
    public final LruCache<String, ExoPlayer> lruCache;

    /**
     * Only the application context is kept, so players built later never hold on to the caller's
     * context.
     */
    public PlayerPool(Context context, File playerDir) {
        HashMap<String, String> headers = new HashMap<>();
        // The device's default WebView user agent is stored as a header and read back when each
        // player picks its user agent.
        headers.put("User-Agent", WebSettings.getDefaultUserAgent(context));
        this.headers = headers;
        this.queue = new LinkedList<>();
        this.players = new ArrayList<>();
        this.lruCache = new LruCache<>(4);
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        // Renderers may fall back to another decoder when the first one fails to initialise, and
        // extension renderers are preferred.
        this.renderersFactory = new DefaultRenderersFactory(applicationContext)
                .setEnableDecoderFallback(true)
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        this.cache = playerDir == null ? null : new SimpleCache(playerDir,
                new LeastRecentlyUsedCacheEvictor(CACHE_BYTES), new StandaloneDatabaseProvider(applicationContext));
    }

    /**
     * The HTTP source factory: the given user agent (or one made from the app's version), 8 s
     * timeouts and the pool's headers.
     */
    public final DefaultHttpDataSource.Factory createHttpDataSourceFactory(String userAgent) {
        String agent = userAgent;
        if (TextUtils.isEmpty(agent)) {
            String versionName = "?";
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                // the version stays "?"
            }
            agent = "ExoSourceRepository/" + versionName + " (Linux;Android " + android.os.Build.VERSION.RELEASE
                    + ") ExoPlayerLib/2.19.1";
        }
        return new DefaultHttpDataSource.Factory()
                .setUserAgent(agent)
                .setConnectTimeoutMs(HTTP_TIMEOUT_MS)
                .setReadTimeoutMs(HTTP_TIMEOUT_MS)
                .setDefaultRequestProperties(headers);
    }

    /**
     * Builds a player for one URL, gives it a single media source and leaves it buffering with
     * playWhenReady false, so the caller decides when playback starts.
     */
    public final ExoPlayer createPlayer(String videoUrl, PlaybackRequest request) {
        // minBufferMs 3000, maxBufferMs 10000, bufferForPlaybackMs 1000,
        // bufferForPlaybackAfterRebufferMs 2000, backBufferDurationMs 3000.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(3000, 10000, 1000, 2000)
                .setBackBuffer(3000, false)
                .build();
        ExoPlayer player = new ExoPlayer.Builder(this.context, this.renderersFactory)
                .setLoadControl(loadControl)
                .setUseLazyPreparation(true)
                .build();
        // A null URL becomes an empty string so that Uri.parse always gets a non-null argument.
        if (videoUrl == null) {
            videoUrl = "";
        }
        Uri uri = Uri.parse(videoUrl);
        MediaItem mediaItem = MediaItem.fromUri(uri);
        String userAgent = headers.get("User-Agent");
        // Falls back to a fixed library user agent when the headers carry none or an empty one.
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = "ExoPlayerLib/2.18.0";
        }
        DataSource.Factory upstream = new DefaultDataSource.Factory(context, createHttpDataSourceFactory(userAgent));
        DataSource.Factory dataSourceFactory;
        // Resource URIs are read straight from the app's resources; other URLs are read through
        // the cache when there is one, falling back to the network.
        if ("android.resource".equals(uri.getScheme()) || cache == null) {
            dataSourceFactory = upstream;
        } else {
            dataSourceFactory = new CacheDataSource.Factory()
                    .setCache(cache)
                    .setUpstreamDataSourceFactory(upstream)
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        }
        // The content type (DASH, SmoothStreaming, HLS or progressive) is inferred from the URI.
        MediaSource mediaSource = new DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(mediaItem);
        // The listener is registered before the source is set, so it also receives the state
        // changes that follow.
        player.addListener(new ActivityLifecycleTracker(this, request));
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(false);
        return player;
    }

    /**
     * Does nothing when the player has no current media item or the item's mediaId is empty.
     * Otherwise the player cached under that id is removed from lruCache and released, and the
     * argument is used only to find the id.
     */
    public final void releasePlayer(Player player) {
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return;
        }
        MediaItem mediaItem = timeline.getWindow(player.getCurrentMediaItemIndex(), new Timeline.Window()).mediaItem;
        String mediaId = mediaItem.mediaId;
        if (!TextUtils.isEmpty(mediaId)) {
            ExoPlayer cached = this.lruCache.remove(mediaId);
            if (cached != null) {
                cached.release();
            }
        }
    }
}
