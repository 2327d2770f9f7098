/*
 * A grab-bag of static helpers, plus abstract edge, margin and velocity hooks that subclasses fill
 * in. Its largest part runs account login: requestTokenOrLogin hands back the stored token when
 * isTokenValid accepts it, and otherwise queues the listener on a shared LoginSession or starts a
 * new one. requestTokenFromServer exchanges account details for a token and keeps the request in
 * tokenCall, so a later exchange or a stale session can cancel it. isTokenValid wipes stored login
 * data through clearLoginInfo when the account or expiry checks fail. Other helpers parse Vorbis
 * comments, read Uri query values, measure windows, validate HTTP header pairs, call methods by
 * reflection, convert JSON with Gson and read or write one SharedPreferences file.
 */
package com.vivo.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.exoplayer2.ParserException;

import com.evmerel.account.base.BBKAccountManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.torviria.widget.vlinearmenu.VLinearMenuView;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.iqoo_sp.sp.SpUserSettings$TokenInfo;
import com.vivo.iqoo_sp.sp.SpUserSettingsAgent;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.UploadResult;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.utils.UriRequestBody;
import com.vivo.dramevia.utils.UserInfoManager;
import com.vivo.widget.hover.base.HoverAnimatorListener;

import app.api.ApiClient;
import net.cytalix.HttpBodies;
import org.greenrobot.eventbus.EventBus;
import app.callback.AnimatorHolder;
import app.club.util.ClubUtils;
import app.club.util.DimenUtils;
import app.common.MediaAndInputHelper;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import java.nio.charset.StandardCharsets;
import app.core.events.CollectionUtils;
import app.core.events.Event;
import app.core.events.EventListener;
import upload.FileInfo;
import com.google.android.exoplayer2.extractor.VorbisUtil;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import threading.DurationKt;
import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;
import com.google.android.exoplayer2.metadata.Metadata;
import navigation.ActivityNavigator;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import prefs.SharedPreferencesEditor;
import responsive.grid.ResponsiveState;
import retrofit2.Call;
import kotlin.text.StringsKt;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import app.util.TaggedHolder;
import app.viewutils.ViewUtils;
import com.google.android.exoplayer2.metadata.vorbis.VorbisComment;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Everything outside the abstract methods at the end is static and needs no instance; the static
 * fields below are shared process-wide state used by the login, device-type and feature helpers.
 */
public abstract class AccountHelper implements HoverAnimatorListener, EventListener {
   public static boolean debugEnabled;
   /**
    * The pending token-exchange request, if any. requestTokenFromServer cancels any earlier call
    * before storing the new one, and requestTokenOrLogin cancels it when it resets a login session
    * that ran past five seconds.
    */
   public static Call tokenCall;
   public static WeakReference contextRef;
   /**
    * Cached answer of isRamlessFeature; it is meaningful only once ramlessChecked is true.
    */
   public static boolean ramlessSupported;
   /**
    * Set only after a reflective feature query succeeds, so a failed query is retried on the next
    * call instead of caching false.
    */
   public static boolean ramlessChecked;
   /**
    * Reflected once and reused; it stays set even if a later invoke fails.
    */
   public static Method featureSupportMethod;
   /**
    * Blank means not looked up yet; otherwise it holds the reported device type, or "unknown" when
    * the lookup returned null, which makes every isDeviceType query false from then on.
    */
   public static String deviceTypeCache;
   /**
    * Null until isDomestic first runs; later calls return this stored value.
    */
   public static Boolean domesticCache;
   public static Pattern digitPattern;

   /**
    * Walks from clazz up its superclass chain and returns the first declared method (private ones
    * included) whose name and exact parameter types match, or null once the walk reaches Object.
    * Parameter types must match exactly, so an int parameter needs Integer.TYPE, not
    * Integer.class.
    */
   public static Method findDeclaredMethod(Class clazz, String methodName, Class[] paramTypes) {
      while(true) {
         // Object itself is never searched, so a method declared only on Object yields null.
         if (clazz != Object.class) {
            try {
               return clazz.getDeclaredMethod(methodName, paramTypes);
            } catch (Exception e) {
               clazz = clazz.getSuperclass();
            }
            continue;
         }
         return null;
      }
   }

   /**
    * Reads a Vorbis comment header: an optional 7-byte type-and-magic prefix, a length-prefixed
    * UTF-8 vendor string, a count, that many length-prefixed comments, and optionally a framing
    * byte. It returns them with the number of bytes consumed and throws ParserException on
    * malformed data. Each length is an unsigned 32-bit value cast to int before reading the
    * string.
    */
   public static VorbisUtil.CommentHeader readVorbisStringList(ParsableByteArray byteBuffer, boolean hasHeader, boolean hasFramingBit) throws ParserException {
      if (hasHeader) {
         checkVorbisHeader(3, byteBuffer, false);
      }

      // Taken after the header check, so the length reported at the end excludes the 7 prefix
      // bytes and counts only the vendor, the comments and the framing byte.
      int start = byteBuffer.getPosition();
      String vendor = byteBuffer.readString((int) byteBuffer.readUnsignedInt(), StandardCharsets.UTF_8);

      long count = byteBuffer.readUnsignedInt();
      // every comment starts with a 4-byte length field
      if (count > byteBuffer.bytesLeft() / 4) {
         throw ParserException.createForMalformedContainer("comment count exceeds available data: " + count, null);
      }
      // The check above keeps count at most bytesLeft/4, which fits in an int, so this cast cannot
      // overflow and a corrupt count cannot force a huge allocation.
      String[] comments = new String[(int) count];

      for (int i = 0; i < count; i++) {
         comments[i] = byteBuffer.readString((int) byteBuffer.readUnsignedInt(), StandardCharsets.UTF_8);
      }

      // Only the lowest bit of the next byte matters; when hasFramingBit is false that byte is not
      // read at all.
      if (hasFramingBit && (byteBuffer.readUnsignedByte() & 1) == 0) {
         throw ParserException.createForMalformedContainer("framing bit expected to be set", null);
      } else {
         // Example: vendor "ab" (4+2 bytes), one comment "x=1" (4+3 bytes), a count field (4) and
         // a framing byte (1) give 4+2+4+4+3+1 = 18 bytes consumed.
         return new VorbisUtil.CommentHeader(vendor, comments, byteBuffer.getPosition() - start);
      }
   }

   public static void logWindowMetrics(Window window) {
      if (window == null) return;
      View decorView = window.getDecorView();
      if (decorView == null) {
         return;
      }
      // getDisplay is null while the decor view is not attached to a window, so every metric read
      // below needs this guard.
      if (decorView.getDisplay() == null) {
         return;
      }
      DisplayMetrics displayMetrics = new DisplayMetrics();
      decorView.getDisplay().getRealMetrics(displayMetrics);
      DisplayMetrics displayMetrics2 = new DisplayMetrics();
      decorView.getDisplay().getMetrics(displayMetrics2);
      decorView.getWindowVisibleDisplayFrame(new Rect());
      Point point = new Point();
      decorView.getDisplay().getRealSize(point);
   }

   /**
    * Picks a status-bar color resource id from the ROM version, the responsive device type, the
    * card style and the menu type. The chosen id is passed as the fallback to getNamedResIdOr
    * together with the resource name and the global-theme flag. The first two checks return their
    * ids directly and skip that final lookup.
    */
   public static int getStatusBarColor(VLinearMenuView view) {
      ResponsiveState responsiveState = view.getResponsiveState();
      float romVersion = view.getRomVersion();
      // Read once and reused in the final lookup; the card-style branch queries the theme state
      // again on its own.
      boolean globalTheme = com.torviria.core.utils.VGlobalThemeUtils.isApplyGlobalTheme(null);
      Context context = view.getContext();
      // isOldRom is true only for overseas builds with version 6.0 or lower; such ROMs get a fixed
      // id before any other check.
      if (isOldRom(romVersion)) {
         return 2131100983;
      }
      if (responsiveState != null && responsiveState.deviceType == 2) {
         return 2131100995;
      }
      int colorRes;
      // The branches are ordered: a ROM below 15 decides first; the later branches run only on 15
      // or newer.
      if (!com.bumptech.glide.d_2.isRomVersionAtLeast15(view.getContext())) {
         colorRes = 2131100981;
      } else if (view.cardStyle && !com.torviria.core.utils.VGlobalThemeUtils.isApplyGlobalTheme(null) ? com.bumptech.glide.d_2.isRomVersionAtLeast15(view.getContext()) : false) {
         colorRes = 2131100980;
      } else if (com.bumptech.glide.d_2.isRomVersionAtLeast16(view.getContext()) && view.getLinearMenuType() == 0) {
         colorRes = 2131100989;
      } else {
         colorRes = 2131100982;
      }
      return com.torviria.core.utils.VGlobalThemeUtils.getNamedResIdOr(context, "vivo_window_statusbar_bg_color", globalTheme, colorRes);
   }

   /**
    * Only an actual Boolean counts: null, the string "true" or the integer 1 all return
    * defaultValue.
    */
   public static boolean asBoolean(Object money, boolean defaultValue) {
    if (!(money instanceof Boolean)) {
      return defaultValue;
    }
    return  (Boolean) money;
    }

   /**
    * Returns the text after the last '/'. Example: "a/b/c.jpg" gives "c.jpg", a path ending in "/"
    * gives "", and a bare "c.jpg" with no slash also gives "".
    */
   public static String getFileName(String path) {
       if (CommonUtils.isNullOrEmpty(path)) {
          return "";
       } else {
          int index = path.lastIndexOf("/");
          return index >= 0 ? path.substring(index + 1)
                  : "";
       }
    }

   /**
    * Only a boxed Float matches, so a Double 1.0 or an Integer 1 returns defaultValue.
    */
   public static float asFloat(Object money, float defaultValue) {
    if (!(money instanceof Float)) {
      return defaultValue;
    }
    return ((Float) money).floatValue();
    }

   /**
    * The default comes first here, unlike asBoolean and asFloat; a Long or a Short returns
    * defaultValue.
    */
   public static int asInt(int defaultValue, Object money) {
    if (!(money instanceof Integer)) {
      return defaultValue;
    }
    return ((Integer) money).intValue();
    }

   public static final String getUriHost(Uri uri) {
       if (uri == null) {
         return "";
       }
       return uri.isHierarchical() ? uri.getHost() : "";
    }

   /**
    * Returns 0 for an empty name, a null or opaque Uri, or a missing or empty parameter. Otherwise
    * the parameter is read a second time and handed to parseIntOr with 0 as the fallback.
    */
   public static final int getIntQueryParam(Uri uri, String name) {
       if (CommonUtils.isNullOrEmpty(name)) {
         return 0;
       } else if (uri == null) {
         return 0;
       } else if (!uri.isOpaque()) {
         return CommonUtils.isNullOrEmpty(getQueryParam(uri, name))
                 ? 0
                 : CommonUtils.parseIntOr(0, uri.getQueryParameter(name));
       } else {
          return 0;
       }
    }

   /**
    * Uploads one local file as a multipart form and returns the enqueued call so the caller can
    * cancel it. Existence is checked on fileInfo.path, but the bytes are streamed from
    * fileInfo.uri. A null or empty path, or a missing file, reports onApiError(null) synchronously
    * and returns null. A path from queryFileInfo is "" when the provider has no data column, which
    * lands in that error path.
    */
   public static Call uploadFile(int type, int order, FileInfo fileInfo, AppUtils callback) {
      if (!CommonUtils.isNullOrEmpty(fileInfo.path)) {
         String path = fileInfo.path;
         if (fileExists(path)) {
            UriRequestBody fileBody = new UriRequestBody(fileInfo.uri);
            MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
            requestBuilder.setType(MultipartBody.FORM);
            requestBuilder.addFormDataPart("type", Integer.valueOf(type).toString());
            // The part's filename is taken from the path, not the Uri; a path without a slash gets
            // an empty filename from getFileName.
            requestBuilder.addFormDataPart("file", getFileName(path), fileBody);
            // An order of zero or below leaves the field out of the form.
            if (order > 0) {
               requestBuilder.addFormDataPart("order", Integer.valueOf(order).toString());
            }

            MultipartBody multipartBody = requestBuilder.build();
            Call<BaseResult<UploadResult>> call = ApiClient.createService(VivoNewApi.class).uploadFile_attachments(multipartBody);
            // AppUtils is a Callback<Any?>: the raw cast hands it the upload's result type.
            call.enqueue((retrofit2.Callback) callback);
            return call;
         }
      }

      callback.onApiError(null);
      return null;
   }

   public static int getNavigationBarHeight(Context context) {
      // getIdentifier returns 0 when the framework has no such dimen, which gives a height of 0
      // rather than an exception.
      int identifier = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
      return identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
   }

   /**
    * Checks a 7-byte Vorbis header prefix: the header type byte followed by six magic letters.
    * When quiet is true, a mismatch returns false instead of throwing. Bytes read are consumed
    * either way, and the letter checks short-circuit, so after a failure the position depends on
    * where the mismatch was found.
    */
   public static boolean checkVorbisHeader(int headerType, ParsableByteArray byteBuffer, boolean quiet) throws ParserException {
      if (byteBuffer.bytesLeft() < 7) {
         if (!quiet) {
            throw ParserException.createForMalformedContainer("too short header: " + byteBuffer.bytesLeft(), null);
         }
         return false;
      }
      // Compared as an unsigned byte; readVorbisStringList passes 3 for the comment header.
      if (byteBuffer.readUnsignedByte() != headerType) {
         if (!quiet) {
            throw ParserException.createForMalformedContainer("expected header type " + Integer.toHexString(headerType), null);
         }
         return false;
      }
      // the header type is followed by the ASCII bytes of "vorbis"
      if (byteBuffer.readUnsignedByte() == 118 && byteBuffer.readUnsignedByte() == 111 && byteBuffer.readUnsignedByte() == 114
              && byteBuffer.readUnsignedByte() == 98 && byteBuffer.readUnsignedByte() == 105 && byteBuffer.readUnsignedByte() == 115) {
         return true;
      }
      if (!quiet) {
         throw ParserException.createForMalformedContainer("expected characters 'vorbis'", null);
      }
      return false;
   }

   /**
    * For an anonymous class, getSimpleName returns "", which is different from the null returned
    * for a null object.
    */
   public static String getSimpleClassName(Object obj) {
      if (obj == null) {
         return null;
      }
      return obj.getClass().getSimpleName();
   }

   /**
    * Produces the simple class name and the hex identity-style hash, for example "Foo@1b6d3586"; a
    * null object gives "null@null" because StringBuilder appends null as the text "null".
    */
   public static String toIdentityString(Object obj) {
       StringBuilder sb = new StringBuilder();
       sb.append(getSimpleClassName(obj));
       sb.append("@");
       sb.append(obj != null ? Integer.toHexString(obj.hashCode()) : null);
       return sb.toString();
    }

   /**
    * Null for an empty name, a null Uri or an opaque Uri; otherwise Uri.getQueryParameter returns
    * the decoded first value, or null when the parameter is absent.
    */
   public static final String getQueryParam(Uri uri, String name) {
       if (CommonUtils.isNullOrEmpty(name)) {
         return null;
       } else if (uri == null) {
         return null;
       } else if (!uri.isOpaque()) {
         return uri.getQueryParameter(name);
       } else {
          return null;
       }
    }

   /**
    * Builds a FileInfo from a content Uri's first row: display name, MIME type, data path and
    * size. A missing column gives "" or 0. With no cursor, the Uri path is treated as a local
    * file; with an empty cursor, the result is null.
    */
   public static FileInfo queryFileInfo(Uri contentUri) {
      Cursor cursor = ActivityNavigator.appContext.getContentResolver().query(contentUri, null, null, null, null);
      FileInfo info;
      if (cursor == null) {
         // File.length is 0 for a file that does not exist, so this branch never fails; it just
         // reports size 0.
         String uriPath = contentUri.getPath();
         File file = new File(uriPath);
         info = new FileInfo(contentUri, uriPath, file.getName(), file.length());
      } else if (cursor.moveToFirst()) {
         // getColumnIndex returns -1 for an absent column, hence each >= 0 guard.
         int nameIndex = cursor.getColumnIndex("_display_name");
         String name = nameIndex >= 0 ? cursor.getString(nameIndex) : "";
         int typeIndex = cursor.getColumnIndex("mime_type");
         String type = typeIndex >= 0 ? cursor.getString(typeIndex) : "";
         int dataIndex = cursor.getColumnIndex("_data");
         String data = dataIndex >= 0 ? cursor.getString(dataIndex) : "";
         // 获取文件的大小
         int sizeIndex = cursor.getColumnIndex("_size");
         long fileSize = sizeIndex >= 0 ? cursor.getLong(sizeIndex) : 0L;
         HashMap columns = new HashMap<>();
         for (int i = 0; i < cursor.getColumnCount(); i++) {
            try {
               columns.put(i + " " + cursor.getColumnName(i), cursor.getString(i));
            } catch (Exception e) {
               columns.put(i + " " + cursor.getColumnName(i), "xxxx->" + e.getMessage());
            }
         }
         cursor.close();
         // The data column, not the Uri, becomes the path, and uploadFile later checks that path
         // on disk.
         info = new FileInfo(contentUri, data, name, fileSize);
         info.mimeType = type;
      } else {
         cursor.close();
         info = null;
      }
      return info;
   }

   /**
    * Goes through the application context, which is normally not an Activity, so this reads the
    * resources' display metrics.
    */
   public static int getScreenHeight() {
      return getWindowHeight(ActivityNavigator.appContext);
   }

   /**
    * Measures the default display through WindowManager. getWindowHeight instead prefers an
    * Activity's current window bounds.
    */
   public static int getDisplayHeight(Context context) {
       WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
       DisplayMetrics displayMetrics = new DisplayMetrics();
       windowManager.getDefaultDisplay().getMetrics(displayMetrics);
       return displayMetrics.heightPixels;
   }

   /**
    * A null context falls back to the application context. An Activity is measured by its window
    * through getActivityHeight; any other context uses its resources' display metrics.
    */
   public static int getWindowHeight(Context context) {
       Context usedContext = context == null ? ActivityNavigator.appContext : context;
      if (usedContext instanceof Activity) {
          return getActivityHeight((Activity) usedContext);
       } else {
          DisplayMetrics displayMetrics = usedContext.getResources().getDisplayMetrics();
          return displayMetrics.heightPixels;
       }
  }

   public static int getDisplayWidth(Context context) {
       WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
       DisplayMetrics dm = new DisplayMetrics();
       wm.getDefaultDisplay().getMetrics(dm);
      return dm.widthPixels;
   }

   /**
    * The width twin of getWindowHeight, with the same null fallback and the same Activity
    * dispatch.
    */
   public static int getWindowWidth(Context context) {
       Context usedContext = context == null ? ActivityNavigator.appContext : context;
      if (usedContext instanceof Activity) {
         return getActivityWidth((Activity)usedContext);
      } else {
         DisplayMetrics displayMetrics = usedContext.getResources().getDisplayMetrics();
         return displayMetrics.widthPixels;
      }
   }

   /**
    * Reads the same private preferences file that putPref writes. A missing key gives "", while a
    * missing application context gives null.
    */
   public static String getStringPref(String key) {
      Context context = ApiClient.appContext;
      SharedPreferences sp = null;
      if (context != null) {
         sp = context.getSharedPreferences("vivo_community_sp", 0);
      }
      return sp != null ? sp.getString(key, "") : null;
   }

   /**
    * Starts or joins a login with a listener that ignores the result, so only the stored token
    * changes.
    */
   public static void fetchToken(final Activity activity) {
      ViewUtils.logLong("login-v----->02--->getToken(Activity activity) ");
      requestTokenOrLogin(activity, new NoOpLoginListener());
   }

   public static void fetchTokenWithCallback(final Activity activity, final LoginListener listener) {
      ViewUtils.logLong("login-v----->02--->getToken(Activity activity, LoginTokenCallback callback)");
      requestTokenOrLogin(activity, listener);
   }

   /**
    * Has three outcomes. A locally valid token goes straight to listener.onSuccess. With no token
    * and an Activity, the listener joins a running LoginSession or starts a new one. With no
    * Activity, it fails at once. A running session younger than five seconds only queues the
    * listener; an older one is reset, and its pending token call is cancelled, before a fresh
    * start.
    */
   public static void requestTokenOrLogin(final Activity activity, final LoginListener listener) {
      ViewUtils.logLong("login-v----->02--->getToken(String forwhat, Activity activity, LoginTokenCallback callback)+forwhat:login");
      String localToken = getLocalToken();
      StringBuilder builder;
      if (!TextUtils.isEmpty(localToken)) {
         builder = (new StringBuilder("login-v----->02-1--->getToken success（已经获取本地存在token）")).append("");
         ViewUtils.logLong(builder.toString());
         listener.onSuccess(localToken);

      } else if (activity != null) {
         ViewUtils.logLong("login-v----->02-2--->getToken action : account sdk（本地没有token，跳转到使用账号sdk，跳转到登陆页）");
         ViewUtils.logLong("login-v----->03--->toLogin");

         if (LoginSession.loggingIn) {
            // Example: a login started at 10,000 ms. At 13,000 the gap is 3,000, so the listener
            // queues; at 16,000 the gap is 6,000, so the session resets. Math.abs also resets when
            // the clock has moved back by more than five seconds.
            long mills = DimenUtils.currentTimeMillis() - LoginSession.loginStartTime;
            if (Math.abs(mills) > 5000L) {
               ViewUtils.logLong("login-v----->03-1--->toLogin ,已经有登陆任务在进行中，但登陆任务超时，清除登陆任务重新开始");

               LoginSession.reset();

               if (tokenCall != null && !tokenCall.isCanceled()) {
                  tokenCall.cancel();
                  tokenCall = null;
               }
            } else {
               ViewUtils.logLong("login-v----->03-2--->toLogin ,已经有登陆任务在进行中，排队等待token获取后的回调结果");

               LoginSession session = LoginSession.getInstance();
               // The session object is itself a listener; it is never added to its own list, and
               // any listener is added at most once.
               if (!(listener instanceof LoginSession)) {
                  ArrayList listeners = session.listeners;
                  if (!listeners.contains(listener)) {
                     listeners.add(listener);
                     return;
                  }
               }
               return;
            }
         }

         // Reached both after a timed-out session has been reset and when no login is running.
         LoginSession session = LoginSession.getInstance();
         if (!(listener instanceof LoginSession)) {
            ArrayList listeners = session.listeners;
            if (!listeners.contains(listener)) {
               listeners.add(listener);
            }
         }
         // The handlers are rebuilt on every fresh start, so they refer to the current session and
         // Activity rather than those of an earlier attempt.
         session.loginStateListener = new LoginStateHandler(session);
         session.callback = new AccountHelper2(session);
         session.reloginHandler = new AccountHelper2(activity);
         session.accountProvider = new AnimatorHolder(activity, session);
         ViewUtils.logLong("login-v----->04--->");
         ArrayList handlerListeners = AccountHelper2.getInstance().getAccountsHandler().loginListeners;
         // The session is registered at most once with the accounts handler, which keeps repeated
         // logins from delivering a result twice.
         if (!handlerListeners.contains(session)) {
            handlerListeners.add(session);
         }
         // The flag and start time are set before the account calls below, so a request arriving
         // during those calls queues instead of starting a second login.
         LoginSession.loggingIn = true;
         LoginSession.loginStartTime = DimenUtils.currentTimeMillis();
         // A signed-in account only needs its login info fetched, and that info is what
         // requestTokenFromServer later exchanges for a token; otherwise switchAccount brings up
         // account login first.
         if (AccountHelper2.isLogin2()) {
            ViewUtils.logLong("login-v----->05--->账号已经登陆");
            session.fetchLoginInfo(session);
         } else {
            ViewUtils.logLong("login-v----->06--->账号未登陆");
            session.switchAccount(session, session);
         }

      } else {
         ViewUtils.logLong("login-v----->02-3--->getToken failed（本地没有token,activity为空，无法跳转到账号登陆页）");
         listener.onFailure();
      }
   }

   /**
    * Returns whether a non-empty access token is stored after the checks. A stored token plus a
    * cached openId is kept only if the account is signed in, its hashed openId matches, and the
    * token is not near expiry; otherwise clearLoginInfo wipes it. A token with no cached openId
    * skips every check and counts as valid.
    */
   public static boolean isTokenValid() {
      SpUserSettings$TokenInfo tokenInfo = SpAgents.getUserSettingsAgent().getTokenInfo();
      SpAgents.getUserSettingsAgent().loadTokenInfo();
      SpUserSettings$TokenInfo cachedTokenInfo = SpUserSettingsAgent.tokenInfo;
      String cachedOpenId;
      // The cached openId is used only when loadTokenInfo left a cached token; otherwise the
      // cross-checks below are skipped.
      if (cachedTokenInfo != null && !CollectionUtils.isEmpty(SpUserSettingsAgent.openId)) {
         cachedOpenId = SpUserSettingsAgent.openId;
      } else {
         cachedOpenId = null;
      }
      if (tokenInfo != null && !ClubUtils.isNullOrEmpty(tokenInfo.getAccessToken()) && !ClubUtils.isNullOrEmpty(cachedOpenId)) {
         if (AccountHelper2.isLogin2()) {
            BBKAccountManager accountManager = BBKAccountManager.getInstance();
            String currentOpenId = accountManager.getOpenid();
            // The cached openId is compared against the hash of the live one that UiUtils2.md5
            // produces, not against the raw value.
            String accountOpenId = UiUtils2.md5(currentOpenId);
            // True only when both values are non-null and equal.
            boolean openIdMatches = (cachedOpenId != null || accountOpenId != null)
                    && cachedOpenId != null && accountOpenId != null && cachedOpenId.equals(accountOpenId);

            if (openIdMatches) {
               long expiresIn = tokenInfo.getExpiresIn();
               long minVal = 3600L;
               // Times are in seconds. Example: expiresIn 7200 and recordTime 1,000,000. At
               // 1,003,700 the elapsed 3,700 exceeds 3,600, so the token is cleared; at 1,003,000
               // it is kept. An expiresIn below 3,600 makes the threshold negative, so the token
               // is always cleared.
               long currentTimeMillis = DimenUtils.currentTimeMillis() / 1000L;
               long recordTime = tokenInfo.getRecordTime();
               // refresh an hour before expiry, or when the clock went back
               if (currentTimeMillis < recordTime
                       || currentTimeMillis - recordTime > expiresIn - minVal) {
                  clearLoginInfo();
               }
            } else {
               clearLoginInfo();
            }
         } else {
            clearLoginInfo();
         }
      }

      // Read again after any clear above, so the answer reflects the stored state once the checks
      // have run.
      SpUserSettings$TokenInfo latestTokenInfo = SpAgents.getUserSettingsAgent().getTokenInfo();
      return !ClubUtils.isNullOrEmpty(latestTokenInfo != null ? latestTokenInfo.getAccessToken() : null);
   }

   /**
    * A String is returned unchanged, not quoted as JSON; null gives null, and any Gson failure is
    * logged through formatStackTrace and also gives null.
    */
   public static String toJson2(Object data) {
      String jsonResult = null;
      if (data != null) {

        if (data instanceof String) {
          jsonResult = (String) data;
        } else {
              try {
                 Gson gson = new Gson();
                 jsonResult = gson.toJson(data);
              } catch (IllegalArgumentException e) {
                 StackTraceElement[] stackTrace = e.getStackTrace();
                 AppUtils.formatStackTrace(stackTrace, 0, stackTrace.length);
              } catch (Exception e) {
                 StackTraceElement[] stackTrace = e.getStackTrace();
                 AppUtils.formatStackTrace(stackTrace, 0, stackTrace.length);
             }
          }

      }
          return jsonResult;
       }

   /**
    * True when every bit of flags is set. Example: value 0b1011 with flags 0b0011 gives true, with
    * flags 0b0100 gives false, and flags 0 always gives true.
    */
   public static boolean hasFlags(int value, int flags) {
      return (value & flags) == flags;
   }

   /**
    * Exchanges the signed-in account's details for a token. Any earlier exchange still pending is
    * cancelled, the fields are posted as a JSON body, and LoginCallback receives the result along
    * with the relogin handler and listener. A null field is sent as "".
    */
   public static void requestTokenFromServer(final AccountInfo accountInfo, final ReloginHandler reloginHandler,
                                             final LoginListener listener) {

      ViewUtils.logLong("login-v----->13--->requestTokenFromServer 用账号登陆信息去换取token");
      if (tokenCall != null && !tokenCall.isCanceled()) {
         tokenCall.cancel();
         tokenCall = null;
      }

      final String openId = accountInfo.getOpenid();
      final String phoneNum = accountInfo.getPhonenum();
      final String vivoToken = accountInfo.getVivotoken();
      final String nickname = accountInfo.getNickname();
      final String avatar = accountInfo.getAvatar();

      final LoginCallback loginCallback = new LoginCallback(accountInfo, reloginHandler, listener);
      HashMap params = new HashMap();
      // The map goes through Gson via toJson2, so channel and requestTime are serialized as JSON
      // numbers, and requestTime is in seconds.
      params.put("channel", Integer.valueOf(1));
      params.put("openid", openId);
      params.put("requestTime", DimenUtils.currentTimeMillis() / 1000L);
      params.put("mobile", phoneNum == null ? "" : phoneNum.toString());
      params.put("vivotoken", vivoToken == null ? "" : vivoToken.toString());
      params.put("nickname", nickname == null ? "" : nickname.toString());
      params.put("avatar", avatar == null ? "" : avatar.toString());

      params.put("versionCode", ActivityNavigator.getVersionCode());

      AccountApi accountApi = ApiClient.createService(AccountApi.class);
      final Call<BaseResult<SpUserSettings$TokenInfo>> call = accountApi
              .requestVivoLogin(HttpBodies.buildJsonBody(toJson2(params)));
      call.enqueue(loginCallback);
      // Stored after enqueue so that the next exchange, or a timed-out login reset, can cancel
      // this request.
      tokenCall = call;

   }

   /**
    * Counts the bits up to the highest set bit: 5 (101) gives 3 and 8 gives 4. Zero and negative
    * inputs skip the loop and give 0.
    */
   public static int bitLength(int value) {
       int count = 0;
       while (value > 0) {
         count += 1;
         value >>>= 1;
       }
      return count;
    }

   /**
    * Spans of the same class over a different range, or with other flags, are left in place, so
    * overlapping spans can coexist.
    */
   public static void setSpanReplacing(SpannableStringBuilder builder, Object span, int start, int end) {
      // 33 == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; drop an identical span of the same type first
      for (Object existing : builder.getSpans(start, end, span.getClass())) {
         if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end && builder.getSpanFlags(existing) == 33) {
            builder.removeSpan(existing);
         }
      }
      builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
   }

   /**
    * Looks the method up by exact parameter types through findDeclaredMethod. A missing method, an
    * access failure, or an exception thrown by the method all return null, which cannot be told
    * apart from a method that returns null. A null target throws at getClass.
    */
   public static Object invokeMethod(Object target, String methodName,
                                     Class[] paramTypes, Object[] args) {
    Method method = findDeclaredMethod(target.getClass(), methodName, paramTypes);

      if (method != null) {
         try {
            method.setAccessible(true);
            return method.invoke(target, args);
         } catch (Exception e) {
            return null;
         }
      }
    return null;
    }

   /**
    * Loads the account info and hands it to an AutoLoginListener bound to mediaHelper; the
    * listener and helper travel together in the TaggedHolder.
    */
   public static void autoLogin(final MediaAndInputHelper mediaHelper) {
      ViewUtils.logLong("auto_same_login_state--->8---->自动登陆");
      final AutoLoginListener listener = new AutoLoginListener(mediaHelper);

      ViewUtils.logLong("auto_same_login_state--->9---->获取账号登陆信息");
      AccountHelper2.loadAccountInfo(new TaggedHolder(20, listener, mediaHelper));
   }

   /**
    * Derives parameter types from the runtime argument classes: Integer, Float, Double and Boolean
    * map to their primitive types, and every other class is kept as is. Example: ("setX", 3, "a")
    * looks for setX(int, String). A method taking long, or one taking an Integer object, is not
    * found this way, and a null argument throws at getClass.
    */
   public static Object invokeMethodByArgs(Object target, String methodName, Object... args) throws IllegalAccessException, InvocationTargetException {
       Class<?> cls = target.getClass();
       Class<?>[] parameterTypes = new Class<?>[args.length];
       for (int i = 0, length = args.length; i < length; i += 1) {
         Object argInstance = args[i];
          if (argInstance.getClass() == Integer.class) {
            parameterTypes[i] = Integer.TYPE;
          } else if (argInstance.getClass() == Float.class) {
            parameterTypes[i] = Float.TYPE;
          } else if (argInstance.getClass() == Double.class) {
            parameterTypes[i] = Double.TYPE;
          } else if (argInstance.getClass() == Boolean.class) {
            parameterTypes[i] = Boolean.TYPE;
          } else {
              parameterTypes[i] = argInstance.getClass();
            }
       }
       Method method = null;
       while (cls != Object.class) {
         try {
            method = cls.getDeclaredMethod(methodName, parameterTypes);
          // getDeclaredMethod throws rather than returning null, so reaching this point means the
          // method was found at this level.
          if (method != null) {
            break;
          }
         } catch (Exception e) {
            // not declared here, try the superclass
         }
            cls = cls.getSuperclass();
       }
      if (method == null) {
         // Unlike invokeMethod, a missing method is an exception here, and exceptions from the
         // call itself propagate as InvocationTargetException.
         throw new AndroidRuntimeException("can not find method: ".concat(methodName));
      }
      method.setAccessible(true);
      return method.invoke(target, args);
    }

   /**
    * Writes two lowercase hex digits per byte. A negative byte is formatted unsigned, so {0x0a,
    * (byte) 0xff} gives "0aff"; an empty array gives "".
    */
   public static String bytesToHex(byte[] bytes) {
      StringBuilder builder = new StringBuilder(bytes.length * 2);
      byte[] data = bytes;
      int index = 0;

      for(int length = bytes.length; index < length; ++index) {
         builder.append(String.format("%02x", data[index]));
      }

      return builder.toString();
   }

   /**
    * Finds a public no-argument method on android.app.Activity, inherited public ones included,
    * and calls it on target. Any failure, such as a wrong name or a target that is not an
    * Activity, returns null.
    */
   public static Object invokeActivityMethod(Object target, String methodName) {
       Object result = null;
       try {
          String activityClassName = "android.app.Activity";
          Class<?> cls = Class.forName(activityClassName);
          Method method = cls.getMethod(methodName, null);
          if (method != null) {
            method.setAccessible(true);
            result = method.invoke(target, null);
          }
       } catch (Exception e) {
          e.getMessage();
       }
    return result;
    }

   /**
    * Calls SystemProperties.get reflectively, with parameter types taken from the arguments'
    * runtime classes: ("key") selects get(String) and ("key", "def") selects get(String, String).
    * A non-String or null argument fails the lookup and returns null after logging.
    */
   public static Object getSystemProperty(Object... args) {
       try {
          Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
          Class<?>[] paramTypes = new Class<?>[args.length];
          for (int i = 0, length = args.length; i < length; i += 1) {
            paramTypes[i] = args[i].getClass();
          }
          Method method = systemPropertiesClass.getMethod("get", paramTypes);
          method.setAccessible(true);
           return method.invoke(null, args);
       } catch (Exception e) {
          com.bumptech.glide.e_2.logError("RefUtils", "invokeStaticMethod " + e.getMessage());
          return null;
       }
    }

   public static boolean isDomestic() {
      if (domesticCache == null) {
         domesticCache = equalsNonBlank("EX", "Demestic");
      }
      return domesticCache;
   }

   /**
    * The device type is looked up once through a reflective static call and cached. A null result
    * is stored as "unknown", and from then on every query returns false. equalsNonBlank also makes
    * a blank type argument return false.
    */
   public static boolean isDeviceType(String type) {
      if (equalsNonBlank(deviceTypeCache, "unknown")) return false;
      if (isBlank(deviceTypeCache)) {
         String unknown = "unknown";

         String res1 = "android.util.FtDeviceInfo";
          Object result = ViewUtils.invokeStaticMethod(res1, "getDeviceType", new Class[0], new Object[0]);
         if (result != null) {
            deviceTypeCache = String.valueOf(result);
         } else {
            deviceTypeCache = unknown;
         }

      }

      return equalsNonBlank(type, deviceTypeCache);
   }

   /**
    * Example: an overseas ROM at 6.0 is old, at 6.5 it is not; a domestic ROM is never old.
    */
   public static boolean isOldRom(float romVersion) {
      return ViewUtils.isOverSeas() && romVersion <= 6.0f;
   }

   /** Domestic builds limit features by rom version (overseas builds count as old rom up to 6.0). */
   public static boolean hasRomVersionLimit() {
      return !ViewUtils.isOverSeas();
   }

   /**
    * Runs the start-up login check. A locally valid token is rechecked by the server through
    * getSignRule. A signed-in account without a token triggers autoLogin to obtain one. Otherwise
    * start-up is reported as checked straight away.
    */
   public static void checkLoginState() {
      final MediaAndInputHelper mediaHelper = new MediaAndInputHelper(25);
      if (isTokenValid()) {
         ViewUtils.logLong("auto_same_login_state--->1---->开始");
         ViewUtils.logLong("auto_same_login_state--->2---->服务端检测token是否有效");
         final AutoLoginCallback callback = new AutoLoginCallback(mediaHelper);
         ApiClient.createService(AccountApi.class).getSignRule().enqueue(callback);
      } else {
         if (AccountHelper2.isLogin2()) {
            autoLogin(mediaHelper);
         } else {
            MediaAndInputHelper.onStartAppTokenChecked();
         }
      }
   }

   /**
    * An unknown device type matches none of the three, so it counts as a phone.
    */
   public static boolean isPhone() {
     if (isDeviceType("tablet")) return false;
     else if (isDeviceType("foldable")) {
         return false;
      } else {
         return !isDeviceType("flip");
      }

   }

   /**
    * Every character must be printable ASCII from '!' to '~', so spaces, control characters and
    * non-ASCII are rejected. Example: "X Id" fails at index 1 with 0x20, and an empty name is
    * rejected before the loop.
    */
   public static void checkHeaderName(String name) {
       if (name.length() <= 0) {
          throw new IllegalArgumentException("name is empty".toString());
       }
       int length = name.length();

       for(int index = 0; index < length; ++index) {
          char c = name.charAt(index);
         if ('!' > c || c >= '\u007f') {
              String message = DurationKt.format("Unexpected char %#04x at %d in header name: %s", (int) c, index, name);
              throw new IllegalArgumentException(message.toString());
            }
        }
    }

   /**
    * Null, whitespace-only and the literal text "null" in any case all count as blank; "NULL" is
    * blank, while "nul" is not.
    */
   public static boolean isBlank(String str) {
    return str == null || str.trim().isEmpty()
            || "null".equalsIgnoreCase(str);
    }

   /**
    * Allows tab and printable ASCII from space to '~'; an empty value passes. The error message
    * includes the value unless isSensitiveHeader says the name should keep its value out of the
    * message.
    */
   public static void checkHeaderValue(String value, String name) {
       int length = value.length();

       for (int index = 0; index < length; ++index) {
          char c = value.charAt(index);
          if (c != '\t' && (' ' > c || c >= '\u007f')) {
             String message = DurationKt.format("Unexpected char %#04x at %d in %s value", (int) c, index, name);
             String fullMessage = Intrinsics.stringPlus(
                     DurationKt.isSensitiveHeader(name) ? "" : Intrinsics.stringPlus(value, ": "), message);
             throw new IllegalArgumentException(fullMessage.toString());
          }
       }
    }

   /**
    * Wipes the stored login info, the in-memory token cache and the web data. When a token existed
    * beforehand, it also resets UserInfoManager (if an app config is present) and posts an event
    * on EventBus.
    */
   public static void clearLoginInfo() {
      boolean paramBoolean = false;
      // Read before anything is cleared, because the writes below would hide whether a token was
      // there.
      boolean hadToken = SpAgents.getUserSettingsAgent().getTokenInfo() != null;
      SharedPreferencesEditor agent = SpAgents.getUserSettingsAgent();
      String msg = "login----->1000--->clear by net?" + paramBoolean;
      String text = msg == null ? "" : msg;
      if (text != null && text.length() != 0) {
         Log.i("show-->step", text);
      }
      if (msg.length() > 3000) {
         int start = 0;
         while (true) {
            int end = start + 3000;
            msg.substring(start, Math.min(end, msg.length()));
            if (end >= msg.length()) {
               break;
            }
            start = end;
         }
      }
      agent.putString("key_user_login_info", "");
      // Nulled together with the stored entry so the cached copy cannot outlive it.
      SpUserSettingsAgent.tokenInfo = null;
      ViewUtils.clearWebData();
      if (hadToken) {
         if (ActivityNavigator.appConfig != null) {
            UserInfoManager.getInstance().context = null;
            UserInfoManager.getInstance();
            UserInfoManager.notifyCallbacks(null, null);
            UserInfoManager.getInstance().receiverRegistered = false;
         }

         // Posted only when a token existed before the clear, so clearing an already-empty state
         // notifies nobody.
         Event event = new Event(65282, null);
         EventBus.getDefault().post(event);
      }
   }

   /**
    * Null or empty paths are false without touching the file system.
    */
   public static boolean fileExists(String path) {
       if (CommonUtils.isNullOrEmpty(path)) {
         return false;
       }
      return new File(path).exists();
    }

   /**
    * Only IOException is swallowed; a RuntimeException from close still propagates.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
            // ignored
         }
      }
   }

   /**
    * Non-flip devices return false without querying any display; on a flip device the result is
    * true only when the default display's id equals 1.
    */
   public static boolean isOnFlipCoverDisplay(Context context) {
       if (!isDeviceType("flip")) {
         return false;
       } else {
         WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
         Display display = wm.getDefaultDisplay();
         int displayId = display.getDisplayId();
         if (displayId == 1) {
           return true;
         } else {
            return false;
          }
       }
    }

   /**
    * An int[] is widened into a new long[]; a long[] is returned as the same array instance, not a
    * copy; anything else, null included, gives null.
    */
   public static long[] toLongArray(Serializable value) {
    if (value instanceof int[]) {
       int[] arr = (int[]) value;
       long[] result = new long[arr.length];
      for (int i = 0; i < arr.length; i++) {
         int intValue = arr[i];
         result[i] = (long) intValue;
      }
      return result;
    } else if (value instanceof long[]) {
      return (long[]) value;
    } else {
        return null;
    }
	}

   public static boolean isNotBlank(String str) {
       return !isBlank(str);
   }

   public static androidx.emoji2.text.FontRequestEmojiCompatConfig createEmojiConfig(Context context) {
      // DefaultEmojiCompatConfig.create can return null when no emoji font provider is found on
      // the device.
      return androidx.emoji2.text.DefaultEmojiCompatConfig.create(context);
   }

   public static boolean isTablet() {
      return isDeviceType("tablet");
   }

   /**
    * Adding 0.5 before the int cast rounds positive values half up: 10dp at density 2.75 is 27.5,
    * which becomes 28. Negative values are truncated toward zero instead, so -10dp gives -27.
    */
   public static int dpToPx(Context context, float dpValue) {
       float density = context.getResources().getDisplayMetrics().density;
      return (int) (dpValue * density + 0.5f);
   }

   /**
    * Queries a ROM feature flag reflectively and caches the first successful answer. A failure is
    * logged and returns false without being cached, so the next call tries again.
    */
   public static boolean isRamlessFeature() {
      if (ramlessChecked) {
        return ramlessSupported;
      } else {
         try {
             Class<?> ftFeatureClass = Class.forName("android.util.FtFeature");
              if (featureSupportMethod == null) {
                 featureSupportMethod = ftFeatureClass.getDeclaredMethod("isFeatureSupport", String.class);
                 featureSupportMethod.setAccessible(true);
              }

              // A null result from invoke fails the Boolean unboxing, lands in the catch and
              // returns false.
              boolean isSupported = ramlessSupported = (Boolean) featureSupportMethod.invoke(null, "vivo.software.ramless.char");
             ramlessChecked = true;
             return isSupported;
         } catch (Exception e) {
              com.torviria.core.utils.TorviRiaLog.logErrorTrace("isFeatureSupport failed: " + e.toString());
              return false;
           }
       }
    }

   /**
    * Whether the ROM has the space system (the FtFeature "vivo.software.spacesystem") that the
    * customized blur material is drawn by. Without the feature, or off the ROM, it is false.
    */
   public static boolean isBlurFeatureSupported() {
      try {
         return android.util.FtFeature.isFeatureSupport("vivo.software.spacesystem");
      } catch (RuntimeException | LinkageError e) {
         return false;
      }
   }

   /**
    * Two blank values are never equal, even when identical. Example: ("null", "null") and ("  ", "
    * ") give false, ("a", "a") gives true, and (null, "a") gives false.
    */
   public static boolean equalsNonBlank(String a, String b) {
       boolean isBlankA = isBlank(a);
       boolean isBlankB = isBlank(b);
      if (isBlankA && isBlankB) {
        return false;
       } else {
         return a != null && a.equals(b);
       }
   }

   /**
    * Two nulls are equal here, unlike in equalsNonBlank; blank strings compare normally.
    */
   public static boolean equalsNullSafe(String a, String b) {
       if (a == null && b == null) {
          return true;
       }
      return a != null && a.equals(b);
   }

   /**
    * A null or empty input gives null, and any parse failure is logged through formatStackTrace
    * and also gives null.
    */
   public static Object fromJson2(String json, Type type) {
    if (CommonUtils.isNullOrEmpty(json)) {
      return null;
    }
    try {
      return new Gson().fromJson(json, type);
    } catch (IllegalArgumentException e) {
       StackTraceElement[] stackTrace = e.getStackTrace();
       AppUtils.formatStackTrace(stackTrace, 0, stackTrace.length);
    } catch (JsonSyntaxException e) {
       StackTraceElement[] stackTrace = e.getStackTrace();
       AppUtils.formatStackTrace(stackTrace, 0, stackTrace.length);
    } catch (Exception e) {
       StackTraceElement[] stackTrace = e.getStackTrace();
       AppUtils.formatStackTrace(stackTrace, 0, stackTrace.length);
    }
      return null;
    }

   public static boolean isRtlText(TextView view) {
      boolean rtl = false;
      // The text is checked only when the default locale lays out right to left; in a
      // left-to-right locale even Arabic text returns false, and only the first character is
      // examined.
      if (view != null && TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
         CharSequence text = view.getText();
         if (TextUtils.isEmpty(text)) {
            return false;
         }
         // right-to-left, arabic, and the RLE / RLO embedding marks
         byte directionality = Character.getDirectionality(text.charAt(0));
         if (directionality == 1 || directionality == 2 || directionality == 16 || directionality == 17) {
            rtl = true;
         }
      }
      return rtl;
   }

   /**
    * Lookup on a single-element coroutine context: the element itself when its key matches,
    * otherwise null.
    */
   public static Element getElement(Element element, Key key) {
      Intrinsics.checkNotNullParameter(key, "key");
      if (!Intrinsics.areEqual(element.getKey(), key)) {
        return null;
      }
        return element;
    }

   public static boolean isVivoBrand() {
       // Build.BRAND is lower-cased with the default locale before being compared with three fixed
       // brand strings.
       String brand = Build.BRAND.toLowerCase();
       return "vivo".equals(brand) || "iqoo".equals(brand) || "jovi".equals(brand);
    }

   /** A phone of the vivo family, whose ROM draws the newer progress and menu styles. */
   public static boolean isSupportedDevice() {
       return isVivoBrand();
   }

   /** Every bit of flag is set in value. */
   public static boolean hasFlag(int value, int flag) {
       return (value & flag) == flag;
   }

   /** A UTC calendar at the time of raw, or cleared (the epoch) when raw is null. */
   public static java.util.Calendar createCalendar(java.util.Calendar raw) {
       java.util.Calendar utc = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
       if (raw == null) {
           utc.clear();
       } else {
           // Only the instant is copied, so the raw calendar's time zone does not carry over and
           // fields read back in UTC.
           utc.setTimeInMillis(raw.getTimeInMillis());
       }
       return utc;
   }

   /**
    * isTokenValid may clear an expired or mismatched token first, so this returns null both when
    * none was stored and when one was just cleared.
    */
   public static String getLocalToken() {
      boolean tokenValid = isTokenValid();
      String token = null;
        if (tokenValid) {
            SpUserSettings$TokenInfo forTokenInfo = SpAgents.getUserSettingsAgent().getTokenInfo();
            if (forTokenInfo != null) {
               token = forTokenInfo.getAccessToken();
            }
        }
         return token;
    }

   /**
    * Removing the element's own key leaves the empty context; any other key leaves the element
    * unchanged.
    */
   public static CoroutineContext minusKey(Element element, Key key) {
      Intrinsics.checkNotNullParameter(key, "key");
      if (Intrinsics.areEqual(element.getKey(), key)) {
        return EmptyCoroutineContext.INSTANCE;
      }
        return element;
    }

   /**
    * On API 30 and newer it uses the window's current bounds; earlier versions use the decor
    * view's measured height, which stays 0 until the first layout. A non-positive result, a null
    * Activity or a null window falls back to the screen height.
    */
   public static int getActivityHeight(Activity activity) {
       if (activity == null) {
         return getScreenHeight();
       } else {
         Window curWindow = activity.getWindow();
          if (curWindow == null) {
            return getScreenHeight();
          } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager wm = curWindow.getWindowManager();
            WindowMetrics curWindowMetrics = wm.getCurrentWindowMetrics();
            Rect curBounds = curWindowMetrics.getBounds();
            int curWindowHeight = curBounds.height();
             if (curWindowHeight > 0) {
               return curWindowHeight;
             }
          } else {
             int measuredHeight = activity.getWindow().getDecorView().getMeasuredHeight();
            if (measuredHeight > 0) {
               return measuredHeight;
            }
          }

          return getScreenHeight();
       }
    }

   /**
    * Takes alternating names and values and returns OkHttp Headers. The array is cloned first so
    * the caller's array is not changed by trimming; each entry is trimmed, null entries and an odd
    * count are rejected, and each pair is validated. Example: ("A", " b ") stores the value "b".
    */
   public static Headers headersOf(String... elements) {
      if (elements.length % 2 != 0) {
         throw new IllegalArgumentException("Expected alternating header names and values".toString());
      } else {
         String[] namesAndValues = (String[]) elements.clone();
         int length = namesAndValues.length;

         for (int index = 0; index < length; ++index) {
            String element = namesAndValues[index];
            if (element == null) {
               throw new IllegalArgumentException("Headers cannot be null".toString());
            }

            namesAndValues[index] = StringsKt.trim(element).toString();
         }

         int position = 0;
         int last = CollectionUtils.progressionLast(0, namesAndValues.length - 1, 2);
         // Steps through name indices two at a time, so with four elements the names at 0 and 2
         // are checked with the values at 1 and 3.
         if (last >= 0) {
            do {
               int next = position + 2;
               String name = namesAndValues[position];
               String value = namesAndValues[position + 1];
               checkHeaderName(name);
               checkHeaderValue(value, name);
               if (position == last) {
                  break;
               }

               position = next;
            } while(true);
         }

         return Headers.of(namesAndValues);
      }
   }

   /**
    * Same strategy as getActivityHeight, but the fallback measures the application context through
    * getWindowWidth rather than going through getScreenHeight.
    */
   public static int getActivityWidth(Activity activity) {
      if (activity == null) {
         return getWindowWidth(ActivityNavigator.appContext);
      } else {
         Window window = activity.getWindow();
        if (window == null) {
            return getWindowWidth(ActivityNavigator.appContext);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager wm = window.getWindowManager();
            WindowMetrics metrics = wm.getCurrentWindowMetrics();
            Rect bounds = metrics.getBounds();
            int currentWidth = bounds.width();
            if (currentWidth > 0) {
               return currentWidth;
            }
         } else {
            View decorView = activity.getWindow().getDecorView();
            int decorWidth = decorView.getMeasuredWidth();
            if (decorWidth > 0) {
               return decorWidth;
            }
         }

         return getWindowWidth(ActivityNavigator.appContext);
      }
   }

   /**
    * Any failure gives 0: null, "", " 5" with a space, "3.0" and values beyond int range all
    * return 0.
    */
   public static int parseIntOrZero(String numStr) {
    try {
      return Integer.parseInt(numStr);
    } catch (Exception e) {
      return 0;
    }
    }

   public static final boolean getBooleanQueryParam(Uri uri, String name, boolean defaultValue) {
      if (CommonUtils.isNullOrEmpty(name)) {
         return defaultValue;
      } else if (uri == null) {
         return defaultValue;
      } else if (!uri.isOpaque()) {
         return CommonUtils.isNullOrEmpty(getQueryParam(uri, name))
                 ? defaultValue
                 : uri.getBooleanQueryParameter(name, defaultValue);
      } else {
         return defaultValue;
      }
   }

   /**
    * Each comment is split at its first '=' only, so "ARTIST=A=B" keeps the value "A=B". Comments
    * without '=', or with a picture that fails to decode, are logged and skipped. No usable
    * entries gives null rather than an empty Metadata.
    */
   public static Metadata parseVorbisComments(List comments) {
      ArrayList entries = new ArrayList<>();
      for (int i = 0; i < comments.size(); i++) {
         String comment = (String) comments.get(i);
         int sdkVersion = Util.SDK_INT;
         String[] keyAndValue = comment.split("=", 2);
         if (keyAndValue.length != 2) {
            Log.w("VorbisUtil", "Failed to parse Vorbis comment: ".concat(comment));
         } else if (keyAndValue[0].equals("METADATA_BLOCK_PICTURE")) {
            try {
               // A METADATA_BLOCK_PICTURE value is Base64 text; flag 0 is Base64.DEFAULT, and the
               // decoded bytes are parsed as a picture block.
               byte[] decoded = Base64.decode(keyAndValue[1], 0);
               entries.add(PictureFrame.fromPictureBlock(new ParsableByteArray(decoded)));
            } catch (RuntimeException e) {
               Log.w("VorbisUtil", "Failed to parse vorbis picture", e);
            }
         } else {
            entries.add(new VorbisComment(keyAndValue[0], keyAndValue[1]));
         }
      }
      return entries.isEmpty() ? null : new Metadata(entries);
   }

   /**
    * Writes into the same private file that getStringPref reads. A null value is ignored, and only
    * Boolean, String, Integer, Float and Long are stored; any other type leaves the file
    * unchanged. apply commits in memory at once and writes to disk asynchronously.
    */
   public static void putPref(Object value, String key) {
       Intrinsics.checkNotNullParameter(key, "key");

       if (value != null) {
          Context context = ApiClient.appContext;
          SharedPreferences sp = null;
         if (context != null) {
            sp = context.getSharedPreferences("vivo_community_sp", 0);
         }

          SharedPreferences.Editor editor = null;
         if (sp != null) {
            editor = sp.edit();
         }

        if (value instanceof Boolean) {
           if (editor != null) {
              editor.putBoolean(key, (Boolean) value);
              }
         } else if (value instanceof String) {
           if (editor != null) {
              editor.putString(key, (String) value);
           }
         } else if (value instanceof Integer) {
           if (editor != null) {
              editor.putInt(key, ((Number) value).intValue());
           }
         } else if (value instanceof Float) {
           if (editor != null) {
              editor.putFloat(key, ((Number) value).floatValue());
           }
        } else if (value instanceof Long && editor != null) {
              editor.putLong(key, ((Number) value).longValue());
         }

         if (editor != null) {
            editor.apply();
         }
      }

    }

   /**
    * The abstract methods from here on are left to subclasses; no static helper in this class
    * calls them.
    */
   public abstract int getStartOffset();

   public abstract int getEndOffset();

   public abstract boolean isBeyondThreshold(View view, float velocity);

   public abstract int getMinPosition();

   public abstract void updateMargin(ViewGroup.MarginLayoutParams params, int margin);

   public abstract int getMaxPosition();

   public abstract void updateMargins(ViewGroup.MarginLayoutParams params, int start, int end);

   public abstract int getViewEdge(View view);

   public abstract int getParentEdge(CoordinatorLayout parent);

   public abstract int getEdge();

   public abstract int getMargin(ViewGroup.MarginLayoutParams params);

   public abstract float calculateOffset(int position);

   public abstract boolean isTowardsEdge(float velocity);

   public abstract boolean isNearEdge(View view);

   public abstract boolean isSignificant(float xVelocity, float yVelocity);

   public abstract int getInnerMargin(ViewGroup.MarginLayoutParams params);
}
