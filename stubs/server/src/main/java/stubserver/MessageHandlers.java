// Stand-in for the app's API server, which can't be had: private messages, notices and unread
// counts.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Request;

final class MessageHandlers {
    /** Notice types that UnReadMessageCount.TypeUnreadNotifications counts. */
    private static final String[] NOTICE_TYPES = {"system", "trial_product", "thread", "auction", "related", "replied", "liked", "favorited"};

    private final Store store;

    MessageHandlers(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("POST", "api/v4/chat/message/send", true, this::send);
        s.route("GET", "api/v4/chat/list", true, this::chatList);
        s.route("GET", "api/v4/chat/room/find", true, this::findRoom);
        s.route("GET", "api/v4/chat/message/list", true, this::messageList);
        s.route("POST", "api/v4/chat/user/delete", true, this::deleteChat);
        s.route("POST", "api/v3/dialog.update", true, this::markRoomRead);
        s.route("GET", "api/v3/unreadnotification", true, this::unread);
        s.route("GET", "api/v5/notifications", true, r -> Store.pageNew(notices(r), r.page(), r.perPage()));
        s.route("GET", "api/v3/notification", true, r -> Store.pageList(notices(r), r.page(), r.perPage()));
        s.route("POST", "api/v3/notification.delete", true, r -> {
            int me = r.me().id;
            boolean removed = store.notices.removeIf(n -> n.id == r.num("id") && n.userId == me);
            if (!removed) {
                throw new ApiError(StubServer.CODE_NOT_FOUND, "消息不存在");
            }
            return new JsonObject();
        });
        s.route("POST", "api/v3/notifications/read", true, this::markNoticesRead);
    }

    private Store.Room room(int a, int b, boolean create) {
        for (Store.Room room : store.rooms.values()) {
            if ((room.userA == a && room.userB == b) || (room.userA == b && room.userB == a)) {
                return room;
            }
        }
        if (!create) {
            return null;
        }
        Store.Room room = new Store.Room();
        room.id = store.newId();
        room.userA = a;
        room.userB = b;
        store.rooms.put(room.id, room);
        return room;
    }

    private Store.Room ownRoom(Request r, int roomId) {
        Store.Room room = store.rooms.get(roomId);
        int me = r.me().id;
        if (room == null || (room.userA != me && room.userB != me)) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "会话不存在");
        }
        return room;
    }

    /** DialogMessageItem: an image (type 2) as the address of its uploaded attachment. */
    private JsonObject messageJson(Store.Message m, Request r) {
        Store.User viewer = r.me();
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("type", m.type);
        o.addProperty("roomId", m.roomId);
        o.addProperty("content", m.type == 2 ? "" : m.content);
        o.addProperty("imgUrl", m.type == 2 ? r.baseUrl + "files/" + m.content : "");
        o.addProperty("isRead", m.read);
        o.addProperty("createdAt", m.createdAt);
        o.addProperty("updatedAt", m.createdAt);
        o.add("sender", store.userJson(store.users.get(m.senderId), viewer));
        o.add("receiver", store.userJson(store.users.get(m.receiverId), viewer));
        return o;
    }

    /** Sends a message to receiverCode: type 1 text or an emoji code, type 2 the id of an uploaded image. */
    private Object send(Request r) {
        Store.User me = r.me();
        Store.User to = store.userByCode(r.str("receiverCode"));
        if (to == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "用户不存在");
        }
        if (to.id == me.id) {
            throw new ApiError(-1, "不能给自己发私信");
        }
        String content = r.str("content");
        if (content == null || content.isBlank()) {
            throw new ApiError(-1, "内容不能为空");
        }
        Store.Room room = room(me.id, to.id, true);
        room.hiddenFor.clear();
        Store.Message m = new Store.Message();
        m.id = store.newId();
        m.roomId = room.id;
        m.senderId = me.id;
        m.receiverId = to.id;
        m.type = r.num("type");
        m.content = content;
        m.createdAt = Store.now();
        store.messages.add(m);
        return messageJson(m, r);
    }

    /** The user's conversations, latest message first (PrivateMsgItemData; id is the room id). */
    private Object chatList(Request r) {
        Store.User me = r.me();
        List<JsonObject> list = new ArrayList<>();
        List<Store.Room> rooms = store.rooms.values().stream()
                .filter(room -> (room.userA == me.id || room.userB == me.id) && !room.hiddenFor.contains(me.id))
                .collect(Collectors.toList());
        for (Store.Room room : rooms) {
            Store.Message last = null;
            int unread = 0;
            for (Store.Message m : store.messages) {
                if (m.roomId == room.id) {
                    last = m;
                    unread += m.receiverId == me.id && !m.read ? 1 : 0;
                }
            }
            if (last == null) {
                continue;
            }
            int other = room.userA == me.id ? room.userB : room.userA;
            JsonObject o = new JsonObject();
            o.addProperty("id", room.id);
            o.addProperty("roomId", room.id);
            o.addProperty("senderId", me.id);
            o.addProperty("receiverId", other);
            JsonObject lastMessage = new JsonObject();
            lastMessage.addProperty("id", last.id);
            lastMessage.addProperty("type", last.type);
            lastMessage.addProperty("content", last.content);
            o.add("lastMessage", lastMessage);
            o.addProperty("isRead", unread == 0);
            o.addProperty("unreadCount", unread);
            o.addProperty("messageAt", last.createdAt);
            o.addProperty("createdAt", last.createdAt);
            o.addProperty("updatedAt", last.createdAt);
            o.add("receiver", store.userJson(store.users.get(other), me));
            list.add(o);
        }
        list.sort((a, b) -> b.get("lastMessage").getAsJsonObject().get("id").getAsInt()
                - a.get("lastMessage").getAsJsonObject().get("id").getAsInt());
        return Store.pageList(list, r.page(), r.perPage());
    }

    /** {"roomId": id} of the conversation with the user whose code is given, made if none yet. */
    private Object findRoom(Request r) {
        Store.User other = store.userByCode(r.query("code"));
        if (other == null || other.id == r.me().id) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "用户不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("roomId", room(r.me().id, other.id, true).id);
        return o;
    }

    /** Messages of a room, newest first; dialog.update marks them read. */
    private Object messageList(Request r) {
        Store.User me = r.me();
        Store.Room room = ownRoom(r, r.queryInt("filter[roomId]", 0));
        List<JsonObject> list = Store.newestFirst(store.messages, m -> m.roomId == room.id).stream()
                .map(m -> messageJson(m, r)).collect(Collectors.toList());
        return Store.pageList(list, r.page(), r.perPage());
    }

    private Object deleteChat(Request r) {
        Store.User me = r.me();
        Store.Room room = ownRoom(r, r.has("roomId") ? r.num("roomId") : r.num("id"));
        room.hiddenFor.add(me.id);
        return Store.pageList(new ArrayList<>(), 1, 20);
    }

    /** Marks the messages sent to the user in room "roomId" (or "id") as read. */
    private Object markRoomRead(Request r) {
        Store.User me = r.me();
        Store.Room room = ownRoom(r, r.has("roomId") ? r.num("roomId") : r.num("id"));
        int marked = 0;
        for (Store.Message m : store.messages) {
            if (m.roomId == room.id && m.receiverId == me.id && !m.read) {
                m.read = true;
                marked++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("read", marked);
        return o;
    }

    /** UnReadMessageCount: unread messages, and unread notices by type. */
    private Object unread(Request r) {
        Store.User me = r.me();
        JsonObject byType = new JsonObject();
        int total = 0;
        for (String type : NOTICE_TYPES) {
            int n = (int) store.notices.stream().filter(x -> x.userId == me.id && x.readAt == null && x.type.equals(type)).count();
            byType.addProperty(type, n);
            total += n;
        }
        int dialogs = (int) store.messages.stream().filter(m -> m.receiverId == me.id && !m.read).count();
        JsonObject o = new JsonObject();
        o.addProperty("unreadNotifications", total + dialogs);
        o.addProperty("dialogNotifications", dialogs);
        o.add("typeUnreadNotifications", byType);
        JsonObject meta = new JsonObject();
        meta.addProperty("unreadCount", total + dialogs);
        return new StubServer.Result(o, meta);
    }

    /** Notices of filter[type], one type or several comma-separated ("liked" also takes "favorited"; "replied" also "related"). */
    private List<JsonObject> notices(Request r) {
        Store.User me = r.me();
        String type = r.query("filter[type]");
        List<String> types = type == null || type.isEmpty() ? null : Arrays.asList(type.split(","));
        return Store.newestFirst(store.notices, n -> n.userId == me.id && (types == null
                        || types.contains(n.type) || (types.contains("liked") && "favorited".equals(n.type))
                        || (types.contains("replied") && "related".equals(n.type))))
                .stream().map(n -> noticeJson(n, r)).collect(Collectors.toList());
    }

    /** NotifyThreadItemDataNew. */
    private JsonObject noticeJson(Store.Notice n, Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("type", n.type);
        o.addProperty("readAt", n.readAt);
        o.addProperty("createdAt", n.createdAt);
        o.addProperty("likableType", n.postId > 0 ? "post" : "thread");
        JsonObject from = n.fromUserId == 0 ? null : store.userJson(store.users.get(n.fromUserId), r.user);
        o.add("user", from);
        JsonObject data = new JsonObject();
        data.add("user", from);
        data.addProperty("type", n.type);
        data.addProperty("content", n.content);
        data.addProperty("likableType", o.get("likableType").getAsString());
        data.addProperty("favoritableType", "thread");
        if (n.workId > 0) {
            data.addProperty("type", "photography");
            data.addProperty("workId", n.workId);
        }
        Store.Thread t = store.threads.get(n.threadId);
        if (t != null) {
            JsonObject thread = store.threadJson(t, r.user, r.baseUrl);
            data.add("thread", thread);
            data.addProperty("title", t.title);
            o.add("thread", thread);
        }
        Store.Post p = store.posts.get(n.postId);
        if (p != null) {
            data.add("post", store.postJson(p, r.user, r.baseUrl));
        }
        o.add("data", data);
        return o;
    }

    /** Marks the user's notices of "type" read (all when no type is given). */
    private Object markNoticesRead(Request r) {
        Store.User me = r.me();
        String type = r.str("type");
        String now = Store.now();
        for (Store.Notice n : store.notices) {
            if (n.userId == me.id && n.readAt == null && (type == null || type.isEmpty() || type.equals(n.type)
                    || ("liked".equals(type) && "favorited".equals(n.type)) || ("replied".equals(type) && "related".equals(n.type)))) {
                n.readAt = now;
            }
        }
        return null;
    }
}
