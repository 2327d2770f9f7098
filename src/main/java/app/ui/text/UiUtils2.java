/*
 * Static helpers for text views, input filters, the soft keyboard, dialogs, layout dimensions, HDR
 * drawing, tracing, link routing and a few numeric and binary routines, plus one abstract decode
 * hook for subclasses. Several features read hidden platform members by reflection and keep the
 * result in static fields: the font feature version, HDR support, the trace tag method and the HDR
 * setter methods. These fields are filled lazily on first use and are never reset. HDR setters act
 * only after isHdrEnabled has resolved a context and run checkHdrSupport once. openLink normalises
 * a URL, asks resolveLinkTarget for a jump type, then opens a screen, a web page or a toast.
 */
package app.ui.text;

import vdialog.VDialog;

import app.function.BinaryFunction;

import app.club.util.DimenUtils;

import app.callback.AnimatorHolder;

import navigation.ActivityNavigator;

import app.player.PlayerPool;

import app.viewutils.ViewUtils;

import app.media.TypedHolder;

import thread.type.ThreadType;

import com.torviria.core.utils.AutoFitTextConfig;

import com.torviria.core.utils.TorviRiaLog;


import com.vivo.account.AccountHelper;

import com.vivo.iqoo_corel.utils.AppUtils;

import com.vivo.dramevia.utils.EmojiInputFilter;

import com.vivo.pre_pages.utils.emoji.EmojiSpanTag;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Trace;
import android.text.InputFilter;
import android.text.Layout;
import android.text.NoCopySpan;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ReplacementSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.util.Assertions;

import okio.Buffer;

import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.dramevia.pages.web.LinkWebAppNormalActivity;
import com.vivo.dramevia.pages.web.LinkWebHouseActivity;
import com.vivo.dramevia.pages.web.LinkWebOutActivity;
import com.vivo.pre_pages.utils.white_host.WhiteLinkUtil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import androidx.emoji2.text.flatbuffer.MetadataList;

import kotlin.jvm.internal.Intrinsics;

import jump.JumpTarget;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import router.SchemeRouter;

import util.PathBuilder;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Abstract only because of decodeInternal, which decodeImage calls; every other member is static
 * and can be used without a subclass.
 */
public abstract class UiUtils2 {

    /**
     * Hashes the UTF-8 bytes with MessageDigest MD5 and returns 32 lowercase hex characters via
     * bytesToHex. Any exception, including the NullPointerException from a null str inside the
     * try, is printed and yields "" instead of a hash.
     */
    public static String md5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(str.getBytes("UTF-8"));
            return bytesToHex(bytes);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * "%02X" on a Byte formats its unsigned value, so each byte gives exactly two digits: -1 gives
     * "FF" and 10 gives "0A", which the final lowercasing turns into "ff" and "0a". An empty array
     * yields "".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder hexString = new StringBuilder();
        for (byte b : bytes) {
            hexString.append(String.format("%02X", b));
        }

        return hexString.toString().toLowerCase(Locale.getDefault());
    }

    /**
     * Stays at the -1 sentinel when the feature value is absent, not a String or not parseable,
     * which keeps isFontVersionOk false.
     */
    public static float featureVersion = -1.0f;
    /**
     * Set before the lookup in isFontVersionOk, so the reflective read runs at most once per
     * process, even when it fails.
     */
    public static boolean fontChecked;

    /**
     * Filled together with isTagEnabledMethod by isTraceEnabled's reflective path; the tag is only
     * read after that method has been cached.
     */
    public static long traceTag;
    public static Method isTagEnabledMethod;

    /**
     * Filled lazily by isHdrEnabled through ActivityThread reflection when no caller has set it
     * first.
     */
    public static Context appContext;
    /**
     * Null until isHdrEnabled first finds HDR support; it is then set to true and returned on
     * every later call.
     */
    public static Boolean hdrEnabled;


    public static void checkHdrSupport(Context context) {

        // hdrChecked is set before the attempt, so a failed lookup is not retried, hdrSupported
        // keeps its false default and only the first caller's context is ever used.
        if (!hdrChecked) {
            hdrChecked = true;

            try {
                DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
                Method method = DisplayManager.class.getDeclaredMethod("isUltraHdrUiSupport");
                // A null result from the hidden method fails unboxing and lands in the catch,
                // which is logged as unsupported.
                hdrSupported = (Boolean) method.invoke(displayManager);
                com.bumptech.glide.e_2.logDebug("ViewHdrUtils", "checkIsSupportHDR:" + hdrSupported);
            } catch (Exception e) {
                com.bumptech.glide.e_2.logDebug("ViewHdrUtils", "checkIsSupportHDR: false");
            }
        }
    }

    /**
     * Result of the one-time check in checkHdrSupport; false both before the check and after a
     * failed one.
     */
    public static boolean hdrSupported;
    /**
     * Shared by checkHdrSupport and isHdrEnabled; once true, isHdrEnabled stops trying to resolve
     * a context.
     */
    public static boolean hdrChecked;
    /**
     * Reflective setters cached on first successful lookup by setPaintHdrInfo and
     * setShaderHdrInfo; null means not yet looked up.
     */
    public static Method paintHdrMethod;
    public static Method shaderHdrMethod;


    /**
     * Lazily parses the feature value once, then compares against the 16.1 threshold: "16.0" gives
     * false, "16.1" parses to the same float as the literal and gives true, and an absent value
     * leaves -1 and gives false.
     */
    public static boolean isFontVersionOk() {
        if (!fontChecked) {
            fontChecked = true;

            try {
                Object feature = getFeatureValue();
                if (feature instanceof String) {
                    String versionStr = (String) feature;
                    featureVersion = Float.parseFloat(versionStr);
                }
            } catch (Exception ignored) {
            }
        }

        boolean passed = featureVersion >= 16.1f;
        if (!passed) {
            return false;
        }
        return true;
    }

    public static float getMinFontSize(Context context) {
        // Read through d_2, then adjusted below; isExtraWide compares the returned value against
        // per-region thresholds.
        float romVersion = com.bumptech.glide.d_2.getMergedRomVersion(context);

        // Outside overseas builds any value at or below 13 is raised to 13, so 12.5 becomes 13
        // while 14 stays 14.
        if (!ViewUtils.isOverSeas() && romVersion <= 13.0f) {
            romVersion = 13.0f;
        }

        // When the AccountHelper brand check fails the region rule no longer matters and
        // Float.MAX_VALUE is returned, which makes every threshold test in isExtraWide true.
        if (!AccountHelper.isVivoBrand()) {
            return Float.MAX_VALUE;
        }

        return romVersion;
    }

    public static boolean isLargeFontScale(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        // Inclusive threshold: a font scale of exactly 1.3 counts as large, 1.15 does not.
        return fontScale >= 1.3f;
    }

    public static boolean isSpecialLanguage(Locale locale) {
        // Only the language subtag is compared, so a locale for ar with any region matches; the
        // set is rebuilt on every call.
        String lang = locale.getLanguage();
        Set<String> specialLangs = new HashSet<>(Arrays.asList(
                "ar", "lo", "my", "ta", "gu", "kn", "ml", "or", "te", "th"
        ));
        return specialLangs.contains(lang);
    }

    public static int getSoftKeyboardHeight(Window window) {
        // A null window reports 0 instead of failing on the decor view.
        if (window == null) return 0;

        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics give the full display height including system bars, which is the baseline
        // the visible frame bottom is subtracted from.
        window.getDecorView().getDisplay().getRealMetrics(metrics);
        int fullHeight = metrics.heightPixels;

        Rect visibleFrame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(visibleFrame);

        // 检查是否需要减去导航栏高度
        boolean[] reverseNavigationBarLog = new boolean[]{false, false};
        // With null attributes both flags stay false, so the navigation bar height is never
        // subtracted.
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes != null) {
            // 检查窗口标志位
            reverseNavigationBarLog[0] = (attributes.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
            // 检查系统UI可见性标志
            int systemUiVisibility = attributes.systemUiVisibility |
                    ((ViewGroup) window.getDecorView()).getWindowSystemUiVisibility();
            // The second flag holds only when the navigation bar is not hidden by the UI
            // visibility bits and the window draws system bar backgrounds; the first flag is
            // computed but only the second feeds the result.
            reverseNavigationBarLog[1] = ((systemUiVisibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) &&
                    ((attributes.flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        }

        // 反射获取BottomInset
        View decorView = window.getDecorView();
        // The inset values come from private fields of the decor view class read by reflection; a
        // field that is missing or unreadable is printed and counted as 0.
        Class<?> decorViewClass = decorView.getClass();

        // 尝试多种可能的BottomInset字段名
        String[] fieldNames = {"mLastBottomInset", "mLastRightInset", "mLastLeftInset"};
        int[] insets = new int[fieldNames.length];
        for (int n = 0; n < fieldNames.length; n++) {
            try {
                Field field = decorViewClass.getDeclaredField(fieldNames[n]);
                field.setAccessible(true);
                insets[n] = field.getInt(decorView);
            } catch (Exception e) {
                e.printStackTrace();
                insets[n] = 0;
            }
        }

        // 底部为0时依次使用右侧、左侧的值
        int bottom_offset = insets[0];
        // A zero bottom inset falls back to the right inset, and only if that is not positive to
        // the left inset: insets 0, 0, 90 give 90, while 0, 120, 90 give 120.
        if (bottom_offset == 0 && insets[1] > 0) {
            bottom_offset = insets[1];
        } else if (bottom_offset == 0 && insets[2] > 0) {
            bottom_offset = insets[2];
        }

        // 判断是否需要减去导航栏高度
        boolean reverseNavigationBar = false;
        // The navigation height is subtracted only when the bar is shown, backgrounds are drawn
        // and some inset is positive; the flag array slot is overwritten with this final decision.
        if (reverseNavigationBarLog[1] && bottom_offset > 0) {
            reverseNavigationBar = true;
        }
        reverseNavigationBarLog[1] = reverseNavigationBar;

        // 获取导航栏高度
        int navigationHeight = AccountHelper.getNavigationBarHeight(ActivityNavigator.appContext);

        // 最终计算逻辑
        int softKeyboard = fullHeight - visibleFrame.bottom -
                (reverseNavigationBar ? navigationHeight : 0);

        // Example: real height 2400, visible frame bottom 1500 and a navigation height of 120 give
        // 780 when subtraction applies and 900 otherwise.
        AppUtils.logStep("softHeight--->" + softKeyboard);
        return softKeyboard;
    }

    public static int getSubtitleTopMargin(Context context) {
        // Wide layouts pick an overseas or a domestic dimension, all others a third one; the same
        // three-way pattern is used by every margin, spacing and offset getter here.
        if (isWideLayout(context)) {
            return ViewUtils.isOverSeas()
                    ? context.getResources().getDimensionPixelSize(2131167665)
                    : context.getResources().getDimensionPixelSize(2131167664);
        }
        // getDimensionPixelSize rounds and keeps a nonzero dimension at one pixel or more, unlike
        // getDimensionPixelOffset, which truncates.
        return context.getResources().getDimensionPixelSize(2131167672);
    }

    public static int getTitleTopMargin(Context context) {
        if (isWideLayout(context)) {
            return ViewUtils.isOverSeas()
                    ? context.getResources().getDimensionPixelSize(2131167667)
                    : context.getResources().getDimensionPixelSize(2131167666);
        }
        // The non-wide title margin comes from a resource outside the run used by the wide
        // variants.
        return context.getResources().getDimensionPixelSize(2131166334);
    }

    /**
     * Uses getDimensionPixelOffset, so fractional pixel values are truncated rather than rounded.
     */
    public static int getSideMargin(Context context) {
        if (isWideLayout(context)) {
            return ViewUtils.isOverSeas()
                    ? context.getResources().getDimensionPixelOffset(2131167674)
                    : context.getResources().getDimensionPixelOffset(2131167672);
        }
        return context.getResources().getDimensionPixelOffset(2131167673);
    }


    public static void appendFilters(TextView editText, InputFilter... filters) {
        // Accepts any TextView; a null view leaves nothing to change.
        if (editText == null) return;

        // 获取现有过滤器
        InputFilter[] originalFilters = editText.getFilters();

        // 计算需要合并的总数量
        int existingCount = (originalFilters == null) ? 0 : originalFilters.length;
        // A varargs call with no filters gives an empty array here, never null.
        int newCount = filters.length;

        // 创建新的过滤器数组
        InputFilter[] newFilters = new InputFilter[(originalFilters == null) ? newCount :
                (originalFilters.length + newCount)];

        // With no new filters setFilters is skipped and the view keeps its current array;
        // otherwise existing filters keep their order in front and new ones follow, so 2 existing
        // plus 1 new give an array of 3 with the new one last.
        if (newCount > 0) {
            // 拷贝现有过滤器
            if (existingCount > 0) {
                System.arraycopy(originalFilters, 0, newFilters, 0, existingCount);
            }

            // 添加新过滤器
            System.arraycopy(filters,
                    0,
                    newFilters,
                    existingCount,
                    newCount);

            // 应用到EditText
            editText.setFilters(newFilters);
        }
    }

    /**
     * Measures the ink bounds of the glyphs via getTextBounds, not the advance width that
     * Paint.measureText returns, so trailing spaces and side bearings are not counted; null or
     * empty text gives 0.
     */
    public static int measureTextWidth(Paint paint, String text) {
        String content = TextUtils.isEmpty(text) ? "" : text;
        Rect bounds = new Rect();
        char[] chars = content.toCharArray();
        paint.getTextBounds(chars, 0, chars.length, bounds);
        return Math.abs(bounds.left - bounds.right);
    }

    // 按 9:1 与白色混合，保留原透明度
    public static int blendWithWhite(int color) {
        float red = Color.red(Color.WHITE) * 0.1f + Color.red(color) * 0.9f;
        float green = Color.green(Color.WHITE) * 0.1f + Color.green(color) * 0.9f;
        float blue = Color.blue(Color.WHITE) * 0.1f + Color.blue(color) * 0.9f;
        // Example: half-transparent black 0x80000000 gives 25.5 per channel, rounded to 26, so
        // 0x801A1A1A; white stays white.
        return Color.argb(Color.alpha(color), Math.round(red), Math.round(green), Math.round(blue));
    }

    public static int getTopSpacing(Context context) {
        if (isWideLayout(context)) {
            return ViewUtils.isOverSeas()
                    ? context.getResources().getDimensionPixelSize(2131167658)
                    : context.getResources().getDimensionPixelSize(2131167656);
        }
        return context.getResources().getDimensionPixelSize(2131167657);
    }

    public static int getBottomSpacing(Context context) {
        if (isWideLayout(context)) {
            return ViewUtils.isOverSeas()
                    ? context.getResources().getDimensionPixelSize(2131167661)
                    : context.getResources().getDimensionPixelSize(2131167659);
        }
        // Non-wide layouts fall back to a single bottom spacing resource.
        return context.getResources().getDimensionPixelSize(2131167660);
    }

    public static int getBottomMargin(Context context) {
        if (isWideLayout(context)) {
            return ViewUtils.isOverSeas()
                    ? context.getResources().getDimensionPixelSize(2131167678)
                    : context.getResources().getDimensionPixelSize(2131167676);
        }
        // Non-wide layouts fall back to a single bottom margin resource.
        return context.getResources().getDimensionPixelSize(2131167677);
    }

    public static Object getFeatureValue() {
        Object value = null;
        try {
            // Hidden platform class looked up by name; where it does not exist the
            // ClassNotFoundException is caught below and null is returned.
            Class<?> clazz = Class.forName("android.util.FtFeature");

            String methodName = "isFeatureSupport";
            Method m = clazz.getDeclaredMethod(methodName, String.class);
            if (m != null) {
                m.setAccessible(true);
                // Static method, hence the null receiver; only a non-null true result leads to the
                // attribute read, otherwise value stays null.
                Boolean result = (Boolean) m.invoke(null, "vivo.software.torviria.feature");
                if (result != null && result) {
                    methodName = "getFeatureAttribute";
                    m = clazz.getDeclaredMethod(methodName, String.class, String.class, String.class);
                    if (m != null) {
                        m.setAccessible(true);
                        // Reads the feature_version attribute with "-1" as its default, which
                        // isFontVersionOk parses as a version number.
                        value = m.invoke(clazz, "vivo.software.torviria.feature", "feature_version", "-1");
                    }
                }
            }
        } catch (Exception e) {
            // Failures are logged only while the library debug flag is on; the caller just sees
            // null.
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebugMessage("VFeatureUtils", "getFeatureValue failed vivo.software.torviria.feature");
            }
        }
        return value;
    }

    /**
     * Computes the binomial coefficient C(x, y). After the swap k is the smaller of y and x - y,
     * and the loop multiplies k falling factors from x down while dividing by 1 up to k in step;
     * each running value is a product of consecutive integers divided by a factorial, so every
     * division is exact. Example binomial(5, 2): k becomes 2 and y 3, res goes 5 then 5/1 = 5,
     * then 20 then 20/2 = 10. Equal arguments give 1.
     */
    public static int binomial(int x, int y) {
        int k = x - y;
        if (k > y) {
            int tmp = k;
            k = y;
            y = tmp;
        }
        int res = 1;
        int div = 1;
        for (int mul = x; mul > y; mul--) {
            res *= mul;
            if (div <= k) {
                res /= div;
                ++div;
            }
        }
        for (; div <= k; div++) {
            res /= div;
        }
        return res;
    }

    /**
     * Sums over every position but the last, since the last part is fixed by the total. For each
     * smaller value j tried at the current position, it counts the positive sequences that fill
     * the rest, less those with one part above minBowlingScore. Example: rec {2, 1} with
     * minBowlingScore 5 tries j = 1 at position 0, leaving 2 for one part, which gives 1.
     */
    public static int countWays(int[] rec, int minBowlingScore, boolean isGang) {
        int rounds = 0;
        int totalNum = 0;
        for (int i : rec) {
            totalNum += i;
        }
        int defineScoreNum = rec.length;
        int curIndex = 0;
        int count133 = 0;
        while (curIndex < (defineScoreNum - 1)) {
            int mask = 1 << curIndex;
            count133 |= mask;
            int j = 1;
            for (; j < rec[curIndex]; j++) {
                int rest = totalNum - j;
                int remaining = defineScoreNum - curIndex;
                int restRounds = remaining - 2;
                // binomial(rest - 1, restRounds) counts the ordered ways to split rest into
                // remaining - 1 positive parts: rest 5 into 2 parts gives binomial(4, 1) = 4,
                // namely 1+4, 2+3, 3+2 and 4+1.
                int result = binomial(rest - 1, restRounds);
                if (isGang && count133 == 0) {
                    int gangRest = remaining - 1;
                    if (rest - gangRest >= gangRest) {
                        result = result - binomial(rest - remaining, restRounds);
                    }
                }
                int reValue = 0;
                if (remaining - 1 > 1) {
                    // For each part value above minBowlingScore, the binomial counts splits of
                    // what is left into the other remaining - 2 parts; the sum times remaining - 1
                    // positions is subtracted. With rest 5, 2 parts and minBowlingScore 3 only
                    // value 4 qualifies, binomial(0, 0) = 1, times 2 removes 1+4 and 4+1, leaving
                    // 2.
                    for (int needNumScore = rest - restRounds; needNumScore > minBowlingScore; needNumScore--) {
                        int tmp = binomial(rest - needNumScore - 1, remaining - 3);
                        reValue += tmp;
                    }
                    reValue *= defineScoreNum - 1 - curIndex;
                } else {
                    if (rest > minBowlingScore) {
                        reValue = 1;
                    }
                }
                result = result - reValue;
                rounds = rounds + result;
                count133 &= ~mask;
            }
            // After the inner loop j equals the larger of rec[curIndex] and 1, and subtracting it
            // leaves the sum shared by the later positions.
            totalNum = totalNum - j;
            curIndex++;
        }
        return rounds;
    }

    public static void enableLinkMovement(TextView view) {
        // Shares the single LinkMovementMethod instance; unlike setupSpanTextView there is no null
        // check and the highlight color is not changed.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static boolean isHdrEnabled() {
        // While hdrChecked is false every call retries context resolution, so an early call with
        // no context available does not fix the answer to false.
        if (!hdrChecked) {
            Context context = appContext;
            if (context == null) {
                context = null;
                try {
                    // ActivityThread.currentApplication is a hidden static method, hence the null
                    // receiver in the invoke call; the application context it yields is kept in
                    // appContext for later calls.
                    Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                    Method currentApplicationMethod = activityThreadClass.getDeclaredMethod("currentApplication");
                    currentApplicationMethod.setAccessible(true);
                    Application application = (Application) currentApplicationMethod.invoke(null);
                    if (application != null) {
                        appContext = application.getApplicationContext();
                        com.bumptech.glide.e_2.logDebug("ViewHdrUtils", "Successfully get ApplicationContext via reflection");
                        context = appContext;
                    }
                } catch (Exception e) {
                    com.bumptech.glide.e_2.logWarn("ViewHdrUtils", "Failed to get ApplicationContext via reflection: " + e.getMessage());
                }
                if (context == null) {
                    com.bumptech.glide.e_2.logWarn("ViewHdrUtils", "ApplicationContext is not available");
                }
            }
            if (context != null) {
                // Runs the one-time support check; after this hdrChecked is true and the block
                // above is skipped on later calls.
                checkHdrSupport(context);
            }
        }

        // Without support the result is false whatever hdrEnabled holds; with support a null
        // hdrEnabled becomes true.
        if (hdrSupported) {
            if (hdrEnabled == null) {
                hdrEnabled = Boolean.valueOf(true);
            }
            return hdrEnabled.booleanValue();
        }
        return false;
    }

    public static void appendEncodedValue(StringBuilder sb, String key) {
        // A null key makes the Kotlin check throw before anything is appended to sb.
        Intrinsics.checkNotNullParameter(key, "key");
        sb.append('\"');
        int str_len = key.length();

        // Wraps the key in double quotes and percent-escapes only line feed, carriage return and
        // the double quote: a"b followed by a newline and c becomes "a%22b%0Ac".
        for (int idx = 0; idx < str_len; ++idx) {
            char ch = key.charAt(idx);
            if (ch == '\n') {
                sb.append("%0A");
            } else if (ch == '\r') {
                sb.append("%0D");
            } else if (ch != '\"') {
                sb.append(ch);
            } else {
                sb.append("%22");
            }
        }

        sb.append('\"');
    }

    /**
     * Visible when decor height − visible bottom − navigation bar height exceeds the margin from
     * e_2.dpToPx(context, 20). A null window counts as not visible.
     */
    public static boolean isKeyboardVisible(Window window) {
        if (window != null) {
            // 键盘可见阈值（避免微小误差）
            int margin = com.bumptech.glide.e_2.dpToPx(window.getContext(), 20.0f);
            int windowHeight = window.getDecorView().getHeight(); //窗口高度
            Rect visibleAreaRect = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(visibleAreaRect);
            int visibleAreaBottom = visibleAreaRect.bottom;
            // 可见高度==屏幕高度-键盘高度
            int keyboardHeight = windowHeight - visibleAreaBottom -
                    AccountHelper.getNavigationBarHeight(ActivityNavigator.appContext);
            // Example: decor height 2400, visible bottom 1500 and navigation height 120 give 780,
            // which counts as visible for any margin below 780.
            return keyboardHeight - margin > 0;
        }
        return false;
    }

    public static ColorStateList getThemedColorStateList(Context context, AnimatorHolder obtainStyledAttributes, int index) {
        // The holder's array field must hold a TypedArray, or this cast throws ClassCastException.
        TypedArray typedArray = (TypedArray) obtainStyledAttributes.array;
        // A resource reference is resolved through AppCompatResources first; an inline color, a
        // zero id or a null result falls back to the holder's own lookup.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList csl = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId);
                if (csl != null) {
                    return csl;
                }
            }
        }
        return obtainStyledAttributes.getColorStateList(index);
    }

    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        // Same order as the themed variant but on a plain TypedArray: AppCompatResources for a
        // resource id, then TypedArray.getColorStateList as the fallback.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList csl = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId);
                if (csl != null) {
                    return csl;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }


    public static Drawable getDrawableAttr(Context context, TypedArray acv, int i) {
        // A drawable resource id is loaded through loadDrawableRes; when the attribute has no id,
        // or loading yields null, TypedArray.getDrawable is used instead.
        if (acv.hasValue(i)) {
            int resourceId = acv.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable drawableFromDrawableRes = loadDrawableRes(context, resourceId);
                if (drawableFromDrawableRes != null) {
                    return drawableFromDrawableRes;
                }
            }
        }
        return acv.getDrawable(i);
    }

    public static Drawable loadDrawableRes(Context context, int resId) {
        // Goes through AppCompat's internal resource manager singleton rather than
        // Resources.getDrawable, so the drawable is loaded the way AppCompat widgets load theirs.
        ResourceManagerInternal rmi = ResourceManagerInternal.get();
        return rmi.getDrawable(context, resId);
    }


    public static void hideKeyboardForActivity(FragmentActivity activity, View v) {
        // A finishing or finished activity is left alone, so no window work happens during
        // teardown.
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        Window window = activity.getWindow();
        hideSoftInput(window, v);
    }


    public static boolean hideSoftInput(Window window, View v) {
        boolean result = false;
        // A null view does nothing and returns false, since both the manager and the window token
        // come from it.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // When the keyboard is judged visible, toggleSoftInput is called first; the returned
            // value is only the result of the hide request below.
            if (window != null && isKeyboardVisible(window)) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
            result = imm.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return result;
    }

    /**
     * The continuation wrapped by its context's dispatcher, or the continuation itself when it has
     * none.
     */
    public static Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * A new, not yet started coroutine that runs block with receiver and reports to completion.
     */
    public static Continuation createCoroutineUnintercepted(Continuation completion, BinaryFunction block, Object receiver) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        kotlin.jvm.functions.Function2<Object, Continuation<? super Object>, Object> function =
                block instanceof kotlin.jvm.functions.Function2 ? (kotlin.jvm.functions.Function2) block : block::invoke;
        return IntrinsicsKt.createCoroutineUnintercepted(function, receiver, completion);
    }

    public static EmojiInputFilter createFullHelper(TextView textView, EmojiSpanTag emojiSpanTag) {
        // Both size rects are null and the flag is true, unlike the two factories below, which
        // pass false.
        return new EmojiInputFilter(textView, null, null, true, emojiSpanTag);
    }

    /**
     * A size of 0 gives a null rect. Other sizes give a square of side e_2.dpToPx(context, size).
     */
    public static EmojiInputFilter createTextHelper(TextView textView, int i, int i2, EmojiSpanTag emojiSpanTag) {
        return new EmojiInputFilter(textView, i == 0 ? null : new Rect(0, 0, com.bumptech.glide.e_2.dpToPx(textView.getContext(), (float) i), com.bumptech.glide.e_2.dpToPx(textView.getContext(), (float) i)), i2 == 0 ? null : new Rect(0, 0, com.bumptech.glide.e_2.dpToPx(textView.getContext(), (float) i2), com.bumptech.glide.e_2.dpToPx(textView.getContext(), (float) i2)), false, emojiSpanTag);
    }

    public static EmojiInputFilter createDefaultHelper(TextView textView, EmojiSpanTag emojiSpanTag) {
        // The first rect is null and the second a square whose side is e_2.dpToPx(context, 57).
        return new EmojiInputFilter(textView, null, new Rect(0, 0, com.bumptech.glide.e_2.dpToPx(textView.getContext(), 57.0f), com.bumptech.glide.e_2.dpToPx(textView.getContext(), 57.0f)), false, emojiSpanTag);
    }


    public static boolean isTextContent(Buffer source) {
        Intrinsics.checkNotNullParameter(source, "<this>");

        try {
            // Works on a copy, so the source buffer's contents and size are left unchanged.
            Buffer prefix = new Buffer();
            // At most the first 64 bytes are copied, and the loop below stops after 16 code
            // points.
            long byteCount = source.size() < 64L ? source.size() : 64L;
            source.copyTo(prefix, 0L, byteCount);

            int i = 0;
            while (true) {
                if (i >= 16) return true;
                // A buffer that runs out before 16 code points counts as text, so an empty buffer
                // gives true.
                if (prefix.exhausted()) break;

                i++;
                int codePoint = prefix.readUtf8CodePoint();
                // Control characters other than whitespace mark the data as binary: a NUL gives
                // false, while tab or newline continue.
                if (!Character.isISOControl(codePoint)) continue;

                if (!Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    public static void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first, so the view is the one the input method serves when
        // showSoftInput runs.
        v.requestFocus();
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void setViewHeight(int height, View view) {
        if (view == null) {
            return;
        }
        // Existing layout params are changed in place; only a view without params gets new ones,
        // with MATCH_PARENT width.
        if (view.getLayoutParams() != null) {
            view.getLayoutParams().height = height;
            return;
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public static int getOffsetHeight(Context context) {
        if (isWideLayout(context)) {
            return ViewUtils.isOverSeas()
                    ? context.getResources().getDimensionPixelOffset(2131167684)
                    : context.getResources().getDimensionPixelOffset(2131167682);
        }
        // Non-wide layouts use a separate offset resource, truncated by getDimensionPixelOffset
        // like the wide variants.
        return context.getResources().getDimensionPixelOffset(2131167683);
    }

    public static int getToolbarHeight(Context context) {
        return context.getResources().getDimensionPixelSize(2131167686);
    }


    /**
     * True on every domestic build. Overseas builds qualify only when d_2.getMergedRomVersion(context) is above 6.
     */
    public static boolean isWideLayout(Context context) {
        boolean isOverSea = ViewUtils.isOverSeas();
        float rom = com.bumptech.glide.d_2.getMergedRomVersion(context);
        return !isOverSea || rom > 6.0f;
    }

    public static boolean isExtraWide(Context context) {
        boolean isOverSea = ViewUtils.isOverSeas();
        // Depends on getMinFontSize: when its brand check fails it returns Float.MAX_VALUE and
        // this is always true; domestic values are at least 13, so 14 gives false and 16 gives
        // true.
        float minFontSize = getMinFontSize(context);
        if (isOverSea) {
            return minFontSize > 6.0f;
        }
        else {
            return minFontSize > 15.0f;
        }
    }

    public static void setFiltersIfNeeded(TextView textView, InputFilter... filters) {
        // Replaces the whole filter array, unlike appendFilters; a null view or a null or empty
        // array leaves the view unchanged.
        if (textView != null && !com.bumptech.glide.d_2.isNullOrEmptyArray(filters)) {
            textView.setFilters(filters);
        }
    }

    public static void insertText(EditText editText, CharSequence text) {
        // Empty text or a null EditText inserts nothing.
        if (CommonUtils.isEmpty(text) || editText == null) {
            return;
        }
        try {
            if (!CommonUtils.isEmpty(editText.getText())) {
                int selectStart = editText.getSelectionStart();
                int selectEnd = editText.getSelectionEnd();
                editText.getText().getSpans(selectStart, selectEnd, Object.class);
                // A negative selection start inserts nothing; a collapsed selection inserts at the
                // caret, and a range is replaced by the text.
                if (selectStart >= 0) {
                    if (selectStart != selectEnd) {
                        if (selectEnd > selectStart) {
                            editText.getText().replace(selectStart, selectEnd, text);
                            return;
                        } else if (selectEnd >= 0 && selectEnd > 0) {
                            editText.getText().replace(selectEnd, selectStart, text);
                            return;
                        } else {
                            return;
                        }
                    }
                    editText.getText().insert(selectStart, text);
                    return;
                }
                return;
            }
            // An empty field is set to the text directly and the caret is placed at its end; any
            // exception on these paths is swallowed.
            editText.setText(text);
            if (CommonUtils.lengthOf(editText.getText()) > 0) {
                setSelectionSafe(editText, CommonUtils.lengthOf(editText.getText()));
            }
        } catch (Exception e) {

        }
    }

    public static void setSelectionSafe(EditText editText, int selection) {
        if (editText == null) {
            return;
        }
        int length = CommonUtils.lengthOf(editText.getText());
        if (length > 0) {
            // The position is clamped to the text length above and ignored below zero: length 5
            // with selection 9 puts the caret at 5; an empty field is left alone.
            if (selection >= length) {
                selection = CommonUtils.lengthOf(editText.getText());
            } else if (selection < 0) {
                return;
            }
            editText.setSelection(selection);
        }
    }

    public static VDialog createPopup(FragmentActivity activity, int titleId, int messageId, int positiveId, int negId, int cancelId, com.bumptech.glide.d_2 lst) {
        // A zero id means no string, and null is passed on for that part of the dialog.
        String title = titleId == 0 ? null : ActivityNavigator.getStringById(titleId);
        String message = messageId == 0 ? null : ActivityNavigator.getStringById(messageId);
        String positive = positiveId == 0 ? null : ActivityNavigator.getStringById(positiveId);
        String negative = negId == 0 ? null : ActivityNavigator.getStringById(negId);
        String neutral = cancelId == 0 ? null : ActivityNavigator.getStringById(cancelId);
        return AppUtils.createRequest(activity, title, message, positive, negative, neutral, lst);
    }

    public static void showDialogSafely(VDialog dialog) {
        if (dialog == null) {
            return;
        }
        // Skips an already showing dialog; a failure inside show is logged instead of thrown.
        if (!dialog.isShowing()) {
            try {
                dialog.show();
            } catch (Exception ex) {
                AppUtils.logStep("dialog show failed");
            }
        }
    }

    public static void dismissSafely(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                // Any Throwable from dismiss is swallowed.
                dialog.dismiss();
            } catch (Throwable ignored) {
                
            }
        }
    }

    public static void clearInputMethodViews(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager sManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (sManager == null) return;

        // Hidden InputMethodManager fields read by reflection; a missing field or a failed access
        // only skips that field.
        String[] viewFields = {"mCurRootView", "mServedView", "mNextServedView", "mLastSrvView"};

        for (String fieldName : viewFields) {
            try {
                Field viewField = sManager.getClass().getDeclaredField(fieldName);
                if (!viewField.isAccessible()) {
                    viewField.setAccessible(true);
                }

                Object fieldValue = viewField.get(sManager);
                if (fieldValue instanceof View) {
                    View view = (View) fieldValue;
                    // A view from this context is cleared from the manager; the first field
                    // holding a view from another context stops the loop, while null or non-view
                    // values are passed over.
                    if (view.getContext() == context) {
                        viewField.set(sManager, null);
                    } else {
                        break;
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public static boolean hasNoCopySpan(CharSequence sequence) {
        // True only for a non-empty Spanned that carries at least one NoCopySpan; plain Strings
        // and empty text give false.
        return !CommonUtils.isEmpty(sequence) && sequence instanceof Spanned && ((Spanned) sequence).getSpans(0, sequence.length(), NoCopySpan.class).length > 0;
    }

    /**
     * Adds 4.5 sp of extra line spacing (unit 2 is COMPLEX_UNIT_SP) with multiplier 1. It applies
     * only when d_2.isVosRomVersionAbove(context, 6) holds and the language is neither in the special set nor zh, ja
     * or ko.
     */
    public static void applyLineSpacing(Context context, TextView textView) {
        if (textView == null) {
            return;
        }
        // Below the ROM version check the line spacing is left as the view already has it.
        if (com.bumptech.glide.d_2.isVosRomVersionAbove(context, 6.0f)) {
            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            if (locale != null && !isSpecialLanguage(locale)) {
                String language = locale.getLanguage();
                if (!"zh".equals(language) &&
                        !"ja".equals(language) &&
                        !"ko".equals(language)) {
                    textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 4.5f, textView.getResources().getDisplayMetrics()), 1);
                }
            }
        }
    }

    /**
     * Whether the display was found to support the HDR UI (checkHdrSupport); false until checked.
     */
    public static boolean isFeatureEnabled() {
        return hdrSupported;
    }

    public static void setShaderHdrInfo(Shader shader, float nit) {
        if (isHdrEnabled()) {
            try {
                // The hidden Shader setter is looked up once and cached; HDR is always switched on
                // with the given nit value.
                if (shaderHdrMethod == null) {
                    shaderHdrMethod = Shader.class.getDeclaredMethod("setHdrInfo", boolean.class, float.class);
                    shaderHdrMethod.setAccessible(true);
                }
                shaderHdrMethod.invoke(shader, true, nit);
            } catch (Exception e) {
                // A missing method or failed call is logged, and the shader is left as it was.
                com.bumptech.glide.e_2.logError("ViewHdrUtils", "sSetShaderHdrInfo error");
            }
        }
    }

    public static void setPaintHdrInfo(Paint paint, boolean value, float nit) {
        if (isHdrEnabled()) {
            try {
                // The Paint setter is cached on first use; unlike the shader variant the caller
                // chooses whether HDR is on.
                if (paintHdrMethod == null) {
                    paintHdrMethod = Paint.class.getDeclaredMethod("setHdrInfo", boolean.class, float.class);
                    paintHdrMethod.setAccessible(true);
                }
                paintHdrMethod.invoke(paint, value, nit);
            } catch (Exception e) {
                com.bumptech.glide.e_2.logError("ViewHdrUtils", "sSetPaintHdrInfo error");
            }
        }
    }

    public static boolean isTraceEnabled() {
        try {
            // Until the reflective method is cached, Trace.isEnabled is tried first; a platform
            // without it throws NoSuchMethodError, which falls through to reflection.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError exception) {
        }
        boolean result = false;
        try {
            if (isTagEnabledMethod == null) {
                // The app trace tag and isTagEnabled are read once and cached in the static fields
                // for later calls.
                Field tagField = Trace.class.getField("TRACE_TAG_APP");
                traceTag = tagField.getLong(null);
                Method method = Trace.class.getMethod("isTagEnabled", Long.TYPE);
                isTagEnabledMethod = method;
            }
            result = ((Boolean) isTagEnabledMethod.invoke(null, Long.valueOf(traceTag))).booleanValue();
        } catch (Exception reflectionException) {
            // An exception thrown inside isTagEnabled is unwrapped and rethrown unchecked; other
            // reflection failures are logged at verbose level and give false.
            if (reflectionException instanceof InvocationTargetException) {
                Throwable realException = reflectionException.getCause();
                if (realException instanceof RuntimeException) {
                    throw (RuntimeException) realException;
                }
                throw new RuntimeException(realException);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", reflectionException);
        }
        return result;
    }

    public static void autoSizeText(TextView textView, AutoFitTextConfig vAutoFitTextConfig) {
        // A null view, context or config, or empty text, leaves the size unchanged.
        if (textView == null || textView.getContext() == null || vAutoFitTextConfig == null) {
            return;
        }

        CharSequence text = textView.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebugMessage("VTextUtils", "adjustMultiLineTextSize textView=" + textView.getText() + ",context=" + textView.getContext());
        }

        int levelLimit = vAutoFitTextConfig.fontLevelLimit;
        float fontScale = textView.getContext().getResources().getConfiguration().fontScale;
        float newMinSp;
        // maxSp of -1 means start from the current text size converted to sp; otherwise maxSp is
        // the starting, largest size.
        if (vAutoFitTextConfig.maxSp == -1.0f) {
            float defaultSp = DimenUtils.pxToSp(textView.getContext(), textView.getTextSize());
            newMinSp = defaultSp;
        }
        else {
            newMinSp = vAutoFitTextConfig.maxSp;
        }
        float stepSp = vAutoFitTextConfig.stepSp;
        float scaledDensity = textView.getContext().getResources().getDisplayMetrics().scaledDensity;
        // When the system font scale level exceeds the configured limit, the sp-to-pixel factor
        // becomes density times the limit's scale, so text stops growing beyond that level; a
        // limit outside the levels array falls back to scale 1.
        if ((levelLimit != 0) && (CommonUtils.getFontScaleLevel(textView.getContext()) > levelLimit)) {
            textView.getContext();
            float[] levels = CommonUtils.getFontScaleLevels();
            float limitScale;
            if (levelLimit <= levels.length && levelLimit > 0) {
                limitScale = levels[levelLimit - 1];
            }
            else {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logError("VFontSizeLimitUtils", "getCurrentLimitScale index error");
                }
                limitScale = 1.0f;
            }
            scaledDensity = textView.getContext().getResources().getDisplayMetrics().density * limitScale;
        }
        float altMinSp = vAutoFitTextConfig.minSp;
        // A starting size below minSp leaves nothing to shrink into, so the method logs and
        // returns.
        if (newMinSp < altMinSp) {
            TorviRiaLog.logInfo("VTextUtils", "minSp big maxSp");
            return;
        }
        float stepPixel = stepSp * scaledDensity;
        int fixedWidth = vAutoFitTextConfig.fixedWidth;
        // A positive fixedWidth overrides the measured width; the height always comes from the
        // current layout, so a view not yet laid out has zero height and is skipped.
        if (fixedWidth <= 0) {
            fixedWidth = textView.getMeasuredWidth();
        }
        int availableWidth = fixedWidth - textView.getPaddingLeft() - textView.getPaddingRight();
        int availableHeight = textView.getHeight() - textView.getPaddingTop() - textView.getPaddingBottom();
        if ((availableWidth <= 0) || (availableHeight <= 0)) {
            TorviRiaLog.logInfo("VTextUtils", "availableWidth <= 0 || availableHeight <= 0");
            return;
        }
        int maxLines;
        if (textView.getMaxLines() > 0) {
            maxLines = textView.getMaxLines();
        }
        else {
            maxLines = 0x7FFFFFFF;
        }

        TextPaint paint = new TextPaint(textView.getPaint());
        if (paint.getTypeface() == null) {
            TorviRiaLog.logDebugMessage("VTextUtils", "paint typeface\u4e3a\u7a7a, \u4f7f\u7528default");
            paint.setTypeface(Typeface.DEFAULT);
        }
        float textSize = textView.getTextSize();
        if (newMinSp != -1.0f) {
            // The starting sp is turned into pixels with the possibly capped factor, overriding
            // the view's own size.
            textSize = scaleToPixels(newMinSp, scaledDensity);
        }
        // The pixel size passes through unchanged.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, textView.getContext().getResources().getDisplayMetrics()));

        StaticLayout staticLayout;
        try {
            staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, availableWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                    .setIncludePad(textView.getIncludeFontPadding())
                    .setEllipsize(textView.getEllipsize())
                    .setMaxLines(maxLines > 0 ? maxLines : 0x7FFFFFFF)
                    .build();
        } catch (Exception e) {
            if (TorviRiaLog.debugEnabled) {
                androidx.activity.result.d_2.logError(e, new StringBuilder("Failed to create StaticLayout: "), "VTextUtils");
            }
            return;
        }
        int maxMeasuredWidth = 0;
        int ellipsizedCount = 0;
        int i = 0;
        while (true) {
            if (i >= staticLayout.getLineCount()) {
                break;
            }
            float mt = staticLayout.getLineWidth(i);

            if (mt > maxMeasuredWidth) {
                maxMeasuredWidth = (int)mt;
            }
            if (ellipsizedCount < staticLayout.getEllipsisCount(i)) {
                ellipsizedCount = staticLayout.getEllipsisCount(i);
            }
            i++;
        }
        // If the text fits at the starting size, with no more lines than allowed, no line wider
        // than the space and no ellipsis, that size is applied and nothing shrinks.
        if ((staticLayout.getLineCount() <= maxLines) && (maxMeasuredWidth <= availableWidth) && (ellipsizedCount == 0)) {
            com.torviria.core.utils.ViewUtils.setTextSizeIfChanged(textView, 0x0, scaleToPixels(newMinSp, scaledDensity));
            textView.setEllipsize(textView.getEllipsize());
            return;
        }
        else {
            float maxPx = scaleToPixels(newMinSp, scaledDensity);
            float minPx = scaleToPixels(altMinSp, scaledDensity);
            if (textView.getMaxLines() > 0) {
                maxLines = textView.getMaxLines();
            }
            else {
                maxLines = 0x7FFFFFFF;
            }
            // 最多缩小两次
            int attempts = 2;
            float prSp = maxPx;
            do {
                // A size already at or below the minimum goes straight to the minimum and stops.
                if (!(prSp <= maxPx) || !(prSp > minPx)) {
                    prSp = minPx;
                    break;
                }
                prSp -= stepPixel;
                // Each step is clamped, so the size never goes below minPx.
                if (prSp < minPx) {
                    prSp = minPx;
                }
                paint.setTextSize(prSp);
                staticLayout = new StaticLayout(text, paint, availableWidth, Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), true);
            } while (--attempts > 0 && !vAutoFitTextConfig.stepOnce && ((staticLayout.getLineCount() > maxLines) || (staticLayout.getWidth() > availableWidth) || (staticLayout.getEllipsisCount(staticLayout.getLineCount() - 1) != 0)));
            // The shrunken size is applied only when it is below the starting size.
            if (prSp < scaleToPixels(newMinSp, scaledDensity)) {
                com.torviria.core.utils.ViewUtils.setTextSizeIfChanged(textView, 0x0, prSp);
            }
        }
    }

    /**
     * Sizes a text view by its scale spec: with a maxScaleLevel the base size in dp follows the
     * system font scale up to that level, else the size is in pixels. The listener is told the
     * size applied.
     */
    public static void applyTextScale(TextView textView, com.torviria.core.utils.TextScaleSpec spec) {
        if (textView == null || spec == null || !spec.enabled) {
            return;
        }
        Context context = textView.getContext();
        float size = spec.maxScaleLevel > 0
                ? CommonUtils.getLimitedFontSize(context, spec.maxScaleLevel, spec.textSize)
                        * context.getResources().getDisplayMetrics().density
                : spec.textSize;
        // The larger of scale and minScale is applied, so minScale is a floor: size 14 with scale
        // 0.8 and minScale 0.9 becomes 12.6.
        size *= Math.max(spec.scale, spec.minScale);
        // The size is in pixels here whichever branch produced it; the listener receives the same
        // value.
        com.torviria.core.utils.ViewUtils.setTextSizeIfChanged(textView, TypedValue.COMPLEX_UNIT_PX, size);
        if (spec.listener != null) {
            spec.listener.onTextScaled(textView, size);
        }
    }

    public static int scaleToPixels(float value, float scalePixel) {
        float scaled = value * scalePixel;
        // Products within 0.2 of zero become 0, others are rounded: 16 at factor 2.75 gives 44,
        // 0.05 at factor 3 gives 0.
        if (Math.abs(scaled) <= 0.2f) {
            return 0;
        }
        return Math.round(scaled);
    }


    public static int toUnsigned16(int value) {
        // Java's % keeps the dividend's sign, so negatives are shifted up: -1 gives 65535, 70000
        // gives 4464.
        int tmp = value % 0x10000;
        return tmp < 0 ? tmp + 0x10000 : tmp;
    }

    public static void openLink(Activity activity, String url, AppUtils handler) {
        // An http or https prefix in front of the app's own scheme is stripped, so such a link no
        // longer passes the next http check and is handled as an allowed app scheme further down.
        if (WhiteLinkUtil.isHttpOrHttpsScheme(url)) {
            if (CommonUtils.startsWithNullSafe(url, "https://vivoclub://")) {
                url = url.replace("https://vivoclub://", "vivoclub://");
            } else if (CommonUtils.startsWithNullSafe(url, "http://vivoclub://")) {
                url = url.replace("http://vivoclub://", "vivoclub://");
            }
        }

        if (WhiteLinkUtil.isHttpOrHttpsScheme(url)) {
            // A handler that consumes the URL ends the method before any target is resolved.
            if (handler != null && handler.dispatchUrl(url)) {
                return;
            }

            JumpTarget link = resolveLinkTarget(url);
            String targetUrl = (String) link.value;
            // The resolved type is mapped through PathBuilder.ordinal, and each value below
            // selects one way of opening the link.
            int target = PathBuilder.ordinal(link.type);
            if (target == 0) {
                Intent intent = new Intent(activity, LinkWebAppNormalActivity.class);
                intent.putExtra("source_url", targetUrl);
                DimenUtils.startActivitySafely(activity, intent);
                return;
            }

            if (target == 1) {
                Uri uri = Uri.parse(targetUrl);
                String path = "";
                if (uri != null && uri.isHierarchical()) {
                    path = uri.getPath();
                }
                // Paths are matched by prefix; the photography branch opens only when the workId
                // query parameter parses to a positive number, and a path matching no branch opens
                // nothing.
                if (CommonUtils.startsWithNullSafe(path, "/photography/")) {
                    String workId = path.substring(path.lastIndexOf("/") + 1);
                    int photographyId = DimenUtils.parseIntOrDefault(0, workId);
                    workId = AccountHelper.getQueryParam(uri, "workId");
                    int openId = DimenUtils.parseIntOrDefault(0, workId);
                    if (openId > 0) {
                        ActivityNavigator.openPhotographyComposition(activity, openId);
                    }
                } else if (CommonUtils.startsWithNullSafe(path, "/topicDetail/")) {
                    String workId = path.substring(path.lastIndexOf("/") + 1);
                    int topicId = DimenUtils.parseIntOrDefault(0, workId);
                    ActivityNavigator.openHotConversionDetail(activity, topicId);
                } else if (CommonUtils.startsWithNullSafe(path, "/threadDetail/")) {
                    String workId = path.substring(path.lastIndexOf("/") + 1);
                    int threadId = DimenUtils.parseIntOrDefault(0, workId);
                    ActivityNavigator.openThreadDetails(activity, threadId);
                } else if (CommonUtils.startsWithNullSafe(path, "/activityDetail/")) {
                    String workId = path.substring(path.lastIndexOf("/") + 1);
                    int threadType = DimenUtils.parseIntOrDefault(0, workId);
                    ActivityNavigator.openThreadDetailsWithType(activity, threadType, 0);
                } else if (CommonUtils.startsWithNullSafe(path, "/user/")) {
                    String workId = path.substring(path.lastIndexOf("/") + 1);
                    // The last path segment is passed on as a string, without parsing.
                    ActivityNavigator.openUserProfile(activity, workId);
                } else if (CommonUtils.startsWithNullSafe(path, "/activityList/")
                        || CommonUtils.equalsNullSafe(path, "/activityList")) {
                    ActivityNavigator.openWelfareMain(activity);
                } else if (CommonUtils.startsWithNullSafe(path, "/setPost/") || CommonUtils.equalsNullSafe(path, "/setPost")) {
                    ActivityNavigator.openThreadPublish(activity, ThreadType.TYPE_NORMAL_SUB_MINI, null, null, null, 0, false);
                } else if (CommonUtils.startsWithNullSafe(path, "/privacy/") || CommonUtils.equalsNullSafe(path, "/privacy")) {
                    ActivityNavigator.openWebPage(activity, 2);
                }
                return;
            }

            if (target == 3) {
                String sourceUrl = targetUrl;
                Intent intent = new Intent(activity, LinkWebHouseActivity.class);
                intent.putExtra("source_url", sourceUrl);
                DimenUtils.startActivitySafely(activity, intent);
                return;
            }

            if (target == 4) {
                // Opens the possibly rewritten input URL, not the resolved value.
                String sourceUrl = url;
                DimenUtils.openUrl(activity, sourceUrl);
                return;
            }

            if (target == 5) {
                String sourceUrl = targetUrl;
                Intent intent = new Intent(activity, LinkWebOutActivity.class);
                intent.putExtra("source_url", sourceUrl);
                DimenUtils.startActivitySafely(activity, intent);
                return;
            }

            if (target == 6) {
                DimenUtils.openUrl(activity, targetUrl);
                return;
            }

            if (target == 8) {
                ActivityNavigator.ensureLoggedIn(activity, true);
                return;
            }

            if (target == 9) {
                return;
            }
        } else if (WhiteLinkUtil.isAllowHostScheme(url)) {
            if (WhiteLinkUtil.isVivoClubAppScheme(url)) {
                if (CommonUtils.isNullOrEmpty(url)) {
                    return;
                }
                Uri uri = Uri.parse(url);
                SchemeRouter.route(activity, null, uri, new AnimatorHolder(uri));
                return;
            }
            DimenUtils.openUrl(activity, url);
            return;
        }

        // Reached for links that fail both checks and for http links whose target matches none of
        // the branches above, since those blocks do not return.
        TypedHolder.showToastText("\u6682\u4e0d\u652f\u6301\u8be5\u94fe\u63a5\u8df3\u8f6c");
    }

    public static JumpTarget resolveLinkTarget(String url) {
        JumpTarget jumpTargetEntity = new JumpTarget();
        Uri uri = Uri.parse(url);

        // Checks run in order and the first match wins: blank, then the app host with its path
        // rules, then allowed hosts, then hosts opened in an outside browser, and type 10 for
        // anything else.
        if (WhiteLinkUtil.isBlankUrl(url)) {
            jumpTargetEntity.type = 8;
        } else if (WhiteLinkUtil.isVivoAppHost(url)) {
            String path = "";
            if (uri != null && uri.isHierarchical()) {
                path = uri.getPath();
            }

            // Each path is accepted with or without a trailing segment; these and the download
            // paths get a source=app query parameter appended.
            if (CommonUtils.startsWithNullSafe(path, "/houseLetter/") || CommonUtils.equalsNullSafe(path, "/houseLetter")
                    || CommonUtils.startsWithNullSafe(path, "/houseHomeLetter/") || CommonUtils.equalsNullSafe(path, "/houseHomeLetter")
                    || CommonUtils.startsWithNullSafe(path, "/houseLike/") || CommonUtils.equalsNullSafe(path, "/houseLike")
                    || CommonUtils.startsWithNullSafe(path, "/houseCard/") || CommonUtils.equalsNullSafe(path, "/houseCard")) {
                jumpTargetEntity.type = 4;
                jumpTargetEntity.value = ActivityNavigator.appendQueryParameter(url, "source", "app");
                return jumpTargetEntity;
            }

            if (CommonUtils.startsWithNullSafe(path, "/downloadApp/") || CommonUtils.equalsNullSafe(path, "/downloadApp")) {
                jumpTargetEntity.type = 5;
                jumpTargetEntity.value = ActivityNavigator.appendQueryParameter(url, "source", "app");
                return jumpTargetEntity;
            }

            // Detail, list, post, user and privacy paths keep the URL unchanged as type 2.
            if (CommonUtils.startsWithNullSafe(path, "/topicDetail/")
                    || CommonUtils.startsWithNullSafe(path, "/threadDetail/")
                    || CommonUtils.startsWithNullSafe(path, "/activityList/") || CommonUtils.equalsNullSafe(path, "/activityList")
                    || CommonUtils.startsWithNullSafe(path, "/activityDetail/")
                    || CommonUtils.startsWithNullSafe(path, "/setPost/") || CommonUtils.equalsNullSafe(path, "/setPost")
                    || CommonUtils.startsWithNullSafe(path, "/user/")
                    || CommonUtils.startsWithNullSafe(path, "/privacy/") || CommonUtils.equalsNullSafe(path, "/privacy")) {
                jumpTargetEntity.type = 2;
                jumpTargetEntity.value = url;
                return jumpTargetEntity;
            }

            // Any other app-host path except photography becomes type 1 with the source parameter.
            if (!CommonUtils.startsWithNullSafe(path, "/photography/")) {
                jumpTargetEntity.type = 1;
                jumpTargetEntity.value = ActivityNavigator.appendQueryParameter(url, "source", "app");
                return jumpTargetEntity;
            }

            String workId = path.substring(path.lastIndexOf("/") + 1);
            int photographyId = DimenUtils.parseIntOrDefault(0, workId);
            workId = AccountHelper.getQueryParam(uri, "workId");
            int workIdValue = DimenUtils.parseIntOrDefault(0, workId);

            // A photography link becomes type 2 only when its workId query parameter parses to a
            // positive number, else type 1.
            if (workIdValue > 0) {
                jumpTargetEntity.type = 2;
                jumpTargetEntity.value = url;
            } else {
                jumpTargetEntity.type = 1;
                jumpTargetEntity.value = ActivityNavigator.appendQueryParameter(url, "source", "app");
            }
            return jumpTargetEntity;
        } else if (WhiteLinkUtil.isAllowHost(url)) {
            // Allowed hosts split into type 9 for a login URL and 6 for the rest.
            if (WhiteLinkUtil.isLoginUrl(url)) {
                jumpTargetEntity.type = 9;
            } else {
                jumpTargetEntity.type = 6;
            }
        } else if (WhiteLinkUtil.isAllowOutBrowersOpenHost(url)) {
            jumpTargetEntity.type = 7;
        } else {
            jumpTargetEntity.type = 10;
        }

        // For every branch that reaches here the value is the unchanged input URL.
        jumpTargetEntity.value = url;
        return jumpTargetEntity;
    }

    public static void deleteBeforeCursor(EditText edt) {
        int selectionStart = edt.getSelectionStart();
        // A caret at 0, or no selection at all, deletes nothing.
        if (selectionStart > 0) {
            Spanned spanned = edt.getText();
            int last_span_end = selectionStart - 1;
            ReplacementSpan[] spans = spanned.getSpans(last_span_end, selectionStart, ReplacementSpan.class);
            if (spans.length > 0) {
                ReplacementSpan replaceSpan = spans[spans.length - 1];
                int replaceSpanStart = edt.getText().getSpanStart(replaceSpan);
                int replaceSpanEnd = edt.getText().getSpanEnd(replaceSpan);
                // A ReplacementSpan ending exactly at the caret is deleted whole: with a span over
                // 3 to 7 and the caret at 7 all four characters go; otherwise only the one char
                // before the caret is removed.
                if (replaceSpanEnd == selectionStart) {
                    edt.getText().delete(replaceSpanStart, replaceSpanEnd);
                    return;
                }
            }
            edt.getText().delete(last_span_end, selectionStart);
        }
    }

    public static float[] flatten(float[][] matrix2d) {
        int outerLength = matrix2d.length;
        // The result is sized from the first row, so at least one row is required and no row may
        // be longer than the first.
        int innerLength = matrix2d[0].length;
        float[] result = new float[outerLength * innerLength];

        int fillEnd = 0;
        for (float[] row : matrix2d) {
            // Rows are copied in order: {{1, 2}, {3, 4}} gives {1, 2, 3, 4}.
            System.arraycopy(row, 0, result, fillEnd, row.length);
            fillEnd += row.length;
        }
        return result;
    }

    public static int getHorizontalPadding(Context context, boolean isWeb) {
        if (isWideLayout(context)) {
            if (ViewUtils.isOverSeas()) {
                // Web pages cap the font level at 3; other screens allow level 5 overseas and 6
                // domestically, and the (int) cast truncates the limited size.
                int maxFontLevel = isWeb ? 3 : 5;
                return (int) CommonUtils.limitFontSize(
                        context,
                        maxFontLevel,
                        context.getResources().getDimensionPixelSize(2131167692)
                );
            } else {
                int maxFontLevel = isWeb ? 3 : 6;
                return (int) CommonUtils.limitFontSize(
                        context,
                        maxFontLevel,
                        context.getResources().getDimensionPixelSize(2131167690)
                );
            }
        } else {
            return context.getResources().getDimensionPixelSize(2131167691);
        }
    }

    public Metadata decodeImage(MetadataInputBuffer inputBuffer) {
        ByteBuffer byteBuffer = inputBuffer.data;
        Objects.requireNonNull(byteBuffer);
        // The buffer must start at position 0 and be backed by an array with zero offset, so
        // decodeInternal may index byteBuffer.array() from 0.
        Assertions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        // Decode-only buffers return null without calling decodeInternal.
        return inputBuffer.isDecodeOnly() ? null : decodeInternal(inputBuffer, byteBuffer);
    }

    /**
     * Called only through decodeImage, after the checks above have passed.
     */
    public abstract Metadata decodeInternal(MetadataInputBuffer inputBuffer, ByteBuffer byteBuffer);

    public static PlayerPool cachedHelper;

    /**
     * Finds an entry inside a big-endian table directory and returns the MetadataList pointing into
     * the mapped data. A buffer that is too short ends in a BufferUnderflowException, which is
     * rethrown unchecked like the IOException below.
     */
    public static MetadataList readMetadata(MappedByteBuffer mappedByteBuffer) {
        try {
            ByteBuffer byteBuffer = mappedByteBuffer.duplicate();
            byteBuffer.order(ByteOrder.BIG_ENDIAN);
            // Skips a 4-byte header before the 16-bit table count; more than 100 tables is
            // rejected as unreadable.
            byteBuffer.position(byteBuffer.position() + 4);
            int tableCount = byteBuffer.getShort() & 0xFFFF;
            if (tableCount > 100) throw new IOException("Cannot read metadata.");
            byteBuffer.position(byteBuffer.position() + 6);
            long n3 = -1L;
            // Each 16-byte directory record holds a tag, 4 skipped bytes, an unsigned 32-bit
            // offset and 4 more skipped bytes; only the first matching tag is used.
            for (int n = 0; n < tableCount; n++) {
                int n2 = byteBuffer.getInt();
                byteBuffer.position(byteBuffer.position() + 4);
                long offset = (long)byteBuffer.getInt() & 0xFFFFFFFFL;
                byteBuffer.position(byteBuffer.position() + 4);
                if (1835365473 == n2) {
                    n3 = offset;
                    break;
                }
            }
            if (n3 != -1L) {
                // Moving by the offset minus the current position lands at the absolute table
                // offset.
                int n = (int)(n3 - (long)byteBuffer.position());
                byteBuffer.position(byteBuffer.position() + n);
                // Past 12 header bytes lies an unsigned entry count, then 12-byte entries of tag,
                // unsigned offset and a skipped field.
                byteBuffer.position(byteBuffer.position() + 12);
                long n2 = (long)byteBuffer.getInt() & 0xFFFFFFFFL;

                for (int k = 0; (long)k < n2; ++k) {
                    int n4 = byteBuffer.getInt();
                    long n5 = (long)byteBuffer.getInt() & 0xFFFFFFFFL;
                    byteBuffer.getInt();
                    if (1164798569 == n4 || 1701669481 == n4) {
                        // Entry offsets are relative to the table start, hence the sum with the
                        // table offset.
                        byteBuffer.position((int)(n5 + n3));
                        // The entry holds the emoji metadata list: a flatbuffer read little-endian
                        // from its root offset at the entry start.
                        return MetadataList.getRootAsMetadataList(byteBuffer);
                    }
                }
            }
            // No matching table or entry ends as this IOException, rethrown through sneakyThrow.
            throw new IOException("Cannot read metadata.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不声明受检异常直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t), and no value
        // is ever returned.
        throw (T) thrown;
    }

    /** Whether the context's configuration is in night (dark) mode. */
    public static boolean isNightMode(android.content.Context context) {
        int mode = context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return mode == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    /** Dismisses the dialog if it is showing; a null dialog is ignored. */
    public static void dismissDialog(android.app.Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Lets the clickable spans (links, topics, mentions) in the view's text receive taps. */
    public static void setupSpanTextView(android.widget.TextView textView) {
        if (textView == null) {
            return;
        }
        textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped span from drawing a colored background.
        textView.setHighlightColor(android.graphics.Color.TRANSPARENT);
    }
}
