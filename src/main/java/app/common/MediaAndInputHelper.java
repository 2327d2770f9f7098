package app.common;

import app.callback.AnimatorHolder;
import app.callback.SessionState;

import app.media.Releasable;

import app.state.ItemState;

import app.handler.ResultHandler;

import kotlin.jvm.internal.Intrinsics;

import navigation.ActivityNavigator;

import app.core.events.CollectionUtils;

import app.core.events.Event;

import app.logging.AppLog;

import accessibility.state.AccessibilityServiceMonitor;

import app.parse.Equality;

import app.decode.Decoder;

import app.decode.StreamSource;

import app.key.Charsets;

import app.cache.FileCache;

import app.loader.FileLoader;

import com.vivo.account.AccountHelper;

import app.share2.ResourceDispatcher;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.view.menu.m_2;
import androidx.appcompat.view.menu.w_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.v_2;
import androidx.emoji2.text.t_2;
import androidx.fragment.app.F_2;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.bumptech.glide.manager.f;
import com.bumptech.glide.manager.o_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;

/**
 * One class serves many single-method interfaces. The mode is fixed at construction and picks the
 * branch in the methods that switch on it; the other methods ignore it.
 */
public class MediaAndInputHelper implements ResultHandler, FileCache, FileLoader, Releasable, OSSProgressCallback, Decoder, w_2, d_2, f, o_2 {
    public static volatile MediaAndInputHelper instance;
    public static MediaAndInputHelper fallbackInstance;
    public final int mode;

    public MediaAndInputHelper(int i) {
        this.mode = i;
    }

    /**
     * Double-checked lazy singleton with mode 0. The field is volatile so another thread never
     * sees a partly built object.
     */
    public static MediaAndInputHelper getInstance() {
        if (instance == null) {
            synchronized (MediaAndInputHelper.class) {
                if (instance == null) {
                    instance = new MediaAndInputHelper(0);
                }
            }
        }
        return instance;
    }

    /**
     * Deletes text around a collapsed cursor, but only when the widened range touches at least one
     * t_2 span; the range then grows to cover every such span fully. Returns false and changes
     * nothing on null arguments, negative lengths, no selection or a non-empty selection.
     */
    public static boolean deleteSurroundingChars(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable == null || inputConnection == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        if (inCodePoints) {
            // Step back over beforeLength code points; a broken surrogate pair makes the range invalid
            int remainingBefore = Math.max(beforeLength, 0);
            int lengthBefore = editable.length();
            // Guard for a cursor outside the text; -1 marks the start as invalid, which makes the
            // method return false.
            if (selectionStart < 0 || lengthBefore < selectionStart || remainingBefore < 0) {
                selectionStart = -1;
            } else {
                boolean waitingForHigh = false;
                while (remainingBefore != 0) {
                    selectionStart--;
                    if (selectionStart < 0) {
                        // Running off the start is accepted and clamped to 0, unless a low
                        // surrogate is still waiting for its high half.
                        selectionStart = waitingForHigh ? -1 : 0;
                        break;
                    }
                    char charAt = editable.charAt(selectionStart);
                    if (waitingForHigh) {
                        if (!Character.isHighSurrogate(charAt)) {
                            selectionStart = -1;
                            break;
                        }
                        remainingBefore--;
                        waitingForHigh = false;
                    } else if (!Character.isSurrogate(charAt)) {
                        remainingBefore--;
                    } else if (Character.isHighSurrogate(charAt)) {
                        selectionStart = -1;
                        break;
                    } else {
                        // A low surrogate counts only once its high half is found one step
                        // earlier. Example: "a", a pair, "b" with the cursor at 4 and beforeLength
                        // 2 steps back over b and the pair, giving start 1.
                        waitingForHigh = true;
                    }
                }
            }
            // Step forward over afterLength code points in the same way
            int remainingAfter = Math.max(afterLength, 0);
            int lengthAfter = editable.length();
            if (selectionEnd < 0 || lengthAfter < selectionEnd || remainingAfter < 0) {
                selectionEnd = -1;
            } else {
                boolean waitingForLow = false;
                while (remainingAfter != 0) {
                    if (selectionEnd >= lengthAfter) {
                        // Reaching the end is accepted as the text length, unless a high surrogate
                        // still lacks its low half.
                        selectionEnd = waitingForLow ? -1 : lengthAfter;
                        break;
                    }
                    char charAt = editable.charAt(selectionEnd);
                    if (waitingForLow) {
                        if (!Character.isLowSurrogate(charAt)) {
                            selectionEnd = -1;
                            break;
                        }
                        remainingAfter--;
                        selectionEnd++;
                        waitingForLow = false;
                    } else if (!Character.isSurrogate(charAt)) {
                        remainingAfter--;
                        selectionEnd++;
                    } else if (Character.isLowSurrogate(charAt)) {
                        selectionEnd = -1;
                        break;
                    } else {
                        selectionEnd++;
                        waitingForLow = true;
                    }
                }
            }
            if (selectionStart == -1 || selectionEnd == -1) {
                return false;
            }
        } else {
            // Char mode only clamps to 0 and the text length, so it may split a surrogate pair.
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            selectionEnd = Math.min(selectionEnd + afterLength, editable.length());
        }
        // Without a t_2 span in range nothing is deleted, even when the range itself is non-empty.
        t_2[] spans = (t_2[]) editable.getSpans(selectionStart, selectionEnd, t_2.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        for (t_2 span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            selectionStart = Math.min(spanStart, selectionStart);
            selectionEnd = Math.max(spanEnd, selectionEnd);
        }
        // Spans may reach past the requested range; clamp to the editable's bounds before
        // deleting.
        int max = Math.max(selectionStart, 0);
        int min = Math.min(selectionEnd, editable.length());
        // The batch groups the delete into a single change for the input connection.
        inputConnection.beginBatchEdit();
        editable.delete(max, min);
        inputConnection.endBatchEdit();
        return true;
    }

    /**
     * Sets the debug flag, then posts event 65284 only when ActivityNavigator.appConfig is set.
     */
    public static void onStartAppTokenChecked() {
        AppLog.log("登陆有效校验结束--EVENT_START_APP_TOKEN_CHECKED");
        AccountHelper.debugEnabled = true;
        if (ActivityNavigator.appConfig != null) {
            CollectionUtils.getEventBus().post(new Event(65284, null));
        }
    }

    @Override
    public Object create() {
        // Mode 2 yields a new SessionState; every other mode yields a new ArrayList.
        switch (this.mode) {
            case 2:
                return new SessionState();
            default:
                return new ArrayList();
        }
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object object) throws IOException {
        // Mode 5 expects an AssetFileDescriptor and passes its offset and length so only that
        // slice is read. Other modes expect a ParcelFileDescriptor and read the whole descriptor.
        // A mismatched object throws ClassCastException.
        switch (this.mode) {
            case 5:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) object;
                mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) object).getFileDescriptor());
                return;
        }
    }

    @Override
    public void put(Charsets objectKey, AnimatorHolder animatorHolder) {
    }

    @Override
    public File getFile(Charsets charsets) {
        return null;
    }

    @Override
    public void d(m_2 menu, boolean allMenusAreClosing) {
    }

    /**
     * Lazily creates the shared monitor under this helper's lock. It is given the application
     * context, so the monitor never holds the passed fragment's context.
     */
    public AccessibilityServiceMonitor getSharedInstance(F_2 context) {
        AccessibilityServiceMonitor accessibilityServiceMonitor = AccessibilityServiceMonitor.instance;
        if (accessibilityServiceMonitor == null) {
            synchronized (this) {
                accessibilityServiceMonitor = AccessibilityServiceMonitor.instance;
                if (accessibilityServiceMonitor == null) {
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    accessibilityServiceMonitor = new AccessibilityServiceMonitor(applicationContext);
                    AccessibilityServiceMonitor.instance = accessibilityServiceMonitor;
                }
            }
        }
        return accessibilityServiceMonitor;
    }

    @Override
    public Object readFromStream(Uri input, StreamSource stream)
            throws IOException {
        // Only the first line of the stream is parsed. An empty stream passes null to
        // Equality.parse.
        return Equality.parse(new BufferedReader(new InputStreamReader(stream)).readLine());
    }

    /**
     * The argument must be an ItemState, or the cast throws ClassCastException.
     */
    public int getCount(Object object) {
        return ((ItemState) object).count;
    }

    public boolean isEnabled(Object object) {
        return ((ItemState) object).enabled;
    }

    @Override
    public v_2 n(ViewDataBinding viewDataBinding, int i, ReferenceQueue referenceQueue) {
        // Builds a ResourceDispatcher and returns its payload cast to v_2.
        return (v_2) new ResourceDispatcher(viewDataBinding, i, referenceQueue).payload;
    }

    @Override
    public void onProgress(Object object, long currentSize, long totalSize) {
        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object object) {
        // Same split as setExtractorSource: mode 5 reads a slice of an asset, other modes a whole
        // descriptor.
        switch (this.mode) {
            case 5:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) object;
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) object).getFileDescriptor());
                return;
        }
    }

    @Override
    public boolean z(m_2 subMenu) {
        return false;
    }

    public MediaAndInputHelper(int i, Object obj, Object obj2) {
        this.mode = i;
    }

    public MediaAndInputHelper(Context context) {
        this.mode = 20;
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
    }
}
