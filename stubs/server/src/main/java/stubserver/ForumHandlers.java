// Stand-in for the app's API server, which can't be had: threads, replies and comments, likes,
// favourites, votes, reports, drafts, topics, search, welfare events and their forms.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Request;

final class ForumHandlers {
    private static final String[] THREAD_FLAGS = {"isSink", "isEssence", "isDisplay", "isRecommend", "isHot", "isProhibited", "isHidden"};

    private final Store store;

    ForumHandlers(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET", "api/v5/threads/{id}", false, this::threadDetail);
        s.route("GET", "api/v5/threads", false, this::threadList);
        s.route("GET", "api/v5/follows/threads", false, this::followedThreads);
        for (String kind : new String[] {"news", "online"}) {
            s.route("GET", "api/v5/official/" + kind, false, r -> threads(r, t -> kind.equals(t.official)));
        }
        s.route("POST", "api/v3/thread.create", true, r -> saveThread(r, null));
        s.route("POST", "api/v3/thread.update", true, r -> saveThread(r, ownThread(r, r.num("id"))));
        s.route("POST", "api/v3/threads/operate", true, this::operateThread);
        s.route("POST", "api/v4/draft/fetch", true, this::draft);
        s.route("POST", "api/v3/posts.create", true, this::createPost);
        s.route("POST", "api/v3/posts.update", true, this::operatePost);
        s.route("GET", "api/v3/posts/{id}", false, r -> store.postJson(post(r.pathInt(0)), r.user, r.baseUrl));
        s.route("GET", "api/v5/posts", false, this::replyList);
        s.route("GET", "api/v4/posts/{id}/comments", false, this::commentList);
        s.route("POST", "api/v5/users/likes", true, this::like);
        s.route("GET", "api/v5/users/likes", false, r -> userEntries(r, false));
        s.route("GET", "api/v5/users/favorites", false, r -> userEntries(r, true));
        s.route("POST", "api/v5/users/favorites", true, this::favorite);
        s.route("POST", "api/v5/votes/{vote}/voting", true, this::vote);
        s.route("POST", "api/v3/reports", true, this::report);
        s.route("POST", "api/v3/thread.share", false, r -> {
            thread(r.num("threadId")).shareCount++;
            return null;
        });
        s.route("GET", "api/v5/topics", false, this::topics);
        s.route("GET", "api/v5/topics/categories", false, r -> Store.pageNew(
                jsonList(store.seed.getAsJsonArray("topicCategories")), r.page(), r.perPage()));
        s.route("GET", "api/v5/activities", false, r -> activities(r, null));
        s.route("GET", "api/v5/activities/favorites", true, r -> activities(r, r.me()));
        s.route("POST", "api/v3/activities/{id}/share", false, r -> {
            thread(activity(store, r.pathInt(0)).get("threadId").getAsInt()).shareCount++;
            return null;
        });
        s.route("POST", "api/v5/forms/{form}/submit", true, this::submitForm);
    }

    static List<JsonObject> jsonList(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private Store.Thread thread(int id) {
        Store.Thread t = store.threads.get(id);
        if (t == null || t.deleted) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "帖子不存在或已被删除");
        }
        return t;
    }

    private Store.Thread ownThread(Request r, int id) {
        Store.Thread t = thread(id);
        if (t.userId != r.me().id && !r.me().admin) {
            throw new ApiError(403, "没有权限");
        }
        return t;
    }

    private Store.Post post(int id) {
        Store.Post p = store.posts.get(id);
        if (p == null || p.deleted) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "内容不存在或已被删除");
        }
        return p;
    }

    private Object threadDetail(Request r) {
        Store.Thread t = thread(r.pathInt(0));
        boolean own = r.user != null && (r.user.id == t.userId || r.user.admin);
        if ((t.draft || t.flags.getOrDefault("isHidden", false)) && !own) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "帖子不存在或已被删除");
        }
        t.viewCount++;
        return store.threadJson(t, r.user, r.baseUrl);
    }

    /**
     * Thread list and search: filter[q] matches title and content, filter[title] the title, filter[topicId], filter[userCode]
     * and filter[favorite]=1 (the signed-in user's favourites) narrow it; newest first.
     */
    private Object threadList(Request r) {
        String q = r.query("filter[q]");
        String title = r.query("filter[title]");
        int topicId = r.queryInt("filter[topicId]", 0);
        String userCode = r.query("filter[userCode]");
        Store.User author = userCode == null ? null : store.userByCode(userCode);
        boolean favorites = "1".equals(r.query("filter[favorite]"));
        Store.User me = favorites ? r.me() : r.user;
        List<JsonObject> list = Store.newestFirst(store.threads.values(), t -> Store.visible(t)
                        && (q == null || (t.title + " " + t.content).toLowerCase().contains(q.toLowerCase()))
                        && (title == null || t.title.contains(title))
                        && (topicId == 0 || t.topicIds.contains(topicId))
                        && (userCode == null || (author != null && t.userId == author.id))
                        && (!favorites || t.favorites.contains(me.id)))
                .stream().map(t -> store.threadJson(t, r.user, r.baseUrl)).collect(Collectors.toList());
        return Store.pageNew(list, r.page(), r.perPage());
    }

    /** The follow feed: threads by the users the signed-in user follows, newest first; none when signed out. */
    private Object followedThreads(Request r) {
        Set<Integer> followed = r.user == null ? Set.of() : store.follows.getOrDefault(r.user.id, Set.of());
        return threads(r, t -> followed.contains(t.userId));
    }

    /** One page of the visible threads that keep holds, newest first. */
    private Object threads(Request r, Predicate<Store.Thread> keep) {
        List<JsonObject> list = Store.newestFirst(store.threads.values(), t -> Store.visible(t) && keep.test(t))
                .stream().map(t -> store.threadJson(t, r.user, r.baseUrl)).collect(Collectors.toList());
        return Store.pageNew(list, r.page(), r.perPage());
    }

    /** thread.create / thread.update: type 1 is a short post, 0 an article with a title. */
    private Object saveThread(Request r, Store.Thread existing) {
        Store.User me = r.me();
        String content = r.str("content");
        JsonArray attachments = r.body.has("attachments") ? r.body.getAsJsonArray("attachments") : new JsonArray();
        if ((content == null || content.isBlank()) && attachments.size() == 0) {
            throw new ApiError(-4002, "内容不能为空");
        }
        Store.Thread t = existing;
        if (t == null) {
            t = new Store.Thread();
            t.id = store.newId();
            t.userId = me.id;
            t.createdAt = Store.now();
            store.threads.put(t.id, t);
        }
        t.type = r.has("type") ? r.num("type") : t.type;
        if (r.has("title")) {
            t.title = r.str("title");
        }
        if (t.type == 0 && t.title.isBlank()) {
            throw new ApiError(-4002, "标题不能为空");
        }
        t.content = content == null ? "" : content;
        t.aigc = r.flag("isAigc");
        t.videoId = r.num("videoId");
        t.fixedAt = r.str("fixedAt");
        boolean wasDraft = t.draft;
        t.draft = r.flag("isDraft");
        t.updatedAt = Store.now();
        t.topicIds.clear();
        if (r.body.has("topicIds")) {
            for (JsonElement e : r.body.getAsJsonArray("topicIds")) {
                if (store.topic(e.getAsInt()) != null) {
                    t.topicIds.add(e.getAsInt());
                }
            }
        }
        t.imageIds.clear();
        for (JsonElement e : attachments) {
            int id = Store.toInt(e.getAsJsonObject().get("id").getAsString());
            if (store.uploads.containsKey(id)) {
                t.imageIds.add(id);
            }
        }
        if (!t.draft && (existing == null || wasDraft)) {
            store.action(me, "post");
        }
        return store.threadJson(t, me, r.baseUrl);
    }

    /** Moderation of a thread: the author may delete or hide it; an admin may set every flag. */
    private Object operateThread(Request r) {
        Store.Thread t = ownThread(r, r.num("id"));
        Store.User me = r.me();
        if (r.has("isDeleted") && r.flag("isDeleted")) {
            t.deleted = true;
            if (t.userId != me.id) {
                store.notice(t.userId, me, "system", t.id, 0, "你的帖子已被删除：" + nullToEmpty(r.str("message")));
            }
        }
        if (r.has("isSticky")) {
            requireAdmin(me);
            t.flags.put("isSticky", r.flag("isSticky"));
        }
        for (String flag : THREAD_FLAGS) {
            if (r.has(flag)) {
                if (!flag.equals("isHidden")) {
                    requireAdmin(me);
                }
                t.flags.put(flag, r.flag(flag));
            }
        }
        t.updatedAt = Store.now();
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("isDeleted", t.deleted);
        return o;
    }

    private static void requireAdmin(Store.User u) {
        if (!u.admin) {
            throw new ApiError(403, "没有权限");
        }
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** The signed-in user's newest draft of the given type; clear=true drops it. */
    private Object draft(Request r) {
        Store.User me = r.me();
        int type = r.num("type");
        Store.Thread found = null;
        for (Store.Thread t : store.threads.values()) {
            if (t.draft && !t.deleted && t.userId == me.id && t.type == type) {
                found = t;
            }
        }
        if (found != null && r.flag("clear")) {
            found.deleted = true;
        }
        JsonObject o = new JsonObject();
        o.addProperty("hasDraft", found != null && !found.deleted);
        o.addProperty("threadId", found == null ? 0 : found.id);
        return o;
    }

    /**
     * posts.create: "id" is the thread. With isComment "true" it is a comment on the floor reply
     * replyPostId, answering commentPostId when given; otherwise a floor reply to the thread.
     */
    private Object createPost(Request r) {
        if (r.has("scoreReward")) {
            return reward(r);
        }
        Store.User me = r.me();
        String content = r.str("content");
        JsonArray attachments = r.body.has("attachments") ? r.body.getAsJsonArray("attachments") : new JsonArray();
        if ((content == null || content.isBlank()) && attachments.size() == 0) {
            throw new ApiError(-4004, "内容不能为空");
        }
        Store.Post p = new Store.Post();
        if (r.flag("isComment")) {
            Store.Post floor = post(r.num("replyPostId"));
            p.parentId = floor.id;
            p.threadId = floor.threadId;
            if (r.num("commentPostId") > 0) {
                Store.Post answered = post(r.num("commentPostId"));
                p.commentPostId = answered.id;
                p.commentUserId = answered.userId;
            }
        } else {
            p.threadId = r.num("id");
        }
        Store.Thread t = thread(p.threadId);
        if (t.flags.getOrDefault("isProhibited", false)) {
            throw new ApiError(403, "该帖子已禁止回复");
        }
        p.id = store.newId();
        p.userId = me.id;
        p.content = content == null ? "" : content;
        p.createdAt = Store.now();
        for (JsonElement e : attachments) {
            int id = Store.toInt(e.getAsJsonObject().get("id").getAsString());
            if (store.uploads.containsKey(id)) {
                p.imageIds.add(id);
            }
        }
        store.posts.put(p.id, p);
        int notified = p.commentUserId > 0 ? p.commentUserId : p.parentId > 0 ? store.posts.get(p.parentId).userId : t.userId;
        store.notice(notified, me, "replied", t.id, p.id, p.content);
        store.action(me, "comment");
        return store.postJson(p, me, r.baseUrl);
    }

    private Object operatePost(Request r) {
        Store.User me = r.me();
        Store.Post p = post(r.num("id"));
        if (p.userId != me.id && !me.admin) {
            throw new ApiError(403, "没有权限");
        }
        if (r.has("isDeleted")) {
            p.deleted = r.flag("isDeleted");
        }
        if (r.has("isSticky")) {
            requireAdmin(me);
            p.sticky = r.flag("isSticky");
        }
        if (r.has("isSink")) {
            requireAdmin(me);
            p.sink = r.flag("isSink");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("isDeleted", p.deleted);
        return o;
    }

    /**
     * Floor replies of thread filter[id]; sort "id" oldest first, "-id" newest first, "-likeCount" most liked. Without filter[id],
     * filter[userCode]'s replies, newest first, each holding its thread.
     */
    private Object replyList(Request r) {
        String userCode = r.query("filter[userCode]");
        if (userCode != null && r.query("filter[id]") == null) {
            Store.User author = author(userCode);
            List<JsonObject> mine = Store.newestFirst(store.posts.values(), p -> p.userId == author.id && !p.deleted).stream()
                    .map(p -> {
                        JsonObject o = store.postJson(p, r.user, r.baseUrl);
                        o.add("thread", store.threadJson(store.threads.get(p.threadId), r.user, r.baseUrl));
                        return o;
                    }).collect(Collectors.toList());
            return Store.pageNew(mine, r.page(), r.perPage());
        }
        Store.Thread t = thread(r.queryInt("filter[id]", 0));
        List<Store.Post> replies = store.replies(t.id);
        String sort = r.query("sort");
        if ("-id".equals(sort)) {
            java.util.Collections.reverse(replies);
        } else if ("-likeCount".equals(sort)) {
            replies.sort((a, b) -> b.likes.size() - a.likes.size());
        }
        replies.sort(java.util.Comparator.comparing((Store.Post p) -> !p.sticky).thenComparing(p -> p.sink));
        List<JsonObject> list = replies.stream().map(p -> store.postJson(p, r.user, r.baseUrl)).collect(Collectors.toList());
        return Store.pageNew(list, r.page(), r.perPage());
    }

    /** Comments of a floor reply, newest first, those before filter[idLt] when it is set. */
    private Object commentList(Request r) {
        Store.Post floor = post(r.pathInt(0));
        int before = r.queryInt("filter[idLt]", 0);
        List<JsonObject> list = store.comments(floor.id).stream().filter(c -> before <= 0 || c.id < before)
                .sorted((a, b) -> b.id - a.id).map(c -> store.postJson(c, r.user, r.baseUrl)).collect(Collectors.toList());
        return Store.pageNew(list, 1, r.perPage());
    }

    /** Likes or unlikes a thread (type "thread") or a post (type "post"). */
    private Object like(Request r) {
        Store.User me = r.me();
        boolean liked = r.flag("isLiked");
        java.util.Set<Integer> likes;
        int owner;
        int threadId;
        if ("thread".equals(r.str("type"))) {
            Store.Thread t = thread(r.num("id"));
            likes = t.likes;
            owner = t.userId;
            threadId = t.id;
        } else {
            Store.Post p = post(r.num("id"));
            likes = p.likes;
            owner = p.userId;
            threadId = p.threadId;
        }
        if (liked ? likes.add(me.id) : likes.remove(me.id)) {
            if (liked) {
                store.notice(owner, me, "liked", threadId, "post".equals(r.str("type")) ? r.num("id") : 0, "");
                store.action(me, "like");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("isLiked", liked);
        o.addProperty("likeCount", likes.size());
        return o;
    }

    private Object favorite(Request r) {
        Store.User me = r.me();
        Store.Thread t = thread(r.num("id"));
        boolean fav = r.flag("isFavorite");
        if (fav ? t.favorites.add(me.id) : t.favorites.remove(me.id)) {
            if (fav) {
                store.notice(t.userId, me, "favorited", t.id, 0, "");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("isFavorite", fav);
        o.addProperty("favoriteCount", t.favorites.size());
        return o;
    }

    /** Votes once with the option ids in "ids"; a single-choice vote (choiceType 1) takes one. */
    private Object vote(Request r) {
        Store.User me = r.me();
        int voteId = r.pathInt(0);
        JsonObject vote = store.voteJson(voteId, me);
        if (vote == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "投票不存在");
        }
        if (vote.get("isVoted").getAsBoolean()) {
            throw new ApiError(-1, "已经投过票了");
        }
        if (vote.get("expiredAt").getAsString().compareTo(Store.now()) < 0) {
            throw new ApiError(-1, "投票已结束");
        }
        List<Integer> valid = new ArrayList<>();
        vote.getAsJsonArray("options").forEach(o -> valid.add(o.getAsJsonObject().get("id").getAsInt()));
        List<Integer> ids = new ArrayList<>();
        if (r.body.has("ids")) {
            r.body.getAsJsonArray("ids").forEach(e -> ids.add(e.getAsInt()));
        }
        if (ids.isEmpty() || !valid.containsAll(ids) || (vote.get("choiceType").getAsInt() == 1 && ids.size() > 1)) {
            throw new ApiError(-1, "请选择有效的选项");
        }
        store.voteChoices.computeIfAbsent(voteId, k -> new HashMap<>()).put(me.id, ids);
        return store.voteJson(voteId, me);
    }

    /** Report: type 1 a thread, 2 a reply or comment, 5 a private message; each reporter once per target. */
    private Object report(Request r) {
        Store.User me = r.me();
        int type = r.num("type");
        int id = r.num("id");
        for (JsonObject old : store.reports) {
            if (old.get("reporterId").getAsInt() == me.id && old.get("type").getAsInt() == type && old.get("targetId").getAsInt() == id) {
                throw new ApiError(-1, "已经举报过了");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", store.newId());
        o.addProperty("type", type);
        o.addProperty("targetId", id);
        o.addProperty("threadId", type == 1 ? thread(id).id : type == 2 ? post(id).threadId : 0);
        o.addProperty("postId", type == 2 ? id : 0);
        o.addProperty("userId", type == 1 ? thread(id).userId : type == 2 ? post(id).userId : 0);
        o.addProperty("reporterId", me.id);
        o.addProperty("reason", r.str("reason"));
        o.addProperty("status", 0);
        o.addProperty("createdAt", Store.now());
        o.addProperty("updatedAt", Store.now());
        store.reports.add(o);
        return o;
    }

    /** Topics filtered by filter[name] (search), filter[categoryId] or filter[id] (comma list). */
    private Object topics(Request r) {
        String name = r.query("filter[name]");
        int category = r.queryInt("filter[categoryId]", 0);
        String ids = r.query("filter[id]");
        List<String> idList = ids == null ? null : List.of(ids.split(","));
        List<JsonObject> list = jsonList(store.seed.getAsJsonArray("topics")).stream()
                .filter(t -> name == null || t.get("name").getAsString().toLowerCase().contains(name.toLowerCase()))
                .filter(t -> category == 0 || t.get("categoryId").getAsInt() == category)
                .filter(t -> idList == null || idList.contains(t.get("id").getAsString()))
                .map(store::topicJson).collect(Collectors.toList());
        return Store.pageNew(list, r.page(), r.perPage());
    }

    static JsonObject activity(Store store, int id) {
        for (JsonObject a : jsonList(store.seed.getAsJsonArray("activities"))) {
            if (a.get("id").getAsInt() == id) {
                return a;
            }
        }
        throw new ApiError(StubServer.CODE_NOT_FOUND, "活动不存在");
    }

    /**
     * Welfare events; status 1 running, 2 ended, computed from their dates; any other filter[status] (the app's -1) = all.
     * With a fan, only the events whose thread that user keeps as a favourite.
     */
    private Object activities(Request r, Store.User fan) {
        int status = r.queryInt("filter[status]", 0);
        String title = r.query("filter[title]");
        String now = Store.now();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : jsonList(store.seed.getAsJsonArray("activities"))) {
            int st = a.get("endAt").getAsString().compareTo(now) < 0 ? 2 : 1;
            if ((status == 1 || status == 2) && status != st) {
                continue;
            }
            Store.Thread t = store.threads.get(a.get("threadId").getAsInt());
            if (title != null && !t.title.contains(title) || fan != null && !t.favorites.contains(fan.id)) {
                continue;
            }
            JsonObject o = a.deepCopy();
            o.addProperty("status", st);
            o.addProperty("discussionCount", store.replies(t.id).size());
            o.add("thread", store.threadJson(t, r.user, r.baseUrl));
            list.add(o);
        }
        return Store.pageNew(list, r.page(), r.perPage());
    }

    /** Stores the user's answers to a form once; every field marked required must be filled. */
    private Object submitForm(Request r) {
        Store.User me = r.me();
        int formId = r.pathInt(0);
        JsonObject form = store.formJson(formId, me);
        if (form == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "表单不存在");
        }
        if (form.get("isSubmitted").getAsBoolean()) {
            throw new ApiError(-1, "已经报名过了");
        }
        String now = Store.now();
        if (form.get("startAt").getAsString().compareTo(now) > 0 || form.get("endAt").getAsString().compareTo(now) < 0) {
            throw new ApiError(-1, "不在报名时间内");
        }
        JsonObject answers = new JsonObject();
        JsonArray given = r.body.has("data") && r.body.get("data").isJsonArray() ? r.body.getAsJsonArray("data") : new JsonArray();
        for (JsonElement e : form.getAsJsonArray("fields")) {
            JsonObject field = e.getAsJsonObject();
            String id = field.get("id").getAsString();
            String value = null;
            // data: [{id, value}]: the text, an image's attachment id, a choice's option index, or a list of indexes
            for (JsonElement g : given) {
                JsonElement v = g.getAsJsonObject().get("value");
                if (g.getAsJsonObject().get("id").getAsString().equals(id) && v != null && !v.isJsonNull()) {
                    value = v.isJsonArray() ? v.getAsJsonArray().asList().stream().map(JsonElement::getAsString).collect(Collectors.joining(",")) : v.getAsString();
                }
            }
            if (field.get("isRequired").getAsBoolean() && (value == null || value.isBlank())) {
                throw new ApiError(-1, "请填写" + field.get("name").getAsString());
            }
            answers.addProperty(id, value);
        }
        store.formAnswers.computeIfAbsent(formId, k -> new HashMap<>()).put(me.id, answers);
        return store.formJson(formId, me);
    }

    private Store.User author(String code) {
        Store.User u = store.userByCode(code);
        if (u == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "用户不存在");
        }
        return u;
    }

    /**
     * What a user (filter[userCode]) liked, or keeps as favourites: each entry names the liked
     * thread or post and holds it, newest first.
     */
    private Object userEntries(Request r, boolean favorites) {
        Store.User u = author(r.query("filter[userCode]"));
        List<JsonObject> list = new ArrayList<>();
        for (Store.Thread t : Store.newestFirst(store.threads.values(), t -> Store.visible(t)
                && (favorites ? t.favorites : t.likes).contains(u.id))) {
            JsonObject o = entry(u, "thread", t.id, t.userId, t.createdAt);
            o.add("thread", store.threadJson(t, r.user, r.baseUrl));
            list.add(o);
        }
        if (!favorites) {
            for (Store.Post p : Store.newestFirst(store.posts.values(), p -> !p.deleted && p.likes.contains(u.id))) {
                JsonObject o = entry(u, "post", p.id, p.userId, p.createdAt);
                o.add("post", store.postJson(p, r.user, r.baseUrl));
                list.add(o);
            }
        }
        return Store.pageNew(list, r.page(), r.perPage());
    }

    private static JsonObject entry(Store.User u, String type, int id, int toUser, String createdAt) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("userId", u.id);
        o.addProperty("toUser", toUser);
        o.addProperty("likableType", type);
        o.addProperty("likableId", id);
        o.addProperty("created_at", createdAt);
        return o;
    }

    /**
     * posts.create with scoreReward: the signed-in user rewards thread "id" with that many points, one of the
     * thread's amounts. They leave the user's balance (refused when it is short), the user joins the thread's
     * rewarders, and the answer is the reply that tells of the reward, with its user, as the thread page adds it.
     */
    private Object reward(Request r) {
        Store.User me = r.me();
        Store.Thread t = thread(r.num("id"));
        int amount = r.num("scoreReward");
        if (!store.seed.getAsJsonArray("rewardScores").contains(new JsonPrimitive(amount))) {
            throw new ApiError(-1, "打赏数额无效");
        }
        if (me.score < amount) {
            throw new ApiError(-1, "积分不足");
        }
        store.addPoints(me, -amount, "打赏：" + t.title);
        t.rewards.add(me.id);
        Store.Post p = new Store.Post();
        p.id = store.newId();
        p.threadId = t.id;
        p.userId = me.id;
        p.content = "打赏了" + amount + "V币";
        p.createdAt = Store.now();
        store.posts.put(p.id, p);
        return store.postJson(p, me, r.baseUrl);
    }
}
