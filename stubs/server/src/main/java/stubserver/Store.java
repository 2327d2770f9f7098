// Stand-in for the app's API server, which can't be had: all of its data, held in memory and
// seeded from seed.json at start, with the JSON views that the app's beans read.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The server's state. Callers hold the store's lock (StubServer does, per request). */
final class Store {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class User {
        int id;
        String code;
        String openid;
        String token;
        String nickname;
        String avatar = "";
        String background = "";
        String signature = "";
        String gender = "0";
        String birthday = "";
        int score;
        /** The medal the user wears, 0 for none. */
        int wornMedal;
        boolean admin;
        boolean fansChat = true;
        boolean followChat = true;
        int titleId;
        /** When the user was first found to own each title (by id). */
        final Map<Integer, String> titlesGot = new HashMap<>();
        String lastSignDate;
        int signDays;
    }

    static final class Thread {
        int id;
        int userId;
        int type;
        int categoryId;
        String title = "";
        String content = "";
        String createdAt;
        String updatedAt;
        String fixedAt;
        boolean draft;
        boolean deleted;
        boolean aigc;
        int videoId;
        int viewCount;
        int shareCount;
        int formId;
        int voteId;
        /** The official tab that lists the thread: "news", "online", or empty for neither. */
        String official = "";
        final Map<String, Boolean> flags = new HashMap<>();
        final List<Integer> imageIds = new ArrayList<>();
        final List<Integer> topicIds = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        final Set<Integer> favorites = new LinkedHashSet<>();
        /** Who rewarded the thread: one user id a reward, oldest first. */
        final List<Integer> rewards = new ArrayList<>();
    }

    /** A floor reply (parentId 0) or a comment on a floor reply. */
    static final class Post {
        int id;
        int threadId;
        int userId;
        int parentId;
        int commentPostId;
        int commentUserId;
        String content = "";
        String createdAt;
        boolean deleted;
        boolean sticky;
        boolean sink;
        final List<Integer> imageIds = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class Message {
        int id;
        int roomId;
        int senderId;
        int receiverId;
        int type;
        String content;
        String createdAt;
        boolean read;
    }

    static final class Room {
        int id;
        int userA;
        int userB;
        final Set<Integer> hiddenFor = new LinkedHashSet<>();
    }

    /** A notice for userId: liked, favorited, replied, related, system, thread (a vote on a work). */
    static final class Notice {
        int id;
        int userId;
        int fromUserId;
        String type;
        int threadId;
        int postId;
        /** The photography work a vote notice points to (0: none). */
        int workId;
        String content = "";
        String createdAt;
        String readAt;
    }

    static final class Upload {
        int id;
        int userId;
        int type;
        int order;
        String contentType;
        byte[] bytes;
    }

    /** Upload credentials that sts/assume-role handed out: objects may be put under prefix until expiresAt. */
    static final class Sts {
        String keyId;
        String secret;
        String token;
        String prefix;
        int userId;
        long expiresAt;
    }

    /** A line of the points ledger. */
    static final class Ledger {
        int id;
        int userId;
        int change;
        String reason;
        String createdAt;
    }

    int nextId = 10000;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Thread> threads = new LinkedHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Set<Integer>> follows = new HashMap<>();
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<Integer, Upload> uploads = new HashMap<>();
    final Map<String, Sts> sts = new HashMap<>();
    /** Objects put into the storage bucket, by "bucket/key". */
    final Map<String, Upload> objects = new HashMap<>();
    final List<Ledger> ledger = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<Integer, JsonObject> addresses = new LinkedHashMap<>();
    final List<JsonObject> exchanges = new ArrayList<>();
    final List<JsonObject> prizeLog = new ArrayList<>();
    final Map<Integer, Map<Integer, List<Integer>>> voteChoices = new HashMap<>();
    final Map<Integer, Map<Integer, JsonObject>> formAnswers = new HashMap<>();
    final Map<Integer, JsonObject> works = new LinkedHashMap<>();
    final Map<Integer, List<String>> workVotes = new HashMap<>();
    final Map<String, Integer> counters = new HashMap<>();
    /** Seeded catalogues read as they are: topics, goods, tasks, contests and so on. */
    JsonObject seed;

    static Store seeded() {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            Store store = new Store();
            store.load(JsonParser.parseReader(reader).getAsJsonObject());
            return store;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
    }

    private void load(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.code = o.get("code").getAsString();
            u.openid = o.get("openid").getAsString();
            u.nickname = o.get("nickname").getAsString();
            u.score = o.get("score").getAsInt();
            u.admin = o.has("admin") && o.get("admin").getAsBoolean();
            u.signature = o.has("signature") ? o.get("signature").getAsString() : "";
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            JsonArray pair = e.getAsJsonArray();
            follows.computeIfAbsent(pair.get(0).getAsInt(), k -> new LinkedHashSet<>()).add(pair.get(1).getAsInt());
        }
        for (JsonElement e : seed.getAsJsonArray("threads")) {
            JsonObject o = e.getAsJsonObject();
            Thread t = new Thread();
            t.id = o.get("id").getAsInt();
            t.userId = o.get("userId").getAsInt();
            t.type = o.get("type").getAsInt();
            t.title = o.get("title").getAsString();
            t.content = o.get("content").getAsString();
            t.categoryId = o.get("categoryId").getAsInt();
            t.formId = o.has("formId") ? o.get("formId").getAsInt() : 0;
            t.voteId = o.has("voteId") ? o.get("voteId").getAsInt() : 0;
            t.official = o.has("official") ? o.get("official").getAsString() : "";
            o.getAsJsonArray("topicIds").forEach(x -> t.topicIds.add(x.getAsInt()));
            t.flags.put("isHot", o.has("isHot") && o.get("isHot").getAsBoolean());
            t.createdAt = o.get("createdAt").getAsString();
            t.updatedAt = t.createdAt;
            threads.put(t.id, t);
        }
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject o = e.getAsJsonObject();
            Post p = new Post();
            p.id = o.get("id").getAsInt();
            p.threadId = o.get("threadId").getAsInt();
            p.userId = o.get("userId").getAsInt();
            p.parentId = o.get("parentId").getAsInt();
            p.content = o.get("content").getAsString();
            p.createdAt = o.get("createdAt").getAsString();
            posts.put(p.id, p);
        }
        for (JsonElement e : seed.getAsJsonArray("works")) {
            works.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().deepCopy());
        }
        // The launch ad's attachment: a video made here (SampleClip), lasting the ad's showDuration seconds.
        JsonObject launch = seed.getAsJsonObject("launch");
        Upload clip = new Upload();
        clip.id = launch.get("attachmentId").getAsInt();
        clip.contentType = SampleClip.CONTENT_TYPE;
        clip.bytes = SampleClip.mp4(toInt(launch.get("showDuration").getAsString()));
        uploads.put(clip.id, clip);
    }

    int newId() {
        return ++nextId;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static int toInt(String s) {
        try {
            return s == null ? 0 : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- users ----

    User addUser(String openid, String nickname) {
        User u = new User();
        u.id = newId();
        u.code = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        u.openid = openid;
        u.nickname = nickname;
        users.put(u.id, u);
        return u;
    }

    User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    User userByCode(String code) {
        for (User u : users.values()) {
            if (u.code.equals(code)) {
                return u;
            }
        }
        return null;
    }

    User userByOpenid(String openid) {
        for (User u : users.values()) {
            if (openid.equals(u.openid)) {
                return u;
            }
        }
        return null;
    }

    boolean isFollowing(int from, int to) {
        return follows.getOrDefault(from, Set.of()).contains(to);
    }

    List<Integer> fansOf(int userId) {
        return follows.entrySet().stream().filter(e -> e.getValue().contains(userId))
                .map(Map.Entry::getKey).sorted().collect(Collectors.toList());
    }

    int likedCount(int userId) {
        int n = 0;
        for (Thread t : threads.values()) {
            n += t.userId == userId && !t.deleted ? t.likes.size() : 0;
        }
        for (Post p : posts.values()) {
            n += p.userId == userId && !p.deleted ? p.likes.size() : 0;
        }
        return n;
    }

    /** Level grows with every 100 points earned in all, from 1 to 10. */
    int level(User u) {
        int earned = 0;
        for (Ledger l : ledger) {
            earned += l.userId == u.id && l.change > 0 ? l.change : 0;
        }
        return Math.min(10, 1 + earned / 100);
    }

    JsonObject titleOf(User u) {
        for (JsonElement e : seed.getAsJsonArray("titles")) {
            if (e.getAsJsonObject().get("id").getAsInt() == u.titleId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user as UserUIUtil.UserImpl / User / ReplyUser read it, seen by viewer (may be null). */
    JsonObject userJson(User u, User viewer) {
        JsonObject o = new JsonObject();
        if (u == null) {
            return o;
        }
        int level = level(u);
        JsonObject title = titleOf(u);
        boolean follow = viewer != null && isFollowing(viewer.id, u.id);
        boolean fan = viewer != null && isFollowing(u.id, viewer.id);
        JsonObject group = new JsonObject();
        group.addProperty("id", u.admin ? 1 : 10);
        group.addProperty("name", u.admin ? "管理员" : "会员");
        group.addProperty("isAdmin", u.admin);
        o.addProperty("id", u.id);
        o.addProperty("code", u.code);
        o.addProperty("username", u.code);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("avatarUrl", u.avatar);
        o.addProperty("backgroundUrl", u.background);
        o.addProperty("signature", u.signature);
        o.add("group", group);
        o.addProperty("groupName", group.get("name").getAsString());
        o.addProperty("isAdmin", u.admin);
        o.addProperty("level", level);
        o.addProperty("iqooLevel", level);
        o.addProperty("levelName", "Lv" + level);
        o.addProperty("titleName", title == null ? "" : title.get("name").getAsString());
        o.addProperty("titleMark", title == null ? 0 : title.get("mark").getAsInt());
        o.addProperty("followCount", follows.getOrDefault(u.id, Set.of()).size());
        o.addProperty("fansCount", fansOf(u.id).size());
        o.addProperty("likedCount", likedCount(u.id));
        o.addProperty("isFollow", follow);
        o.addProperty("isFans", fan);
        o.addProperty("isMutual", follow && fan);
        o.addProperty("isMutualFollow", follow && fan);
        o.addProperty("isOnline", u.token != null);
        return o;
    }

    // ---- threads and posts ----

    JsonArray imagesJson(String baseUrl, List<Integer> ids) {
        JsonArray a = new JsonArray();
        int order = 0;
        for (int id : ids) {
            JsonObject img = new JsonObject();
            img.addProperty("id", String.valueOf(id));
            img.addProperty("url", baseUrl + "files/" + id);
            img.addProperty("imgurl", baseUrl + "files/" + id);
            img.addProperty("thumbUrl", baseUrl + "files/" + id);
            img.addProperty("order", order++);
            a.add(img);
        }
        return a;
    }

    JsonObject topicJson(JsonObject topic) {
        JsonObject o = topic.deepCopy();
        int id = topic.get("id").getAsInt();
        long count = threads.values().stream().filter(t -> visible(t) && t.topicIds.contains(id)).count();
        o.addProperty("threadCount", count);
        o.addProperty("title", topic.get("name").getAsString());
        return o;
    }

    JsonObject topic(int id) {
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean visible(Thread t) {
        return !t.deleted && !t.draft;
    }

    List<Post> replies(int threadId) {
        return posts.values().stream().filter(p -> p.threadId == threadId && p.parentId == 0 && !p.deleted)
                .collect(Collectors.toList());
    }

    List<Post> comments(int postId) {
        return posts.values().stream().filter(p -> p.parentId == postId && !p.deleted).collect(Collectors.toList());
    }

    /** The thread as ThreadDetailsInfo reads it. */
    JsonObject threadJson(Thread t, User viewer, String baseUrl) {
        JsonObject o = new JsonObject();
        User author = users.get(t.userId);
        o.addProperty("id", t.id);
        o.addProperty("code", String.valueOf(t.id));
        o.addProperty("type", t.type);
        o.addProperty("title", t.title);
        o.addProperty("content", t.content);
        o.addProperty("summary", plainText(t.content));
        o.addProperty("categoryId", t.categoryId);
        o.addProperty("userId", t.userId);
        o.addProperty("createdAt", t.createdAt);
        o.addProperty("updatedAt", t.updatedAt);
        o.addProperty("postedAt", t.createdAt);
        o.addProperty("fixedAt", t.fixedAt);
        o.addProperty("isDraft", t.draft);
        o.addProperty("isAigc", t.aigc);
        o.addProperty("viewCount", t.viewCount);
        o.addProperty("shareCount", t.shareCount);
        // replies and their comments, as the thread page counts each new one
        o.addProperty("postCount", posts.values().stream().filter(p -> p.threadId == t.id && !p.deleted).count());
        o.addProperty("likeCount", t.likes.size());
        o.addProperty("favoriteCount", t.favorites.size());
        o.addProperty("isLiked", viewer != null && t.likes.contains(viewer.id));
        o.addProperty("isFavorite", viewer != null && t.favorites.contains(viewer.id));
        // a sticky thread is "1": ThreadDetailsInfo reads a number or "true", ThreadInfoData an int
        o.addProperty("isSticky", t.flags.getOrDefault("isSticky", false) ? "1" : "0");
        for (String flag : new String[] {"isHot", "isRecommend"}) {
            o.addProperty(flag, t.flags.getOrDefault(flag, false) ? "true" : "false");
        }
        for (String flag : new String[] {"isSink", "isEssence", "isProhibited", "isHidden"}) {
            o.addProperty(flag, t.flags.getOrDefault(flag, false));
        }
        o.addProperty("isDisplay", t.flags.getOrDefault("isDisplay", true));
        o.addProperty("isApproved", 1); // no review here: a stored thread is approved, as its posts are
        o.addProperty("videoId", t.videoId);
        o.addProperty("hasVideo", t.videoId > 0);
        Upload clip = t.videoId > 0 ? uploads.get(t.videoId) : null;
        if (clip != null) { // the stored video the thread was posted with, as Video and VideoInfoBean read it
            JsonObject video = new JsonObject();
            video.addProperty("id", clip.id);
            video.addProperty("type", clip.type);
            video.addProperty("order", clip.order);
            video.addProperty("url", baseUrl + "files/" + clip.id);
            video.addProperty("ossVideoUrl", baseUrl + "files/" + clip.id);
            video.addProperty("videoCoverUrl", "");
            video.addProperty("attachment", "files/" + clip.id);
            video.addProperty("filePath", "files");
            video.addProperty("fileName", String.valueOf(clip.id));
            video.addProperty("fileType", clip.contentType);
            video.addProperty("extension", clip.contentType.substring(clip.contentType.indexOf('/') + 1));
            video.addProperty("fileSize", clip.bytes.length);
            video.addProperty("isApproved", 1);
            o.add("video", video);
        }
        o.addProperty("hasImage", !t.imageIds.isEmpty());
        o.add("images", imagesJson(baseUrl, t.imageIds));
        JsonArray topics = new JsonArray();
        for (int id : t.topicIds) {
            JsonObject topic = topic(id);
            if (topic != null) {
                topics.add(topicJson(topic));
            }
        }
        o.add("topics", topics);
        o.addProperty("topicId", t.topicIds.isEmpty() ? 0 : t.topicIds.get(0));
        o.addProperty("hasForm", t.formId > 0);
        if (t.formId > 0) {
            o.add("form", formJson(t.formId, viewer));
        }
        o.addProperty("hasVote", t.voteId > 0);
        JsonArray votes = new JsonArray();
        if (t.voteId > 0) {
            votes.add(voteJson(t.voteId, viewer));
        }
        o.add("votes", votes);
        JsonObject permissions = new JsonObject();
        boolean own = viewer != null && (viewer.id == t.userId || viewer.admin);
        for (String p : new String[] {"canEdit", "canDelete", "canHide"}) {
            permissions.addProperty(p, own);
        }
        for (String p : new String[] {"canSticky", "canEssence", "canSink", "canRecommend", "canHot", "canDisplay", "canDisableReply"}) {
            permissions.addProperty(p, viewer != null && viewer.admin);
        }
        o.add("permissions", permissions);
        o.add("user", userJson(author, viewer));
        // the amounts a rewarder may choose, the times the thread was rewarded and its last rewarders, newest first
        o.add("rewardScoreList", seed.get("rewardScores"));
        o.addProperty("rewardedCount", t.rewards.size());
        JsonArray rewarders = new JsonArray();
        new LinkedHashSet<>(newestFirst(t.rewards, id -> true)).forEach(id -> rewarders.add(userJson(users.get(id), viewer)));
        o.add("lastRewardedUsers", rewarders);
        return o;
    }

    /** The text of HTML content, its tags dropped and its line ends kept, as the list rows show it. */
    static String plainText(String html) {
        return html.replaceAll("(?i)<br\\s*/?>|</p>", "\n").replaceAll("<[^>]*>", "").replace("&nbsp;", " ")
                .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&").trim();
    }

    /** A post as ThreadReplyItemData (floor) or ThreadCommentItemData (comment) reads it. */
    JsonObject postJson(Post p, User viewer, String baseUrl) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("type", 0);
        o.addProperty("postableId", p.threadId);
        o.addProperty("content", p.content);
        o.addProperty("plainText", p.content);
        o.addProperty("createdAt", p.createdAt);
        o.addProperty("updatedAt", p.createdAt);
        o.addProperty("likeCount", String.valueOf(p.likes.size()));
        o.addProperty("isLiked", String.valueOf(viewer != null && p.likes.contains(viewer.id)));
        o.addProperty("isComment", String.valueOf(p.parentId > 0));
        o.addProperty("isDeleted", String.valueOf(p.deleted));
        o.addProperty("isSticky", String.valueOf(p.sticky));
        o.addProperty("isSink", String.valueOf(p.sink));
        o.addProperty("isApproved", "1");
        o.addProperty("hasImage", !p.imageIds.isEmpty());
        o.add("images", imagesJson(baseUrl, p.imageIds));
        o.add("user", userJson(users.get(p.userId), viewer));
        JsonObject permissions = new JsonObject();
        permissions.addProperty("canDelete", viewer != null && (viewer.id == p.userId || viewer.admin));
        permissions.addProperty("canSink", viewer != null && viewer.admin); // the reply's action dialog offers sinking to an admin
        o.add("permissions", permissions);
        if (p.parentId > 0) {
            o.addProperty("replyPostId", String.valueOf(p.parentId));
            o.addProperty("replyUserId", String.valueOf(posts.get(p.parentId).userId));
            o.addProperty("commentPostId", String.valueOf(p.commentPostId));
            o.addProperty("commentUserId", String.valueOf(p.commentUserId));
            o.add("replyUser", userJson(users.get(posts.get(p.parentId).userId), viewer));
            o.add("commentUser", p.commentUserId > 0 ? userJson(users.get(p.commentUserId), viewer) : null);
        } else {
            List<Post> comments = comments(p.id);
            o.addProperty("replyCount", String.valueOf(comments.size()));
            JsonArray last = new JsonArray();
            // the newest three, newest first, as the comment list pages go on from the last one's id
            for (int i = comments.size() - 1; i >= Math.max(0, comments.size() - 3); i--) {
                last.add(postJson(comments.get(i), viewer, baseUrl));
            }
            o.add("lastThreeComments", last);
        }
        return o;
    }

    JsonObject formJson(int formId, User viewer) {
        for (JsonElement e : seed.getAsJsonArray("forms")) {
            JsonObject form = e.getAsJsonObject();
            if (form.get("id").getAsInt() == formId) {
                JsonObject o = form.deepCopy();
                Map<Integer, JsonObject> answers = formAnswers.getOrDefault(formId, Map.of());
                o.addProperty("userCount", answers.size());
                o.addProperty("isSubmitted", viewer != null && answers.containsKey(viewer.id));
                // a submitted form shows the viewer's answers: each field's value, as ThreadForm reads it
                JsonObject mine = viewer == null ? null : answers.get(viewer.id);
                for (JsonElement f : mine == null ? new JsonArray() : o.getAsJsonArray("fields")) {
                    f.getAsJsonObject().add("value", mine.get(f.getAsJsonObject().get("id").getAsString()));
                }
                return o;
            }
        }
        return null;
    }

    JsonObject voteJson(int voteId, User viewer) {
        for (JsonElement e : seed.getAsJsonArray("votes")) {
            JsonObject vote = e.getAsJsonObject();
            if (vote.get("id").getAsInt() == voteId) {
                JsonObject o = vote.deepCopy();
                Map<Integer, List<Integer>> choices = voteChoices.getOrDefault(voteId, Map.of());
                for (JsonElement opt : o.getAsJsonArray("options")) {
                    int optionId = opt.getAsJsonObject().get("id").getAsInt();
                    long count = choices.values().stream().filter(c -> c.contains(optionId)).count();
                    opt.getAsJsonObject().addProperty("voteCount", count);
                    opt.getAsJsonObject().addProperty("isVoted", viewer != null
                            && choices.getOrDefault(viewer.id, List.of()).contains(optionId));
                }
                o.addProperty("userCount", choices.size());
                o.addProperty("isVoted", viewer != null && choices.containsKey(viewer.id));
                return o;
            }
        }
        return null;
    }

    // ---- notices and points ----

    Notice notice(int toUserId, User from, String type, int threadId, int postId, String content) {
        if (from != null && from.id == toUserId) {
            return null;
        }
        Notice n = new Notice();
        n.id = newId();
        n.userId = toUserId;
        n.fromUserId = from == null ? 0 : from.id;
        n.type = type;
        n.threadId = threadId;
        n.postId = postId;
        n.content = content == null ? "" : content;
        n.createdAt = now();
        notices.add(n);
        return n;
    }

    void addPoints(User u, int change, String reason) {
        Ledger l = new Ledger();
        l.id = newId();
        l.userId = u.id;
        l.change = change;
        l.reason = reason;
        l.createdAt = now();
        ledger.add(l);
        u.score += change;
    }

    /**
     * Counts an action for the tasks, and pays a task's points the first time it is done: a daily
     * task's on each day, a newbie task's once.
     */
    void action(User u, String action) {
        String key = u.id + ":" + today() + ":" + action;
        int count = counters.merge(key, 1, Integer::sum);
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            int done = "newbie".equals(task.get("kind").getAsString()) ? actionTotal(u, action) : count;
            if (task.get("action").getAsString().equals(action) && done == task.get("times").getAsInt()) {
                addPoints(u, task.get("score").getAsInt(), "任务：" + task.get("name").getAsString());
            }
        }
    }

    int actionCount(User u, String action) {
        return counters.getOrDefault(u.id + ":" + today() + ":" + action, 0);
    }

    /** The times the user has done the action on all days. */
    int actionTotal(User u, String action) {
        return counters.entrySet().stream()
                .filter(c -> c.getKey().startsWith(u.id + ":") && c.getKey().endsWith(":" + action))
                .mapToInt(Map.Entry::getValue).sum();
    }

    // ---- paging ----

    /** PageData_New: {"data": [...], "page": {number, size, total, hasMore}}. */
    static JsonObject pageNew(List<JsonObject> all, int page, int size) {
        JsonObject o = new JsonObject();
        o.add("data", slice(all, page, size));
        JsonObject p = new JsonObject();
        p.addProperty("number", page);
        p.addProperty("size", size);
        p.addProperty("total", all.size());
        p.addProperty("hasMore", page * size < all.size());
        o.add("page", p);
        return o;
    }

    /** PageListData: {"pageData": [...], "currentPage", "totalCount", "perPage", "totalPage", "pageLength"}. */
    static JsonObject pageList(List<JsonObject> all, int page, int size) {
        JsonObject o = new JsonObject();
        JsonArray data = slice(all, page, size);
        o.add("pageData", data);
        o.addProperty("currentPage", page);
        o.addProperty("totalCount", all.size());
        o.addProperty("perPage", size);
        o.addProperty("totalPage", (all.size() + size - 1) / size);
        o.addProperty("pageLength", data.size());
        return o;
    }

    private static JsonArray slice(List<JsonObject> all, int page, int size) {
        JsonArray a = new JsonArray();
        all.stream().skip((long) (page - 1) * size).limit(size).forEach(a::add);
        return a;
    }

    static <T> List<T> newestFirst(Collection<T> items, Predicate<T> keep) {
        List<T> list = items.stream().filter(keep).collect(Collectors.toList());
        java.util.Collections.reverse(list);
        return list;
    }
}
