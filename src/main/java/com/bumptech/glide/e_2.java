package com.bumptech.glide;

import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import navigation.ActivityNavigator;

import blur.AnchorBlurCallback;

import kotlin.collections.EmptyList;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torviria.core.blur.VBlurLinearLayout;
import com.torviria.core.blur.VBlurRelativeLayout;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.about.VAboutView;
import com.torviria.widget.commonlayout.VCommonLayoutCoordinator;
import com.torviria.widget.navigation.VBottomNavigationView;
import com.torviria.widget.tabs.VTabLayout;
import com.torviria.widget.vlinearmenu.VLinearMenuView;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.pre_pages.widget.share.ShareNewUtils$ShareInfo;

import app.club.util.ClubUtils;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

import app.publish.holder.BaseItemHolder;
import app.publish.holder.ItemListener;

import okhttp3.Handshake;


import app.function.UnaryFunction;


import com.google.android.exoplayer2.util.ParsableByteArray;


import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;


import kotlin.jvm.internal.Intrinsics;

import share.dialog.DialogActionHandler;
import share.dialog.ShareDialog;
import share.dialog.ShareHost;

import androidx.appcompat.view.ContextThemeWrapper;


import app.media.ToastConfig;
import app.media.TypedHolder;

import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;


import java.io.IOException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public abstract class e_2 implements ItemListener {

    public abstract int l(int position, View view);

    public abstract int n(int position, View view);

    public abstract void i0(View view, float xVelocity, float yVelocity);

    public abstract void h0(View view, int left, int top);

    public abstract void g0(int state);

    public abstract boolean s0(int pointerId, View child);

    public abstract List q(String query, List items);

    /**
     * Starts true; H clears it after b0 throws NoClassDefFoundError, so every later H call skips
     * b0 for the life of the process; volatile so the cleared value is seen across threads.
     */
    public static volatile boolean a_3 = true;

    /**
     * Overwritten by each showShareDialog call before the dialog is built, so it holds only the
     * most recent host's share info.
     */
    public static ShareNewUtils$ShareInfo b;

    public void e0() {
    }

    /**
     * Each listener callback here is empty, so a subclass overrides only the events it handles.
     */
    @Override
    public void onItemSelect(BaseItemHolder holder) {
    }

    @Override
    public void onItemDetached(BaseItemHolder holder) {
    }

    public void f0(int offset, View child) {
    }

    /**
     * Default of 0 unless a subclass overrides it; T below does the same for any view.
     */
    public int U() {
        return 0;
    }

    public int T(View view) {
        return 0;
    }

    public void d0(FloatingActionButton fab) {
    }

    @Override
    public void onItemClick(BaseItemHolder holder, int pos) {
    }

    @Override
    public void onItemAdded(BaseItemHolder holder) {
    }

    @Override
    public void onItemRemoved(BaseItemHolder holder) {
    }

    @Override
    public void onItemMoved(RecyclerView.ViewHolder rv, int from, int to) {
    }

    @Override
    public void onItemReset(BaseItemHolder holder) {
    }

    /**
     * Each log helper prefixes the tag with the same fixed string so all their output shares one
     * tag prefix; a null tag throws NullPointerException from String.concat.
     */
    public static void logDebug(String tag, String msg) {
        Log.d("_V_FRE_10411_".concat(tag), msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i("_V_FRE_10411_".concat(tag), msg);
    }

    public static void logWarn(String tag, String msg) {
        Log.w("_V_FRE_10411_".concat(tag), msg);
    }

    public static void logError(String tag, String msg) {
        Log.e("_V_FRE_10411_".concat(tag), msg);
    }

    public static void logError(String tag, String msg, Throwable th) {
        Log.e("_V_FRE_10411_".concat(tag), msg, th);
    }

    /**
     * A null intent and a missing key both give 0, so a caller can't tell either apart from a
     * stored 0.
     */
    public static int getIntExtra(Intent intent, String key) {
        if (intent != null) {
            return intent.getIntExtra(key, 0);
        }
        return 0;
    }

    /**
     * A null intent gives null, the same result as a missing key.
     */
    public static String getStringExtra(Intent intent, String key) {
        if (intent == null) {
            return null;
        }
        return intent.getStringExtra(key);
    }

    /**
     * The handshake of an established TLS session. Null cipher suites and the protocol "NONE" are
     * rejected with IOException; a peer that was never verified is recorded with no certificates.
     */
    public static Handshake B(SSLSession session) throws IOException {
        return Handshake.get(session);
    }

    // Anchors the view with the given id to the top or bottom bar and links it to the bar's blur state.
    public static void anchorToBar(boolean top, int id, int flags, VCommonLayoutCoordinator layout) {
        // Returns without changes when c_2.isValidResId rejects the id.
        if (!c_2.isValidResId(id)) {
            return;
        }
        // Nothing changes if the view is not found or its params are not
        // CoordinatorLayout.LayoutParams, that is, it is not laid out by a CoordinatorLayout.
        View forView = ViewUtils.findViewByIdSafe(id, layout);
        if (forView != null && (forView.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) forView.getLayoutParams();
            View targetBarView;
            if (top) {
                targetBarView = layout.getTargetTopBarView();
            } else {
                targetBarView = layout.getTargetBottomBarView();
            }
            // Top path: anchors the view's bottom to the top bar; an existing anchor to that bar
            // returns at once, so repeated calls register nothing twice.
            if (top) {
                if (lp.getAnchorId() != targetBarView.getId()) {
                    int id2 = targetBarView.getId();
                    // setAnchorId also drops the cached anchor views.
                    lp.setAnchorId(id2);
                    lp.anchorGravity = Gravity.BOTTOM;
                    lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                } else {
                    return;
                }
            } else if (targetBarView != null
                    && (targetBarView.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)) {
                if (lp.getAnchorId() != targetBarView.getId()) {
                    int id3 = targetBarView.getId();
                    // setAnchorId also drops the cached anchor views.
                    lp.setAnchorId(id3);
                    lp.anchorGravity = Gravity.TOP;
                    lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                } else {
                    return;
                }
            } else if (lp.gravity != (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)) {
                lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                lp.bottomMargin = ViewUtils.getMeasuredSize(targetBarView)[1];
            } else {
                return;
            }
            // Reached only after the params changed; bringChildToFront keeps the view drawn above
            // its siblings.
            forView.setLayoutParams(lp);
            layout.bringChildToFront(forView);
            // Bits tested with AccountHelper.hasFlag: 16 hides the bar's divider, 1 and 2 pass on
            // to the callback as its color and direction options.
            boolean hideDivide = AccountHelper.hasFlag(flags, 16);
            boolean enableBlurColorOpt = AccountHelper.hasFlag(flags, 1);
            boolean isRtl = AccountHelper.hasFlag(flags, 2);
            if (hideDivide) {
                if (top) {
                    layout.setTopTargetViewDividerVisibility(false);
                } else {
                    layout.setBottomTargetViewDividerVisibility(false);
                }
            }
            // The bar and the view get the same material group id, distinct for top and bottom, so
            // both are set into one blur group.
            int groupId;
            if (top) {
                groupId = R.id.target_top_layout_group_id_com_torviria_core;
            } else {
                groupId = R.id.target_bottom_layout_group_id_com_torviria_core;
            }
            boolean targetIsBlurLayout = targetBarView instanceof VBlurLinearLayout;
            if (targetIsBlurLayout) {
                VBlurLinearLayout blurLayout = (VBlurLinearLayout) targetBarView;
                blurLayout.setMaterialGroupId(groupId);
            } else {
                com.torviria.core.utils.VBlurUtils.setMaterialGroupId(groupId, targetBarView);
                com.torviria.core.utils.VBlurUtils.setMaterialForceUpdateBg(targetBarView);
            }
            if (forView instanceof VBlurLinearLayout) {
                VBlurLinearLayout blurLayout2 = (VBlurLinearLayout) forView;
                blurLayout2.setMaterialGroupId(groupId);
            } else {
                com.torviria.core.utils.VBlurUtils.setMaterialGroupId(groupId, forView);
                com.torviria.core.utils.VBlurUtils.setMaterialForceUpdateBg(forView);
            }
            boolean enableBlur = forView.getId() == layout.getTargetTopBarSearchViewResultAnchorBottomViewId();
            boolean topResultAnchor = forView.getId() == layout.getTargetTopBarAnchorBottomViewId();
            // Only a VBlurLinearLayout bar gets a result callback; for any other bar the setup
            // ends after the group ids.
            if (!targetIsBlurLayout) {
                return;
            }
            VBlurLinearLayout actualBlurView = (VBlurLinearLayout) targetBarView;
            AnchorBlurCallback callback = new AnchorBlurCallback(forView, topResultAnchor, layout, enableBlurColorOpt, top, enableBlur, hideDivide, isRtl, actualBlurView);
            ArrayList blurResultCallbacks = actualBlurView.blurResultCallbacks;
            // ArrayList.contains compares with AnchorBlurCallback.equals; a new callback is primed
            // with the bar's current divider alpha, blur alpha and background so it matches the
            // bar before the next blur result.
            if (!blurResultCallbacks.contains(callback)) {
                blurResultCallbacks.add(callback);
                callback.setDividerAlpha(actualBlurView.dividerAlpha);
                callback.setBlurAlpha(actualBlurView.blurAlpha);
                callback.sync();
                callback.setBackground(actualBlurView.getBackground());
            }
        }
    }

    /**
     * Weights 0.299, 0.587 and 0.114 on 0–255 channels, so results range 0 to 255 and alpha is
     * ignored; pure red gives 255 × 0.299 = 76.245, white gives 255.
     */
    public static float perceivedBrightness(int color) {
        float red = Color.red(color) * 0.299f;
        float redGreen = Color.green(color) * 0.587f + red;
        return Color.blue(color) * 0.114f + redGreen;
    }

    /**
     * Tries b0 while a_3 is set; NoClassDefFoundError turns that path off and falls through,
     * NotFoundException falls through, and IllegalStateException falls back to ContextCompat
     * without the theme only when the two contexts belong to different packages, else it is
     * rethrown.
     */
    public static Drawable H(Context originContext, Context context, int resId, Resources.Theme theme) {
        try {
            if (a_3) {
                return b0(context, resId, theme);
            }
        } catch (NoClassDefFoundError e) {
            a_3 = false;
        } catch (IllegalStateException e) {
            if (!originContext.getPackageName().equals(context.getPackageName())) {
                return ContextCompat.getDrawable(context, resId);
            }
            throw e;
        } catch (Resources.NotFoundException e) {
            // falls back to loading through the resources below
        }
        // The fallback uses the given theme, or the context's own theme when none is given.
        if (theme == null) {
            theme = context.getTheme();
        }
        Resources resources = context.getResources();
        return ResourcesCompat.getDrawable(resources, resId, theme);
    }

    /**
     * Reads a theme color attribute from the view's context, passing the view's class name to
     * AppUtils.getThemeAttributeOrThrow; a resource reference is loaded as a color resource,
     * otherwise the raw data is the color.
     */
    public static int C(int attr, View view) {
        Context context = view.getContext();
        String canonicalName = view.getClass().getCanonicalName();
        TypedValue value = AppUtils.getThemeAttributeOrThrow(view.getContext(), attr, canonicalName);
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    // Converts the color to CIE XYZ and reports whether its luminance is above the midpoint.
    public static boolean Y(int color) {
        // Color 0 gives false without conversion.
        if (color != 0) {
            double[] outXyz = new double[3];
            // Converted to CIE XYZ; alpha is ignored.
            ColorUtils.colorToXYZ(color, outXyz);
            double luminance = outXyz[1];
            // Greys up to 0xBBBBBB give false, since Y for 187 is about 49.7;
            // 0xBCBCBC gives about 50.3 and so true. Mid grey 0x808080 gives about 21.6.
            if (luminance / 100.0 > 0.5) {
                return true;
            }
        }
        return false;
    }

    /**
     * With a theme, a wrapper carries that theme and the configuration of the theme's resources;
     * with none, the context is used as is.
     */
    public static Drawable b0(Context context, int resId, Resources.Theme theme) {
        if (theme != null) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
            // applyOverrideConfiguration must come before the wrapper's resources are first read,
            // so it runs right after construction.
            wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = wrapper;
        }
        return UiUtils2.loadDrawableRes(context, resId);
    }

    /**
     * 1 is View.LAYOUT_DIRECTION_RTL, so this is true for right-to-left layouts.
     */
    public static boolean Z(View view) {
        return view.getLayoutDirection() == 1;
    }

    /**
     * Null or empty text shows a warning toast and leaves the clipboard untouched; otherwise
     * copies plain text labelled "Name" and shows the done toast for messageId.
     */
    public static void copyToClipboard(Context context, int messageId, String copyText) {
        if (CommonUtils.isNullOrEmpty(copyText)) {
            showWarningToast("\u6ca1\u6709\u53ef\u590d\u5236\u7684\u5185\u5bb9");
            return;
        }
        ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Name", copyText));
        showDoneToast(messageId);
    }

    /**
     * Draws darkColor, its alpha scaled by multFactor, over lightColor; opaque dark at factor 0.5
     * gets alpha round(127.5) = 128, close to an even blend, and factor 0 leaves lightColor.
     */
    public static int a0(float multFactor, int lightColor, int darkColor) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(darkColor, Math.round(((float) Color.alpha(darkColor)) * multFactor)), lightColor);
    }

    /**
     * End edge in parent coordinates: the left edge in RTL and the right edge in LTR, moved inward
     * by paddingEnd when withPadding is set; LTR left 10, right 110, paddingEnd 8 gives 102, the
     * same view in RTL gives 18.
     */
    public static int I(View view, boolean withPadding) {
        int paddingEnd = 0;
        if (view == null) {
            return 0;
        }
        boolean mirror = Z(view);
        if (mirror) {
            if (withPadding) {
                return view.getPaddingEnd() + view.getLeft();
            }
            return view.getLeft();
        }
        if (withPadding) {
            paddingEnd = view.getPaddingEnd();
        }
        return view.getRight() - paddingEnd;
    }

    /**
     * A transform's result must be a CharSequence or null, else ClassCastException; without one, a
     * Character appends as a char, a CharSequence or null appends directly (null as "null"), and
     * anything else via String.valueOf.
     */
    public static void appendElement(StringBuilder sb, Object obj, UnaryFunction transform) throws IOException {
        CharSequence text;
        if (transform != null) {
            obj = transform.invoke(obj);
            text = (CharSequence) obj;
        } else if (obj == null ? false : !(obj instanceof CharSequence)) {
            if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
                return;
            }
            text = String.valueOf(obj);
        } else {
            text = (CharSequence) obj;
        }
        sb.append(text);
    }

    /**
     * Null view gives 0; params that are not MarginLayoutParams throw ClassCastException. N is the
     * same for the start margin.
     */
    public static int L(View view) {
        if (view == null) {
            return 0;
        }
        return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).getMarginEnd();
    }

    public static int N(View view) {
        if (view == null) {
            return 0;
        }
        return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).getMarginStart();
    }

    /**
     * Start edge, mirroring I: the right edge in RTL and the left edge in LTR, moved inward by
     * paddingStart when withPadding is set; LTR left 10 with paddingStart 4 gives 14.
     */
    public static int P(View view, boolean withPadding) {
        int paddingStart = 0;
        if (view == null) {
            return 0;
        }
        boolean mirror = Z(view);
        if (mirror) {
            int right = view.getRight();
            if (withPadding) {
                paddingStart = view.getPaddingStart();
            }
            return right - paddingStart;
        } else if (withPadding) {
            return view.getPaddingStart() + view.getLeft();
        } else {
            return view.getLeft();
        }
    }

    /**
     * The given color is returned only when the attribute doesn't resolve; a reference becomes the
     * referenced color, otherwise the raw data is used.
     */
    public static int E(Context context, int attr, int color) {
        TypedValue resolveThemeAttribute = AppUtils.resolveThemeAttribute(attr, context);
        Integer num = null;
        if (resolveThemeAttribute != null) {
            if (resolveThemeAttribute.resourceId != 0) {
                int resourceId = resolveThemeAttribute.resourceId;
                num = Integer.valueOf(ContextCompat.getColor(context, resourceId));
            } else {
                num = Integer.valueOf(resolveThemeAttribute.data);
            }
        }
        return num != null ? num.intValue() : color;
    }

    // Maps the screen's width/height ratio to a size class from 1 to 3.
    public static int W(Context context) {
        float width = (float) context.getResources().getConfiguration().screenWidthDp;
        float height = (float) context.getResources().getConfiguration().screenHeightDp;
        float ratio = width / height;
        // Any ratio below 0.75 gives 1, 0.75 up to 1.5 gives 2, and 1.5 or more gives 3; 360×800
        // dp (0.45) gives 1 and 800×600 (1.33) gives 2, while height 0 makes the ratio infinite or
        // NaN, both giving 3.
        if (ratio < 0.75f && ratio > 0.5625f) {
            return 1;
        }
        if (ratio <= 0.5625f) {
            return 1;
        }
        boolean narrow = ratio < 1.5f;
        if (narrow) {
            return 2;
        }
        return 3;
    }

    /**
     * 0 for a null view, and a view that has not been laid out also reports width 0.
     */
    public static int V(View view) {
        return view == null ? 0 : view.getWidth();
    }

    /**
     * Looks up the platform "status_bar_height" dimen by name and passes its id to
     * c_2.getDimensionPixelSize.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = com.torviria.core.utils.VGlobalThemeUtils.getResourceId(context, "status_bar_height", "dimen", "android");
        return c_2.getDimensionPixelSize(resourceId, context);
    }

    /**
     * Adding 0.5 before the int cast rounds positive values half up: 3 dp at density 1.5 is 4.5,
     * giving 5; negative values truncate toward zero instead.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((dp * density) + 0.5f);
    }

    /**
     * Throws IllegalArgumentException with the message when condition is false.
     */
    public static void e(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Only negatives are rejected; zero passes.
     */
    public static void f(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static int j(Context context, String permission) {
        // A permission with no app op is decided by checkPermission alone; otherwise the app op
        // is checked for this package too.
        return PermissionChecker.checkPermission(context, permission, android.os.Process.myPid(),
                android.os.Process.myUid(), context.getPackageName());
    }

    // Reads a seek table of 18-byte points, stopping at the first placeholder point.
    public static FlacStreamMetadata.SeekTable j0(ParsableByteArray parsableBytes) {
        // Skips the block header byte ahead of the 24-bit block length.
        parsableBytes.skipBytes(1);
        int seekTableSize = parsableBytes.readUnsignedInt24();
        // Each point is 8 + 8 + 2 bytes; a remainder under 18 bytes is not read as a point, so
        // length 40 gives 2 points and 4 extra bytes left for the final skip.
        int pointCount = seekTableSize / 18;
        // Taken before any point is read, so the final skip lands at the block end even after an
        // early stop.
        long tableEnd = ((long) parsableBytes.getPosition()) + seekTableSize;
        long[] pointsTimesUs = new long[pointCount];
        long[] pointsMediaSizeBytes = new long[pointCount];
        for (int index = 0; index < pointCount; index++) {
            long timeUs = parsableBytes.readLong();
            // -1 marks a placeholder: both arrays are cut to the points already read and the rest
            // of the block is skipped.
            if (timeUs == -1) {
                pointsTimesUs = Arrays.copyOf(pointsTimesUs, index);
                pointsMediaSizeBytes = Arrays.copyOf(pointsMediaSizeBytes, index);
                break;
            }
            pointsTimesUs[index] = timeUs;
            pointsMediaSizeBytes[index] = parsableBytes.readLong();
            parsableBytes.skipBytes(2);
        }
        parsableBytes.skipBytes((int) (tableEnd - parsableBytes.getPosition()));
        return new FlacStreamMetadata.SeekTable(pointsTimesUs, pointsMediaSizeBytes);
    }

    /**
     * Sets alpha on a bar's background when onlyBg is set, or on its divider when onlyDiver is
     * set, handled per widget type; a view of any other type is left alone.
     */
    public static void applyBarAlpha(View view, boolean bottom, float alpha, boolean onlyBg, boolean onlyDiver) {
        if (view instanceof VLinearMenuView) {
            VLinearMenuView blurLayout = (VLinearMenuView) view;
            if (onlyBg) {
                blurLayout.setVLinearMenuViewBlureAlpha(alpha);
            } else if (blurLayout.getLinearMenuType() == 1 && onlyDiver) {
                blurLayout.updateBlurParams(alpha, 1.0f);
            }
        } else if (view instanceof VBottomNavigationView) {
            VBottomNavigationView blurLayout2 = (VBottomNavigationView) view;
            // Bottom navigation and tab layouts can have background and divider set in the same
            // call, since the two checks are independent.
            blurLayout2.setDividerLineVisibility(true);
            if (onlyBg) {
                com.torviria.core.utils.VBlurUtils.setMaterialAlpha(blurLayout2, alpha);
            }
            if (onlyDiver) {
                blurLayout2.setDividerLineAlpha(alpha);
            }
        } else if (view instanceof VBlurLinearLayout) {
            VBlurLinearLayout blurLayout3 = (VBlurLinearLayout) view;
            // The divider is always made visible and placed by bottom; with onlyBg the onlyDiver
            // value goes into updateBlurAlpha instead of setting divider alpha.
            blurLayout3.setDividerVisible(true);
            blurLayout3.setDividerBottom(bottom);
            if (onlyBg) {
                blurLayout3.updateBlurAlpha(alpha, false, onlyDiver);
            } else if (onlyDiver) {
                blurLayout3.setDividerAlpha(alpha);
            }
        } else if (view instanceof VBlurRelativeLayout) {
            VBlurRelativeLayout blurLayout4 = (VBlurRelativeLayout) view;
            if (onlyBg) {
                blurLayout4.setBlurAlpha(alpha);
            } else if (onlyDiver) {
                blurLayout4.setDividerAlpha(alpha);
            }
        } else if (view instanceof VTabLayout) {
            VTabLayout blurLayout5 = (VTabLayout) view;
            if (onlyBg) {
                com.torviria.core.utils.VBlurUtils.setMaterialAlpha(blurLayout5, alpha);
            }
            if (onlyDiver) {
                blurLayout5.setDividerAlpha(alpha);
            }
        } else if (view instanceof VAboutView) {
            VAboutView blurLayout6 = (VAboutView) view;
            if (!bottom) {
                ((VAboutView) blurLayout6).getClass();
                throw null;
            }
            blurLayout6.getClass();
        }
    }

    /**
     * Keeps the range's first and last, giving the new step the sign of the range's own step so a
     * descending range stays descending; a step of 0 or less throws, and 1..9 with step 3 yields
     * 1, 4, 7.
     */
    public static IntProgression q0(IntRange intRange, int step) {
        if (!(step > 0)) {
            throw new IllegalArgumentException("Step must be positive, was: " + Integer.valueOf(step) + ".");
        }
        return IntProgression.Companion.fromClosedRange(intRange.getFirst(), intRange.getLast(), intRange.getStep() > 0 ? step : -step);
    }

    /**
     * Stores the host's share info in b, builds the dialog with the host's title and a
     * DialogActionHandler, sets which options are shown, then shows it through
     * ClubUtils.showDialogSafely.
     */
    public static void showShareDialog(FragmentActivity fragment, ShareHost host) {
        b = host.getShareInfo();
        String shareToTitle = host.getShareToTitle();
        DialogActionHandler actionHandler = new DialogActionHandler(host, fragment, 0);
        ShareDialog shareDialog = new ShareDialog(fragment);
        shareDialog.titleText.setText(shareToTitle);
        shareDialog.setListener(actionHandler);
        // Whether one fixed app package is installed decides the visibility of two of the options;
        // the copy option follows host.isShareEnabled.
        boolean isWxInstalled = ActivityNavigator.isAppInstalled("com.tencent.mm");
        boolean shareEnabled = host.isShareEnabled();
        AppUtils.setViewVisibilityOrInvisible(shareDialog.copyView, shareEnabled, false);
        AppUtils.setViewVisibilityOrInvisible(shareDialog.wxChatView, true, false);
        AppUtils.setViewVisibilityOrInvisible(shareDialog.wxCircleView, isWxInstalled, false);
        AppUtils.setViewVisibilityOrInvisible(shareDialog.qqView, isWxInstalled, false);
        ClubUtils.showDialogSafely(shareDialog);
    }

    /**
     * Half-open range start..end-1; end of Integer.MIN_VALUE returns the empty range since end - 1
     * would wrap to MAX_VALUE, and t0(5, 5) gives 5..4, which is empty.
     */
    public static IntRange t0(int start, int end) {
        return end <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(start, end - 1);
    }

    /**
     * Posts a toast with style 0 and fixed text, built the same way as the string toasts below but
     * with its own layout id.
     */
    public static void showDraftSavedToast() {
        if (!CommonUtils.isNullOrEmpty("\u5df2\u81ea\u52a8\u4fdd\u5b58\u8349\u7a3f")) {
            ToastConfig builder = new ToastConfig();
            // Each toast helper passes its own layout id, with 96 dp converted to pixels as the
            // second argument.
            builder.setLayout(2131558988, dpToPx(ActivityNavigator.appContext, 96.0f));
            builder.textViewId = R.id.iqoo_corel_toast_icon;
            builder.style = 0;
            builder.text = "\u5df2\u81ea\u52a8\u4fdd\u5b58\u8349\u7a3f";
            TypedHolder.postToast(builder);
        }
    }

    public static void showWarningToast(int messageCode) {
        ToastConfig builder = new ToastConfig();
        builder.setLayout(2131558990, dpToPx(ActivityNavigator.appContext, 96.0f));
        builder.textViewId = R.id.iqoo_corel_toast_icon;
        builder.style = messageCode;
        // The message comes from the code alone; showWarningToast(int) and
        // showDoneToast(int) differ only in icon.
        builder.text = null;
        TypedHolder.postToast(builder);
    }

    public static void showWarningToast(String text) {
        // Empty or null text shows nothing; showWarningToast(String) and showDoneToast(String)
        // differ only in icon.
        if (!CommonUtils.isNullOrEmpty(text)) {
            ToastConfig builder = new ToastConfig();
            builder.setLayout(2131558990, dpToPx(ActivityNavigator.appContext, 96.0f));
            builder.textViewId = R.id.iqoo_corel_toast_icon;
            builder.style = 0;
            builder.text = text;
            TypedHolder.postToast(builder);
        }
    }

    /**
     * Same as the int overload of showWarningToast except for its layout id.
     */
    public static void showDoneToast(int messageCode) {
        ToastConfig builder = new ToastConfig();
        builder.setLayout(2131558992, dpToPx(ActivityNavigator.appContext, 96.0f));
        builder.textViewId = R.id.iqoo_corel_toast_icon;
        builder.style = messageCode;
        builder.text = null;
        TypedHolder.postToast(builder);
    }

    public static void showDoneToast(String text) {
        if (!CommonUtils.isNullOrEmpty(text)) {
            ToastConfig builder = new ToastConfig();
            builder.setLayout(2131558992, dpToPx(ActivityNavigator.appContext, 96.0f));
            builder.textViewId = R.id.iqoo_corel_toast_icon;
            builder.style = 0;
            builder.text = text;
            TypedHolder.postToast(builder);
        }
    }
}
