/*
 * Static helpers for a club section of an Android app. They format and parse dates, save files and
 * JPEGs into a folder under the shared Pictures directory and tell the media store about them,
 * show and dismiss dialogs without letting failures escape, recognise toolbar views by class name,
 * layer and tint drawables, and bridge edge-effect APIs across platform levels. They also walk a
 * node tree and wrap okhttp and okio calls. The five static reflection handles are shared state
 * filled by initTransformReflection, which must run before they are read. Helpers that use
 * ActivityNavigator.appContext need it set first, and subclasses supply the abstract
 * compare-and-set hooks over SyncBase and QueueNode.
 */
package app.club.util;

import a2.BindingGroup;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.EdgeEffect;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.EdgeEffectCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import navigation.ActivityNavigator;
import app.viewutils.ViewUtils;
import app.ui.text.CommonUtils;

import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_corel.utils.BooleanValueCallback;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.pre_pages.utils.white_host.WhiteLinkUtil;

import frame.FrameHandler;

import org.jsoup.nodes.Node;
import html.select.NodeVisitor;

import logging.HoverLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.net.Socket;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.http.StatusLine;

import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

import util.ViewInflater;
import util.concurrent.QueueNode;
import util.concurrent.SyncBase;
import util.concurrent.SyncState;

public abstract class ClubUtils implements FrameHandler {
    /**
     * Together with setRotationMethod and buildMethod, this is filled by initTransformReflection;
     * the three are looked up again together whenever any one of them is still null.
     */
    public static Constructor<?> builderConstructor;
    /**
     * Paired with factoryBuildMethod; both stay null until initTransformReflection looks them up,
     * and that lookup is separate from the builder group.
     */
    public static Constructor<?> factoryConstructor;
    public static Method buildMethod;
    public static Method factoryBuildMethod;
    public static Method setRotationMethod;

    /**
     * The result is a path to a fixed folder under the public Pictures directory, created with its
     * parents if missing. It returns null only when the folder is still absent after both mkdirs
     * attempts, returns an empty string when resolving the canonical path throws, and otherwise
     * returns the canonical path.
     */
    public static String createClubPhotoDir() {
        String photoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "vivo_club").getPath();
        File file = new File(photoDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * dismissAllowingStateLoss lets the dismissal go through even after the host has saved its
     * state; a null fragment is a no-op and any Throwable is swallowed.
     */
    public static void dismissFragmentSafely(DialogFragment dialogFragment) {
        if (dialogFragment != null) {
            try {
                dialogFragment.dismissAllowingStateLoss();
            } catch (Throwable ignored) {
            }
        }
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Masks the configuration's uiMode with 48 and reports true only when the masked bits equal
     * 32; a null context gives false.
     */
    public static boolean isNightMode(Context context) {
        if (context == null) {
            return false;
        }
        if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
            return true;
        }
        return false;
    }

    /**
     * Compares the runtime class name exactly, so a subclass of that toolbar does not match; any
     * view that is not a ViewGroup is rejected first.
     */
    public static boolean isTorviriaToolbar(View view) {
        boolean matches = false;
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        String name = view.getClass().getName();
        matches = "com.torviria.widget.sidenavigation.widget.VToolbar".equals(name);
        return matches;
    }

    /**
     * A null fragment is ignored, and an exception from show is only logged, for example when the
     * manager rejects the transaction.
     */
    public static void showFragmentSafely(DialogFragment df, FragmentManager fm, String tag) {
        if (df == null) {
            return;
        }
        try {
            // Marks the dialog as shown and adds it in a reordering-allowed transaction.
            df.show(fm, tag);
        } catch (Exception e) {
            AppUtils.logStep("dialog show failed");
        }
    }

    /**
     * Same exact-name check as isTorviriaToolbar, against a different class name; only a ViewGroup
     * can match.
     */
    public static boolean isVToolbarInternal(View view) {
        boolean matches = false;
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        String name = view.getClass().getName();
        matches = "androidx.appcompat.widget.VToolbarInternal".equals(name);
        return matches;
    }

    /**
     * The destination comes first. Copying happens only when createNewFile makes a new file. If
     * the destination already exists, nothing is copied or scanned, yet true is still returned.
     * The copy holds the AppUtils class lock, so it runs one at a time with any other code locking
     * that class. Any IOException from creating, resolving or copying gives false.
     */
    public static boolean copyFileToPath(String destPath, String sourcePath) {
        try {
            File file = new File(destPath);
            if (file.createNewFile()) {
                String canonicalPath = file.getCanonicalPath();
                synchronized (AppUtils.class) {
                    AppUtils.copyFile(new File(sourcePath), new File(canonicalPath));
                }
                // The scan is sent after the copy so that the media index sees the finished file.
                scanMediaFile(file);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Dismisses only a dialog that is currently showing; any Throwable from dismiss is swallowed.
     */
    public static void dismissDialogSafely(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Broadcasts the media-scanner action with the file's URI so that the file is indexed; this
     * needs ActivityNavigator.appContext to be non-null.
     */
    public static void scanMediaFile(File file) {
        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scanIntent.setData(Uri.fromFile(file));
        ActivityNavigator.appContext.sendBroadcast(scanIntent);
    }

    /**
     * Uses the default locale and time zone; a new formatter is made per call, so no formatter
     * state is shared between callers.
     */
    public static String formatTime(long milliseconds, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        return new SimpleDateFormat(format).format(calendar.getTime());
    }

    /**
     * Buckets the age by milliseconds. Under 60000 (one minute) gives a fixed text. Under 3600000
     * gives whole minutes plus a suffix, under 86400000 gives whole hours, and under 259200000
     * (three days) gives whole days. Example: an age of 150000 ms gives 150000 / 60000 = 2
     * minutes. A timestamp in the future gives a negative age, which falls in the first bucket.
     */
    public static String formatRelativeTime(long timestamp) {
        String format;
        long currentTime = System.currentTimeMillis();
        long timeDifference = currentTime - timestamp;
        if (timeDifference < 60000) {
            return "刚刚";
        } else if (timeDifference < 3600000) {
            return (timeDifference / 60000) + "分钟前";
        } else if (timeDifference < 86400000) {
            return (timeDifference / 3600000) + "小时前";
        } else if (timeDifference < 259200000) {
            return (timeDifference / 86400000) + "天前";
        } else {
            // i and j are long so that the product is done in long arithmetic: 86400000 * 30 * 6 =
            // 15552000000 (about 180 days), which is past the int range. Younger ages drop the
            // year from the format.
            long i = 86400000;
            long j = 30;
            if (timeDifference < (i * j) * 6) {
                format = "MM-dd HH:mm";
            } else {
                format = "yyyy-MM-dd HH:mm";
            }
            return formatTime(timestamp, format);
        }
    }

    /**
     * An empty or unparseable string parses to 0, which is the epoch; its age is then far past 180
     * days, so the epoch's full date is returned.
     */
    public static String formatRelativeDateString(String dateStr) {
        return formatRelativeTime(parseDate(dateStr, "yyyy-MM-dd HH:mm"));
    }

    /**
     * Returns 0 for null or empty input, for a parse failure, and for a null result, so callers
     * cannot tell a failure from the epoch itself.
     */
    public static long parseDate(String date, String format) {
        if (CommonUtils.isNullOrEmpty(date)) {
            return 0;
        }
        DateFormat sdf = new SimpleDateFormat(format);
        try {
            Date parsedDate = sdf.parse(date);
            if (parsedDate != null) {
                return parsedDate.getTime();
            }
            return 0;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Class.forName throws ClassNotFoundException when the exoplayer effect classes are not on the
     * classpath. A missing method throws NoSuchMethodException, so callers have to handle both
     * before using the cached handles.
     */
    public static void initTransformReflection() throws ClassNotFoundException, NoSuchMethodException {
        String builderClassName = "com.google.android.exoplayer2.effect.ScaleAndRotateTransformation$Builder";
        if (builderConstructor == null || setRotationMethod == null || buildMethod == null) {
            Class<?> builderClass = Class.forName(builderClassName);
            Constructor<?> constructor = builderClass.getConstructor(new Class[0]);
            builderConstructor = constructor;
            Method method = builderClass.getMethod("setRotationDegrees", new Class[]{Float.TYPE});
            setRotationMethod = method;
            Method method2 = builderClass.getMethod("build", new Class[0]);
            buildMethod = method2;
        }
        // The factory group is checked and filled independently, so a failure here leaves the
        // builder handles already cached.
        String factoryClassName = "com.google.android.exoplayer2.effect.DefaultVideoFrameProcessor$Factory$Builder";
        if (factoryConstructor == null || factoryBuildMethod == null) {
            Class<?> factoryClass = Class.forName(factoryClassName);
            Constructor<?> constructor2 = factoryClass.getConstructor(new Class[0]);
            factoryConstructor = constructor2;
            Method method3 = factoryClass.getMethod("build", new Class[0]);
            factoryBuildMethod = method3;
        }
    }

    /**
     * Each year is the first four characters of a "yyyy.MM.dd" rendering. When the years are
     * equal, the year appears once, in the form yyyy.MM.dd-MM.dd. Otherwise the end part gets its
     * own year, in the form yyyy.MM.dd-yyyy.MM.dd.
     */
    public static String formatRange(Date startDate, Date endDate) {
        DateFormat dayMonthFormat = new SimpleDateFormat("MM.dd");
        String startYear = new SimpleDateFormat("yyyy.MM.dd").format(startDate).substring(0, 4);
        String endYear = new SimpleDateFormat("yyyy.MM.dd").format(endDate).substring(0, 4);
        String startDayMonth = dayMonthFormat.format(startDate);
        String endDayMonth = dayMonthFormat.format(endDate);
        if (startYear.equals(endYear)) {
            return startYear + "." + startDayMonth + "-" + endDayMonth;
        }
        return startYear + "." + startDayMonth + "-" + endYear + "." + endDayMonth;
    }

    /**
     * A null response maps to -1 here, to null in getResultData and to an empty string in
     * getResponseMsg, so callers need no null check.
     */
    public static int getResponseCode(IBaseResponse baseResponse) {
        if (baseResponse == null) {
            return -1;
        }
        return baseResponse.code();
    }

    public static Object getResultData(BaseResult baseResult) {
        if (baseResult == null) {
            return null;
        }
        return baseResult.data();
    }

    public static String getResponseMsg(IBaseResponse baseResponse) {
        if (baseResponse == null) {
            return "";
        }
        return baseResponse.msg();
    }

    /**
     * Cuts at the last '?' and then takes the text after the last '/' before that cut. Example:
     * "img/p/c.png?w=1" has its '?' at index 11, the prefix "img/p/c.png" has its last '/' at
     * index 5, and the result is "c.png". With no '/', start stays -1 and the whole prefix is
     * returned.
     */
    public static String fileNameFromUrl(String url) {
        int end = url.lastIndexOf("?");
        if (end == -1) {
            end = url.length();
        }
        int start = url.substring(0, end).lastIndexOf("/");
        if (start == -1) {
            start = -1;
        }
        return url.substring(start + 1, end);
    }

    /**
     * Locale.US keeps '.' as the decimal separator. Alpha is scaled to 0..1 with three decimals,
     * so an alpha of 128 gives 128 / 255 = 0.502.
     */
    public static String colorToRgbaString(int color) {
        Object[] components = {Integer.valueOf(Color.red(color)), Integer.valueOf(Color.green(color)), Integer.valueOf(Color.blue(color)), Double.valueOf(((double) Color.alpha(color)) / 255.0d)};
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", components);
    }

    public static String callerLocation() {
        // Index 0 is this method's own frame, so index 1 is the frame of whoever called
        // callerLocation.
        StackTraceElement element = new Throwable().getStackTrace()[1];
        return ".(" + element.getFileName() + ":" + element.getLineNumber() + ") " + element.getMethodName() + "()";
    }

    /**
     * Logs the class name of every ViewGroup it checks, then applies the same exact-name match as
     * the other toolbar checks.
     */
    public static boolean isVivoToolbar(View view) {
        boolean matches = false;
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        HoverLogger.log("name = ".concat(view.getClass().getName()));
        String name = view.getClass().getName();
        matches = "com.vivo.widget.title.widget.VivoToolbar".equals(name);
        return matches;
    }

    /**
     * Two nulls count as equal through the identity test; a null first argument with a non-null
     * second gives false without calling equals.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static long currentTimeMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * With no result, a single id returns the object held in bindings rather than a new BindingGroup,
     * so a later call that passes it back as result runs add on that same stored object. Empty ids
     * with no result give null, and an id missing from bindings passes null to add.
     */
    public static BindingGroup collectFromMap(BindingGroup result, String[] ids, Map bindings) {
        int i = 0;
        if (result == null) {
            if (ids == null) {
                result = null;
            } else if (ids.length == 1) {
                result = (BindingGroup) bindings.get(ids[0]);
            } else if (ids.length > 1) {
                BindingGroup combined = new BindingGroup();
                int length = ids.length;
                while (i < length) {
                    combined.add((BindingGroup) bindings.get(ids[i]));
                    i++;
                }
                return combined;
            }
            return result;
        }
        // With a result given, null or empty ids leave it unchanged. Each id, duplicates included,
        // adds its mapped group once per occurrence.
        if (ids != null && ids.length == 1) {
            result.add((BindingGroup) bindings.get(ids[0]));
        } else if (ids != null && ids.length > 1) {
            int length = ids.length;
            int i2 = 0;
            while (i2 < length) {
                result.add((BindingGroup) bindings.get(ids[i2]));
                i2++;
            }
        }
        return result;
    }

    /**
     * An id of -1 gives "UNKNOWN". Any lookup failure gives the text ViewInflater.concat builds
     * from the id and "?".
     */
    public static String resourceNameOrUnknown(int id, Context context) {
        try {
            if (id != -1) {
                return context.getResources().getResourceEntryName(id);
            }
            return "UNKNOWN";
        } catch (Exception e) {
            return ViewInflater.concat(id, "?");
        }
    }

    /**
     * Shows only a dialog that is not already showing; an exception from show is logged, not
     * thrown.
     */
    public static void showDialogSafely(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            try {
                dialog.show();
            } catch (Exception e) {
                AppUtils.logStep("dialog show failed");
            }
        }
    }

    /**
     * Any failure gives "UNKNOWN", including a view with no id assigned or a null view.
     */
    public static String viewResourceName(View v) {
        try {
            return v.getContext().getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }

    // Depth-first walk calling head on entry and tail on exit; copes with nodes removed or replaced by the visitor.
    public static void traverseTree(NodeVisitor visitor, Node root) {
        // Depth starts at 0 for root and rises by one per level descended.
        ViewUtils.checkNotNull(root);
        int prevDepth = 0;
        Node node = root;
        while (node != null) {
            // countA and next are read before head runs because head may detach node; after that
            // node.parent() is null and only these saved values lead onward.
            Node parent = node.parent();
            int countA = parent != null ? parent.childNodeSize() : 0;
            Node next = node.nextSibling();
            visitor.head(node, prevDepth);
            // Recovery runs only when head detached the node; a node that stays attached goes
            // straight on to descent.
            if (parent != null && node.parent() == null) {
                if (countA != parent.childNodeSize()) {
                    // Removal shrank the parent, so the removed node gets no tail. The walk goes
                    // to the saved next sibling, or, when the node was the last child, up to the
                    // parent with depth one lower.
                    if (next == null) {
                        prevDepth--;
                        node = parent;
                    } else {
                        node = next;
                    }
                    continue;
                }
                // An unchanged countA with node detached means another entry took its place, so
                // the walk continues from the entry at node's sibling index in parent's children.
                node = (Node) parent.childNodes().get(node.siblingIndex());
            }
            // Descends into the first child; head fires on it at the new depth on the next loop
            // pass.
            if (node.childNodeSize() > 0) {
                node = (Node) node.childNodes().get(0);
                prevDepth++;
                continue;
            }
            // Climbs while there is no next, calling tail on each node on the way out; depth never
            // drops below zero, so the walk stays inside root's subtree.
            while (node.nextSibling() == null && prevDepth > 0) {
                visitor.tail(node, prevDepth);
                node = node.parent();
                prevDepth--;
            }
            // Tail fires for the node itself, whether a leaf or the last ancestor climbed to.
            // Reaching root ends the walk without visiting root's siblings.
            visitor.tail(node, prevDepth);
            if (node == root) {
                break;
            }
            node = node.nextSibling();
        }
    }

    public static float pullEdgeEffect(EdgeEffect effect, float deltaDistance, float displacement) {
        // From API 31 the edge effect reports the distance it used; before that the whole
        // deltaDistance is reported as used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return effect.onPullDistance(deltaDistance, displacement);
        }
        EdgeEffectCompat.onPull(effect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Malformed status lines raise an IOException from the parser.
     */
    public static StatusLine parseStatusLine(String statusLine) throws IOException {
        return StatusLine.Companion.parse(statusLine);
    }

    /**
     * Only syncs login cookies for a fixed site root, using syncWebCookies.
     */
    public static void openClubHome() {
        syncWebCookies("https://forum.example/");
    }

    /**
     * With a valid token, cookies are written only when the URL passes the WhiteLinkUtil host
     * check; other URLs are left alone. Without a valid token, web data is cleared instead,
     * whatever the URL.
     */
    public static void syncWebCookies(String url) {
        if (AccountHelper.isTokenValid()) {
            if (WhiteLinkUtil.isVivoAppHost(url)) {
                BooleanValueCallback booleanValueCallback = new BooleanValueCallback(1);
                String accessToken = AccountHelper.getLocalToken();
                String userCode = SpAgents.getUserSettingsAgent().getUserCode();
                // The access token and the user code go on as two separate cookies for the same
                // URL, sharing one callback instance.
                ViewUtils.setCookie(CookieManager.getInstance(), url, "access_token", accessToken, booleanValueCallback, false);
                ViewUtils.setCookie(CookieManager.getInstance(), url, "user_code", userCode, booleanValueCallback, true);
                return;
            }
            return;
        }
        ViewUtils.clearWebData();
    }

    // Rounds a nanosecond duration to the nearest s, ms or µs and right-aligns it in six characters.
    public static String formatDuration(long ns) {
        String str;
        long scaled = ns;
        // Half a unit is added for positive values and subtracted for negative ones, because Java
        // division truncates toward zero. Example: 1500000 ns gives (1500000 + 500000) / 1000000 =
        // 2, so "2 ms"; -1500 ns gives (-1500 - 500) / 1000 = -2, so "-2 µs". The 999500 and
        // 999500000 thresholds move values that would round up to 1000 into the next unit, so
        // 999600 ns gives "1 ms".
        if (ns > -999500000) {
            if (scaled <= -999500) {
                str = ((scaled - 500000) / 1000000) + " ms";
            } else if (ns <= 0) {
                str = ((scaled - 500) / 1000) + " \u00b5s";
            } else if (ns >= 999500) {
                if (ns >= 999500000) {
                    // The seconds label carries a trailing space so that every unit is three
                    // characters wide, which keeps the padded columns aligned.
                    str = ((scaled + 500000000) / 1000000000) + " s ";
                } else {
                    str = ((scaled + 500000) / 1000000) + " ms";
                }
            } else {
                str = ((scaled + 500) / 1000) + " \u00b5s";
            }
        } else {
            str = ((scaled - 500000000) / 1000000000) + " s ";
        }
        // The one-element copy is just the varargs array; "%6s" left-pads with spaces, so "2 ms"
        // becomes "  2 ms".
        return String.format("%6s", Arrays.copyOf(new Object[]{str}, 1));
    }

    /** A sink on the socket's output whose timeout closes the socket. */
    public static Sink newSocketSink(Socket socket) throws IOException {
        return Okio.sink(socket);
    }

    /** A source on the socket's input whose timeout closes the socket. */
    public static Source newSocketSource(Socket socket) throws IOException {
        return Okio.source(socket);
    }

    /**
     * Logs at FINE level: the queue name, then the message left-justified in 22 characters, then a
     * colon and the task name. Nothing is emitted unless the runner's logger is enabled for FINE.
     */
    public static void logFine(Task task, TaskQueue queue, String message) {
        TaskRunner.Companion.getLogger().fine(queue.getName$okhttp() + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + task.getName());
    }

    /**
     * True only when the error has both a cause and a message and the message contains the
     * getsockname text; every other case gives false.
     */
    public static boolean isGetsockNameFailure(AssertionError e) {
        boolean failed = false;
        if (e.getCause() != null && e.getMessage() != null) {
            if (e.getMessage().contains("getsockname failed")) {
                failed = true;
            }
            return failed;
        }
        return false;
    }

    /**
     * Matches when the view's class or its direct superclass has one of the two title-view names;
     * ancestors further up are not checked, and any view that is not a ViewGroup fails.
     */
    public static boolean isTitleView(View view) {
        boolean isViewGroup = view instanceof ViewGroup;
        String superName = null;
        if (!isViewGroup) {
            return false;
        }
        String current = view.getClass().getName();
        if (view.getClass().getSuperclass() != null) {
            superName = view.getClass().getSuperclass().getName();
        }
        boolean currentMatches = "com.vivo.common.BbkTitleView".equals(current) || "com.vivo.vivotitleview.BbkTitleView".equals(current);
        boolean matches = "com.vivo.common.BbkTitleView".equals(superName) || "com.vivo.vivotitleview.BbkTitleView".equals(superName);
        if (currentMatches) {
            matches = true;
        }
        return matches;
    }

    /**
     * When either drawable is null, the other is returned as is, so two nulls give null.
     */
    public static Drawable layerDrawables(Drawable backgroundDrawable, Drawable foregroundDrawable, int width, int height) {
        Drawable newDrawable = null;
        int width2 = width;
        if (backgroundDrawable == null) {
            newDrawable = foregroundDrawable;
        } else if (foregroundDrawable == null) {
            newDrawable = backgroundDrawable;
        } else {
            // A size of -1 means "unspecified": the foreground's intrinsic size is taken, then the
            // background's if that is also -1.
            if (width2 == -1) {
                width2 = foregroundDrawable.getIntrinsicWidth();
                if (width2 == -1) {
                    width2 = backgroundDrawable.getIntrinsicWidth();
                }
            }
            if (height == -1) {
                height = foregroundDrawable.getIntrinsicHeight();
                if (height == -1) {
                    height = backgroundDrawable.getIntrinsicHeight();
                }
            }
            // A requested size larger than the background in either dimension is shrunk to fit
            // inside it, keeping the requested aspect ratio. Example: a 200x100 request (ratio
            // 2.0) over a 120x120 background (ratio 1.0) takes the first branch, giving width 120
            // and height 120 / 2 = 60.
            if (width2 > backgroundDrawable.getIntrinsicWidth() || height > backgroundDrawable.getIntrinsicHeight()) {
                float newWidth = (float) width2;
                float newHeight = (float) height;
                float ratio = newWidth / newHeight;
                float bgRatio = ((float) backgroundDrawable.getIntrinsicWidth()) / ((float) backgroundDrawable.getIntrinsicHeight());
                if (ratio >= bgRatio) {
                    width2 = backgroundDrawable.getIntrinsicWidth();
                    height = (int) (((float) width2) / ratio);
                } else {
                    height = backgroundDrawable.getIntrinsicHeight();
                    width2 = (int) (((float) height) * ratio);
                }
            }
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable, foregroundDrawable});
            // Only layer 1, the foreground, is sized and given gravity 17; the background keeps
            // filling the drawable's bounds.
            layerDrawable.setLayerSize(1, width2, height);
            layerDrawable.setLayerGravity(1, 17);
            return layerDrawable;
        }
        return newDrawable;
    }

    public static BufferedSource wrapBufferedSource(Source source) {
        return Okio.buffer(source);
    }

    /**
     * A null drawable gives null, and a null tint returns the drawable untouched. Otherwise the
     * drawable is mutated first so that the tint does not spread to other drawables sharing its
     * constant state. The tint mode is applied only when one is given.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        Drawable newDrawable = null;
        if (drawable == null) {
            return null;
        }
        if (tint != null) {
            newDrawable = drawable.mutate();
            DrawableCompat.setTintList(newDrawable, tint);
            if (tintMode != null) {
                DrawableCompat.setTintMode(newDrawable, tintMode);
            }
        } else {
            newDrawable = drawable;
        }
        return newDrawable;
    }

    /**
     * Inserts a MediaStore image row with the name, JPEG type and a relative path into the
     * Pictures folder, then writes the bytes through the row's URI. It returns -2 when the insert
     * yields no URI or when writing throws, and 0 otherwise, even if the final close fails.
     */
    public static int saveBitmapToGallery(String filename, Bitmap srcBitmap) {
        ContentValues values = new ContentValues();
        values.put("_display_name", filename);
        values.put("mime_type", "image/jpeg");
        values.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "vivo_club" + File.separator);
        Uri uri = ActivityNavigator.appContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return -2;
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The whole image is compressed at quality 100 into memory first, so the output stream
            // is opened only once the bytes are ready.
            srcBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            OutputStream out = ActivityNavigator.appContext.getContentResolver().openOutputStream(uri);
            try {
                out.write(byteArray);
            } catch (IOException e3) {
                out.close();
                throw e3;
            }
            try {
                out.close();
                return 0;
            } catch (Exception e) {
                return 0;
            }
        } catch (IOException e2) {
            return -2;
        }
    }

    /**
     * Identical references, including two nulls, are the same page. When only one side is null,
     * the pages match only if the other bundle has neither a page nor a page size, since both read
     * as -1. Otherwise both ints must match, with -1 standing in for a missing key. Example: a
     * null b1 against a b2 holding page 0 gives false.
     */
    public static boolean isSamePage(Bundle b1, Bundle b2) {
        boolean same = true;
        if (b1 == b2) {
            return true;
        }
        if (b1 == null) {
            if (!(b2.getInt("android.media.browse.extra.PAGE", -1) == -1 && b2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1)) {
                same = false;
            }
            return same;
        } else if (b2 == null) {
            boolean same2 = true;
            if (!(b1.getInt("android.media.browse.extra.PAGE", -1) == -1 && b1.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1)) {
                same2 = false;
            }
            return same2;
        } else if (!(b1.getInt("android.media.browse.extra.PAGE", -1) == b2.getInt("android.media.browse.extra.PAGE", -1) && b1.getInt("android.media.browse.extra.PAGE_SIZE", -1) == b2.getInt("android.media.browse.extra.PAGE_SIZE", -1))) {
            same = false;
        }
        return same;
    }

    /**
     * The input array is never modified. The first occurrence of 16842912 returns the array
     * itself. The first 0 found is replaced in a clone, so {5,0,7} becomes {5,16842912,7}. If
     * neither appears, the value is appended, so {5,7} becomes {5,7,16842912}. Only elements
     * before the first 0 are checked for the value.
     */
    public static int[] withCheckedState(int[] colors) {
        for (int i = 0; i < colors.length; i++) {
            int color = colors[i];
            if (color == 16842912) {
                return colors;
            }
            if (color == 0) {
                int[] copy = (int[]) colors.clone();
                copy[i] = 16842912;
                return copy;
            }
        }
        int[] copy2 = Arrays.copyOf(colors, colors.length + 1);
        copy2[colors.length] = 16842912;
        return copy2;
    }

    /**
     * -1 gives "UNDEFINED". Other ids are looked up without a catch, so an id that is not a
     * resource throws from the lookup.
     */
    public static String getResourceNameOrUndefined(int resId, MotionLayout motionLayout) {
        return resId != -1 ? motionLayout.getContext().getResources().getResourceEntryName(resId) : "UNDEFINED";
    }

    /**
     * Same contract as parseDate with a seconds pattern: null, empty or unparseable input gives 0.
     */
    public static long parseDateToMillis(String dateString) {
        long timeInMillis = 0;
        if (CommonUtils.isNullOrEmpty(dateString)) {
            return 0;
        }
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date parseDate = format.parse(dateString);
            if (parseDate != null) {
                timeInMillis = parseDate.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    /**
     * A plain color becomes a single-color list. A ColorStateListDrawable is read only from API
     * 29, where that class exists. Anything else gives null.
     */
    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (drawable instanceof ColorStateListDrawable) ? ((ColorStateListDrawable) drawable).getColorStateList() : null;
    }

    /**
     * Before API 31 the edge effect has no distance API, so 0 is reported.
     */
    public static float getEdgeEffectDistance(EdgeEffect effect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return effect.getDistance();
        }
        return 0.0f;
    }

    /**
     * Both FrameHandler callbacks do nothing here; subclasses can override them.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /** Sets the next waiter of node. */
    public abstract void onSettingsUpdate(QueueNode node, QueueNode next);

    /** Sets the thread that waits on node. */
    public abstract void onStreamReset(QueueNode node, Thread thread);

    /** Compare-and-set of the base's state (listeners). */
    public abstract boolean handleFrameHeader(SyncBase base, SyncState expect);

    /** Compare-and-set of the base's value. */
    public abstract boolean handleFrameData(SyncBase base, Object expect, Object update);

    /** Compare-and-set of the base's waiters. */
    public abstract boolean handleFrameWindow(SyncBase base, QueueNode expect, QueueNode update);
}
