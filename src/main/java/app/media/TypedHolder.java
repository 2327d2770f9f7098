/*
 * Each TypedHolder pairs an int kind with two untyped slots, primary and secondary, whose meaning
 * is fixed by the constructor that built the instance and is read back by whichever interface
 * method is called. Every method casts the slots to the types it expects, so a method called on a
 * holder built for another role fails with a ClassCastException. The roles include toasts posted
 * through a main-looper Handler singleton, upload callbacks that update a VideoItemHolder, Glide
 * fetch callbacks that report to a LoadRequest, a grouped LRU map of pooled keys, disk cache key
 * hashing and per-key lock release. Other roles cover JSON response conversion, DOM node
 * serialization and EventMessage byte encoding.
 */
package app.media;

import ambient.AnimationEndCallback;

import ambientlight.MultiLightEffectDrawable;
import ambientlight.VibrancyOrBorderAction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import navigation.ActivityNavigator;

import attrs.AttrIds;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import bitmap.PooledKey;
import bitmap.LruNode;

import cache.Digester;
import cache.LockEntry;

import app.competition.ClubActionHandler;

import collection.BoundHolder;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.pool.FactoryPools;
import androidx.core.graphics.Insets;
import androidx.core.util.Pools;
import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.offline.FilterableManifest;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import com.google.android.exoplayer2.util.Log;
import com.google.common.collect.j0_2;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.torviria.widget.search.VSearchView;
import com.torviria.widget.sidenavigation.widget.VCustomViewRoot;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.pre_pages.R;
import com.vivo.dramevia.bean.Video;
import com.vivo.dramevia.utils.VideoUploadUtil$VideoUploadResult;
import com.vivo.systemlighteffect.ambientlight.AmbientLightEffect;

import app.ui.text.CommonUtils;


import dom.Node;
import dom.OutputSettings;


import okhttp3.ResponseBody;


import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicReference;

import load.ActivityHolder;

import app.callback.DismissRunnable;
import loader.LoadCallback;
import loader.LoadRequest;
import com.bumptech.glide.load.engine.Resource;





import app.parcel.DispatchTask;



import app.publish.holder.ItemListener;
import app.publish.holder.VideoItemHolder;

import range.IndexList;
import range.RangeHolder;

import registry.ClassPair;

import resource.AnimatedPart;
import resource.AnimatedResult;
import resource.LoadListener;
import resource.WrappedIOException;


import shadow.RoundedCornerTreatment;


import media.VideoAttachment;

import app.task.TaskRunner;

import traversal.Converter;

import app.delegate.OssTaskCallback;

import util.ExceptionCatchingInputStream;

/**
 * The interfaces give many unrelated callbacks one implementation, and each callback reads primary
 * and secondary as its own pair of types.
 */
public final class TypedHolder implements DataFetcher.DataCallback, Converter, AnimationEndCallback, retrofit2.Converter, OssTaskCallback, ActivityHolder, LoadListener, ParsingLoadable.Parser {
    /**
     * Built with kind 10 on the first getLazyInstance call and reused afterwards.
     */
    public static TypedHolder lazyInstance;
    /**
     * Volatile so the double-checked creation in getMainInstance publishes a fully built holder;
     * its secondary is the main-looper Handler that the toast methods post to.
     */
    public static volatile TypedHolder mainInstance;
    /**
     * Set once by each constructor; toString switches on it for kinds 5 and 25, and no other
     * method reads it.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Stores the objects in the order given; the boolean only selects this overload and is not
     * stored.
     */
    public TypedHolder(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Here the order is reversed against the four-argument form: obj goes to secondary and obj2 to
     * primary, so new TypedHolder(k, a, b) yields primary b and secondary a.
     */
    public TypedHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Fills both slots for the listed kinds; any other kind, such as the 0 that getMainInstance
     * uses, leaves both null for the caller to set.
     */
    public TypedHolder(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                return;
            // The DataOutputStream writes into the byte stream in primary, so toBytes can reset
            // primary to drop the previous output and then reuse the same writer.
            case 4:
                this.primary = new ByteArrayOutputStream(512);
                this.secondary = new DataOutputStream((ByteArrayOutputStream) this.primary);
                return;
            // The head node has a null key and the map goes from key to node; putToList, get,
            // evictOldest and toString all work on this pair.
            case 5:
                this.primary = new LruNode(null);
                this.secondary = new HashMap();
                return;
            // The map holds lock entries by safe key and the j0_2 holds a deque of spare entries;
            // releaseLock uses both.
            case 6:
                this.primary = new HashMap();
                this.secondary = new j0_2(2);
                return;
            // The LruCache holds up to 1000 key-to-string results for getSafeKey, and the pool of
            // 10 supplies the Digester objects that getSafeKey acquires and releases.
            case 8:
                this.primary = new LruCache(1000L);
                this.secondary = FactoryPools.threadSafe(10, new RoundedCornerTreatment(3));
                return;
            case 10:
                new Stack();
                RangeHolder rangeHolder = new RangeHolder();
                // Start and end both begin at -1 before any range is set.
                rangeHolder.start = -1;
                rangeHolder.end = -1;
                this.primary = rangeHolder;
                new ArrayList();
                this.secondary = new IndexList(0);
                new ArrayList();
                return;
            case 27:
                this.primary = new ArrayList();
                new Paint();
                return;
            case 28:
                this.primary = new AtomicReference();
                this.secondary = new BoundHolder();
                return;
            // The list keeps type names in registration order and the map holds each name's entry
            // list, for getOrCreateList and findAssignableTypes.
            case 29:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
            default:
                return;
        }
    }

    /**
     * The inner block takes the class monitor that the static synchronized method already holds,
     * so it re-enters without waiting; the id is resolved to text through ActivityNavigator.
     */
    public static final synchronized void showToastByCode(int i) {
        synchronized (TypedHolder.class) {
            showToastText(ActivityNavigator.getStringById(i));
        }
    }

    /**
     * Builds the toast on the caller's thread and posts its display to the main handler, so it can
     * be called from any thread.
     */
    public static void postToast(ToastConfig toastConfig) {
        Toast toast = toastConfig.build();
        ((Handler) getMainInstance().secondary).post(new DismissRunnable(4, toast));
    }

    /**
     * Shows the string resource for stringId through showToastByCode.
     */
    public static void showToast(int stringId) {
        showToastByCode(stringId);
    }

    /**
     * Shows the given text through showToastText.
     */
    public static void showToast(String text) {
        showToastText(text);
    }

    /**
     * Same monitor pattern as showToastByCode; empty text is ignored further down in
     * showCustomToast.
     */
    public static final synchronized void showToastText(String text) {
        synchronized (TypedHolder.class) {
            showCustomToast(text);
        }
    }

    /**
     * The header listener applies the requested size i4 by i6 and the options while decoding; if
     * the decoder returns anything other than an AnimatedImageDrawable, such as a still image, an
     * IOException is thrown instead of a result.
     */
    public static AnimatedResult decodeAnimatedDrawable(ImageDecoder.Source source, int i4, int i6, Options options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(i4, i6, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedResult(2, (AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    /**
     * Creates a kind-10 holder on the first call and returns that same instance afterwards.
     */
    public static TypedHolder getLazyInstance() {
        if (lazyInstance == null) {
            lazyInstance = new TypedHolder(10);
        }
        return lazyInstance;
    }

    /**
     * Double-checked creation. The field is volatile, so the second null check sees a value
     * written by another thread; it is set only once the handler is, so no thread sees an instance
     * without one.
     */
    public static TypedHolder getMainInstance() {
        if (mainInstance == null) {
            synchronized (TypedHolder.class) {
                if (mainInstance == null) {
                    TypedHolder typedHolder = new TypedHolder(0);
                    typedHolder.secondary = new Handler(Looper.getMainLooper());
                    mainInstance = typedHolder;
                }
            }
        }
        return mainInstance;
    }

    /**
     * Primary is an int array of track types and secondary a SampleQueue array of the same length,
     * matched by index. With primary {1, 2}, track(2) returns secondary[1]; track(3) matches
     * nothing, logs a warning and gets a DummyTrackOutput that discards what is written to it.
     */
    public final TrackOutput track(int i) {
        int i4 = 0;
        while (true) {
            int[] iArr = (int[]) this.primary;
            if (i4 < iArr.length) {
                if (i == iArr[i4]) {
                    return ((SampleQueue[]) this.secondary)[i4];
                }
                i4++;
            } else {
                Log.w("BaseMediaChunkOutput", "Unmatched track of type: " + i);
                return new DummyTrackOutput();
            }
        }
    }

    /**
     * Primary is the attachment being uploaded and secondary its VideoItemHolder; a null
     * attachment ends the call at once. The server callback body is parsed as JSON into an upload
     * result.
     */
    @Override
    public final void onSuccess(PutObjectResult putObjectResult) {
        VideoAttachment uploadState = (VideoAttachment) this.primary;
        if (uploadState == null) {
            return;
        }
        VideoUploadUtil$VideoUploadResult videoUploadResult = (VideoUploadUtil$VideoUploadResult) AccountHelper.fromJson2(putObjectResult.getServerCallbackReturnBody(), VideoUploadUtil$VideoUploadResult.class);
        VideoItemHolder videoItemHolder = (VideoItemHolder) this.secondary;
        // A result without a url is reported as a failure through onItemClick with -100, the
        // call onProgress makes for a failed upload.
        if (videoUploadResult == null || CommonUtils.isNullOrEmpty(videoUploadResult.url)) {
            ItemListener itemListener = videoItemHolder.listener2;
            if (itemListener != null) {
                itemListener.onItemClick(videoItemHolder, -100);
                return;
            }
            return;
        }
        // Copies the result into a new Video; width and height go through parseIntOr with 0 as the
        // fallback argument.
        Video video = new Video();
        video.id = videoUploadResult.id;
        video.order = videoUploadResult.order;
        video.type = videoUploadResult.type;
        video.isRemote = videoUploadResult.is_remote;
        video.isApproved = videoUploadResult.is_approved;
        video.url = videoUploadResult.url;
        video.attachment = videoUploadResult.attachment;
        video.fileName = videoUploadResult.file_name;
        video.filePath = videoUploadResult.file_path;
        video.fileSize = videoUploadResult.file_size;
        video.fileType = videoUploadResult.file_type;
        video.fileWidth = CommonUtils.parseIntOr(0, videoUploadResult.file_width);
        video.fileHeight = CommonUtils.parseIntOr(0, videoUploadResult.file_height);
        // Hides the progress bar, stores the video on the attachment, binds it to the holder and
        // then tells the listener through onItemDetached.
        AppUtils.setViewVisibility(View.GONE, videoItemHolder.progressBar);
        uploadState.video = video;
        videoItemHolder.bindVideo(video);
        ItemListener itemListener2 = videoItemHolder.listener2;
        if (itemListener2 != null) {
            itemListener2.onItemDetached(videoItemHolder);
        }
    }

    /**
     * Delegates to the wrapped ActivityHolder in secondary.
     */
    @Override
    public final int getLoadSize(Options options) {
        return ((ActivityHolder) this.secondary).getLoadSize(options);
    }

    /**
     * Clears the processing flag, tells the listener that the order changed, then cancels the
     * upload task if it is still live and drops the reference, so a later onComplete finds none.
     */
    @Override
    public final void onComplete() {
        VideoAttachment uploadState = (VideoAttachment) this.primary;
        if (uploadState == null) {
            return;
        }
        uploadState.processing = false;
        VideoItemHolder videoItemHolder = (VideoItemHolder) this.secondary;
        ItemListener itemListener = videoItemHolder.listener2;
        if (itemListener != null) {
            itemListener.onOrderChanged();
        }
        OSSAsyncTask oSSAsyncTask = videoItemHolder.uploadTask;
        if (oSSAsyncTask != null && !oSSAsyncTask.isCanceled()) {
            videoItemHolder.uploadTask.cancel();
        }
        videoItemHolder.uploadTask = null;
    }

    /**
     * Keeps the task on the holder so onComplete can cancel it.
     */
    @Override
    public final void onTaskCreated(OSSAsyncTask oSSAsyncTask) {
        ((VideoItemHolder) this.secondary).uploadTask = oSSAsyncTask;
    }

    /**
     * Sends the progress value through onItemClick, the same channel that onSuccess uses for -100
     * on a failed result.
     */
    @Override
    public final void onProgress(int i) {
        VideoItemHolder videoItemHolder = (VideoItemHolder) this.secondary;
        ItemListener itemListener = videoItemHolder.listener2;
        if (itemListener != null) {
            itemListener.onItemClick(videoItemHolder, i);
        }
    }

    /**
     * Stores the call on the holder's request field.
     */
    @Override
    public final void onFailure(retrofit2.Call call) {
        ((VideoItemHolder) this.secondary).request = call;
    }

    /**
     * The reverse of onComplete: marks the attachment as processing and tells the listener that
     * the order changed; a null attachment is ignored.
     */
    @Override
    public final void onError() {
        VideoAttachment uploadState = (VideoAttachment) this.primary;
        if (uploadState == null) {
            return;
        }
        uploadState.processing = true;
        ItemListener itemListener = ((VideoItemHolder) this.secondary).listener2;
        if (itemListener != null) {
            itemListener.onOrderChanged();
        }
    }

    /**
     * Unwraps the BitmapDrawable, wraps its bitmap in a BitmapResource backed by the pool in
     * primary, and hands it to the bitmap encoder in secondary.
     */
    @Override
    public final boolean encodeToFile(Object obj, File file, Options options) {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) ((Resource) obj).get();
        BitmapResource transforms = new BitmapResource(bitmapDrawable.getBitmap(), (BitmapPool) this.primary);
        return ((ActivityHolder) this.secondary).encodeToFile(transforms, file, options);
    }

    /**
     * Calls fixMarkLimit on the buffered stream in primary once image bounds are known, before
     * decoding reads further.
     */
    @Override
    public final void onBoundsDecoded() {
        ((RecyclableBufferedInputStream) this.primary).fixMarkLimit();
    }

    /**
     * Applies the vibrancy action to the drawable in secondary only when the effect in primary has
     * vibrancy enabled; otherwise the end of the animation does nothing.
     */
    @Override
    public final void onAnimationEnd() {
        AmbientLightEffect ambientLightEffect = (AmbientLightEffect) this.primary;
        if (ambientLightEffect.vibrancyEnabled) {
            ((MultiLightEffectDrawable) this.secondary).applyView(new VibrancyOrBorderAction(0));
        }
    }

    /**
     * When the wrapping stream recorded an IOException during the load, the half-decoded bitmap
     * goes back to the pool before the error is rethrown. The catch takes the very exception
     * thrown here and rethrows it unchanged through sneakyThrow, since this method declares no
     * checked exceptions.
     */
    @Override
    public final void rethrowLoadError(BitmapPool bitmapPool, Bitmap bitmap) {
        try {
            IOException iOException = ((ExceptionCatchingInputStream) this.secondary).error;
            if (iOException != null) {
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw iOException;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gson in primary opens a reader on the body and the TypeAdapter in secondary reads one value;
     * any data after it is rejected, so a body of two objects, {} then {}, reads the first and
     * throws JsonIOException. The body is closed in finally on success and on failure.
     */
    @Override
    public final Object convert(Object obj) throws IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        Reader reader = responseBody.charStream();
        JsonReader jsonReader = ((Gson) this.primary).newJsonReader(reader);
        try {
            Object objRead = ((TypeAdapter) this.secondary).read(jsonReader);
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return objRead;
        } finally {
            responseBody.close();
        }
    }

    /**
     * Acts only while this holder's LoadData is still the request's active load, so a failure from
     * a load that was replaced is dropped; the failure is reported under the request's original
     * key.
     */
    @Override
    public final void onLoadFailed(Exception exc) {
        LoadRequest loadRequest = (LoadRequest) this.secondary;
        ModelLoader.LoadData loadData = (ModelLoader.LoadData) this.primary;
        ModelLoader.LoadData loadData2 = loadRequest.activeLoad;
        if (loadData2 == null || loadData2 != loadData) {
            return;
        }
        LoadRequest loadRequest2 = (LoadRequest) this.secondary;
        ModelLoader.LoadData loadData3 = (ModelLoader.LoadData) this.primary;
        LoadCallback loadCallback = loadRequest2.callback;
        Key loadKey = loadRequest2.originalKey;
        DataFetcher fetcher = loadData3.fetcher;
        loadCallback.onFetchFailed(loadKey, exc, fetcher, fetcher.getDataSource());
    }

    /**
     * Uses the same active-load guard as onLoadFailed. Null data, or data from a source the cache
     * strategy will not cache, goes straight to onFetchReady; cacheable data is stored as
     * pendingData and the callback is asked to reschedule so the request runs again to handle it.
     */
    @Override
    public final void onDataReady(Object obj) {
        LoadRequest loadRequest = (LoadRequest) this.secondary;
        ModelLoader.LoadData loadData = (ModelLoader.LoadData) this.primary;
        ModelLoader.LoadData loadData2 = loadRequest.activeLoad;
        if (loadData2 == null || loadData2 != loadData) {
            return;
        }
        LoadRequest loadRequest2 = (LoadRequest) this.secondary;
        ModelLoader.LoadData loadData3 = (ModelLoader.LoadData) this.primary;
        DiskCacheStrategy cacheStrategy = loadRequest2.helper.cacheStrategy;
        if (obj == null || !cacheStrategy.isDataCacheable(loadData3.fetcher.getDataSource())) {
            LoadCallback loadCallback = loadRequest2.callback;
            Key sourceKey = loadData3.sourceKey;
            DataFetcher fetcher = loadData3.fetcher;
            loadCallback.onFetchReady(sourceKey, obj, fetcher, fetcher.getDataSource(), loadRequest2.originalKey);
            return;
        }
        loadRequest2.pendingData = obj;
        loadRequest2.callback.reschedule();
    }

    /**
     * The parser in primary builds the manifest; a non-empty key list in secondary replaces it
     * with a copy filtered to those keys, while a null or empty list returns it as parsed.
     */
    @Override
    public final Object parse(Uri uri, InputStream inputStream) throws IOException {
        FilterableManifest result = (FilterableManifest) ((ParsingLoadable.Parser) this.primary).parse(uri, inputStream);
        List list = (List) this.secondary;
        if (list != null && !list.isEmpty()) {
            result = (FilterableManifest) result.copy(list);
        }
        return result;
    }

    /**
     * Writes the node's opening output into the Appendable in primary; the IOException is wrapped
     * because the visitor method cannot throw checked exceptions.
     */
    @Override
    public final void visitHead(Node node, int i4) {
        try {
            node.writeHead((Appendable) this.primary, i4, (OutputSettings) this.secondary);
        } catch (IOException e) {
            throw new WrappedIOException(e);
        }
    }

    /**
     * Nodes named #text get no tail output; all other nodes write their closing part and wrap an
     * IOException in the same way as visitHead.
     */
    @Override
    public final void visitTail(Node node, int i4) {
        if (node.nodeName().equals("#text")) {
            return;
        }
        try {
            node.writeTail((Appendable) this.primary, i4, (OutputSettings) this.secondary);
        } catch (IOException e) {
            throw new WrappedIOException(e);
        }
    }

    /**
     * Kind 13 with two int values paired with positions 0 and 1.
     */
    public TypedHolder(int i, int i4) {
        this.kind = 13;
        this.primary = new int[]{i, i4};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Kind 26: primary keeps the number and secondary gets five AnimatedPart entries, each
     * starting at value 0.
     */
    public TypedHolder(Integer num) {
        this.kind = 26;
        this.primary = num;
        AnimatedPart[] parts = new AnimatedPart[5];
        this.secondary = parts;
        for (int i = 0; i < 5; i++) {
            AnimatedPart part = new AnimatedPart();
            part.value = 0;
            new Point();
            new Point();
            ((AnimatedPart[]) this.secondary)[i] = part;
        }
    }

    /**
     * Kind 11 for visitHead and visitTail: the builder receives the output, and the settings are
     * prepared once here, before any node is visited.
     */
    public TypedHolder(StringBuilder sb2, OutputSettings outputSettings) {
        this.kind = 11;
        this.primary = sb2;
        this.secondary = outputSettings;
        outputSettings.prepare();
    }

    /**
     * Kind 13 from two parallel lists: position i of each list becomes index i of the arrays. The
     * second list must be at least as long as the first, and a null element fails when it is
     * unboxed.
     */
    public TypedHolder(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 13;
        int size = arrayList.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.secondary)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Kind 20 stores the view in the slot that matches its type; any other view leaves both slots
     * null, so getRootView returns null.
     */
    public TypedHolder(View view) {
        this.kind = 20;
        if (view instanceof VSearchView) {
            this.primary = (VSearchView) view;
        } else if (view instanceof VCustomViewRoot) {
            this.secondary = (VCustomViewRoot) view;
        }
    }

    /**
     * Kind 7: the context and the disk cache directory name.
     */
    public TypedHolder(Context context) {
        this.kind = 7;
        this.primary = context;
        this.secondary = "image_manager_disk_cache";
    }

    /**
     * Three int values spread evenly over positions 0, 0.5 and 1.
     */
    public TypedHolder(int i, int i4, int i6) {
        this.kind = 13;
        this.primary = new int[]{i, i4, i6};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Null or empty text shows nothing. The layout is inflated on the calling thread with the text
     * set into it; the toast is short and centred, and its display is posted to the main handler.
     */
    public static final synchronized void showCustomToast(String str) {
        if (str == null || str.length() == 0) {
            return;
        }
        TypedHolder mainInstance2 = getMainInstance();
        Context context = ActivityNavigator.appContext;
        Toast toast = new Toast(context);
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.vivo_pre_toast_custom, (ViewGroup) null, false);
        ((TextView) viewInflate.findViewById(R.id.vivo_pre_toast_text)).setText(str);
        toast.setView(viewInflate);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        mainInstance2.getClass();
        ((Handler) getMainInstance().secondary).post(new DismissRunnable(4, toast));
    }

    /**
     * Uses the kind-4 stream pair; primary is reset first, so only this message's bytes come back,
     * and calls on one holder must not overlap. The layout is scheme, a 0 byte, value (null
     * written as empty), a 0 byte, duration and id as 8-byte longs, then the message data. With
     * scheme "ab", a null value and 3 data bytes: 2+1+0+1+8+8+3 = 23 bytes.
     */
    public byte[] toBytes(EventMessage cacheKey) {
        ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.primary;
        byteArrayOutputStream.reset();
        DataOutputStream dataOutputStream = (DataOutputStream) this.secondary;
        try {
            dataOutputStream.writeBytes(cacheKey.schemeIdUri);
            dataOutputStream.writeByte(0);
            String str = cacheKey.value;
            if (str == null) {
                str = "";
            }
            dataOutputStream.writeBytes(str);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeLong(cacheKey.durationMs);
            dataOutputStream.writeLong(cacheKey.id);
            dataOutputStream.write(cacheKey.messageData);
            dataOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With no ArrayPool in secondary, a new array of length i is allocated; otherwise the pool
     * supplies it.
     */
    public byte[] obtainBuffer(int i) {
        ArrayPool arrayPool = (ArrayPool) this.secondary;
        if (arrayPool == null) {
            return new byte[i];
        }
        return (byte[]) arrayPool.get(i, byte[].class);
    }

    /**
     * Walks from the tail, head.prev, toward the head and returns the last value of the first node
     * that still has one. Empty nodes on the way are unlinked, dropped from the map and have their
     * key recycled. Returns null once the walk wraps back to the head.
     */
    public Object evictOldest() {
        LruNode lruNode = (LruNode) this.primary;
        LruNode lruNode2 = lruNode.prev;
        while (!lruNode2.equals(lruNode)) {
            ArrayList arrayList = lruNode2.values;
            int size = arrayList != null ? arrayList.size() : 0;
            Object objRemove = size > 0 ? lruNode2.values.remove(size - 1) : null;
            if (objRemove != null) {
                return objRemove;
            }
            LruNode lruNode3 = lruNode2.prev;
            lruNode3.next = lruNode2.next;
            lruNode2.next.prev = lruNode3;
            ((HashMap) this.secondary).remove(lruNode2.key);
            ((PooledKey) lruNode2.key).recycle();
            // The unlinked node still points at its old prev, so the walk goes on to the next
            // older node.
            lruNode2 = lruNode2.prev;
        }
        return null;
    }

    /**
     * Looks up the cached string under the cache's lock; on a miss, a pooled Digester feeds the
     * key into its MessageDigest and the digest becomes hex. Hashing runs outside the lock, so two
     * threads can both miss and compute the same string.
     */
    public String getSafeKey(Key key) {
        String str;
        synchronized (((LruCache) this.primary)) {
            str = (String) ((LruCache) this.primary).get(key);
        }
        if (str == null) {
            Digester digester = (Digester) ((Pools.Pool) this.secondary).acquire();
            try {
                key.updateDiskCacheKey(digester.messageDigest);
                byte[] bArrDigest = digester.messageDigest.digest();
                str = Util.sha256BytesToHex(bArrDigest);
            } finally {
                ((Pools.Pool) this.secondary).release(digester);
            }
        }
        // The put also runs on a hit, writing the same value again.
        synchronized (((LruCache) this.primary)) {
            ((LruCache) this.primary).put(key, str);
        }
        return str;
    }

    /**
     * Adds the name to the ordered list only once and creates its entry list on first use; the
     * caller adds entries to the returned list.
     */
    public synchronized List getOrCreateList(String typeName) {
        if (!((ArrayList) this.primary).contains(typeName)) {
            ((ArrayList) this.primary).add(typeName);
        }
        List arrayList = (List) ((HashMap) this.secondary).get(typeName);
        if (arrayList == null) {
            arrayList = new ArrayList();
            ((HashMap) this.secondary).put(typeName, arrayList);
        }
        return arrayList;
    }

    /**
     * Visits names in registration order. An entry matches when its data class is dataClass or a
     * supertype of it and its resource class is resourceClass or a subtype of it; each resource
     * class is added once, in the order first found.
     */
    public synchronized ArrayList findAssignableTypes(Class<?> dataClass, Class<?> resourceClass) {
        ArrayList arrayList = new ArrayList();
        Iterator it = ((ArrayList) this.primary).iterator();
        while (it.hasNext()) {
            List list = (List) ((HashMap) this.secondary).get((String) it.next());
            if (list != null) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ClassPair entry = (ClassPair) it2.next();
                    if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                        arrayList.add(entry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Kind 5 lists nodes from the most recent, head.next, as key and value count, then removes the
     * last ", ", giving for example GroupedLinkedMap( {a:2}, {b:0} ). Kind 25 prints the two
     * Insets as lower and upper bounds.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                StringBuilder sb2 = new StringBuilder("GroupedLinkedMap( ");
                LruNode lruNode = (LruNode) this.primary;
                LruNode lruNode2 = lruNode.next;
                boolean hasEntries = false;
                while (!lruNode2.equals(lruNode)) {
                    sb2.append('{');
                    sb2.append(lruNode2.key);
                    sb2.append(':');
                    ArrayList arrayList = lruNode2.values;
                    sb2.append(arrayList != null ? arrayList.size() : 0);
                    sb2.append("}, ");
                    lruNode2 = lruNode2.next;
                    hasEntries = true;
                }
                if (hasEntries) {
                    sb2.delete(sb2.length() - 2, sb2.length());
                }
                sb2.append(" )");
                return sb2.toString();
            case 25:
                return "Bounds{lower=" + ((Insets) this.primary) + " upper=" + ((Insets) this.secondary) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Status 0 posts a TaskRunner carrying the value; any other status posts a DispatchTask
     * carrying the status. Both run on the thread of the handler in secondary.
     */
    public void post(AttrIds attrIds) {
        int status = attrIds.status;
        Handler handler = (Handler) this.secondary;
        ClubActionHandler actionHandler = (ClubActionHandler) this.primary;
        if (status == 0) {
            handler.post(new TaskRunner(1, actionHandler, attrIds.value, false));
        } else {
            handler.post(new DispatchTask(status, 1, actionHandler));
        }
    }

    /**
     * A key not yet present gets a new node linked just before the head, at the least-recent end
     * that evictOldest reaches first. For a key already present, the passed key is recycled
     * because the map keeps the first instance. The value is appended to the node's list.
     */
    public void putToList(PooledKey key, Object value) {
        LruNode lruNode;
        HashMap map = (HashMap) this.secondary;
        LruNode lruNode2 = (LruNode) map.get(key);
        if (lruNode2 == null) {
            LruNode lruNode3 = new LruNode(key);
            lruNode3.next = lruNode3;
            lruNode3.prev = lruNode3;
            lruNode3.prev = ((LruNode) this.primary).prev;
            lruNode3.next = (LruNode) this.primary;
            ((LruNode) this.primary).prev = lruNode3;
            lruNode3.prev.next = lruNode3;
            map.put(key, lruNode3);
            lruNode = lruNode3;
        } else {
            key.recycle();
            lruNode = lruNode2;
        }
        if (lruNode.values == null) {
            lruNode.values = new ArrayList();
        }
        lruNode.values.add(value);
    }

    /**
     * A missing key gets a new node in the map, while a present key's passed instance is recycled.
     * Either way the node is unlinked and moved to the front so recently requested keys are
     * evicted last. Returns the node's last value, or null when it has none; the node stays even
     * when empty.
     */
    public Object get(PooledKey key) {
        HashMap map = (HashMap) this.secondary;
        LruNode lruNode = (LruNode) map.get(key);
        if (lruNode == null) {
            lruNode = new LruNode(key);
            map.put(key, lruNode);
        } else {
            key.recycle();
        }
        LruNode prevNode = lruNode.prev;
        prevNode.next = lruNode.next;
        lruNode.next.prev = prevNode;
        // Move the node to the front, right after the head.
        LruNode head = (LruNode) this.primary;
        lruNode.prev = head;
        lruNode.next = head.next;
        lruNode.next.prev = lruNode;
        lruNode.prev.next = lruNode;
        ArrayList arrayList = lruNode.values;
        int size = arrayList != null ? arrayList.size() : 0;
        return size > 0 ? lruNode.values.remove(size - 1) : null;
    }

    /**
     * Prefers the custom root in secondary and falls back to the search view in primary; null only
     * when neither was set.
     */
    public ViewGroup getRootView() {
        VCustomViewRoot customViewRoot = (VCustomViewRoot) this.secondary;
        VSearchView searchView = (VSearchView) this.primary;
        if (searchView == null && customViewRoot == null) {
            return null;
        }
        return customViewRoot == null ? searchView : customViewRoot;
    }

    /**
     * Each call drops the entry's count of interested threads by one; a missing entry fails the
     * null check, and a count below 1 throws. At zero the entry leaves the map and goes back to
     * the spare deque while it holds fewer than 10. With a count of 2 the entry stays at 1; with 1
     * it is removed.
     */
    public void releaseLock(String safeKey) {
        LockEntry lockEntry;
        synchronized (this) {
            Object obj = ((HashMap) this.primary).get(safeKey);
            Preconditions.checkNotNull(obj, "Argument must not be null");
            lockEntry = (LockEntry) obj;
            int i = lockEntry.interestedThreads;
            if (i < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + lockEntry.interestedThreads);
            }
            int i4 = i - 1;
            lockEntry.interestedThreads = i4;
            if (i4 == 0) {
                LockEntry lockEntry2 = (LockEntry) ((HashMap) this.primary).remove(safeKey);
                if (!lockEntry2.equals(lockEntry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockEntry + ", but actually removed: " + lockEntry2 + ", safeKey: " + safeKey);
                }
                j0_2 lockEntryPool = (j0_2) this.secondary;
                synchronized ((ArrayDeque) lockEntryPool.payload) {
                    if (((ArrayDeque) lockEntryPool.payload).size() < 10) {
                        ((ArrayDeque) lockEntryPool.payload).offer(lockEntry2);
                    }
                }
            }
        }
        // The lock is released after the holder's monitor is left, so unlocking does not run under
        // that monitor.
        lockEntry.lock.unlock();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at runtime, so the original throwable propagates
        // as is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
