package app.dispatch;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Pair;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.common.collect.Iterables;
import com.google.common.collect.j0_2;
import com.torviria.widget.tabs.internal.VTabLayoutInternal;
import com.vivo.alibaba_upload.beans.VideoUploadPrepareInfo;
import com.vivo.dramevia.bean.Video;
import com.vivo.systemlighteffect.ambientlight.AmbientLightEffect;
import com.vivo.iqoo_corel.utils.AppUtils;

import actionmode.ActionModeCallback;
import actionmode.ActionModeHandle;
import actionmode.ActionModeWrapper;
import ambient.AmbientEffectNode;
import ambient.AnimationEndCallback;
import app.accessibility.SettingObserver;
import app.animation3.AnimationGroup;
import app.animation3.AnimationTask;
import app.callback.DismissRunnable;
import app.callback.StretchEndListener;
import app.delegate.OssClientListener;
import app.delegate.OssUploadListener;
import app.delegate.UploadManager;
import app.delegate.UploadStatusListener;
import app.delegate.VideoUploadListener;
import app.listeners.ViewClickListener;
import navigation.ActivityNavigator;
import app.task.TaskRunner;
import app.ui.text.CommonUtils;
import app.util.TaggedHolder;
import collections.CompactArrayMap;
import collections.IndexedArrayMap;
import collections.LongIndexedArray;
import common.ObjectUtils;
import compare.WeightComparator;
import datasource.BaseReader;
import datasource.FollowResultCallback;
import datasource.SourceFactory;
import datasource.TransferObserver;
import emojiitem.ItemTable;
import emojimeta.MetadataTable;
import endpoint.ServiceUrl;
import http.RequestClient;
import httpsource.NetworkReader;
import loadstate.LoadState;
import loadstate.LoadStateListener;
import menusupport.CompatMenuItem;
import playback.PlaybackEngine;
import playback.TrackFormat;
import video.player.InlineVideoController;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The four untyped fields hold different objects depending on the constructor and on the interface
 * role in use. Each method casts them to the type its role needs, so calling a method for a role
 * the instance was not built for throws ClassCastException.
 */
public final class UploadCoordinator implements PlaybackCallback, LoadStateListener, VideoUploadListener, OssClientListener, OssUploadListener, ActionModeCallback, SourceFactory, AnimationEndCallback {
    public Object currentPlayer;
    public Object callback;
    public Object helper;
    public Object cache;

    /**
     * Mode 7 fills every field with an index-keyed container. Any other value sets up the
     * weighted-pick state: a pick cache in currentPlayer, a Random in helper, and two maps of
     * elapsedRealtime deadlines in callback and cache.
     */
    public UploadCoordinator(int i){
        switch (i) {
            case 7:
                helper = new IndexedArrayMap();
                cache = new SparseArray();
                currentPlayer = new LongIndexedArray();
                callback = new IndexedArrayMap();
                return;
            default:
                currentPlayer = new HashMap();
                helper = new Random();
                callback = new HashMap();
                cache = new HashMap();
        }

    }
    /**
     * callback holds the setting's Uri and cache the observer, which posts to the main looper.
     * helper keeps only a weak reference to the application context, so the observer never keeps
     * that context reachable.
     */
    public UploadCoordinator(Context context) {
        callback = Settings.System.getUriFor("input_method_state");
        helper = new WeakReference(context.getApplicationContext());
        callback = Settings.System.getUriFor("input_method_state");
        cache = new SettingObserver(this, new Handler(Looper.getMainLooper()), 1);
    }
    /**
     * Leaves every field null. The caller must assign whatever the used role needs, because some
     * methods treat a null field as a failed step and others cast it without checking.
     */
    public UploadCoordinator(){

    }

    /**
     * Builds a codepoint table from the metadata. cache receives the UTF-16 chars of entry ix at
     * index ix*2, and each entry's rasterizer is added to currentPlayer.
     */
    public UploadCoordinator(Typeface typeface, MetadataTable metadataTable) {
        this.helper = typeface;
        this.callback = metadataTable;
        this.currentPlayer = new androidx.emoji2.text.q_2(1024);
        // An offsetOf result of 0 means field 6 is absent, giving a count of 0. Otherwise the int
        // at i2 is a relative offset to the vector, whose first int is its length. For example, if
        // i2 is 100 and holds 20, the count is read at 120.
        int vectorOffset = ((MetadataTable) this.callback).offsetOf(6);
        int codepointCount = 0;
        if (vectorOffset != 0) {
            int i2 = vectorOffset + ((MetadataTable) this.callback).position;


            codepointCount = ((ByteBuffer) ((MetadataTable) this.callback).buffer).getInt(((ByteBuffer) ((MetadataTable) this.callback).buffer).getInt(i2) + i2);
        }
        // Each codepoint may need up to two UTF-16 chars.
        this.cache = new char[codepointCount * 2];
        // This reads the same field from the same buffer, so entryCount equals codepointCount and
        // the loop stays inside the 2*count chars allocated above.
        int countOffset = ((MetadataTable) this.callback).offsetOf(6);
        int entryCount = 0;
        if (countOffset != 0) {
            int i2 = countOffset + ((MetadataTable) this.callback).position;

            entryCount = ((ByteBuffer) ((MetadataTable) this.callback).buffer).getInt(((ByteBuffer) ((MetadataTable) this.callback).buffer).getInt(i2) + i2);
        }
        for (int ix = 0; ix < entryCount; ix++) {
            androidx.emoji2.text.m_2 rasterizer = new androidx.emoji2.text.m_2(this, ix);
            ItemTable item = rasterizer.c();
            int codepointOffset = item.offsetOf(4);
            // An entry without field 4 yields codepoint 0.
            int codepoint = codepointOffset != 0 ? ((ByteBuffer) item.buffer).getInt(codepointOffset + item.position) : 0;
            char[] chars = (char[]) this.cache;
            Character.toChars(codepoint, chars, ix * 2);
            // The next line passes b() - 1 as the last index, so b() must be at least 1.
            com.bumptech.glide.e_2.e("invalid metadata codepoint length", rasterizer.b() > 0);
            ((androidx.emoji2.text.q_2) this.currentPlayer).a(rasterizer, 0, rasterizer.b() - 1);
        }

    }
    /**
     * Drops every entry whose Long value is at or before now; values must be non-null Longs. Keys
     * are collected first because removing from a HashMap while iterating its entrySet throws
     * ConcurrentModificationException.
     */
    public static void removeExpired(long now, Map map) {
        List expiredKeys = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (((Long)entry.getValue()).longValue() <= now) {
                expiredKeys.add(entry.getKey());
            }
        }

        for (int i = 0; i < expiredKeys.size(); i++) {
            map.remove(expiredKeys.get(i));
        }
    }

    @Override
    public final void onMediaLoadStarted(int windowIndex, ImageRatioCallbackE source, StretchUpdateListener event) {
        updateEventDispatch(windowIndex, source);
        ((StretchEndListener)this.cache).mediaLoadStarted(adjustMediaTime(event));
    }

    @Override
    public final boolean onPrepareActionMode(ActionModeHandle actionModeHandle, Menu menu) {
        ActionModeWrapper wrapper = this.getActionModeWrapper(actionModeHandle);
        CompactArrayMap menus = (CompactArrayMap) this.helper;
        Menu orDefault = (Menu) menus.getOrDefault(menu, null);
        if (orDefault == null) {
            orDefault = new androidx.appcompat.view.menu.A_2((Context)this.cache, (androidx.appcompat.view.menu.m_2)menu);
            menus.put(menu, orDefault);
        }

        return ((ActionMode.Callback)this.callback).onPrepareActionMode(wrapper, orDefault);
    }

    @Override
    public final void onStart() {
        // Prepare info arrived. Pass it on, then continue with SDK initialisation through onPause.
        CommonUtils.logVideoUpload("3------------>onPrePareInfoGetted");
        if (this.callback != null) {
            ((VideoUploadListener)this.callback).onStart();
            this.onPause();
        } else {
            this.notifyUploadFailed(1);
            this.notifyUploadEnded();
        }

    }

    /**
     * Returns, in input order, the items whose location is not in callback and whose priority is
     * not in cache, after expired entries are dropped. Empty input gives an empty list.
     */
    public final ArrayList filterAvailable(List list) {
        // elapsedRealtime is used so that changes to the wall clock do not move the deadlines.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        HashMap usageCount = (HashMap) this.callback;
        removeExpired(elapsedRealtime, usageCount);
        HashMap timeToAvailable = (HashMap) this.cache;
        removeExpired(elapsedRealtime, timeToAvailable);
        ArrayList list2 = new ArrayList();
        for (int ix = 0; ix < list.size(); ix++) {
            ServiceUrl item = (ServiceUrl) list.get(ix);
            String location = item.location;
            int priority = item.priority;
            // containsKey(priority) boxes to Integer, so keys in cache only match if they are
            // Integers.
            if (!usageCount.containsKey(location) && !timeToAvailable.containsKey(priority)) {
                list2.add(item);
            }
        }
        return list2;
    }

    @Override
    public final void onLoadError(int windowIndex, ImageRatioCallbackE source, Exception e) {
        this.updateEventDispatch(windowIndex, source);
        ((LoadState)this.currentPlayer).loadError(e);
    }

    /**
     * A null video leaves the current player untouched. Otherwise a new controller replaces it, is
     * bound to the ViewGroup in callback, and playback starts before the click listener is set.
     */
    public final void showVideo(Video video) {
        if (video == null) {
            return;
        }
        this.currentPlayer = null;
        InlineVideoController controller = new InlineVideoController(ActivityNavigator.appContext);
        this.currentPlayer = controller;
        AppUtils.setViewVisibilityOrInvisible(controller.playerContainer, false, false);
        InlineVideoController player = (InlineVideoController) this.currentPlayer;
        if (player != null) {
            player.bind(video, -1, null, null, (ViewGroup) this.callback, false, false, true);
        }
        this.resumePlayer();
        InlineVideoController refreshedPlayer = (InlineVideoController) this.currentPlayer;
        if (refreshedPlayer != null) {
            View playerView = refreshedPlayer.playerView;
            if (playerView != null) {
                playerView.setOnClickListener(new ViewClickListener(3, this));
            }
        }
    }

    @Override
    public final void onLoadCanceled(int windowIndex, ImageRatioCallbackE source) {
        this.updateEventDispatch(windowIndex, source);
        ((LoadState) this.currentPlayer).loadCanceled();
    }

    /**
     * Matches wrappers by handle identity and creates and stores one on first sight, so all
     * callbacks for one action mode receive the same wrapper. Null entries are skipped, and
     * nothing here removes a wrapper.
     */
    public ActionModeWrapper getActionModeWrapper(ActionModeHandle actionMode) {
        ArrayList wrappers = (ArrayList)this.currentPlayer;
        int count = wrappers.size();

        for(int i = 0; i < count; ++i) {
            ActionModeWrapper wrapper = (ActionModeWrapper) wrappers.get(i);
            if (wrapper != null && wrapper.handle == actionMode) {
                return wrapper;
            }
        }

        ActionModeWrapper wrapper = new ActionModeWrapper((Context)this.cache, actionMode);
        wrappers.add(wrapper);
        return wrapper;
    }

    @Override
    public final boolean onActionItemClicked(ActionModeHandle actionModeHandle, MenuItem menuItem) {
        ActionModeWrapper wrapper = this.getActionModeWrapper(actionModeHandle);
        return ((ActionMode.Callback)this.callback).onActionItemClicked(wrapper, new androidx.appcompat.view.menu.s_2((Context)this.cache, (CompatMenuItem) menuItem));
    }

    /**
     * Reads cache when the tab mode is 0 and helper otherwise. A missing source, a position
     * outside 0..3, or a stored value of 0 or less all give defaultValue. For example, a stored 0
     * at position 2 returns defaultValue.
     */
    public final int getTabDimension(int position, int defaultValue) {
        j0_2 attCache = ((VTabLayoutInternal) this.callback).getTabMode() == 0 ? (j0_2) this.cache : (j0_2) this.helper;
        if (attCache != null) {
            if (position >= 0 && position <= 3) {
                int dimen = ((int[]) attCache.b)[position];
                return dimen > 0 ? dimen : defaultValue;
            } else {
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }

    @Override
    public final void onCancel() {
        CommonUtils.logVideoUpload("1------------>beforePrepareInfoRequest");
        CommonUtils.logVideoUpload("0001------------>onUploadStarted");
        if (this.helper != null) {
            ((UploadStatusListener)this.helper).onUploadStarted();
        }

        if (this.callback != null) {
            ((VideoUploadListener)this.callback).onCancel();
            this.onFailed();
        } else {
            this.notifyUploadFailed(1);
            this.notifyUploadEnded();
        }

    }

    public int getDimension(int position, int errPage, int defaultValue, int gravity) {
        // errPage 0 selects currentPlayer when defaultValue is 2 and cache otherwise. Any other
        // errPage selects helper. gravity is the fallback value.
        j0_2 get = errPage == 0 ? (defaultValue == 2 ? (j0_2) this.currentPlayer : (j0_2) this.cache) : (j0_2) this.helper;
        if (get != null) {
            if (position >= 0 && position <= 3) {
                int dimen = ((int[]) get.b)[position];
                return dimen > 0 ? dimen : gravity;
            } else {
                return gravity;
            }
        } else {
            return gravity;
        }
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, ImageRatioCallbackE source, int trackType) {
        this.updateEventDispatch(windowIndex, source);
        ((LoadState) this.currentPlayer).downstreamFormatChanged(trackType);
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, ImageRatioCallbackE source) {
        this.updateEventDispatch(windowIndex, source);
        ((LoadState) this.currentPlayer).upstreamDiscarded();
    }

    @Override
    public final boolean onCreateActionMode(ActionModeHandle actionModeHandle, androidx.appcompat.view.menu.m_2 menuBuilder) {
        ActionModeWrapper actionMode = this.getActionModeWrapper(actionModeHandle);
        CompactArrayMap menus = (CompactArrayMap) this.helper;
        Menu orDefault = (Menu) menus.getOrDefault(menuBuilder, null);
        if (orDefault == null) {
            orDefault = new androidx.appcompat.view.menu.A_2((Context) this.cache, menuBuilder);
            menus.put(menuBuilder, orDefault);
        }
        return ((ActionMode.Callback) this.callback).onCreateActionMode(actionMode, orDefault);
    }

    @Override
    public final FollowResultCallback createDataSource() {
        BaseReader reader = new NetworkReader((RequestClient)this.cache, (String)this.currentPlayer, (TaggedHolder)this.callback);
        if (this.helper != null) {
            reader.addTransferListener((TransferObserver)this.helper);
        }

        return reader;
    }

    @Override
    public final void onSuccess(PutObjectResult putObjectResult) {
        CommonUtils.logVideoUpload("11------------>onUploadTaskSuccessed");
        ((Handler) UploadManager.getInstance().handler).post(new TaskRunner(3, this, putObjectResult));
    }

    @Override
    public final void onDestroyActionMode(ActionModeHandle actionModeHandle) {
        ActionModeWrapper actionMode = this.getActionModeWrapper(actionModeHandle);
        ((ActionMode.Callback) this.callback).onDestroyActionMode(actionMode);
    }

    @Override
    public void onUpstreamMediaDiscarded(int windowIndex, ImageRatioCallbackE source, StretchUpdateListener event) {
        updateEventDispatch(windowIndex, source);
        ((StretchEndListener)this.cache).upstreamMediaDiscarded(adjustMediaTime(event));
    }

    @Override
    public void onReadingStopped(int windowIndex, ImageRatioCallbackE source) {
        updateEventDispatch(windowIndex, source);
        ((LoadState)this.currentPlayer).readingStopped();
    }

    @Override
    public void onLoadFailed(int windowIndex, ImageRatioCallbackE source, DataSpecRequest request, StretchUpdateListener event, IOException e, boolean flag) {
        updateEventDispatch(windowIndex, source);
        ((StretchEndListener)this.cache).loadFailed(request, adjustMediaTime(event), e, flag);
    }

    @Override
    public void onLoadCompleted(int windowIndex, ImageRatioCallbackE source) {
        updateEventDispatch(windowIndex, source);
        ((LoadState)this.currentPlayer).loadCompleted();
    }

    @Override
    public void onInitFailed() {
        CommonUtils.logVideoUpload("8------------>onSDKInitFailed");
        if (this.cache != null) {
            ((OssClientListener)this.cache).onInitFailed();
        }

        this.notifyUploadFailed(3);
        this.notifyUploadEnded();
    }

    @Override
    public final void onClientReady(OSSClient client) {
        CommonUtils.logVideoUpload("7------------>onSDKInited");
        if (this.cache != null) {
            ((OssClientListener)this.cache).onClientReady(client);
            this.onClientCancel(client);
        } else {
            this.notifyUploadFailed(1);
            this.notifyUploadEnded();
        }

    }

    @Override
    public void onLoadUpdated(int windowIndex, ImageRatioCallbackE source, DataSpecRequest request, StretchUpdateListener event) {
        updateEventDispatch(windowIndex, source);
        ((StretchEndListener)this.cache).loadUpdated(request, adjustMediaTime(event));
    }

    @Override
    public void onProgress() {
        CommonUtils.logVideoUpload("12------------>onUploadTaskFailed");
        ((Handler) UploadManager.getInstance().handler).post(new DismissRunnable(6, this));
    }

    @Override
    public void onPause() {
        CommonUtils.logVideoUpload("5------------>beforeUploadSDKInit");
        if (this.cache != null) {
            ((OssClientListener)this.cache).onPause();
            this.onRelease();
        } else {
            this.notifyUploadFailed(1);
            this.notifyUploadEnded();
        }
    }

    @Override
    public void onLoadStarted(int windowIndex, ImageRatioCallbackE source, DataSpecRequest request, StretchUpdateListener event) {
        updateEventDispatch(windowIndex, source);
        ((StretchEndListener)this.cache).loadStarted(request, adjustMediaTime(event));
    }

    @Override
    public VideoUploadPrepareInfo getPrepareInfo() {
        return this.callback != null ? ((VideoUploadListener)this.callback).getPrepareInfo() : null;
    }

    @Override
    public void onFinish() {
        CommonUtils.logVideoUpload("4------------>onPrePareInfoGetFailed");
        if (this.callback != null) {
            ((VideoUploadListener)this.callback).onFinish();
        }

        this.notifyUploadFailed(2);
        this.notifyUploadEnded();
    }

    @Override
    public void onFailed() {
        CommonUtils.logVideoUpload("2------------>toRequestPrepareInfo");
        if (this.callback != null) {
            ((VideoUploadListener)this.callback).onFailed();
        } else {
            this.notifyUploadFailed(1);
            this.notifyUploadEnded();
        }

    }

    @Override
    public void onClientStart(OSSClient client) {
        CommonUtils.logVideoUpload("10------------>toStartUploadTask");
        if (this.currentPlayer != null) {
            ((OssUploadListener)this.currentPlayer).onClientStart(client);
        } else {
            this.notifyUploadFailed(1);
            this.notifyUploadEnded();
        }

    }

    @Override
    public void onRelease() {
        CommonUtils.logVideoUpload("6------------>toInitSDK");
        if (this.cache != null) {
            ((OssClientListener)this.cache).onRelease();
        } else {
            this.notifyUploadFailed(1);
            this.notifyUploadEnded();
        }

    }

    @Override
    public void onLoadProgress(int windowIndex, ImageRatioCallbackE source, DataSpecRequest request, StretchUpdateListener event) {
        updateEventDispatch(windowIndex, source);
        ((StretchEndListener)this.cache).loadProgress(request, adjustMediaTime(event));
    }

    @Override
    public void onClientCancel(OSSClient client) {
        CommonUtils.logVideoUpload("9------------>beforeUploadTaskStart");
        if (this.currentPlayer != null) {
            ((OssUploadListener)this.currentPlayer).onClientCancel(client);
            this.onClientStart(client);
        } else {
            this.notifyUploadFailed(1);
            this.notifyUploadEnded();
        }

    }

    /**
     * Codes used in this class: 1 for a missing listener, 2 when prepare info fails, and 3 when
     * SDK init fails. Each call here is followed by notifyUploadEnded.
     */
    public void notifyUploadFailed(int errorType) {
        CommonUtils.logVideoUpload("0003------------>onUploadFailed");
        UploadStatusListener listener = (UploadStatusListener) this.helper;
        if (listener != null) {
            listener.onUploadFailed(errorType);
        }
    }

    // Rebuilds the cached dispatchers when the window index or period id changes.
    public void updateEventDispatch(int windowIndex, ImageRatioCallbackE source) {
        MediaSourceHost others = (MediaSourceHost) this.helper;
        ImageRatioCallbackE requestEvent;
        // When the source uid equals the host's current cursor value, the dispatchers are keyed by
        // MaskedTimeline.placeholderUid. Any other uid is kept. A null source gives a null period.
        if(source != null){
            others.getClass();
            Object period = others.cursor.value;

            if (period != null && period.equals(source.uid)) {
                period = MaskedTimeline.placeholderUid;
            } else {
                period = source.uid;
            }

            requestEvent = source.withUid(period);
        }else{
            requestEvent = null;
        }
        others.getClass();

        StretchEndListener loadError = (StretchEndListener) this.cache;
        // A dispatcher is rebuilt only when the window or period differs, so a run of events for
        // the same period reuses one object.
        if (loadError.windowIndex != windowIndex || !ObjectUtils.areEqual((ImageRatioCallbackE) loadError.periodId, requestEvent)) {
            this.cache = new StretchEndListener((CopyOnWriteArrayList) others.listGroup.listeners, windowIndex, requestEvent);
        }

        LoadState load = (LoadState) this.currentPlayer;
        if (load.windowIndex != windowIndex || !ObjectUtils.areEqual(load.periodId, requestEvent)) {
            this.currentPlayer = new LoadState(others.stateGroup.listeners, windowIndex, requestEvent);
        }
    }

    public StretchUpdateListener adjustMediaTime(StretchUpdateListener eventData) {
        MediaSourceHost others = (MediaSourceHost)this.helper;
        others.getClass();
        others.getClass();
        long startTime = eventData.startTime;
        long newStartTime = eventData.startTime;
        long endTime = eventData.endTime;
        long newEndTime = endTime;
        return newStartTime == startTime && newEndTime == endTime ?
                eventData : new StretchUpdateListener(eventData.dataType, eventData.trackType, (TrackFormat) eventData.format, eventData.selectionReason, eventData.selectionData, newStartTime, newEndTime);
    }

    public void notifyUploadEnded() {
        CommonUtils.logVideoUpload("0004------------>onUploadEnded");
        UploadStatusListener listener = (UploadStatusListener) this.helper;
        if (listener != null) {
            listener.onUploadEnded();
        }
    }

    // Picks from the best priority group, weighted randomly; the choice is cached per group.
    public ServiceUrl pickWeightedItem(List list) {
        ServiceUrl item;
        ArrayList available = filterAvailable(list);
        // With fewer than two available items no random choice is made. One item is returned as it
        // is, and no items give null.
        if (available.size() < 2) {
            item = (ServiceUrl) Iterables.getFirst(available, null);
        } else {
            Collections.sort(available, new WeightComparator(1));
            // After sorting, the leading run of items sharing the first item's priority is the
            // candidate group, and list2 holds its (location, weight) pairs.
            ArrayList list2 = new ArrayList();
            int i = 0;
            int priority = ((ServiceUrl) available.get(0)).priority;

            while (true) {
                if (i < available.size()) {
                    item = (ServiceUrl) available.get(i);
                    if (priority != item.priority) {
                        // A group of exactly one item is returned directly and never cached.
                        if (list2.size() != 1) {
                            break;
                        }
                        return (ServiceUrl) available.get(0);
                    }
                    list2.add(new Pair(item.location, item.weight));
                    i++;
                } else {
                    break;
                }
            }
            HashMap weightedRandomHashCode = (HashMap) this.currentPlayer;
            // The cache key is the pair list itself. ArrayList and Pair compare by content, so an
            // identical group gets the same pick again. A change in any location or weight starts
            // a new entry, and entries are never evicted here.
            item = (ServiceUrl) weightedRandomHashCode.get(list2);
            if (item == null) {
                List candidates = available.subList(0, list2.size());
                int totalWeight = 0;
                for (int ix = 0; ix < candidates.size(); ix++) {
                    totalWeight += ((ServiceUrl) candidates.get(ix)).weight;
                }
                // nextInt throws IllegalArgumentException unless the weights sum to a positive
                // int. For example, weights 1 and 3 give a total of 4: a draw of 0 picks the first
                // item, and 1 to 3 pick the second.
                int randomWeight = ((Random) this.helper).nextInt(totalWeight);
                int currentWeight = 0;
                item = null;
                int ix = 0;
                while (ix < candidates.size()) {
                    item = (ServiceUrl) candidates.get(ix);
                    currentWeight += item.weight;
                    if (randomWeight < currentWeight) {
                        break;
                    }
                    ix++;
                }
                if (item == null) {
                    item = (ServiceUrl) Iterables.getLast(candidates);
                }
                weightedRandomHashCode.put(list2, item);
            }
        }
        return item;
    }

    public void resumePlayer() {
        // Acts only when a player exists and is not playing. The GL surface is resumed before
        // playback is requested.
        InlineVideoController player = (InlineVideoController) this.currentPlayer;
        if (player != null && !player.isPlaying()) {
            StyledPlayerView playerView = player.playerView;
            if (playerView != null) {
                View surfaceView = playerView.d;
                if (surfaceView instanceof GLSurfaceView) {
                    ((GLSurfaceView) surfaceView).onResume();
                }
            }
            PlaybackEngine currentPlayer = player.player;
            if (currentPlayer != null) {
                currentPlayer.verifyThread();
                // playWhenReady is left unchanged only when suppressionReason is 0 and the
                // playback state is 4.
                if (currentPlayer.suppressionReason != 0 || currentPlayer.getPlaybackState() != 4) {
                    currentPlayer.setPlayWhenReady(true);
                }
            }
        }
    }

    /**
     * Stores the callback in currentPlayer and registers the observer for the setting Uri itself,
     * not its descendants. If the context has been collected, nothing is registered.
     */
    public void registerInputMethodObserver(com.torviria.widget.search.d_2 callback) {
        this.currentPlayer = callback;
        Context context = (Context) ((WeakReference) this.helper).get();
        if (context != null) {
            context.getContentResolver().registerContentObserver((Uri) this.callback, false, (SettingObserver) this.cache);
        }
    }

    @Override
    public void onAnimationEnd() {
        ((AnimationEndCallback)this.callback).onAnimationEnd();
        AmbientEffectNode ambientEffectNode = (AmbientEffectNode)this.cache;
        AmbientLightEffect ambientLightEffect = (AmbientLightEffect)this.helper;
        ambientLightEffect.removeRenderer(ambientEffectNode.renderer);
        int effectId = ambientEffectNode.effectId;
        AnimationTask task = (AnimationTask)this.currentPlayer;
        com.bumptech.glide.e_2.w("AmbientLightEffect", "effectId:" + effectId + " hideAnimation onAnimationEnd remove hideAnimation:" + task.hashCode());
        int groupKey = ambientEffectNode.effectId;
        AnimationGroup group = (AnimationGroup)((HashMap) ambientLightEffect.state.animations).get(groupKey);
        if (group != null) {
            group.animators.remove(task);
        }

    }
}
