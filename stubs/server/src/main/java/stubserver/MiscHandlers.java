// Stand-in for the app's API server, which can't be had: photography contests and works, the
// version check, emoji groups, the link white list, the forum settings and install reports.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Request;

final class MiscHandlers {
    private final Store store;

    MiscHandlers(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET", "api/v3/checkapp", false, this::checkApp);
        s.route("GET", "api/v3/emoji", false, r -> store.seed.get("emoji"));
        s.route("GET", "api/v3/kf.info", false, r -> {
            // the customer-service contact: the first administrator
            Store.User kf = store.users.values().stream().filter(u -> u.admin).findFirst()
                    .orElseThrow(() -> new ApiError(StubServer.CODE_NOT_FOUND, "暂无客服"));
            JsonObject o = new JsonObject();
            o.addProperty("code", kf.code);
            o.addProperty("nickname", kf.nickname);
            return o;
        });
        s.route("GET", "api/v4/app/link-whitelist", false, r -> store.seed.get("whiteHosts"));
        s.route("GET", "api/v3/forum", false, r -> {
            JsonObject o = new JsonObject();
            JsonObject other = new JsonObject();
            other.addProperty("canInsertFixedAt", r.user != null && r.user.admin);
            o.add("other", other);
            return o;
        });
        s.route("GET", "api/v3/app/promotion/install", false, r -> count("install:" + r.queryInt("channel", 0)));
        s.route("GET", "api/v3/app/promotion/activate", false, r -> count("activate:" + r.queryInt("channel", 0)));
        s.route("GET", "api/v5/photography/contests", false, this::contests);
        s.route("GET", "api/v5/photography/contests/{id}", false, r -> contestJson(contest(r.pathInt(0)), r.user));
        s.route("GET", "api/v5/photography/contests/{id}/works", false,
                r -> worksPage(r, w -> true, "-voteCount".equals(r.query("sort")) || "ranking".equals(r.query("sort"))));
        s.route("GET", "api/v5/photography/contests/{id}/my-works", true,
                r -> worksPage(r, w -> w.get("userId").getAsInt() == r.me().id, false));
        s.route("GET", "api/v5/photography/contests/{id}/my-votes", true,
                r -> worksPage(r, w -> voters(w).stream().anyMatch(v -> v.startsWith(r.me().id + "@")), false));
        s.route("GET", "api/v5/photography/works/{id}", false, r -> workJson(work(r.pathInt(0)), r.user));
        s.route("POST", "api/v5/photography/works/{id}/vote", true, this::voteWork);
        s.route("DELETE", "api/v5/photography/works/{id}", true, r -> {
            JsonObject w = work(r.pathInt(0));
            if (w.get("userId").getAsInt() != r.me().id && !r.me().admin) {
                throw new ApiError(403, "没有权限");
            }
            store.works.remove(w.get("id").getAsInt());
            return new JsonObject();
        });
        s.route("POST", "api/v5/photography/works", true, this::submitWork);
        s.route("GET", "api/v5/photography/exhibitions", false, r -> Store.pageNew(
                ForumHandlers.jsonList(store.seed.getAsJsonArray("exhibitions")), r.page(), r.perPage()));
        s.route("GET", "api/v5/photography/exhibitions/{id}", false, r -> {
            for (JsonObject e : ForumHandlers.jsonList(store.seed.getAsJsonArray("exhibitions"))) {
                if (e.get("id").getAsInt() == r.pathInt(0)) {
                    JsonObject o = e.deepCopy();
                    // each category lists its works (seeded as workIds) as the works page gives them
                    for (JsonObject c : ForumHandlers.jsonList(o.getAsJsonArray("categories"))) {
                        com.google.gson.JsonArray works = new com.google.gson.JsonArray();
                        c.remove("workIds").getAsJsonArray().forEach(id -> works.add(workJson(work(id.getAsInt()), r.user)));
                        c.add("works", works);
                    }
                    return o;
                }
            }
            throw new ApiError(StubServer.CODE_NOT_FOUND, "影展不存在");
        });
    }

    private JsonObject count(String key) {
        JsonObject o = new JsonObject();
        o.addProperty("count", store.counters.merge(key, 1, Integer::sum));
        return o;
    }

    /** VersionCheckResult: the newest version; minVersion is the oldest still allowed. */
    private Object checkApp(Request r) {
        JsonObject latest = store.seed.getAsJsonObject("version").deepCopy();
        latest.addProperty("hasUpdate", r.queryInt("version", 0) < latest.get("maxVersion").getAsInt());
        return latest;
    }

    private JsonObject contest(int id) {
        for (JsonObject c : ForumHandlers.jsonList(store.seed.getAsJsonArray("contests"))) {
            if (c.get("id").getAsInt() == id) {
                return c;
            }
        }
        throw new ApiError(StubServer.CODE_NOT_FOUND, "比赛不存在");
    }

    private List<String> voters(JsonObject work) {
        return store.workVotes.computeIfAbsent(work.get("id").getAsInt(), k -> new ArrayList<>());
    }

    private int votesToday(Store.User u, int contestId) {
        String mark = u.id + "@" + Store.today();
        int n = 0;
        for (JsonObject w : store.works.values()) {
            if (w.get("contestId").getAsInt() == contestId) {
                n += (int) voters(w).stream().filter(mark::equals).count();
            }
        }
        return n;
    }

    /** PhotographyDetailBean / EntranceData: the contest with its counts and the viewer's votes left. */
    private JsonObject contestJson(JsonObject c, Store.User viewer) {
        JsonObject o = c.deepCopy();
        int id = c.get("id").getAsInt();
        String now = Store.now();
        o.addProperty("status", c.get("startAt").getAsString().compareTo(now) > 0 ? 0
                : c.get("endAt").getAsString().compareTo(now) < 0 ? 2 : 1);
        List<JsonObject> works = store.works.values().stream().filter(w -> w.get("contestId").getAsInt() == id).collect(Collectors.toList());
        o.addProperty("workCount", works.size());
        o.addProperty("voteCount", works.stream().mapToInt(w -> voters(w).size()).sum());
        int limit = c.get("dailyVoteLimit").getAsInt();
        o.addProperty("remainingVotes", viewer == null ? limit : Math.max(0, limit - votesToday(viewer, id)));
        return o;
    }

    private Object contests(Request r) {
        List<JsonObject> list = ForumHandlers.jsonList(store.seed.getAsJsonArray("contests")).stream()
                .map(c -> contestJson(c, r.user)).collect(Collectors.toList());
        return Store.pageNew(list, r.page(), r.perPage());
    }

    private JsonObject work(int id) {
        JsonObject w = store.works.get(id);
        if (w == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "作品不存在");
        }
        return w;
    }

    /** PhotographyCompositionDetail / NewCreationData: with votes, ranking and the contest. */
    private JsonObject workJson(JsonObject w, Store.User viewer) {
        JsonObject o = w.deepCopy();
        List<String> voters = voters(w);
        o.addProperty("voteCount", voters.size());
        o.addProperty("isVoted", viewer != null && voters.stream().anyMatch(v -> v.startsWith(viewer.id + "@")));
        int contestId = w.get("contestId").getAsInt();
        int ranking = 1;
        for (JsonObject other : store.works.values()) {
            if (other.get("contestId").getAsInt() == contestId && voters(other).size() > voters.size()) {
                ranking++;
            }
        }
        o.addProperty("ranking", ranking);
        o.add("user", store.userJson(store.users.get(w.get("userId").getAsInt()), viewer));
        o.add("contest", contestJson(contest(contestId), viewer));
        return o;
    }

    /**
     * PhotographyDetailNewCreationBean: {data, latestWork, page}; newest first or by votes. filter[name] searches the
     * works' names and their authors' nicknames.
     */
    private Object worksPage(Request r, java.util.function.Predicate<JsonObject> keep, boolean byVotes) {
        int contestId = contest(r.pathInt(0)).get("id").getAsInt();
        String name = r.query("filter[name]");
        List<JsonObject> list = Store.newestFirst(store.works.values(), w -> w.get("contestId").getAsInt() == contestId && keep.test(w))
                .stream().map(w -> workJson(w, r.user)).filter(w -> name == null || w.get("name").getAsString().contains(name)
                        || w.getAsJsonObject("user").get("nickname").getAsString().contains(name)).collect(Collectors.toList());
        if (byVotes) {
            list.sort((a, b) -> b.get("voteCount").getAsInt() - a.get("voteCount").getAsInt());
        }
        JsonObject o = Store.pageNew(list, r.page(), r.perPage());
        // the viewer's own newest work in the contest (the ranking's "my work" card)
        o.add("latestWork", r.user == null ? null : Store.newestFirst(store.works.values(), w -> w.get("contestId").getAsInt() == contestId
                && w.get("userId").getAsInt() == r.user.id).stream().findFirst().map(w -> workJson(w, r.user)).orElse(null));
        return o;
    }

    /** One vote per work per day, within the contest's daily limit, while it runs. */
    private Object voteWork(Request r) {
        Store.User me = r.me();
        JsonObject w = work(r.pathInt(0));
        JsonObject contest = contestJson(contest(w.get("contestId").getAsInt()), me);
        if (contest.get("status").getAsInt() != 1) {
            throw new ApiError(-1, "比赛不在投票期");
        }
        String mark = me.id + "@" + Store.today();
        if (voters(w).contains(mark)) {
            throw new ApiError(-1, "今天已为该作品投票");
        }
        if (contest.get("remainingVotes").getAsInt() <= 0) {
            throw new ApiError(-1, "今日票数已用完");
        }
        voters(w).add(mark);
        Store.Notice n = store.notice(w.get("userId").getAsInt(), me, "thread", 0, 0,
                me.nickname + " 为你的作品《" + w.get("name").getAsString() + "》投了一票");
        if (n != null) {
            n.workId = w.get("id").getAsInt();
        }
        return workJson(w, me);
    }

    /** Enters a work: multipart with contestId, name and the image file. */
    private Object submitWork(Request r) {
        Store.User me = r.me();
        JsonObject contest = contestJson(contest(r.num("contestId")), me);
        if (contest.get("status").getAsInt() != 1) {
            throw new ApiError(-1, "比赛不在投稿期");
        }
        if (r.files.isEmpty()) {
            throw new ApiError(-1, "请选择作品图片");
        }
        String part = r.files.keySet().iterator().next();
        Store.Upload up = new Store.Upload();
        up.id = store.newId();
        up.userId = me.id;
        up.bytes = r.files.get(part);
        up.contentType = r.fileTypes.get(part);
        store.uploads.put(up.id, up);
        JsonObject w = new JsonObject();
        w.addProperty("id", store.newId());
        w.addProperty("contestId", contest.get("id").getAsInt());
        w.addProperty("userId", me.id);
        w.addProperty("type", "image");
        w.addProperty("name", r.str("name") == null ? "" : r.str("name"));
        w.addProperty("image", r.baseUrl + "files/" + up.id);
        w.addProperty("number", (int) store.works.values().stream()
                .filter(x -> x.get("contestId").getAsInt() == contest.get("id").getAsInt()).count() + 1);
        w.addProperty("width", r.num("width"));
        w.addProperty("height", r.num("height"));
        w.addProperty("status", 1);
        w.addProperty("aigcStatus", 0);
        w.addProperty("createdAt", Store.now());
        w.addProperty("updatedAt", Store.now());
        store.works.put(w.get("id").getAsInt(), w);
        return workJson(w, me);
    }
}
