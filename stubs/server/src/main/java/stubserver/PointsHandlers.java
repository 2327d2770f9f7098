// Stand-in for the app's API server, which can't be had: points, daily sign-in, tasks, goods and
// exchange, the lucky draw, logs, medals and titles.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Request;

final class PointsHandlers {
    /** The code the app reads as "already signed in today". */
    static final int CODE_ALREADY_SIGNED = -13006;
    /** The code the goods page reads as "not enough points" (its exchange failure dialog). */
    static final int CODE_SCORE_SHORT = -14005;

    private final Store store;
    private final Random random = new Random();

    PointsHandlers(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET", "api/v3/sign.rule", true, r -> signState(r.me()));
        s.route("POST", "api/v3/sign", true, this::signIn);
        s.route("GET", "api/v3/sign.calendar", true, this::signCalendar);
        s.route("GET", "api/v3/tasks", true, this::tasks);
        s.route("GET", "api/v3/goods.list", false, this::goodsList);
        s.route("GET", "api/v3/goods.detail", false, r -> goodsJson(goods(r.queryInt("id", 0)), r.user));
        s.route("POST", "api/v3/exchange", true, this::exchange);
        s.route("GET", "api/v3/exchange.log", true, r -> Store.pageNew(
                mine(store.exchanges, r).stream().map(this::exchangeLogJson).collect(Collectors.toList()), r.page(), r.perPage()));
        s.route("GET", "api/v3/prize.log", true, r -> {
            JsonObject page = Store.pageNew(
                    mine(store.prizeLog, r).stream().map(PointsHandlers::prizeLogJson).collect(Collectors.toList()), r.page(), r.perPage());
            page.add("list", page.get("data")); // the entries also as PrizeLogBean reads them
            return page;
        });
        s.route("GET", "api/v3/score.log", true, this::scoreLog);
        s.route("GET", "api/v3/lottery", true, this::lottery);
        s.route("POST", "api/v3/lottery.draw", true, this::draw);
        s.route("GET", "api/v3/medals", false, r -> medals(target(r), r));
        s.route("POST", "api/v3/medals.use", true, this::useMedal);
        s.route("GET", "api/v3/titles", false, r -> titles(target(r)));
        s.route("POST", "api/v3/titles.use", true, this::useTitle);
        s.route("GET", "api/v3/products.list", false, r -> {
            JsonObject o = new JsonObject();
            JsonArray products = store.seed.getAsJsonArray("products");
            o.add("list", products);
            o.add("data", products);
            o.addProperty("total", products.size());
            return o;
        });
    }

    private Store.User target(Request r) {
        String code = r.query("code");
        Store.User u = code == null || code.isEmpty() ? r.me() : store.userByCode(code);
        if (u == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "用户不存在");
        }
        return u;
    }

    private List<JsonObject> mine(List<JsonObject> log, Request r) {
        int me = r.me().id;
        return Store.newestFirst(log, o -> o.get("userId").getAsInt() == me);
    }

    /** Points for the nth day in a row: the seed's list, its last entry from then on. */
    private int signScore(int day) {
        JsonArray scores = store.seed.getAsJsonArray("signScores");
        return scores.get(Math.min(day, scores.size()) - 1).getAsInt();
    }

    private JsonObject signState(Store.User u) {
        boolean signed = Store.today().equals(u.lastSignDate);
        boolean chain = signed || LocalDate.now().minusDays(1).toString().equals(u.lastSignDate);
        int days = chain ? u.signDays : 0;
        JsonObject o = new JsonObject();
        o.addProperty("isSign", signed);
        o.addProperty("signDays", days);
        o.addProperty("score", u.score);
        o.addProperty("nextScore", signScore(days + 1));
        o.add("rules", store.seed.getAsJsonArray("signScores"));
        // the fields SignRuleBean reads: days in a row, today's state and points, the week of rewards
        o.addProperty("day", days);
        o.addProperty("serialDays", days);
        o.addProperty("fullCount", String.valueOf(u.signDays));
        o.addProperty("todaySignInStatus", signed);
        o.addProperty("todayCanGetScores", signed ? 0 : signScore(days + 1));
        o.addProperty("ruleDesc", "每天签到一次，连续签到的积分逐日增加，断签后从第一天重新计算");
        JsonArray week = new JsonArray();
        for (int day = 1; day <= store.seed.getAsJsonArray("signScores").size(); day++) {
            JsonObject cell = new JsonObject();
            cell.addProperty("get_score", String.valueOf(signScore(day)));
            cell.addProperty("day", String.valueOf(day));
            cell.addProperty("flag", day <= days ? "1" : "0");
            week.add(cell);
        }
        o.add("list", week);
        return o;
    }

    /** Daily sign-in: once a day; days in a row raise the points, a missed day starts again. */
    private Object signIn(Request r) {
        Store.User u = r.me();
        String today = Store.today();
        if (today.equals(u.lastSignDate)) {
            throw new ApiError(CODE_ALREADY_SIGNED, "今日已签到");
        }
        boolean chain = LocalDate.now().minusDays(1).toString().equals(u.lastSignDate);
        u.signDays = chain ? u.signDays + 1 : 1;
        u.lastSignDate = today;
        int add = signScore(u.signDays);
        store.addPoints(u, add, "每日签到");
        store.action(u, "sign");
        JsonObject o = signState(u);
        o.addProperty("addScore", add);
        return o;
    }

    /** Today's tasks with the user's progress. */
    private Object tasks(Request r) {
        Store.User u = r.me();
        JsonArray out = new JsonArray();
        JsonArray newbie = new JsonArray();
        JsonArray perDay = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            boolean newbieTask = "newbie".equals(task.get("kind").getAsString());
            String action = task.get("action").getAsString();
            int done = newbieTask ? store.actionTotal(u, action) : store.actionCount(u, action);
            int times = task.get("times").getAsInt();
            task.addProperty("progress", Math.min(done, times));
            task.addProperty("isFinished", done >= times);
            out.add(task);
            // the same task as TaskBean reads it: newbieData (NewbieData, its rule code as the id that
            // openTaskDetail routes) or perDayData (PerDayDataInfo, the rule code that RuleClickListener
            // routes); both with the button's text
            JsonObject view = new JsonObject();
            view.addProperty("image", "");
            if (newbieTask) {
                view.addProperty("id", task.get("rule").getAsString());
                view.addProperty("action", task.get("button").getAsString());
                view.addProperty("isFinal", done >= times);
                view.addProperty("name", task.get("name").getAsString());
                view.addProperty("title", task.get("name").getAsString());
                view.addProperty("progress", Math.min(done, times) + "/" + times);
                view.addProperty("score", task.get("score").getAsInt());
                newbie.add(view);
            } else {
                view.addProperty("id", task.get("id").getAsString());
                view.addProperty("access", task.get("name").getAsString());
                view.addProperty("rule", task.get("rule").getAsString());
                view.addProperty("get_score", task.get("score").getAsString());
                view.addProperty("total_limit", String.valueOf(times));
                view.addProperty("isFinal", String.valueOf(Math.min(done, times)));
                view.addProperty("upper_limit", String.valueOf(times));
                view.addProperty("ruleAction", task.get("button").getAsString());
                perDay.add(view);
            }
        }
        JsonObject o = new JsonObject();
        o.add("newbieData", newbie);
        o.add("perDayData", perDay);
        o.add("tasks", out);
        o.add("sign", signState(u));
        return o;
    }

    private JsonObject goods(int id) {
        for (JsonElement e : store.seed.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(StubServer.CODE_NOT_FOUND, "商品不存在");
    }

    private int exchangedBy(int userId, int goodsId) {
        return (int) store.exchanges.stream()
                .filter(x -> x.get("userId").getAsInt() == userId && x.get("goodsId").getAsInt() == goodsId).count();
    }

    /** GoodDetailData, with the stock left and the viewer's remaining quota. */
    private JsonObject goodsJson(JsonObject g, Store.User viewer) {
        JsonObject o = g.deepCopy();
        int id = g.get("id").getAsInt();
        o.addProperty("goods_no", String.valueOf(id));
        int sold = (int) store.exchanges.stream().filter(x -> x.get("goodsId").getAsInt() == id).count();
        int stock = g.get("goods_stock").getAsInt() - sold;
        o.addProperty("goods_stock", stock);
        o.addProperty("sell_out_count", sold);
        o.addProperty("goods_sale_status", stock > 0 ? 1 : 0);
        int quota = g.get("quota").getAsInt();
        o.addProperty("remaining_quota", viewer == null ? quota : Math.max(0, quota - exchangedBy(viewer.id, id)));
        return o;
    }

    /** filter[type]: 0 all, else that goods_type (1 physical, 2 virtual, 3 fans only). */
    private Object goodsList(Request r) {
        int type = r.queryInt("filter[goodsType]", 0);
        List<JsonObject> list = ForumHandlers.jsonList(store.seed.getAsJsonArray("goods")).stream()
                .filter(g -> type == 0 || g.get("goods_type").getAsInt() == type)
                .sorted((a, b) -> a.get("goods_order").getAsInt() - b.get("goods_order").getAsInt())
                .map(g -> goodsJson(g, r.user)).collect(Collectors.toList());
        // GoodsInfoBean: the page's goods and the total
        JsonObject o = new JsonObject();
        int from = Math.min(list.size(), (r.page() - 1) * r.perPage());
        JsonArray page = new JsonArray();
        list.subList(from, Math.min(list.size(), from + r.perPage())).forEach(page::add);
        o.add("list", page);
        o.addProperty("total", list.size());
        return o;
    }

    /** Exchanges points for goods "id"; physical goods need an own "addressId". */
    private Object exchange(Request r) {
        Store.User u = r.me();
        JsonObject g = goodsJson(goods(r.num("id")), u);
        if (g.get("goods_stock").getAsInt() <= 0) {
            throw new ApiError(-1, "商品已兑完");
        }
        if (g.get("remaining_quota").getAsInt() <= 0) {
            throw new ApiError(-1, "已达兑换上限");
        }
        int price = g.get("goods_score").getAsInt();
        if (u.score < price) {
            throw new ApiError(CODE_SCORE_SHORT, "积分不足");
        }
        JsonObject address = null;
        if (g.get("is_need_address").getAsInt() == 1) {
            address = store.addresses.get(r.num("addressId"));
            if (address == null || address.get("userId").getAsInt() != u.id) {
                throw new ApiError(-1, "请选择收货地址");
            }
        }
        store.addPoints(u, -price, "兑换：" + g.get("goods_name").getAsString());
        JsonObject order = new JsonObject();
        order.addProperty("id", store.newId());
        order.addProperty("userId", u.id);
        order.addProperty("goodsId", g.get("id").getAsInt());
        order.addProperty("goods_name", g.get("goods_name").getAsString());
        order.addProperty("goods_score", price);
        order.add("goods_images", g.get("goods_images"));
        order.add("address", address == null ? null : address.deepCopy());
        order.addProperty("imei", r.str("imei"));
        order.addProperty("createdAt", Store.now());
        store.exchanges.add(order);
        JsonObject o = order.deepCopy();
        o.addProperty("score", u.score);
        return o;
    }

    /**
     * An exchange as ExchangeLogDataData reads it: the goods (goods_info: name, note, score, type),
     * its cover, the order number, the delivery address once one is set and the IMEI given.
     */
    private JsonObject exchangeLogJson(JsonObject order) {
        JsonObject g = goods(order.get("goodsId").getAsInt());
        JsonObject o = order.deepCopy();
        JsonObject info = new JsonObject();
        info.addProperty("goodsId", g.get("id").getAsInt());
        info.addProperty("goodsName", order.get("goods_name").getAsString());
        info.addProperty("goodsNote", g.get("goods_intro").getAsString());
        info.addProperty("goodsScore", order.get("goods_score").getAsInt());
        info.addProperty("goodsType", g.get("goods_type").getAsInt());
        o.add("goods_info", info);
        JsonObject goods = new JsonObject();
        goods.addProperty("id", g.get("id").getAsInt());
        goods.addProperty("is_lottery", g.get("isLottery").getAsBoolean());
        goods.addProperty("is_need_address", g.get("is_need_address").getAsInt());
        o.add("goods", goods);
        JsonArray images = g.getAsJsonArray("goods_images");
        o.addProperty("goodsCover", images.size() == 0 ? "" : images.get(0).getAsJsonObject().get("url").getAsString());
        o.addProperty("goods_id", g.get("id").getAsInt());
        o.addProperty("goods_type", g.get("goods_type").getAsInt());
        o.addProperty("order_no", order.get("id").getAsString());
        o.addProperty("created_at", order.get("createdAt").getAsString());
        o.addProperty("status", 0);
        o.addProperty("audit_status", 0);
        o.addProperty("is_refund", 0);
        if (order.get("address").isJsonObject()) {
            o.add("receiving_info", receivingInfo(order.getAsJsonObject("address")));
        }
        if (!order.get("imei").isJsonNull() && !order.get("imei").getAsString().isEmpty()) {
            JsonObject form = new JsonObject();
            form.addProperty("imei", order.get("imei").getAsString());
            o.add("app_form_info", form);
        }
        return o;
    }

    /** A stored address as the logs' receiving info reads it (the phone as a number where it is one). */
    private static JsonObject receivingInfo(JsonObject address) {
        JsonObject o = new JsonObject();
        o.addProperty("trueName", address.get("true_name").getAsString());
        String phone = address.get("phone").getAsString();
        o.addProperty("phone", phone.matches("\\d{1,18}") ? Long.parseLong(phone) : 0);
        o.addProperty("province", address.get("province").getAsString());
        o.addProperty("city", address.get("city").getAsString());
        o.addProperty("area", address.get("area").getAsString());
        o.addProperty("detailAddress", address.get("detail_address").getAsString());
        o.addProperty("relationIds", address.get("relation_ids").getAsString());
        return o;
    }

    /** A won prize as PrizeLogItemData reads it: name, picture, type code, time, order and address. */
    private static JsonObject prizeLogJson(JsonObject entry) {
        JsonObject o = entry.deepCopy();
        o.addProperty("prize_id", entry.get("prizeId").getAsInt());
        o.addProperty("prize_name", entry.get("name").getAsString());
        o.addProperty("prize_pic", "");
        o.addProperty("prize_type", entry.get("prize_type").getAsInt());
        o.addProperty("created_at", entry.get("createdAt").getAsString());
        o.addProperty("order_id", entry.get("id").getAsInt());
        o.addProperty("order_no", entry.get("id").getAsString());
        if (entry.has("address") && entry.get("address").isJsonObject()) {
            o.add("receivingInfo", receivingInfo(entry.getAsJsonObject("address")));
        }
        return o;
    }

    private Object scoreLog(Request r) {
        int me = r.me().id;
        int[] balance = {r.me().score};
        List<JsonObject> list = Store.newestFirst(store.ledger, l -> l.userId == me).stream().map(l -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", l.id);
            o.addProperty("score", l.change);
            o.addProperty("reason", l.reason);
            o.addProperty("createdAt", l.createdAt);
            // the same entry as RaldaDorLogInfoData reads it, with the balance before and after
            o.addProperty("score_log_id", l.id);
            o.addProperty("user_id", l.userId);
            o.addProperty("new_score", balance[0]);
            balance[0] -= l.change;
            o.addProperty("old_score", String.valueOf(balance[0]));
            o.addProperty("this_score", l.change);
            o.addProperty("getScore", l.change);
            o.addProperty("get_reason", l.reason);
            o.addProperty("is_valid", true);
            o.addProperty("created_at", l.createdAt);
            o.addProperty("updated_at", l.createdAt);
            return o;
        }).collect(Collectors.toList());
        JsonObject page = Store.pageNew(list, r.page(), r.perPage());
        page.add("list", page.get("data"));
        return page;
    }

    private Object lottery(Request r) {
        Store.User u = r.me();
        JsonObject o = store.seed.getAsJsonObject("lottery").deepCopy();
        o.addProperty("score", u.score);
        o.addProperty("todayCount", store.actionCount(u, "draw"));
        // the fields LuckyDrawData reads: the prize cells, draws used today (the first is free), the rule and the cost
        JsonArray cells = new JsonArray();
        for (JsonElement p : o.getAsJsonArray("prizes")) {
            cells.add(prizeCell(p.getAsJsonObject()));
        }
        o.add("list", cells);
        o.addProperty("count", String.valueOf(store.actionCount(u, "draw")));
        o.addProperty("ruleDesc", "每天首次抽奖免费，之后每次消耗" + o.get("cost").getAsInt() + "积分，每天最多" + o.get("dailyLimit").getAsInt() + "次");
        o.addProperty("useScore", o.get("cost").getAsInt());
        return o;
    }

    /** A prize as LuckyDraw (and, with the draw's fields, PrizeData) reads it. */
    private static JsonObject prizeCell(JsonObject prize) {
        JsonObject c = new JsonObject();
        c.addProperty("id", prize.get("id").getAsString());
        c.addProperty("prize_id", prize.get("id").getAsString());
        c.addProperty("belong", 0);
        c.addProperty("prize_name", prize.get("name").getAsString());
        c.addProperty("prize_num", prize.get("score").getAsString());
        // the type codes the board and its dialog read: 1 points, 2 goods sent by post, 4 thanks for joining
        c.addProperty("prize_type", prize.get("prize_type").getAsString());
        c.addProperty("prizeType", prize.get("prize_type").getAsString());
        c.addProperty("prize_pic", "");
        c.addProperty("prizeCover", "");
        c.addProperty("prize_typemsg", prize.get("name").getAsString());
        c.addProperty("isHaveAddress", "2".equals(prize.get("prize_type").getAsString()) ? "1" : "0");
        JsonObject address = new JsonObject();
        for (String k : new String[] {"area", "city", "detailAddress", "province", "trueName", "phone", "relationIds"}) {
            address.addProperty(k, "");
        }
        c.add("receivingInfo", address);
        c.add("appReceivingInfo", address);
        return c;
    }

    /** Pays the draw's cost (the day's first draw is free) and picks a prize by weight; a points prize is paid at once. */
    private Object draw(Request r) {
        Store.User u = r.me();
        JsonObject lottery = store.seed.getAsJsonObject("lottery");
        int cost = store.actionCount(u, "draw") == 0 ? 0 : lottery.get("cost").getAsInt();
        if (store.actionCount(u, "draw") >= lottery.get("dailyLimit").getAsInt()) {
            throw new ApiError(-1, "今日抽奖次数已用完");
        }
        if (u.score < cost) {
            throw new ApiError(-1, "积分不足");
        }
        store.addPoints(u, -cost, "幸运抽奖");
        store.action(u, "draw");
        JsonArray prizes = lottery.getAsJsonArray("prizes");
        int total = 0;
        for (JsonElement p : prizes) {
            total += p.getAsJsonObject().get("weight").getAsInt();
        }
        int pick = random.nextInt(total);
        JsonObject prize = null;
        for (JsonElement p : prizes) {
            pick -= p.getAsJsonObject().get("weight").getAsInt();
            if (pick < 0) {
                prize = p.getAsJsonObject();
                break;
            }
        }
        int won = prize.get("score").getAsInt();
        if (won > 0) {
            store.addPoints(u, won, "抽奖奖励");
        }
        JsonObject log = prize.deepCopy();
        log.addProperty("prizeId", prize.get("id").getAsInt());
        log.addProperty("id", store.newId());
        log.addProperty("userId", u.id);
        log.addProperty("createdAt", Store.now());
        if (!"4".equals(prize.get("prize_type").getAsString())) {
            store.prizeLog.add(log);
        }
        JsonObject o = log.deepCopy();
        prizeCell(prize).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        o.addProperty("id", log.get("id").getAsString());
        o.addProperty("orderId", log.get("id").getAsString());
        o.addProperty("score", u.score);
        return o;
    }

    private int stat(Store.User u, String stat) {
        switch (stat) {
            case "threads":
                return (int) store.threads.values().stream().filter(t -> t.userId == u.id && Store.visible(t)).count();
            case "posts":
                return (int) store.posts.values().stream().filter(p -> p.userId == u.id && !p.deleted).count();
            case "fans":
                return store.fansOf(u.id).size();
            case "signDays":
                return u.signDays;
            case "level":
                return store.level(u);
            default:
                return store.likedCount(u.id);
        }
    }

    /** Medals with whether the user has earned each (its stat reached its count). */
    private Object medals(Store.User u, Request r) {
        JsonArray all = new JsonArray();
        JsonArray owned = new JsonArray();
        JsonArray worn = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("medals")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            int have = stat(u, m.get("stat").getAsString());
            boolean got = have >= m.get("count").getAsInt();
            m.addProperty("progress", have);
            m.addProperty("isOwned", got);
            m.addProperty("got_users_count", store.users.values().stream()
                    .filter(x -> stat(x, m.get("stat").getAsString()) >= m.get("count").getAsInt()).count());
            m.addProperty("is_show", u.wornMedal == m.get("id").getAsInt());
            if (got) {
                // the app's UserMedalBean: held medals carry user_medals, and come as {medals_id, medals}
                JsonObject held = new JsonObject();
                held.addProperty("id", m.get("id").getAsInt());
                held.addProperty("medals_id", m.get("id").getAsInt());
                held.addProperty("is_valid", true);
                held.addProperty("is_show", u.wornMedal == m.get("id").getAsInt());
                held.addProperty("getTime", Store.now());
                m.addProperty("updated_at", Store.now());
                m.add("user_medals", held);
                JsonObject item = new JsonObject();
                item.addProperty("medals_id", m.get("id").getAsInt());
                item.add("medals", m);
                owned.add(item);
                if (u.wornMedal == m.get("id").getAsInt()) {
                    worn.add(item);
                }
            }
            all.add(m);
        }
        JsonObject o = new JsonObject();
        o.add("medals", all);
        o.add("medalList", all);
        o.add("userGotMedal", owned);
        o.add("userMedal", worn);
        o.add("user", store.userJson(u, r.user));
        return o;
    }

    /**
     * Wears an earned medal (medalId), or takes it off when it is the one worn; a user wears one
     * medal at most. Answers with the medal and whether it is now shown (UserMealBean).
     */
    private Object useMedal(Request r) {
        Store.User u = r.me();
        int id = r.num("medalId");
        JsonObject medal = null;
        for (JsonElement e : store.seed.getAsJsonArray("medals")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                medal = e.getAsJsonObject();
            }
        }
        if (medal == null || stat(u, medal.get("stat").getAsString()) < medal.get("count").getAsInt()) {
            throw new ApiError(-1, "尚未获得该勋章");
        }
        u.wornMedal = u.wornMedal == id ? 0 : id;
        JsonObject o = new JsonObject();
        o.addProperty("medalId", id);
        o.addProperty("isShow", u.wornMedal == id);
        return o;
    }

    /**
     * Titles the user's level has reached, as UserOfMine.Title reads them: name, note, when the
     * server first found it reached, and whether it is worn.
     */
    static JsonArray ownedTitles(Store store, Store.User u) {
        JsonArray out = new JsonArray();
        int level = store.level(u);
        for (JsonElement e : store.seed.getAsJsonArray("titles")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("level").getAsInt() <= level) {
                JsonObject o = new JsonObject();
                o.addProperty("id", t.get("id").getAsInt());
                o.addProperty("title_name", t.get("name").getAsString());
                o.addProperty("title_note", t.get("note").getAsString());
                o.addProperty("got_at", u.titlesGot.computeIfAbsent(t.get("id").getAsInt(), k -> Store.now()));
                o.addProperty("wear", t.get("id").getAsInt() == u.titleId);
                out.add(o);
            }
        }
        return out;
    }

    /** The user's titles as UserHeadTitleBean reads them (the title page's list). */
    private Object titles(Store.User u) {
        JsonArray titles = new JsonArray();
        for (JsonElement e : ownedTitles(store, u)) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            JsonObject createdAt = new JsonObject();
            createdAt.addProperty("formatted", t.get("got_at").getAsString());
            o.add("createdAt", createdAt);
            o.addProperty("id", t.get("id").getAsInt());
            o.addProperty("titleName", t.get("title_name").getAsString());
            o.addProperty("titleNote", t.get("title_note").getAsString());
            o.addProperty("wear", t.get("wear").getAsBoolean());
            titles.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("titles", titles);
        return o;
    }

    /** Wears an owned title (id), or takes it off with id 0. */
    private Object useTitle(Request r) {
        Store.User u = r.me();
        int id = r.num("id");
        boolean owned = false;
        for (JsonElement e : ownedTitles(store, u)) {
            owned |= e.getAsJsonObject().get("id").getAsInt() == id;
        }
        if (id != 0 && !owned) {
            throw new ApiError(-1, "尚未获得该称号");
        }
        u.titleId = id;
        return titles(u);
    }

    /**
     * The signed days of one month (date "year-month", the month with or without its zero): each
     * with its place in the run of days in a row and the points it paid.
     */
    private Object signCalendar(Request r) {
        Store.User u = r.me();
        String[] ym = String.valueOf(r.query("date")).split("-");
        if (ym.length != 2) {
            throw new ApiError(-1, "参数错误");
        }
        String month = String.format("%04d-%02d", Store.toInt(ym[0]), Store.toInt(ym[1]));
        JsonArray days = new JsonArray();
        LocalDate last = null;
        int serial = 0;
        for (Store.Ledger l : store.ledger) {
            if (l.userId != u.id || !"每日签到".equals(l.reason)) {
                continue;
            }
            LocalDate day = LocalDate.parse(l.createdAt.substring(0, 10));
            serial = last != null && last.plusDays(1).equals(day) ? serial + 1 : 1;
            last = day;
            if (day.toString().startsWith(month)) {
                JsonObject o = new JsonObject();
                o.addProperty("date", day.toString());
                o.addProperty("serial_day", serial);
                o.addProperty("score", l.change);
                days.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("data", days);
        return o;
    }
}
