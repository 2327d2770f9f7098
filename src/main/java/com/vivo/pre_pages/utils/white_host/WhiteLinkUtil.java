/*
 * Decides whether a URL may be opened by matching its scheme and host against allow lists. Each
 * check first reads a list from the server-provided WhiteHostData, held in mTempWhiteHostData or
 * else parsed from JSON stored under "white_scheme_host_groups". Three of the four checks then
 * fall back to arrays loaded from app resources. One extra host is kept in TEMP_WHITE_HOST and
 * stored under "white_host_tmp". requestServerWhiteHosts starts a network fetch of the lists, but
 * skips it when the stored copy is under a minute old. The static fields read resources through
 * appContext when the class loads, so appContext must be ready before first use.
 */
package com.vivo.pre_pages.utils.white_host;

import static com.vivo.account.AccountHelper.fromJson2;
import static com.vivo.account.AccountHelper.getUriHost;
import static app.ui.text.CommonUtils.equalsNullSafe;
import static app.ui.text.CommonUtils.isNullOrEmpty;
import static com.bumptech.glide.CompatUtils.isNullOrEmptyArray;
import static navigation.ActivityNavigator.appContext;
import static navigation.ActivityNavigator.getStringById;

import android.net.Uri;

import app.api.ApiClient;
import app.ui.text.CommonUtils;
import community.api.CommunityApi;
import app.core.events.CollectionUtils;
import navigation.ActivityNavigator;
import network.ResultCallback;
import prefs.SharedPreferencesEditor;

import com.vivo.account.AccountHelper;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.pre_pages.R;
import com.vivo.dramevia.request.VivoNewApi;

import annotation.Bean;

import retrofit2.Call;

@Bean
public class WhiteLinkUtil {

    /**
     * While true, requestServerWhiteHosts returns at once; it is set just before a fetch is
     * enqueued.
     */
    public static boolean isRequesting;

    public static final String  PROTOCAL_URL_OF_PRIVATE
                                = getStringById(R.string.vivo_protocal_private_url);
    public static final String  PROTOCAL_URL_OF_USERS
                                = getStringById(R.string.vivo_protocal_users_url);

    //vivo内部域名列表，用于判断一个域名是否是vivo应用
    public static final String[] VIVO_SELF_HOSTS
            = appContext.getResources().getStringArray(R.array.self_host);

    //白名单域名列表
    public static final String[] VIVO_WHITE_HOSTS
            = appContext.getResources().getStringArray(R.array.white_host);

    //白名单scheme列表
    public static final String[] VIVO_WHITE_SCHEME
            = appContext.getResources().getStringArray(R.array.white_scheme);

    //白名单域名列表,通过scheme+host的方式进行域名白名单控制
    public static final String[] VIVO_WHITE_SCHEME_HOST
            = appContext.getResources().getStringArray(R.array.white_scheme_host);


    /**
     * In-memory copy of the single temporary host; null or empty means isAllowHostTemp reloads it
     * from "white_host_tmp" on its next call.
     */
    public static String TEMP_WHITE_HOST = null;

    public static final String VIVO_API_SCHEME_HTTP = getStringById(R.string.vivo_api_scheme_http);

    public static final String VIVO_API_SCHEME_HTTPS = getStringById(R.string.vivo_api_scheme_https);

    /**
     * Alias of the HTTPS scheme string, so anything built from VIVO_API_SCHEME uses HTTPS.
     */
    public static final String VIVO_API_SCHEME = VIVO_API_SCHEME_HTTPS;

    public static final String VIVO_API_HOST = getStringById(R.string.vivo_api_host);
    public static final String VIVO_API_HOST_TEST = getStringById(R.string.vivo_api_host_test);
    public static final String VIVO_API_SEPORATOR = getStringById( R.string.vivo_api_seporator);
    public static final String VIVO_SCHEME = "vivoclub";    //vivo_app内部scheme
    public static final String VIVO_API_PARAMS_TAG = "?";
    public static final String VIVO_API_PARAMS_EQUALS = "=";
    public static final String VIVO_API_PARAMS_AND = "&";
    public static final String VIVO_WEB_HOST = getStringById(R.string.vivo_web_host);
    public static final String VIVO_WEB_HOST_TEST_GRAY = getStringById(R.string.vivo_web_host_test_gray);


    /**
     * True only for an http or https URL whose host equals a list entry, or ends with an entry
     * that starts with "."; the server host list is tried first, then VIVO_WHITE_HOSTS. With the
     * entry ".example.com", "a.example.com" passes but "example.com" does not, since it lacks the
     * leading dot. Null or empty URLs and other schemes return false.
     */
    public static boolean isAllowHost(String url) {
        if (isNullOrEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (!isHttpOrHttpsScheme(url)) {
            return false;
        }

        boolean suc = false;
        String host = getUriHost(uri);
        //先判断服务端下发的域名
        String[] serverHosts = getVivoWhiteHostFromServer();
        //判断是否合法
        if(!isNullOrEmptyArray(serverHosts)){
            for (String str : serverHosts) {
                if (CommonUtils.equalsNullSafe(str, host)) {
                    suc = true;
                    break;
                }
                //如果服务端写了通配，则使用通配的匹配都跟通配匹配
                if (CommonUtils.startsWithNullSafe(str, ".") && host!= null && str!= null?host.endsWith(str):false) {
                    suc = true;
                    break;
                }
            }
        }

        //服务端列表已经合法了，就不再判断本地列表
        if (!suc) {
            for (String str : VIVO_WHITE_HOSTS) {
                if (CommonUtils.equalsNullSafe(str, host)) {
                    suc = true;
                    break;
                }
                //以.开头的通配域名按后缀匹配
                if (CommonUtils.startsWithNullSafe(str, ".") && host!= null && str!= null?host.endsWith(str):false) {
                    suc = true;
                    break;
                }
            }
        }

        return suc;
    }

    /**
     * 是否是缓存的临时合法域名
     */
    public static boolean isAllowHostTemp(String url) {
        if (CommonUtils.isNullOrEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if(!isHttpOrHttpsScheme(url)){
            return false;
        }

        String host = AccountHelper.getUriHost(uri);
        if (CommonUtils.isNullOrEmpty(TEMP_WHITE_HOST)) {
            // Lazy load from preferences. After updateTempWhiteHost clears the host it is stored
            // as "", so every call re-reads it and still returns false.
            TEMP_WHITE_HOST = SpAgents.getSpAgent().getString("white_host_tmp", null);
        }
        // Exact match against the one temporary host; unlike isAllowHost there is no dot-suffix
        // matching.
        if (!CommonUtils.isNullOrEmpty(TEMP_WHITE_HOST) && CommonUtils.equalsNullSafe(TEMP_WHITE_HOST, host)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Uses only the server hostBrowser list, with the same exact-or-dot-suffix rule; with no
     * server data every URL is refused.
     */
    public static boolean isAllowOutBrowersOpenHost(String url) {
        if (isNullOrEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (!isHttpOrHttpsScheme(url)) {
            return false;
        }

        boolean suc = false;
        String host = getUriHost(uri);
        String[] hosts = getOutterAllowHostFromServer();
        if(!isNullOrEmptyArray(hosts)){
            for (String str : hosts) {
                if (CommonUtils.equalsNullSafe(str, host)) {
                    suc = true;
                    break;
                }
                //如果服务端写了通配，则使用通配的匹配都跟通配匹配
                if (CommonUtils.startsWithNullSafe(str, ".") && host!= null && str!= null? host.endsWith(str):false) {
                    suc = true;
                    break;
                }
            }
        }
        return suc;
    }

    /**
     * 用于scheme+host的域名白名单控制
     */
    public static boolean isAllowSchemeHost(Uri uri) {
        if(uri == null){
            return false;
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();

        String schemeHost = "";
        if (!CommonUtils.isNullOrEmpty(scheme)) {
            schemeHost = (new StringBuffer()).append(scheme).append(scheme.endsWith("://")? "" : "://").append(host).toString();
        }

        // A URI with no scheme leaves schemeHost empty and is refused.
        if (CommonUtils.isNullOrEmpty(schemeHost)) {
            return false;
        }

        // Matching here is exact only, and entries starting with "." get no suffix treatment; the
        // server list is checked first, then VIVO_WHITE_SCHEME_HOST.
        String[] serverWhiteHosts = getVivoWhiteSchemeHostFromServer();
        if(!isNullOrEmptyArray(serverWhiteHosts)){
            for (String str : serverWhiteHosts) {
                if (CommonUtils.equalsNullSafe(str, schemeHost)) {
                    return true;
                }
            }
        }

        for (String str : VIVO_WHITE_SCHEME_HOST) {
            if (CommonUtils.equalsNullSafe(str, schemeHost)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isHttpOrHttpsScheme(String url) {
        if (isNullOrEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = "";
        if(uri != null && uri.isHierarchical()){
            scheme = uri.getScheme();
        }
        return CommonUtils.equalsIgnoreCaseNullSafe(scheme, "https") || CommonUtils.equalsIgnoreCaseNullSafe(scheme, "http");
    }

    /**
     * Case-insensitive exact match, so "about:blank#x" does not count.
     */
    public static boolean isBlankUrl(String url) {
        return CommonUtils.equalsIgnoreCaseNullSafe("about:blank", url);
    }

    /**
     * Exact host match only, without the dot-suffix rule used by isAllowHost; the server hostToken
     * list is checked first, then VIVO_SELF_HOSTS.
     */
    public static boolean isVivoAppHost(String url) {
        if (CommonUtils.isNullOrEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (!isHttpOrHttpsScheme(url)) {
            return false;
        }

        String host = getUriHost(uri);

        String[] hosts = getVivoSelfHostsFromServer();

        boolean suc = false;
        if(!isNullOrEmptyArray(hosts)){
            for (String str : hosts) {
                if (CommonUtils.equalsNullSafe(str, host)) {
                    suc = true;
                    break;
                }
            }
        }
        if (!suc) {
            for (String str : VIVO_SELF_HOSTS) {
                if (CommonUtils.equalsNullSafe(str, host)) {
                    suc = true;
                    break;
                }
            }
        }
        return suc;
    }

    public static boolean isVivoClubAppScheme(String url) {
        if (CommonUtils.isNullOrEmpty(url)) {
            return false;
        }

        Uri uri = Uri.parse(url);

        String scheme = "";
        if(uri != null && uri.isHierarchical()){
            scheme = uri.getScheme();
        }
        if(equalsNullSafe(VIVO_SCHEME, scheme) ){
            return true;
        }
        return false;
    }

    /**
     * Needs an allowed host and a path of exactly "/api/v3/users/vivo/oauth". A query string does
     * not matter, but a trailing slash makes the path differ and the result false.
     */
    public static boolean isLoginUrl(String url) {
        if (CommonUtils.isNullOrEmpty(url)) {
            return false;
        }
        if (!isAllowHost(url)) {
            return false;
        }

        Uri uri = Uri.parse(url);
        String path = "";
        if(uri != null && uri.isHierarchical()){
            path = uri.getPath();
        }
        return  (CommonUtils.equalsNullSafe(path, "/api/v3/users/vivo/oauth"));
    }

    /**
     * With force false, a stored list updated within 60 seconds either way of now counts as fresh
     * and no request is made. With force true a request is always made, unless one is already
     * running.
     */
    public static void requestServerWhiteHosts(boolean force) {
        if (isRequesting) {
            return;
        }
        if(!force){
            SharedPreferencesEditor sp = SpAgents.getSpAgent();
            String json = sp.getString("white_scheme_host_groups", null);
            if(!CollectionUtils.isEmpty(json) ){
                long dateTime = sp.getLong("white_scheme_host_update_time");
                long currentDateTIme = ActivityNavigator.currentTimeMillis();
                long time = currentDateTIme - dateTime;
                // The absolute value treats a stored time in the future like one in the past: 30 s
                // either side counts as fresh, 90 s does not.
                time = Math.abs(time);
                if(Math.abs(time) <= 60000L ){
                    if( mTempWhiteHostData != null ){
                        mTempWhiteHostData = readWhiteHostCache();
                    }
                    return;
                }
            }
        }

        // Set before enqueueing so that calls arriving while the request runs return early.
        isRequesting = true;
        ResultCallback callback = new ResultCallback();
        Call<BaseResult<WhiteHostData>> data = ApiClient.createService(VivoNewApi.class).app_data_getWhiteHostList();
        data.enqueue(callback);
        CommunityApi.enqueueCall(appContext, data);
    }

    public static String getApiHost(){
        return VIVO_API_HOST;
    }


    /**
     * Concatenates the HTTPS scheme string and the web host as-is, with no separator added.
     */
    public static String getAppWebHead(){
        return VIVO_API_SCHEME_HTTPS + getAppWebHost();
    }

    public static String getAppWebHost(){
        return VIVO_WEB_HOST;
    }


    public static final void updateTempWhiteHost(final String host) {
        //无效设置
        if(CommonUtils.isNullOrEmpty(host)){
            SpAgents.getSpAgent().putString("white_host_tmp", "");
            TEMP_WHITE_HOST = null;
            return;
        }
        //合法更新
        if (isHttpOrHttpsScheme(host) ) {
            Uri uri = Uri.parse(host);
            String h = AccountHelper.getUriHost(uri);
            if (!CommonUtils.isNullOrEmpty(h)) {
                TEMP_WHITE_HOST = h;
                SpAgents.getSpAgent().putString("white_host_tmp", h);
            }
        }
    }

    /**
     * Builds "javascript:obj.fun(param)"; for example, ("bridge", "onResult", "1") gives
     * "javascript:bridge.onResult(1)". param is inserted without quoting, so a string argument
     * must carry its own quotes.
     */
    public static String getJavaScriptRequest(String objName, String funName, String param) {
        return new StringBuffer("javascript:").append(objName).append(".").append(funName).append("(")
                .append(CommonUtils.toStringOrEmpty(param)).append(")").toString();
    }

    /**
     * Each server-list getter prefers mTempWhiteHostData and otherwise parses the stored JSON
     * again on every call. A field absent from the data yields null, which callers reject through
     * isNullOrEmptyArray.
     */
    private static String[] getOutterAllowHostFromServer(){
        if(mTempWhiteHostData != null){
            return mTempWhiteHostData.hostBrowser;
        }

        WhiteHostData whiteHostData = readWhiteHostCache();
        if (whiteHostData != null) {
            return whiteHostData.hostBrowser;
        }
        return new String[0];
    }

    private static String[] getVivoSelfHostsFromServer(){
        if(mTempWhiteHostData != null){
            return mTempWhiteHostData.hostToken;
        }

        WhiteHostData whiteHostData = readWhiteHostCache();
        if (whiteHostData != null) {
            return whiteHostData.hostToken;
        }
        return new String[0];
    }

    /**
     * Server lists held in memory; while this is null, each check pays for a preferences read and
     * a JSON parse.
     */
    public static WhiteHostData mTempWhiteHostData = null;
    private static String[] getVivoWhiteHostFromServer() {
        if(mTempWhiteHostData != null){
            return mTempWhiteHostData.host;
        }
        WhiteHostData whiteHostData = readWhiteHostCache();
        if(whiteHostData != null){
            return whiteHostData.host;
        }
        return new String[0];
    }

    private static String[] getVivoWhiteSchemeHostFromServer(){
        if(mTempWhiteHostData != null){
            return mTempWhiteHostData.hostScheme;
        }

        WhiteHostData whiteHostData = readWhiteHostCache();
        if (whiteHostData != null) {
            return whiteHostData.hostScheme;
        }
        return new String[0];
    }

    /**
     * Returns null when nothing is stored; otherwise returns what fromJson2 produces from the
     * stored JSON.
     */
    public static WhiteHostData readWhiteHostCache() {
        SharedPreferencesEditor sp = SpAgents.getSpAgent();
        String json = sp.getString("white_scheme_host_groups", null);
        if (!CommonUtils.isNullOrEmpty(json)) {
            return (WhiteHostData) fromJson2(json, WhiteHostData.class);
        }else {
            return null;
        }
    }

    /**
     * String form of isAllowSchemeHost; null or empty URLs return false before parsing.
     */
    public static boolean isAllowHostScheme(String url) {
        if (CommonUtils.isNullOrEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return isAllowSchemeHost(uri);
    }

}
