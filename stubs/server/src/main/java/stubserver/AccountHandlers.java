// Stand-in for the app's API server, which can't be had: sign-in, users, settings, follows,
// addresses and uploads.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Request;

final class AccountHandlers {
    /** Seconds the app token lives; the app renews it an hour before. */
    static final long TOKEN_LIFETIME = 7L * 24 * 3600;
    /** Seconds the object storage credentials live, and the one bucket they open. */
    static final long STS_LIFETIME = 3600;
    static final String BUCKET = "media-bucket";
    /** Where the storage reports a stored video (the callback that assume-role names). */
    static final String CALLBACK_PATH = "api/v3/sts/callback";

    private final Store store;

    AccountHandlers(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("POST", "api/v3/users/vivo/app", false, this::login);
        s.route("GET", "api/v3/user", false, this::userDetails);
        s.route("GET", "api/v5/users/settings", true, r -> settings(r.me()));
        s.route("POST", "api/v3/users/update.user", true, this::updateSettings);
        s.route("POST", "api/v3/attachments", true, r -> upload(r).json);
        s.route("POST", "api/v3/users/avatar", true, r -> {
            Uploaded up = upload(r);
            r.me().avatar = up.url;
            up.json.addProperty("avatarUrl", up.url);
            return up.json;
        });
        s.route("POST", "api/v3/users/background", true, r -> {
            Uploaded up = upload(r);
            r.me().background = up.url;
            up.json.addProperty("backgroundUrl", up.url);
            return up.json;
        });
        s.route("GET", "api/v3/sts/assume-role", true, this::assumeRole);
        s.route("POST", "api/v3/follow.create", true, this::follow);
        s.route("POST", "api/v3/follow.delete", true, this::unfollow);
        s.route("GET", "api/v3/follow.list", false, this::followList);
        s.route("GET", "api/v3/recommend.user.list", false, this::recommend);
        s.route("GET", "api/v3/users.list", false, this::usersList);
        s.route("GET", "api/v3/user.address.list", true, this::addressList);
        s.route("POST", "api/v3/user.address.insert", true, r -> saveAddress(r, new JsonObject()));
        s.route("POST", "api/v3/user.address.update", true, r -> saveAddress(r, ownAddress(r)));
        s.route("POST", "api/v3/user.address.default", true, r -> {
            JsonObject a = ownAddress(r);
            makeDefault(r.me(), a);
            return a;
        });
        s.route("POST", "api/v3/user.address.delete", true, r -> {
            store.addresses.remove(ownAddress(r).get("id").getAsInt());
            return null;
        });
        s.route("POST", "api/v3/order.address.update", true, this::orderAddress);
        s.route("GET", "api/v3/address.list", false, this::regions);
    }

    /** Exchanges the system account's openid and token for the app token (SpUserSettings$TokenInfo). */
    private Object login(Request r) {
        String openid = r.str("openid");
        String vivoToken = r.str("vivotoken");
        if (openid == null || openid.isEmpty() || vivoToken == null || vivoToken.isEmpty()) {
            throw new ApiError(-6001, "账号登录信息无效");
        }
        Store.User u = store.userByOpenid(openid);
        String nickname = r.str("nickname");
        if (u == null) {
            u = store.addUser(openid, nickname == null || nickname.isEmpty() ? "用户" + (store.nextId + 1) : nickname);
            String avatar = r.str("avatar");
            u.avatar = avatar == null ? "" : avatar;
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        JsonObject o = new JsonObject();
        o.addProperty("code", u.code);
        o.addProperty("accessToken", u.token);
        o.addProperty("refreshToken", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("tokenType", "Bearer");
        o.addProperty("expiresIn", TOKEN_LIFETIME);
        o.addProperty("avatarUrl", u.avatar);
        o.addProperty("isMissNickname", u.nickname.isEmpty() ? "1" : "0");
        o.addProperty("userStatus", 0);
        o.addProperty("uid", u.id);
        o.addProperty("userId", u.id);
        return o;
    }

    /** UserOfMine: the user named by code, or the signed-in user when code is empty. */
    private Object userDetails(Request r) {
        String code = r.query("code");
        Store.User u = code == null || code.isEmpty() ? r.me() : store.userByCode(code);
        if (u == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "用户不存在");
        }
        JsonObject o = store.userJson(u, r.user);
        o.addProperty("score", u.score);
        o.addProperty("birthday", u.birthday);
        o.addProperty("threadCount", store.threads.values().stream().filter(t -> t.userId == u.id && Store.visible(t)).count());
        JsonObject title = store.titleOf(u);
        o.addProperty("title", title == null ? "" : title.get("name").getAsString());
        o.add("titleList", PointsHandlers.ownedTitles(store, u));
        boolean self = r.user != null && r.user.id == u.id;
        o.addProperty("messageAble", !self && r.user != null);
        o.addProperty("privateState", u.fansChat ? 0 : 1);
        return o;
    }

    private JsonObject settings(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("nickname", u.nickname);
        o.addProperty("signature", u.signature);
        o.addProperty("gender", u.gender);
        o.addProperty("birthday", u.birthday);
        o.addProperty("avatar", u.avatar);
        o.addProperty("background", u.background);
        o.addProperty("isFansChat", u.fansChat);
        o.addProperty("isFollowChat", u.followChat);
        return o;
    }

    private Object updateSettings(Request r) {
        Store.User u = r.me();
        if (r.has("nickname")) {
            String nick = r.str("nickname").trim();
            if (nick.isEmpty()) {
                throw new ApiError(-1, "昵称不能为空");
            }
            for (Store.User other : store.users.values()) {
                if (other != u && other.nickname.equals(nick)) {
                    throw new ApiError(-1, "昵称已被使用");
                }
            }
            u.nickname = nick;
        }
        if (r.has("signature")) {
            u.signature = r.str("signature");
        }
        if (r.has("gender")) {
            u.gender = r.str("gender");
        }
        if (r.has("birthday")) {
            u.birthday = r.str("birthday");
        }
        if (r.has("isFansChat")) {
            u.fansChat = r.flag("isFansChat");
        }
        if (r.has("isFollowChat")) {
            u.followChat = r.flag("isFollowChat");
        }
        return settings(u);
    }

    static final class Uploaded {
        JsonObject json;
        String url;
    }

    /**
     * Hands out upload credentials for the object storage (VideoUploadPrepareInfo): a new key, secret and
     * security token that let this user put objects under videos/USERCODE/ in BUCKET for STS_LIFETIME
     * seconds. The endpoint is this server, which takes the objects itself (StubServer.serveObject).
     */
    private Object assumeRole(Request r) {
        Store.User me = r.me();
        Store.Sts c = new Store.Sts();
        c.keyId = "STS." + UUID.randomUUID().toString().replace("-", "");
        c.secret = UUID.randomUUID().toString().replace("-", "");
        c.token = UUID.randomUUID().toString();
        c.prefix = "videos/" + me.code;
        c.userId = me.id;
        c.expiresAt = System.currentTimeMillis() + STS_LIFETIME * 1000;
        store.sts.put(c.keyId, c);
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("accessKeyId", c.keyId);
        o.addProperty("accessKeySecret", c.secret);
        o.addProperty("securityToken", c.token);
        o.addProperty("expiration", java.time.Instant.ofEpochMilli(c.expiresAt).toString());
        o.addProperty("endpoint", r.baseUrl.substring(0, r.baseUrl.length() - 1));
        o.addProperty("bucket", BUCKET);
        o.addProperty("filePath", c.prefix);
        o.addProperty("fileName", UUID.randomUUID().toString().replace("-", "") + ".mp4");
        o.addProperty("callbackUrl", r.baseUrl + CALLBACK_PATH);
        o.addProperty("callbackBody", "bucket=${bucket}&object=${object}&size=${size}&mimeType=${mimeType}");
        o.addProperty("callbackBodyType", "application/x-www-form-urlencoded");
        return o;
    }

    /**
     * The storage's callback for a stored video: registers the object as the user's attachment and
     * answers with the upload result the app reads from the put (VideoUploadUtil$VideoUploadResult).
     */
    JsonObject videoStored(Map<String, String> form, Store.Upload object, String baseUrl) {
        String key = form.getOrDefault("object", "");
        store.uploads.put(object.id, object);
        JsonObject o = new JsonObject();
        o.addProperty("id", object.id);
        o.addProperty("user_id", object.userId);
        o.addProperty("url", baseUrl + form.getOrDefault("bucket", BUCKET) + "/" + key);
        o.addProperty("attachment", key);
        o.addProperty("file_name", key.substring(key.lastIndexOf('/') + 1));
        o.addProperty("file_path", key.contains("/") ? key.substring(0, key.lastIndexOf('/')) : "");
        o.addProperty("file_size", Store.toInt(form.get("size")));
        o.addProperty("file_type", form.getOrDefault("mimeType", object.contentType));
        o.addProperty("file_width", "0");
        o.addProperty("file_height", "0");
        o.addProperty("order", 0);
        o.addProperty("type", object.type);
        o.addProperty("is_remote", "1");
        o.addProperty("is_approved", "1");
        o.addProperty("created_at", Store.now());
        o.addProperty("updated_at", Store.now());
        return o;
    }

    /** Keeps the first file part in memory and answers with UploadResult; the file is served at /files/ID. */
    private Uploaded upload(Request r) {
        if (r.files.isEmpty()) {
            throw new ApiError(-1, "没有文件");
        }
        String part = r.files.keySet().iterator().next();
        Store.Upload up = new Store.Upload();
        up.id = store.newId();
        up.userId = r.me().id;
        up.bytes = r.files.get(part);
        up.contentType = r.fileTypes.get(part);
        up.type = r.num("type");
        up.order = r.num("order");
        store.uploads.put(up.id, up);
        Uploaded out = new Uploaded();
        out.url = r.baseUrl + "files/" + up.id;
        out.json = new JsonObject();
        out.json.addProperty("id", up.id);
        out.json.addProperty("url", out.url);
        out.json.addProperty("type", up.type);
        out.json.addProperty("order", up.order);
        out.json.addProperty("is_remote", false);
        out.json.addProperty("is_approved", 1);
        out.json.addProperty("file_size", up.bytes.length);
        out.json.addProperty("file_width", 0);
        out.json.addProperty("file_height", 0);
        return out;
    }

    private Object follow(Request r) {
        Store.User me = r.me();
        Store.User to = store.userByCode(r.str("toUserCode"));
        if (to == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "用户不存在");
        }
        if (to.id == me.id) {
            throw new ApiError(-1, "不能关注自己");
        }
        boolean added = store.follows.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(to.id);
        if (added) {
            store.notice(to.id, me, "system", 0, 0, me.nickname + " 关注了你");
            store.action(me, "follow");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", me.id * 100000 + to.id);
        o.addProperty("fromUserId", me.id);
        o.addProperty("toUserId", to.id);
        o.addProperty("isMutual", store.isFollowing(to.id, me.id) ? 1 : 0);
        o.addProperty("updatedAt", Store.now());
        return o;
    }

    private Object unfollow(Request r) {
        Store.User to = store.userByCode(r.str("code"));
        if (to == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "用户不存在");
        }
        store.follows.getOrDefault(r.me().id, new LinkedHashSet<>()).remove(to.id);
        return null;
    }

    /** filter[type] 1 lists whom the user follows, 2 their fans; no filter[code] means the signed-in user. */
    private Object followList(Request r) {
        String code = r.query("filter[code]");
        Store.User u = code == null || code.isEmpty() ? r.me() : store.userByCode(code);
        if (u == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "用户不存在");
        }
        List<Integer> ids = r.queryInt("filter[type]", 1) == 2 ? store.fansOf(u.id)
                : new ArrayList<>(store.follows.getOrDefault(u.id, Set.of()));
        List<JsonObject> list = ids.stream().map(id -> store.userJson(store.users.get(id), r.user)).collect(Collectors.toList());
        return Store.pageNew(list, r.page(), r.perPage());
    }

    /** Users the viewer does not follow yet, most fans first. */
    private Object recommend(Request r) {
        List<JsonObject> list = store.users.values().stream()
                .filter(u -> r.user == null || (u.id != r.user.id && !store.isFollowing(r.user.id, u.id)))
                .sorted((a, b) -> store.fansOf(b.id).size() - store.fansOf(a.id).size())
                .map(u -> store.userJson(u, r.user)).collect(Collectors.toList());
        return Store.pageNew(list, r.page(), r.perPage());
    }

    /** All users, or those whose nickname holds filter[nickname]; filter[hot] sorts by fans. */
    private Object usersList(Request r) {
        String name = r.query("filter[nickname]");
        List<Store.User> found = store.users.values().stream()
                .filter(u -> name == null || u.nickname.toLowerCase().contains(name.toLowerCase()))
                .collect(Collectors.toList());
        if ("1".equals(r.query("filter[hot]")) || "true".equals(r.query("filter[hot]"))) {
            found.sort((a, b) -> store.fansOf(b.id).size() - store.fansOf(a.id).size());
        }
        List<JsonObject> list = found.stream().map(u -> store.userJson(u, r.user)).collect(Collectors.toList());
        return Store.pageList(list, r.page(), r.perPage());
    }

    /** The user's addresses, the default one first (the list's first page and the exchange ask "default=1" for it). */
    private Object addressList(Request r) {
        int me = r.me().id;
        List<JsonObject> list = store.addresses.values().stream()
                .filter(a -> a.get("userId").getAsInt() == me)
                .sorted(Comparator.comparing(a -> !"1".equals(a.get("is_default").getAsString())))
                .collect(Collectors.toList());
        JsonArray page = Store.pageList(list, r.page(), r.perPage()).getAsJsonArray("pageData");
        return page;
    }

    private JsonObject ownAddress(Request r) {
        JsonObject a = store.addresses.get(r.num("id"));
        if (a == null || a.get("userId").getAsInt() != r.me().id) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "地址不存在");
        }
        return a;
    }

    private Object saveAddress(Request r, JsonObject a) {
        Store.User me = r.me();
        for (String key : new String[] {"true_name", "phone", "province", "city", "area", "detail_address", "relation_ids"}) {
            if (r.has(key)) {
                a.addProperty(key, r.str(key));
            } else if (!a.has(key)) {
                a.addProperty(key, "");
            }
        }
        if (a.get("true_name").getAsString().isEmpty() || a.get("phone").getAsString().isEmpty()
                || a.get("detail_address").getAsString().isEmpty()) {
            throw new ApiError(-1, "请填写完整的收货信息");
        }
        if (!a.has("id")) {
            a.addProperty("id", store.newId());
            a.addProperty("userId", me.id);
            a.addProperty("is_default", "0");
            store.addresses.put(a.get("id").getAsInt(), a);
        }
        boolean first = store.addresses.values().stream().noneMatch(x -> x != a && x.get("userId").getAsInt() == me.id);
        if (r.flag("is_default") || first) {
            makeDefault(me, a);
        }
        return a;
    }

    private void makeDefault(Store.User me, JsonObject chosen) {
        for (JsonObject a : store.addresses.values()) {
            if (a.get("userId").getAsInt() == me.id) {
                a.addProperty("is_default", a == chosen ? "1" : "0");
            }
        }
    }

    /** Sets the address of one of the user's exchange orders (body: id = order id, addressId). */
    private Object orderAddress(Request r) {
        Store.User me = r.me();
        JsonObject address = store.addresses.get(r.num("addressId"));
        if (address == null || address.get("userId").getAsInt() != me.id) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "地址不存在");
        }
        for (List<JsonObject> log : List.of(store.exchanges, store.prizeLog)) {
            for (JsonObject order : log) {
                if (order.get("id").getAsInt() == r.num("id") && order.get("userId").getAsInt() == me.id) {
                    order.add("address", address.deepCopy());
                    return address;
                }
            }
        }
        throw new ApiError(StubServer.CODE_NOT_FOUND, "订单不存在");
    }

    /** Provinces for code 0, else the children of the region with that code. */
    private Object regions(Request r) {
        int code = r.queryInt("code", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("regions")) {
            JsonObject region = e.getAsJsonObject();
            if (region.get("parentCode").getAsInt() == code) {
                JsonObject o = new JsonObject();
                o.addProperty("code", region.get("code").getAsString());
                o.addProperty("name", region.get("name").getAsString());
                out.add(o);
            }
        }
        return out;
    }
}
