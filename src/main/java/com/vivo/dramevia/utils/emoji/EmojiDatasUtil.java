/*
 * Holds the emoji catalogue in static fields and serves it from three sources in turn: memory, a
 * JSON copy in shared preferences, and a network request. Lookups use emojiItemMap or emojiGroups
 * when they are filled, fall back to readCach, and only then call requestEmojis. That request's
 * EmojiRequestResponseHandler saves the response with saveCach, sets emojiGroups and recordTime,
 * and then runs the forwarder that wraps the caller's callback. emojiItemMap is built only in
 * readCach, so after a network load it is filled by the next lookup that finds it empty. A
 * separate table, filled once at class load, maps normalized EmojiRes tags to their constants.
 */
package com.vivo.dramevia.utils.emoji;


import com.vivo.pre_pages.utils.emoji.EmojiSpanTag;
import android.graphics.Bitmap;

import com.google.gson.reflect.TypeToken;
import com.vivo.account.AccountHelper;
import com.vivo.base_lib.application.BaseApplication;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.request.VivoNewApi;

import annotation.Bean;
import app.api.ApiClient;
import navigation.ActivityNavigator;
import app.zoom.EmojiGroupLoadCallback;
import app.ui.text.CommonUtils;
import community.api.CommunityApi;
import prefs.SharedPreferencesEditor;
import retrofit2.Call;
import util.ViewInflater;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Bean //公开表情utils
public class EmojiDatasUtil {
    /**
     * One category as stored in the JSON list that saveCach writes and readCach parses back, so
     * these field names are part of the cached format.
     */
    @Bean
    public static class EmojiGroup {
        public String category;
        public List<EmojiItem> emoji; //分组下的表情
    }

    /**
     * A single emoji; emojiItemMap keys it by code, and EmojiDrawableMap keys it by the whole
     * object through equals and hashCode.
     */
    @Bean
    public static class EmojiItem {

        /**
         * Compares only id, category, url and code, and ignores order and emoticoNname, so two
         * items that differ only in those two fields count as equal and share one EmojiDrawableMap
         * entry.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            EmojiItem emojiItem = (EmojiItem) o;
            return id == emojiItem.id && Objects.equals(category, emojiItem.category) && Objects.equals(url, emojiItem.url) && Objects.equals(code, emojiItem.code);
        }

        /**
         * Hashes exactly the four fields that equals compares, which keeps the HashMap contract;
         * change the two methods together.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id, category, url, code);
        }

        public String code; //表情编码
        public String category; //分组名称
        public String url; //表情
        public int order; //顺序
        public int id; //表情的id
        public String emoticoNname; //表情的名称
    }

    public static final String EMOJI_DEFAULT_GROUP_QQ = "QQ";

    public static final String EMOJI_DEFAULT_GROUP_TAB = "默认";

    /**
     * Bitmap cache keyed by item equality; the values are weak references, so get() on a stored
     * entry can return null once the bitmap has been collected, and the caller must then load it
     * again.
     */
    public static final Map<EmojiItem, WeakReference<Bitmap>> EmojiDrawableMap = new HashMap<>();

    /**
     * One shared DefaultEmojiLoadedListener, exposed only as an EmojiSpanTag.
     */
    public static final EmojiSpanTag EmojiLoaded_Listener = new DefaultEmojiLoadedListener();

    /**
     * Written only by the static block; its keys are tags already passed through
     * CommonUtils.toLowerCaseSafe.
     */
    private static Map<String, EmojiRes> emojiResMap = new HashMap<>(); //表情本地资源map集合

    /**
     * Map from code to item, rebuilt from the groups only inside readCach; it stays null until a
     * cache read finds a non-empty list, and the network handler never touches it.
     */
    static Map<String, EmojiItem> emojiItemMap;

    /**
     * Groups from the last cache read or the last successful response; EmojiRequestResponseHandler
     * replaces this list directly, and EmojiGroupsForwarder reads it.
     */
    static List<EmojiGroup> emojiGroups;
    /**
     * Time saved with the cached groups; set in readCach and again after each successful response.
     */
    static long recordTime;

    /**
     * Returns null in two cases: the catalogue is not loaded yet, which also starts a request
     * through getEmojis, or the code is unknown.
     */
    public static EmojiItem getEmoji(String code) {
        Map<String, EmojiItem> emojis = getEmojis();
        if (emojis == null || emojis.isEmpty()) return null;
        return emojis.get(code);
    }

    /**
     * Uses the bare label "表情" when the item is null or its name is null or empty; otherwise the
     * name goes through ViewInflater.formatWithPrefix with that label.
     */
    public static String getEmojiNameDes(EmojiItem emoji) {
        String emo_nname = emoji != null ? emoji.emoticoNname : "";
        if (!CommonUtils.isNullOrEmpty(emo_nname)){
            emo_nname = ViewInflater.formatWithPrefix("表情",emo_nname);
        }else{
            emo_nname = "表情";
        }
        return emo_nname;
    }

    /**
     * A synchronous lookup that never waits. An empty memory map is refilled from preferences; if
     * it is still empty, a request without a callback starts and null returns at once. The
     * response is saved to preferences, so a later call that finds the map empty rebuilds it from
     * there.
     */
    public static Map<String, EmojiItem> getEmojis(){
        if (emojiItemMap == null || emojiItemMap.isEmpty()) {
            readCach(true);
        }
        if (emojiItemMap == null || emojiItemMap.isEmpty()) {
            requestEmojis(null);
            return null;
        }
        return emojiItemMap;

    }

    /**
     * The callback is called at once on the cached path. The request path passes it in a fresh
     * EmojiItemsForwarder, which calls it as the request completes.
     */
    public static void getEmojis(boolean forceRefresh, EmojisLoadedCallback callback) {
        // The wrapper is created before the branch so the request path can use it; the cached path
        // discards it.
        EmojiRequestCallback callback1 = new EmojiItemsForwarder(callback);
        // With forceRefresh both memory and preferences are skipped, and the request always runs.
        if (!forceRefresh) {
            if (emojiItemMap == null || emojiItemMap.isEmpty()) readCach(true);
            if (emojiItemMap != null && !emojiItemMap.isEmpty()) {
                if (callback != null) callback.onFinished();
                return;
            }
        }
        // The forwarder calls onFinished after errors and non-zero codes too, and the callback
        // receives no data, so the caller must check getEmojis again to see whether anything
        // loaded.
        requestEmojis(callback1);
    }

    /**
     * Flattens all groups into one map keyed by EmojiItem.code. If two items share a code, the one
     * later in list order wins: a code found in both group 1 and group 3 maps to group 3's item.
     * An item with a null code ends up under the null key.
     */
    private static Map<String, EmojiItem> toEmojiItemMap(List<EmojiGroup> emojiGroups) {
        Map<String, EmojiItem> emojiMap = new HashMap<>();
        if (!com.bumptech.glide.d_2.isEmpty(emojiGroups)) for (EmojiGroup group : emojiGroups) {
            List<EmojiItem> groupEmojis = group.emoji;
            if(com.bumptech.glide.d_2.isEmpty(groupEmojis))continue;
            for (EmojiItem emoji : groupEmojis) emojiMap.put(emoji.code, emoji);
        }
        return emojiMap;
    }

    /**
     * Stores the groups as JSON under "emoji_groups" and the current time under
     * "emoji_update_time"; readCach, readUpdateTime and getEmojiGroups read the same two keys, so
     * any rename has to change all of them.
     */
    static void saveCach(List<EmojiGroup> emojis) {
        SharedPreferencesEditor spUtils = SpAgents.getSpAgent();
        String string = AccountHelper.toJson2(emojis);
        spUtils.putLong(ActivityNavigator.currentTimeMillis(), "emoji_update_time");
        spUtils.putString("emoji_groups", string);
    }

    /**
     * Restores state from preferences. Only a non-empty parsed list replaces emojiItemMap,
     * recordTime and emojiGroups, so an absent or empty cache leaves the earlier memory state as
     * it was.
     */
    private static void readCach(boolean asy) {
        SharedPreferencesEditor spUtils = SpAgents.getSpAgent();
        String cache = spUtils.getString("emoji_groups","");

        // The anonymous TypeToken subclass keeps the generic type List<EmojiGroup>, which a plain
        // class literal would lose to erasure.
        List<EmojiGroup> groupList = (List<EmojiGroup>) AccountHelper.fromJson2(cache, new TypeToken<List<EmojiGroup>>() {}.getType());
        if (!com.bumptech.glide.d_2.isEmpty(groupList)) {
            emojiItemMap = toEmojiItemMap(groupList);
            recordTime = spUtils.getLong("emoji_update_time");
            emojiGroups = groupList;
        }
    }

    /**
     * Reads the stored time straight from preferences rather than from recordTime.
     */
    static long readUpdateTime() {
        return SpAgents.getSpAgent().getLong("emoji_update_time");
    }

    /**
     * Works like getEmojis(boolean, callback) but hands over the group list itself; forSelect
     * matters only on the cached path, where it turns on the staleness refresh.
     */
    public static void getEmojiGroups(boolean forceRefresh, boolean forSelect, EmojiGroupsCallback callback) {
        EmojiRequestCallback callback1 = new EmojiGroupsForwarder(callback);
        List<EmojiGroup> excludeDefault = emojiGroups;
        if (!forceRefresh) {
            if (com.bumptech.glide.d_2.isEmpty(excludeDefault)) readCach(true);
            excludeDefault = emojiGroups;
            // Cached groups return at once even when stale; the refresh started with forSelect has
            // no callback, so this caller sees new data only on a later call. Math.abs also counts
            // a clock that moved backwards: saved at 1,000,000,000 ms with now at 900,000,000 ms
            // gives 100,000,000, which exceeds 86,400,000, so a refresh starts.
            if (!com.bumptech.glide.d_2.isEmpty(excludeDefault)) {
                // refresh in the background once the cached data is older than a day
                if (forSelect && Math.abs(SpAgents.getSpAgent().getLong("emoji_update_time") - ActivityNavigator.currentTimeMillis()) > 86400000L)
                    requestEmojis(null);
                // The callback passed in must also implement EmojiGroupLoadCallback, or this cast
                // throws ClassCastException; EmojiGroupsForwarder makes the same cast.
                if (callback != null) ((EmojiGroupLoadCallback)callback).onGroupsLoaded(excludeDefault);
                return;
            }
        }
        // Reached on forceRefresh or when no cached groups exist; if the request fails, the
        // forwarder still reports emojiGroups, which keeps its old value and may be null.
        requestEmojis(callback1);
    }

    /**
     * Normalizes the key with the same toLowerCaseSafe call that built the table, so a lookup
     * matches only when both strings normalize to the same value; an unknown tag gives null.
     */
    public static EmojiRes getDefaultEmojiRes(String key) {
        return emojiResMap.get(CommonUtils.toLowerCaseSafe(key));
    }

    /**
     * Has the same fallback to "表情" as getEmojiNameDes, but returns a stored name unchanged, with
     * no prefix.
     */
    public static String getEmojiName(EmojiItem emoji) {
        String emo_nname = emoji != null ? emoji.emoticoNname : "";
        if (CommonUtils.isNullOrEmpty(emo_nname)) emo_nname = "表情";
        return emo_nname;
    }

    /**
     * A non-null callback runs once, from EmojiRequestResponseHandler, when the response or error
     * arrives.
     */
    private static void requestEmojis(EmojiRequestCallback callback){
        BaseApplication context = ActivityNavigator.appContext;
        // Each request gets its own handler, which carries the optional callback into both the
        // response path and the error path.
        EmojiRequestResponseHandler handler = new EmojiRequestResponseHandler(callback);
        // A new service and Call are built on every invocation, and no flag stops overlapping
        // requests, so each successful one rewrites the cache and emojiGroups in turn.
        Call<BaseResult<List<EmojiGroup>>> call = ((VivoNewApi) ApiClient.createService(VivoNewApi.class)).app_data_getEmojiData();
        call.enqueue((retrofit2.Callback) handler);
        CommunityApi.enqueueCall(context, call);
    }

    static  {
        // Runs once at class load, before any lookup can happen, and puts each listed EmojiRes
        // under its normalized tag; if two tags normalized to the same key, the later put would
        // replace the earlier one.
        EmojiRes emojiRes = EmojiRes.AINI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.AIXIN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.AOMAN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.BAIYAN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.BANGBANGTANG;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.BAOJIN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.BAOQUAN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.BISHI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.BIZUI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.CAHAN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.CAIDAO;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.CHI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.CIYA;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.DABING;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.DAKU;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.DAN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.DEYI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.DOGE;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.FADAI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.FANU;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.FENDOU;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.GANGA;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.GOUYIN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.GUZHANG;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.HAIXIU;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.HANXIAO;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.HAOBANG;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.HAQIAN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.HECAI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.HEXIE;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.HUAIXIAO;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.JIE;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.JINGKONG;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.JINGXI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.JINGYA;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.JUHUA;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.KEAI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.KELIAN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.KOUBI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.KU;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.KUAIKULE;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.KULOU;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.KUN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.LANQIU;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.LEIBEN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.LENGHAN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.LIUHAN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.LIULEI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.NANGUO;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.OK;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.PENXUE;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.PIEZUI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.PIJIU;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.QIANG;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.QIAODA;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.QINQIN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.QIUDALE;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.QUANTOU;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.SAORAO;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.SE;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.SHENGLI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.SHOUQIANG;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.SHUAI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.SHUI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.TIAOPI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.TOUXIAO;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.TU;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.TUOSAI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.WEIQU;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.WEIXIAO;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.WOSHOU;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.WOZUIMEI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.WUNAI;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.XIA;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.XIAOJIUJIE;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.XIAOKU;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.XIAOYANGER;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.XIEYANXIAO;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.XIGUA;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.XU;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.YANGTUO;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.YINXIAN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.YIWEN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.YOUHENGHENG;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.YOULING;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.YUN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.ZAIJIAN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.ZHAYANJIAN;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.ZHEMO;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.ZHOUMA;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.ZHUAKUANG;
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);
        emojiRes = EmojiRes.ZUOHENGHENG;
        // A new EmojiRes constant cannot be found through getDefaultEmojiRes until a matching put
        // is added to this block.
        emojiResMap.put(CommonUtils.toLowerCaseSafe(emojiRes.tag), emojiRes);

    }
}
