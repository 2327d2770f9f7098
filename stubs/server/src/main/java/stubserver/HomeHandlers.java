// Stand-in for the app's API server, which can't be had: the home screen's blocks (launch ad,
// curated header, join entry, hot search), one topic's detail, following topics and the pinned
// topics that the home screen shows as tabs, and signing up for a welfare event.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Request;

final class HomeHandlers {
    private static final String[] CURATED_BLOCKS = {"banner", "navigation", "search_keyword"};

    private final Store store;
    /** user id -> followed topic ids, in the order followed */
    private final Map<Integer, Set<Integer>> topicFollows = new HashMap<>();
    /** user id -> topic id -> {isPinned, order} as the user last saved them */
    private final Map<Integer, Map<Integer, JsonObject>> pins = new HashMap<>();
    /** activity id -> user id -> the sign-up */
    private final Map<Integer, Map<Integer, JsonObject>> signUps = new HashMap<>();

    HomeHandlers(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET", "api/v3/app/launch", false, this::launch);
        s.route("GET", "api/v3/curated", false, r -> curated(r, false));
        s.route("GET", "api/v5/home", false, r -> curated(r, true));
        s.route("GET", "api/v3/home.join", false, r -> store.seed.getAsJsonObject("homeJoin"));
        s.route("GET", "api/v5/search/hot", false, this::hotThreads);
        s.route("GET", "api/v5/topics/pinned", false, this::pinned);
        s.route("POST", "api/v5/topics/pinned", true, this::savePinned);
        s.route("GET", "api/v5/topics/{id}", false, r -> topicDetail(topic(r.pathInt(0)), r.user));
        s.route("POST", "api/v5/topics/{id}/follow", true, r -> follow(r, true));
        s.route("POST", "api/v5/topics/{id}/unfollow", true, r -> follow(r, false));
        s.route("POST", "api/v3/activities/{id}/sign_up", true, this::signUp);
    }

    /** The launch ad: its attachment's address at this server, and whether that file is an image. */
    private Object launch(Request r) {
        JsonObject ad = store.seed.getAsJsonObject("launch").deepCopy();
        Store.Upload file = store.uploads.get(ad.get("attachmentId").getAsInt());
        ad.addProperty("attachmentUrl", file == null ? "" : r.baseUrl + "files/" + file.id);
        ad.addProperty("isImage", file == null || file.contentType.startsWith("image/"));
        return ad;
    }

    /**
     * The curated header: banners, navigation and search words. With switchOnly, only the blocks
     * whose switch[block] query key is 1 are sent (all of them when no switch is given).
     */
    private Object curated(Request r, boolean switchOnly) {
        JsonObject all = store.seed.getAsJsonObject("curated");
        boolean anySwitch = false;
        for (String block : CURATED_BLOCKS) {
            anySwitch |= r.query("switch[" + block + "]") != null;
        }
        JsonObject out = new JsonObject();
        for (String block : CURATED_BLOCKS) {
            if (!switchOnly || !anySwitch || "1".equals(r.query("switch[" + block + "]"))) {
                out.add(block, all.get(block));
            }
        }
        return out;
    }

    /** Threads marked hot, most liked and viewed first. */
    private Object hotThreads(Request r) {
        List<JsonObject> list = store.threads.values().stream()
                .filter(t -> Store.visible(t) && t.flags.getOrDefault("isHot", false))
                .sorted(Comparator.comparingInt((Store.Thread t) -> t.likes.size() + t.viewCount).reversed())
                .map(t -> store.threadJson(t, r.user, r.baseUrl)).collect(Collectors.toList());
        return Store.pageNew(list, r.page(), r.perPage());
    }

    private JsonObject topic(int id) {
        JsonObject t = store.topic(id);
        if (t == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "话题不存在");
        }
        return t;
    }

    /** The topic with its follower count and whether the viewer follows it. */
    private JsonObject topicDetail(JsonObject topic, Store.User viewer) {
        JsonObject o = store.topicJson(topic);
        int id = topic.get("id").getAsInt();
        o.addProperty("followCount", topicFollows.values().stream().filter(s -> s.contains(id)).count());
        o.addProperty("isFollowed", viewer != null && followed(viewer.id).contains(id));
        // related: the other topics of its category; the seed associates no topics with another
        JsonArray related = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("topics")) {
            JsonObject other = e.getAsJsonObject();
            if (other.get("id").getAsInt() != id && other.get("categoryId").equals(topic.get("categoryId"))) {
                related.add(store.topicJson(other));
            }
        }
        o.add("relatedTopics", related);
        o.add("associatedTopics", new JsonArray());
        return o;
    }

    private Set<Integer> followed(int userId) {
        return topicFollows.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private Object follow(Request r, boolean on) {
        JsonObject topic = topic(r.pathInt(0));
        Set<Integer> mine = followed(r.me().id);
        int id = topic.get("id").getAsInt();
        if (on) {
            mine.add(id);
        } else {
            mine.remove(id);
            pins.getOrDefault(r.me().id, new HashMap<>()).remove(id);
        }
        return topicDetail(topic, r.me());
    }

    /**
     * The home tabs: the topics the user follows, pinned ones first in their saved order. Without
     * sign-in, every topic, none pinned.
     */
    private Object pinned(Request r) {
        List<Integer> ids = new ArrayList<>();
        if (r.user != null) {
            ids.addAll(followed(r.user.id));
        } else {
            store.seed.getAsJsonArray("topics").forEach(e -> ids.add(e.getAsJsonObject().get("id").getAsInt()));
        }
        Map<Integer, JsonObject> saved = r.user == null ? new HashMap<>() : pins.getOrDefault(r.user.id, new HashMap<>());
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            int topicId = ids.get(i);
            JsonObject pin = saved.get(topicId);
            JsonObject o = new JsonObject();
            o.addProperty("id", topicId);
            o.addProperty("topicId", topicId);
            o.addProperty("isPinned", pin != null && pin.get("isPinned").getAsBoolean());
            o.addProperty("order", pin != null ? pin.get("order").getAsInt() : ids.size() + i);
            o.add("topic", topicDetail(topic(topicId), r.user));
            o.addProperty("isFollow", r.user != null);
            list.add(o);
        }
        list.sort(Comparator.comparing((JsonObject o) -> !o.get("isPinned").getAsBoolean())
                .thenComparingInt(o -> o.get("order").getAsInt()));
        return Store.pageNew(list, r.page(), r.perPage());
    }

    /** Saves isPinned and order of each sent entry ({id, topicId, isPinned, order}) of a followed topic. */
    private Object savePinned(Request r) {
        Set<Integer> mine = followed(r.me().id);
        Map<Integer, JsonObject> saved = pins.computeIfAbsent(r.me().id, k -> new HashMap<>());
        if (!r.body.has("data") || !r.body.get("data").isJsonArray()) {
            throw new ApiError(-1, "参数错误");
        }
        for (JsonElement e : r.body.getAsJsonArray("data")) {
            JsonObject entry = e.getAsJsonObject();
            int topicId = entry.get("topicId").getAsInt();
            if (!mine.contains(topicId)) {
                throw new ApiError(403, "请先关注话题");
            }
            JsonObject pin = new JsonObject();
            pin.addProperty("isPinned", entry.get("isPinned").getAsBoolean());
            pin.addProperty("order", entry.get("order").getAsInt());
            saved.put(topicId, pin);
        }
        return pinned(r);
    }

    /** One sign-up per user while the event runs; the reply is the SignedUp record. */
    private Object signUp(Request r) {
        int activityId = r.pathInt(0);
        JsonObject activity = ForumHandlers.activity(store, activityId);
        String now = Store.now();
        if (now.compareTo(activity.get("startAt").getAsString()) < 0 || now.compareTo(activity.get("endAt").getAsString()) > 0) {
            throw new ApiError(-1, "活动未在进行中");
        }
        Map<Integer, JsonObject> forActivity = signUps.computeIfAbsent(activityId, k -> new HashMap<>());
        if (forActivity.containsKey(r.me().id)) {
            throw new ApiError(-1, "已经报名过了");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", store.newId());
        o.addProperty("activityId", activityId);
        o.addProperty("userId", r.me().id);
        o.add("signUpInfo", r.body.has("signUpInfo") ? r.body.get("signUpInfo") : new JsonArray());
        o.addProperty("createdAt", now);
        o.addProperty("updatedAt", now);
        o.addProperty("state", 0);
        o.addProperty("isValid", true);
        forActivity.put(r.me().id, o);
        return o;
    }
}
