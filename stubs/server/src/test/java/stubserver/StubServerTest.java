// Tests of the stand-in for the app's API server, which can't be had: calls made the way the app
// makes them (same paths, JSON bodies, "Authorization: Bearer" app token).
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the server end to end over real HTTP, and each test gets its own server on a free port
 * (port 0), stopped afterwards. A test signs in through the sign-in path to get a bearer token,
 * changes something with JSON calls, then reads it back through a different path. call insists on
 * HTTP 200 and leaves the envelope's Code to the caller. ok also insists on Code 0 and unwraps
 * Data when it is an object.
 */
public class StubServerTest {
    private static final String ALICE = "u0000000000000002";

    private StubServer server;

    @Before
    public void start() {
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String path, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Data of a call that must succeed (Code 0). */
    private JsonObject ok(String method, String path, String token, String json) throws IOException {
        JsonObject reply = call(method, path, token, json);
        assertEquals(reply.toString(), 0, reply.get("Code").getAsInt());
        // When Data is not an object, for instance an array, the whole reply is returned. Callers
        // then read keys such as data or pageData from it directly.
        return reply.get("Data").isJsonObject() ? reply.getAsJsonObject("Data") : reply;
    }

    /** Signs in the way AccountHelper.requestTokenFromServer does and returns the app token. */
    private String login(String openid) throws IOException {
        JsonObject token = ok("POST", "api/v3/users/vivo/app", null,
                "{\"channel\":1,\"openid\":\"" + openid + "\",\"vivotoken\":\"t\",\"nickname\":\"\",\"avatar\":\"\",\"mobile\":\"\",\"requestTime\":1,\"versionCode\":1}");
        assertTrue(token.get("expiresIn").getAsLong() > 3600);
        return token.get("accessToken").getAsString();
    }

    @Test
    public void postCommentLikeAndFavouriteShowInTheThread() throws IOException {
        String me = login("openid-poster");
        int thread = ok("POST", "api/v3/thread.create", me,
                "{\"type\":1,\"isAigc\":false,\"content\":\"<p>hello</p>\",\"isDraft\":0,\"source\":\"app\",\"topicIds\":[11]}").get("id").getAsInt();
        int floor = ok("POST", "api/v3/posts.create", me, "{\"id\":" + thread + ",\"type\":0,\"content\":\"first\"}").get("id").getAsInt();
        ok("POST", "api/v3/posts.create", me, "{\"id\":" + thread + ",\"type\":0,\"replyPostId\":" + floor + ",\"content\":\"a comment\",\"isComment\":\"true\"}");
        ok("POST", "api/v5/users/likes", me, "{\"id\":" + thread + ",\"type\":\"thread\",\"isLiked\":true}");
        ok("POST", "api/v5/users/favorites", me, "{\"id\":" + thread + ",\"type\":\"thread\",\"isFavorite\":true}");

        JsonObject detail = ok("GET", "api/v5/threads/" + thread, me, null);
        assertTrue(detail.get("isLiked").getAsBoolean());
        assertEquals(1, detail.get("likeCount").getAsInt());
        assertTrue(detail.get("isFavorite").getAsBoolean());
        assertEquals(2, detail.get("postCount").getAsInt());
        assertEquals("手机摄影", detail.getAsJsonArray("topics").get(0).getAsJsonObject().get("name").getAsString());
        JsonObject reply = ok("GET", "api/v5/posts?filter[id]=" + thread + "&filter[type]=0&sort=createdAt&page[number]=1&page[size]=20", null, null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("first", reply.get("content").getAsString());
        assertEquals("a comment", reply.getAsJsonArray("lastThreeComments").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void followShowsInBothListsAndOnTheUserPage() throws IOException {
        String me = login("openid-follower");
        ok("POST", "api/v3/follow.create", me, "{\"toUserCode\":\"" + ALICE + "\"}");
        JsonArray follows = ok("GET", "api/v3/follow.list?filter[type]=1&page[number]=1&page[size]=20", me, null).getAsJsonArray("data");
        assertEquals(ALICE, follows.get(0).getAsJsonObject().get("code").getAsString());
        assertTrue(ok("GET", "api/v3/user?code=" + ALICE, me, null).get("isFollow").getAsBoolean());
        int fans = ok("GET", "api/v3/user?code=" + ALICE, me, null).get("fansCount").getAsInt();

        ok("POST", "api/v3/follow.delete", me, "{\"code\":\"" + ALICE + "\",\"type\":\"1\"}");
        assertEquals(fans - 1, ok("GET", "api/v3/user?code=" + ALICE, me, null).get("fansCount").getAsInt());
    }

    @Test
    public void followedTopicsBecomeHomeTabsPinnedOnesFirst() throws IOException {
        String me = login("openid-topics");
        ok("POST", "api/v5/topics/11/follow", me, null);
        assertTrue(ok("POST", "api/v5/topics/13/follow", me, null).get("isFollowed").getAsBoolean());
        ok("POST", "api/v5/topics/pinned", me, "[{\"id\":13, \"topicId\":13,\"isPinned\":true,\"order\":0}]");
        JsonArray tabs = ok("GET", "api/v5/topics/pinned", me, null).getAsJsonArray("data");
        assertEquals(13, tabs.get(0).getAsJsonObject().get("topicId").getAsInt());
        assertTrue(tabs.get(0).getAsJsonObject().get("isPinned").getAsBoolean());

        // Unfollowing topic 13 drops its home tab, leaving only topic 11. Pinning 13 again is then
        // refused with Code 403.
        ok("POST", "api/v5/topics/13/unfollow", me, null);
        tabs = ok("GET", "api/v5/topics/pinned", me, null).getAsJsonArray("data");
        assertEquals(1, tabs.size());
        assertEquals(403, call("POST", "api/v5/topics/pinned", me, "[{\"id\":13, \"topicId\":13,\"isPinned\":true,\"order\":0}]").get("Code").getAsInt());
    }

    @Test
    public void privateMessageReachesTheReceiverUnreadUntilRead() throws IOException {
        String me = login("openid-sender");
        String alice = login("seed-openid-alice");
        ok("POST", "api/v4/chat/message/send", me, "{\"receiverCode\":\"" + ALICE + "\",\"type\":0,\"content\":\"hi alice\"}");

        assertEquals(1, ok("GET", "api/v3/unreadnotification", alice, null).get("dialogNotifications").getAsInt());
        JsonObject chat = ok("GET", "api/v4/chat/list?page=1&perPage=20", alice, null).getAsJsonArray("pageData").get(0).getAsJsonObject();
        assertEquals("hi alice", chat.getAsJsonObject("lastMessage").get("content").getAsString());
        int room = chat.get("roomId").getAsInt();
        JsonObject message = ok("GET", "api/v4/chat/message/list?filter[roomId]=" + room + "&page=1&perPage=20", alice, null)
                .getAsJsonArray("pageData").get(0).getAsJsonObject();
        assertEquals("hi alice", message.get("content").getAsString());
        ok("POST", "api/v3/dialog.update", alice, "{\"roomId\":" + room + "}");
        assertEquals(0, ok("GET", "api/v3/unreadnotification", alice, null).get("dialogNotifications").getAsInt());
    }

    @Test
    public void dailySignInOnceAndExchangeSpendPoints() throws IOException {
        String alice = login("seed-openid-alice");
        int before = ok("GET", "api/v3/sign.rule", alice, null).get("score").getAsInt();
        JsonObject signed = ok("POST", "api/v3/sign", alice, "{}");
        assertEquals(before + signed.get("addScore").getAsInt(), signed.get("score").getAsInt());
        assertEquals(PointsHandlers.CODE_ALREADY_SIGNED, call("POST", "api/v3/sign", alice, "{}").get("Code").getAsInt());
        java.time.LocalDate today = java.time.LocalDate.now();
        JsonObject day = ok("GET", "api/v3/sign.calendar?date=" + today.getYear() + "-" + today.getMonthValue(), alice, null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(today.toString(), day.get("date").getAsString());
        assertEquals(signed.get("addScore").getAsInt(), day.get("score").getAsInt());

        ok("POST", "api/v3/exchange", alice, "{\"id\":702,\"addressId\":0,\"imei\":\"\"}");
        // Redeeming goods 702 costs 5 points and uses up its quota of one. That is why the second
        // exchange must fail.
        assertEquals(signed.get("score").getAsInt() - 5, ok("GET", "api/v3/sign.rule", alice, null).get("score").getAsInt());
        assertEquals(0, ok("GET", "api/v3/goods.detail?id=702", alice, null).get("remaining_quota").getAsInt());
        assertFalse(call("POST", "api/v3/exchange", alice, "{\"id\":702}").get("Code").getAsInt() == 0);
        assertEquals(1, ok("GET", "api/v3/exchange.log", alice, null).getAsJsonArray("data").size());
    }

    @Test
    public void anEarnedMedalIsWornThenTakenOffAndAnUnearnedOneRefused() throws IOException {
        String alice = login("seed-openid-alice");
        ok("POST", "api/v3/thread.create", alice, "{\"title\":\"t\",\"content\":\"c\"}");
        assertTrue(ok("POST", "api/v3/medals.use", alice, "{\"medalId\":1001}").get("isShow").getAsBoolean());
        JsonObject first = ok("GET", "api/v3/medals", alice, null).getAsJsonArray("medals").get(0).getAsJsonObject();
        assertTrue(first.get("is_show").getAsBoolean());
        assertFalse(ok("POST", "api/v3/medals.use", alice, "{\"medalId\":1001}").get("isShow").getAsBoolean());
        assertFalse(call("POST", "api/v3/medals.use", alice, "{\"medalId\":1003}").get("Code").getAsInt() == 0);
    }

    @Test
    public void unknownPathGetsTheErrorEnvelope() throws IOException {
        JsonObject reply = call("GET", "api/v9/nothing", null, null);
        assertEquals(StubServer.CODE_NOT_FOUND, reply.get("Code").getAsInt());
        assertTrue(reply.get("Data").isJsonNull());
    }

    @Test
    public void callsThatNeedSignInRefuseAMissingOrStaleToken() throws IOException {
        String body = "{\"toUserCode\":\"" + ALICE + "\"}";
        assertEquals(StubServer.CODE_NEED_LOGIN, call("POST", "api/v3/follow.create", null, body).get("Code").getAsInt());
        String first = login("openid-twice");
        // Signing in again with the same openid invalidates the first token, as the next assertion
        // checks.
        login("openid-twice");
        assertEquals(StubServer.CODE_NEED_LOGIN, call("POST", "api/v3/follow.create", first, body).get("Code").getAsInt());
        assertEquals(-6001, call("POST", "api/v3/users/vivo/app", null, "{\"openid\":\"x\",\"vivotoken\":\"\"}").get("Code").getAsInt());
    }

    @Test
    public void videoCredentialsLetTheUserPutUnderTheirOwnPrefixOnly() throws IOException {
        JsonObject sts = ok("GET", "api/v3/sts/assume-role", login("seed-openid-alice"), null);
        String base = sts.get("endpoint").getAsString() + "/" + sts.get("bucket").getAsString() + "/";
        String key = sts.get("filePath").getAsString() + "/" + sts.get("fileName").getAsString();
        String auth = "OSS " + sts.get("accessKeyId").getAsString() + ":sig";
        String token = sts.get("securityToken").getAsString();
        JsonObject callback = new JsonObject();
        callback.addProperty("callbackUrl", sts.get("callbackUrl").getAsString());
        callback.addProperty("callbackBody", sts.get("callbackBody").getAsString());
        HttpURLConnection stored = put(base + key, auth, token,
                java.util.Base64.getEncoder().encodeToString(callback.toString().getBytes(StandardCharsets.UTF_8)));
        assertEquals(200, stored.getResponseCode());
        try (InputStream in = stored.getInputStream()) {
            JsonObject result = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(base + key, result.get("url").getAsString());
            assertEquals(5, result.get("file_size").getAsInt());
        }
        HttpURLConnection get = (HttpURLConnection) new URL(base + key).openConnection();
        try (InputStream in = get.getInputStream()) {
            assertEquals("video", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // Storage uploads answer with a real HTTP 403 status, not an envelope. This happens when
        // the key is outside the issued filePath prefix or the security token does not match.
        assertEquals(403, put(base + "videos/someone-else/a.mp4", auth, token, null).getResponseCode());
        assertEquals(403, put(base + key, auth, "stale", null).getResponseCode());
    }

    private HttpURLConnection put(String url, String auth, String token, String callback) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("PUT");
        c.setRequestProperty("Authorization", auth);
        c.setRequestProperty("x-oss-security-token", token);
        if (callback != null) {
            c.setRequestProperty("x-oss-callback", callback);
        }
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write("video".getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }
}
