package app.player;

import app.feed.holders.CompositeCallbackHolder;

import ambientlight.AmbientEffectAdapter;

import dispatch.MediaSource;
import dispatch.ProgressiveMediaSource;
import dispatch.ShuffleOrder;

import navigation.ActivityNavigator;

import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import playlist.PlaylistLoader;
import app.util.PlaylistLoaderFactory;
import app.util.TaggedHolder;

import rtsp.RtspMediaSource;
import rtsp.TimingInfo;

import app.base.TypedDelegate;

import app.competition.ClubActionHandler;

import app.media.TypedHolder;

import video.player.PlaybackRequest;

import shadow.RoundedCornerTreatment;

import collection.HeaderMap;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;

import playback.AudioController;
import playback.ConfigHolder;
import playback.DrmConfiguration;
import playback.IllegalStateTimelineException;
import playback.LiveConfiguration;
import com.google.android.exoplayer2.LoadControl;
import playback.LocalConfiguration;
import com.google.android.exoplayer2.MediaItem;
import playback.MediaItemBuilder;
import playback.MediaItemConfig;
import com.google.android.exoplayer2.MediaMetadata;
import playback.MediaSourceConfig;
import playback.MediaSourceHolder;
import playback.PlayerBuilder;
import com.google.android.exoplayer2.PlaybackInfo;
import playback.PlaylistEntry;
import com.google.android.exoplayer2.PlaylistTimeline;
import com.google.android.exoplayer2.RenderersFactory;
import playback.SeekRequest;
import com.google.android.exoplayer2.Timeline;
import playback.VolumePlayer;

import com.google.android.exoplayer2.source.dash.DashMediaSource$Factory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource$Factory;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource$Factory;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource$Factory;
import com.google.common.collect.M0_2;
import com.google.common.collect.R0_2;

import renderer.RendererConfig;

import com.google.android.exoplayer2.upstream.Allocator;
import upstream.DataSourceFactory;
import com.google.android.exoplayer2.upstream.DataSpec;
import upstream.ExtractorHolder;
import upstream.HttpDataSourceFactory;
import upstream.LoadErrorPolicy;
import upstream.ResourceDataSource;
import upstream.ResourceDataSourceException;

import cache.TrackStore;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import util.ExtractorSource;

import com.google.android.exoplayer2.drm.DrmSessionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import rtmp.EventBus;

import extractor.TrackSelectorImpl;

import requests.RequestBuilder;

import manifest.ChunkIndexProvider;
import smoothstreaming.SsMediaSourceImpl;
import dash.DashMediaSourceImpl;

/**
 * Holds one renderers factory, cache holder and data source helper that every player created here
 * shares.
 */
public final class PlayerPool {
    public static volatile PlayerPool instance;

    public final Context context;

    public final CompositeCallbackHolder cacheHolder;

    public final RenderersFactory renderersFactory;
    public final LinkedList queue;
    public final ArrayList players;
    public final TaggedHolder dataSourceHelper;
    public final BaseItemBuilder lruCache;

    /**
     * Only the application context is kept, so players built later never hold on to the caller's
     * context.
     */
    public PlayerPool(Context context, File playerDir) {
        HeaderMap headers = new HeaderMap();
        // The device's default WebView user agent is stored as a header and read back when each
        // player picks its user agent.
        headers.put("User-Agent", WebSettings.getDefaultUserAgent(context));
        this.queue = new LinkedList<>();
        this.players = new ArrayList<>();
        this.lruCache = new BaseItemBuilder(this);
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        RenderersFactory mediaSourceFactory = new RenderersFactory(applicationContext);
        mediaSourceFactory.enableDecoderFallback = true;
        // Renderers may fall back to another decoder when the first one fails to initialise.
        mediaSourceFactory.extensionRendererMode = 2;
        mediaSourceFactory.mediaCodecSelector = new AmbientEffectAdapter(21, this);
        this.renderersFactory = mediaSourceFactory;
        this.cacheHolder = new CompositeCallbackHolder(context.getApplicationContext(), playerDir);
        this.dataSourceHelper = new TaggedHolder(this.context, headers);
    }

    /**
     * Builds a player for one URL, gives it a single media source and leaves it buffering with
     * playWhenReady false, so the caller decides when playback starts.
     */
    public final AudioController createPlayer(String videoUrl, PlaybackRequest request) {
        PlayerBuilder builder = new PlayerBuilder(this.context, this.renderersFactory);
        RendererConfig config = RendererConfig.DEFAULT;
        // The builder accepts changes only until it is built, so each assignment is guarded and
        // the flag is set just before the controller is created.
        Assertions.checkState(!builder.built);
        builder.rendererConfig = config;
        builder.useLazyPreparation = true;
        // These checks use the same numbers passed to LoadControl below: minBufferMs 3000,
        // maxBufferMs 10000, bufferForPlaybackMs 1000, bufferForPlaybackAfterRebufferMs 2000,
        // backBufferDurationMs 3000. Changing a value there means changing it here too, keeping
        // 1000 and 2000 at or below 3000, and 3000 at or below 10000.
        LoadControl.assertGreaterOrEqual(1000, 0, "bufferForPlaybackMs", "0");
        LoadControl.assertGreaterOrEqual(2000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        LoadControl.assertGreaterOrEqual(3000, 1000, "minBufferMs", "bufferForPlaybackMs");
        LoadControl.assertGreaterOrEqual(3000, 2000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        LoadControl.assertGreaterOrEqual(10000, 3000, "maxBufferMs", "minBufferMs");
        LoadControl.assertGreaterOrEqual(3000, 0, "backBufferDurationMs", "0");
        LoadControl loadControl = new LoadControl(new Allocator(), 3000, 10000, 1000, 2000, -1, 3000);
        Assertions.checkState(!builder.built);
        builder.loadControlHolder = new AmbientEffectAdapter(5, loadControl);
        Assertions.checkState(!builder.built);
        builder.built = true;
        AudioController player = new AudioController(builder);
        // A null URL becomes an empty string so that Uri.parse always gets a non-null argument.
        if (videoUrl == null) {
            videoUrl = "";
        }
        TrackStore trackStore = (TrackStore) this.cacheHolder.target;
        TaggedHolder helper = this.dataSourceHelper;
        String userAgent = null;
        Uri parse = Uri.parse(videoUrl);
        MediaItemBuilder itemBuilder = new MediaItemBuilder();
        MediaItemConfig config2 = new MediaItemConfig();
        config2.subtitles = R0_2.g;
        config2.streamKeys = M0_2.e;
        ConfigHolder config3 = ConfigHolder.DEFAULT;
        Assertions.checkState(config2.drmUri == null || config2.drmConfiguration != null);
        DrmSessionManager drmSessionManager = null;
        LocalConfiguration config4 = parse != null ? new LocalConfiguration(parse, null, config2.drmConfiguration != null ? new DrmConfiguration(config2) : null, null, Collections.emptyList(), null, config2.streamKeys) : null;
        MediaSourceConfig sourceConfig = new MediaSourceConfig(itemBuilder);
        // Every live offset is set to -Long.MAX_VALUE and every speed to -Float.MAX_VALUE.
        MediaItem mediaItem = new MediaItem("", sourceConfig, config4, new LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), MediaMetadata.EMPTY, config3);
        Uri parse2 = Uri.parse(videoUrl);
        String scheme = parse2.getScheme();
        int contentType;
        // An rtmp scheme, compared ignoring ASCII case, forces content type 14, which later
        // selects the EventBus data source. Any other URL has its type inferred from the parsed
        // URI.
        if (scheme != null && ActivityNavigator.equalsIgnoreCaseAscii("rtmp", scheme)) {
            contentType = 14;
        } else if (TextUtils.isEmpty(null)) {
            contentType = Util.inferContentType(parse2);
        } else {
            contentType = Util.inferContentType(Uri.parse("file:///null"));
        }
        Map<String, String> map = (Map<String, String>) helper.secondary;
        if (map != null) {
            userAgent = map.get("User-Agent");
        }
        // Falls back to a fixed library user agent when the helper's headers carry none or carry
        // an empty one.
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = "ExoPlayerLib/2.18.0";
        }
        Context helperContext = (Context) helper.primary;
        MediaSource mediaSource = null;
        // Resource URIs bypass content-type handling and always play as a progressive source read
        // through a ResourceDataSource. That source is opened once up front, and an open failure
        // is only printed, so the source is still built.
        if ("android.resource".equals(parse.getScheme())) {
            DataSpec dataSpec = new DataSpec(parse);
            ResourceDataSource resourceDataSource = new ResourceDataSource(helperContext);
            try {
                resourceDataSource.open(dataSpec);
            } catch (ResourceDataSourceException e) {
                e.printStackTrace();
            }
            AmbientEffectAdapter dataSourceFactory = new AmbientEffectAdapter(19, resourceDataSource);
            TrackSelectorImpl extractorsFactory = new TrackSelectorImpl();
            AmbientEffectAdapter extractorFactory = new AmbientEffectAdapter(2, extractorsFactory);
            Object lock = new Object();
            LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy();
            config4.getClass();
            mediaItem.localConfiguration.getClass();
            DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
            // DRM is used only when the item has a DRM configuration and the SDK level is at least
            // 18. Otherwise the dummy session manager is used.
            if (drmConfiguration == null || Util.sdkInt < 18) {
                drmSessionManager = DrmSessionManager.DUMMY;
            } else {
                synchronized (lock) {
                    if (!drmConfiguration.equals(null)) {
                        drmSessionManager = RequestBuilder.fromConfig(drmConfiguration);
                    }
                    drmSessionManager.getClass();
                }
            }
            mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy);
        } else {
            DataSourceFactory dataSourceFactory;
            // RTMP never goes through the cache. Other URLs are read through the cache only when
            // the cache holder has a track store, and plain HTTP is used otherwise.
            if (14 == contentType) {
                dataSourceFactory = new EventBus();
            } else if (trackStore != null) {
                // Reads through the cache, falling back to the HTTP source
                ExtractorSource cacheFactory = new ExtractorSource(4);
                dataSourceFactory = cacheFactory;
                cacheFactory.loadErrorPolicy = new LoadErrorPolicy();
                cacheFactory.trackStore = trackStore;
                cacheFactory.flags = 2;
                cacheFactory.upstreamFactory = helper.createHttpDataSourceFactory(helperContext, userAgent);
            } else {
                dataSourceFactory = helper.createHttpDataSourceFactory(helperContext, userAgent);
            }
            // Content types 0, 1, 2 and 3 pick the DASH, SmoothStreaming, HLS and RTSP sources.
            // Any other value falls through to a progressive source.
            if (contentType == 0) {
                ClubActionHandler chunkSourceFactory = new ClubActionHandler(8, dataSourceFactory);
                // Manifests are always fetched over plain HTTP, while chunks use dataSourceFactory
                // and so may come from the cache.
                HttpDataSourceFactory manifestDataSourceFactory = helper.createHttpDataSourceFactory(helperContext, userAgent);
                DashMediaSource$Factory dashFactory = new DashMediaSource$Factory(chunkSourceFactory, manifestDataSourceFactory);
                config4.getClass();
                ChunkIndexProvider parser = new ChunkIndexProvider();
                List list = config4.streamKeys;
                // When the item carries stream keys, the manifest parser is wrapped together with
                // them. With an empty list the bare parser is used.
                ExtractorHolder manifestParser = !list.isEmpty() ? new TypedHolder(19, parser, list, false) : parser;
                DrmSessionManager dashDrmSessionManager = dashFactory.a.x(mediaItem);
                LoadErrorPolicy loadErrorPolicy = dashFactory.c;
                long offsetMs = dashFactory.d;
                mediaSource = new DashMediaSourceImpl(mediaItem, manifestDataSourceFactory, manifestParser, chunkSourceFactory, dashFactory.b, dashDrmSessionManager, loadErrorPolicy, offsetMs, dashFactory.e);
            } else if (contentType == 1) {
                TypedDelegate chunkSourceFactory = new TypedDelegate(12, dataSourceFactory);
                HttpDataSourceFactory manifestDataSourceFactory = helper.createHttpDataSourceFactory(helperContext, userAgent);
                SsMediaSource$Factory ssFactory = new SsMediaSource$Factory(chunkSourceFactory, manifestDataSourceFactory);
                config4.getClass();
                CompositeCallbackHolder parser = new CompositeCallbackHolder(15);
                List list = config4.streamKeys;
                ExtractorHolder manifestParser = !list.isEmpty() ? new TypedHolder(19, parser, list, false) : parser;
                DrmSessionManager ssDrmSessionManager = ssFactory.b.x(mediaItem);
                long delayMs = ssFactory.d;
                RoundedCornerTreatment sequenceableLoaderFactory = ssFactory.a;
                LoadErrorPolicy loadErrorPolicy = ssFactory.c;
                mediaSource = new SsMediaSourceImpl(mediaItem, manifestDataSourceFactory, manifestParser, chunkSourceFactory, sequenceableLoaderFactory, ssDrmSessionManager, loadErrorPolicy, delayMs);
            } else if (contentType == 2) {
                HlsMediaSource$Factory hlsFactory = new HlsMediaSource$Factory(dataSourceFactory);
                config4.getClass();
                PlaylistLoaderFactory parserFactory = hlsFactory.c;
                List list = config4.streamKeys;
                PlaylistLoaderFactory filteredParserFactory = !list.isEmpty() ? new TaggedHolder(0, parserFactory, list) : parserFactory;
                HlsExtractorFactory extractorFactory = hlsFactory.b;
                DrmSessionManager hlsDrmSessionManager = hlsFactory.f.x(mediaItem);
                hlsFactory.d.getClass();
                LoadErrorPolicy loadErrorPolicy = hlsFactory.g;
                mediaSource = new HlsMediaSource(mediaItem, hlsFactory.a, extractorFactory, hlsFactory.e, hlsDrmSessionManager, loadErrorPolicy, new PlaylistLoader(hlsFactory.a, loadErrorPolicy, filteredParserFactory), hlsFactory.j_2, hlsFactory.h, hlsFactory.i);
            } else if (contentType == 3) {
                RtspMediaSource$Factory rtspFactory = new RtspMediaSource$Factory();
                // The RTSP source gets the same user agent as the HTTP sources.
                rtspFactory.b = userAgent;
                config4.getClass();
                long timeoutMs = rtspFactory.a;
                TimingInfo channelFactory = new TimingInfo();
                channelFactory.timeoutMs = timeoutMs;
                mediaSource = new RtspMediaSource(mediaItem, channelFactory, rtspFactory.b, rtspFactory.c);
            } else {
                TrackSelectorImpl extractorsFactory = new TrackSelectorImpl();
                AmbientEffectAdapter extractorFactory = new AmbientEffectAdapter(2, extractorsFactory);
                Object lock = new Object();
                LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy();
                config4.getClass();
                mediaItem.localConfiguration.getClass();
                DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
                if (drmConfiguration == null || Util.sdkInt < 18) {
                    drmSessionManager = DrmSessionManager.DUMMY;
                } else {
                    synchronized (lock) {
                        if (!drmConfiguration.equals(null)) {
                            drmSessionManager = RequestBuilder.fromConfig(drmConfiguration);
                        }
                        drmSessionManager.getClass();
                    }
                }
                mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy);
            }
        }
        // The lifecycle listener is registered before the playlist is replaced, so it also
        // receives the notifications sent below.
        player.listeners.add(new ActivityLifecycleTracker(this, request));
        player.ensureReady();
        List singletonList = Collections.singletonList(mediaSource);
        player.ensureReady();
        player.ensureReady();
        player.notifyPlaybackInfo(player.playbackInfo);
        player.resetSubsystems();
        player.pendingCount++;
        ArrayList holders = player.mediaSourceHolders;
        if (!holders.isEmpty()) {
            int size = holders.size();
            // Removing from the end keeps the remaining indices valid while every existing holder
            // is cleared.
            for (int i = size - 1; i >= 0; i--) {
                holders.remove(i);
            }
            // Drop the removed entries from the shuffle order and shift the remaining indices
            ShuffleOrder oldOrder = player.shuffleOrder;
            int[] shuffled = oldOrder.shuffled;
            int[] remaining = new int[(shuffled.length - size)];
            int removed = 0;
            // Indices inside [0, size) are dropped, larger ones move down by size, and negative
            // ones are kept unchanged. Example: shuffled [4, 1, 3, 0, 2] with size 3 gives [1, 0].
            for (int i = 0; i < shuffled.length; i++) {
                int index = shuffled[i];
                if (index < 0 || index >= size) {
                    remaining[i - removed] = index >= 0 ? index - size : index;
                } else {
                    removed++;
                }
            }
            Random random = new Random();
            // The new Random is seeded from the old one, so the shuffle sequence still follows
            // from the original seed.
            random.setSeed(oldOrder.random.nextLong());
            player.shuffleOrder = new ShuffleOrder(remaining, random);
        }
        ArrayList newHolders = new ArrayList();
        for (int i = 0; i < singletonList.size(); i++) {
            MediaSourceHolder holder = new MediaSourceHolder((MediaSource) singletonList.get(i), player.playWhenReady);
            newHolders.add(holder);
            // New holders go in from index 0, which keeps the playlist entries in the same order
            // as singletonList.
            holders.add(i, new PlaylistEntry(holder.uid, holder.mediaSource.timeline));
        }
        // The shuffle order must grow by the number of inserted holders before the timeline is
        // built, or the timeline and shuffle order would disagree in size.
        player.shuffleOrder = player.shuffleOrder.cloneAndInsert(newHolders.size());
        PlaylistTimeline timeline = new PlaylistTimeline(holders, player.shuffleOrder);
        boolean empty = timeline.isEmpty();
        int windowCount = timeline.windowCount;
        if (!empty && -1 >= windowCount) {
            throw new IllegalStateTimelineException();
        }
        int firstWindowIndex = timeline.getFirstWindowIndex(player.currentWindowIndex);
        PlaybackInfo maskedInfo = player.maskTimeline(player.playbackInfo, timeline, player.resolveSeekPosition(timeline, firstWindowIndex, -9223372036854775807L));
        int playbackState = maskedInfo.playbackState;
        // Unless there is no window or the state is 1, the state becomes 4 when the timeline is
        // empty or the index is past the last window, and 2 otherwise.
        if (!(firstWindowIndex == -1 || playbackState == 1)) {
            playbackState = (timeline.isEmpty() || firstWindowIndex >= windowCount) ? 4 : 2;
        }
        PlaybackInfo updatedInfo = maskedInfo.copyWithPlaybackState(playbackState);
        long positionUs = Util.msToUs(-9223372036854775807L);
        ShuffleOrder shuffleOrder = player.shuffleOrder;
        // Message 17 hands the new holders, the shuffle order and the start window to the internal
        // player thread. It must be sent after the shuffle order is final, because both sides need
        // the same order.
        player.internalPlayer.handler.obtainMessage(17, new SeekRequest(newHolders, shuffleOrder, firstWindowIndex, positionUs)).sendToTarget();
        // A period change is reported only when the period uid differs and the old timeline was
        // not empty.
        player.updatePlayerState(updatedInfo, 0, 1, !player.playbackInfo.periodId.periodUid.equals(updatedInfo.periodId.periodUid) && !player.playbackInfo.timeline.isEmpty(), 4, player.computeContentPosition(updatedInfo), -1, false);
        player.flushListeners();
        player.setPlaybackStateInternal(2);
        player.setPlayWhenReady(false);
        return player;
    }

    /**
     * Does nothing when the player has no current media item or the item's mediaId is empty.
     * Otherwise the player cached under that id is removed from lruCache and released, and the
     * argument is used only to find the id.
     */
    public final void releasePlayer(VolumePlayer audioPlayer) {
        AudioController player = (AudioController) audioPlayer;
        Timeline currentTimeline = player.getCurrentTimeline();
        MediaItem mediaItem = null;
        if ((currentTimeline.isEmpty() ? null : currentTimeline.getWindow(player.getCurrentWindowIndex(), player.periodIndex, 0L).mediaItem) == null) {
            return;
        }
        Timeline currentTimeline2 = player.getCurrentTimeline();
        if (!currentTimeline2.isEmpty()) {
            mediaItem = currentTimeline2.getWindow(player.getCurrentWindowIndex(), player.periodIndex, 0L).mediaItem;
        }
        String str = mediaItem.mediaId;
        if (!TextUtils.isEmpty(str)) {
            BaseItemBuilder lruCache2 = this.lruCache;
            if (str != null) {
                VolumePlayer videoPlayer = (VolumePlayer) lruCache2.remove(str);
                if (videoPlayer != null) {
                    ((AudioController) videoPlayer).release();
                    return;
                }
                return;
            }
            // Only a null key reaches this line, because the empty check above already returned
            // for empty ids.
            throw new NullPointerException("key == null");
        }
    }
}
