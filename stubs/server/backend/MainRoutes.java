// Stand-in of the app's backend: the four tabs of the main screen and the daily sign-in. Not part of the app.
package backend;

import static backend.Store.intOf;
import static backend.Store.rows;
import static backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * index/index (HomeIndexPost), Yxs/index (YxsIndexPost), yao/index (AskMedicineIndexPost),
 * member/index (MemberIndexPost) and Signin/userSign (SignInPost), answered from the store:
 * <ul>
 * <li>"news": every article (index/zxdetail shows them by id); the flags hot, featured, promote
 * and academic put one on the home tab's hot pager (tre), featured list (jx, paged by page),
 * promotion grid (tg) and the cloud tab's 学术指圈 (xszq). The home totals and running figures
 * count the store.</li>
 * <li>"banners" (place "home" or "yao"), "illnesses", "questions" (status "1" open, "2"
 * ended), object "yxs" (er_code, web), "medicine_classes", "brands" and "medicines" (recommend
 * 1: on the medical tab).</li>
 * <li>users: type and status are the role; integral the points, tj_code the invite code.
 * "signins" holds one row (mid, date) per day signed; "sign_config" the points of each day of a
 * run. days is the member's place in the run (consecutive days up to today, or up to yesterday
 * while today is unsigned), starting over after the last day of the config.</li>
 * </ul>
 */
final class MainRoutes implements Area {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(Backend backend) {
        Store store = backend.store();
        backend.api("index/index", request -> {
            int page = Math.max(1, request.getInt("page", 1));
            JsonObject data = new JsonObject();
            data.add("banner", banners(store, "home"));
            data.add("tre", news(store, "hot"));
            List<JsonObject> featured = rows(news(store, "featured"));
            JsonArray jx = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(featured.size(), page * PAGE_SIZE); i++) {
                jx.add(featured.get(i));
            }
            data.add("jx", jx);
            data.add("tg", news(store, "promote"));
            // The home figures are counted from the store on every call: hits sums the articles'
            // hits, the member figure counts every user row, and the figure ids and types are the
            // fixed strings 1, 2 and 6.
            int hits = 0;
            for (JsonElement row : store.table("news")) {
                hits += intOf(row.getAsJsonObject(), "hits");
            }
            JsonArray sj = new JsonArray();
            sj.add(figure("1", store.table("users").size()));
            sj.add(figure("2", hits));
            sj.add(figure("6", doctors(store)));
            data.add("sj", sj);
            data.addProperty("tuiguang_num", String.valueOf(news(store, "promote").size()));
            data.addProperty("register_num", String.valueOf(store.table("users").size()));
            data.addProperty("zhuanjia_num", String.valueOf(doctors(store)));
            data.addProperty("chuanbo_num", String.valueOf(store.table("news").size()));
            return Reply.ok("获取成功", data);
        });
        backend.api("Yxs/index", request -> {
            JsonObject yxs = store.object("yxs");
            JsonObject data = new JsonObject();
            data.add("er_code", yxs.has("er_code") ? yxs.get("er_code") : new JsonObject());
            data.add("web", yxs.has("web") ? yxs.get("web") : new JsonArray());
            data.add("jib", store.table("illnesses"));
            data.add("ypj", select(store.table("questions"), "status", "2"));
            data.add("xszq", news(store, "academic"));
            data.add("question", select(store.table("questions"), "status", "1"));
            return Reply.ok("获取成功", data);
        });
        backend.api("yao/index", request -> {
            JsonObject data = new JsonObject();
            data.add("classify", store.table("medicine_classes"));
            data.add("tjy", select(store.table("medicines"), "recommend", "1"));
            data.add("ptj", select(store.table("brands"), "recommend", "1"));
            data.add("cjy", select(store.table("medicine_classes"), "common", "1"));
            data.add("banner", banners(store, "yao"));
            return Reply.ok("获取成功", data);
        });
        backend.api("member/index", request -> {
            JsonObject user = store.find("users", "id", request.get("mid"));
            if (user == null) {
                return Reply.fail("用户不存在");
            }
            String mid = user.get("id").getAsString();
            JsonArray config = store.table("sign_config");
            Set<LocalDate> signed = signedDays(store, mid);
            // Today is the local date of the machine running this stub, so whether a run continues
            // or breaks depends on that clock and on the date strings stored in signins.
            LocalDate today = LocalDate.now();
            boolean signedToday = signed.contains(today);
            int run = run(signed, signedToday ? today : today.minusDays(1));
            JsonObject links = store.object("member_links");
            JsonObject data = new JsonObject();
            data.addProperty("type", text(user, "type"));
            data.addProperty("status", text(user, "status"));
            data.addProperty("nickname", text(user, "nickname"));
            data.addProperty("avatar", text(user, "avatar"));
            data.addProperty("tj_code", text(user, "tj_code"));
            data.addProperty("web", text(links, "web"));
            data.addProperty("boss_url", "8".equals(text(user, "type")) && "1".equals(text(user, "status"))
                    ? text(links, "boss_url") + mid : "");
            data.addProperty("is_sign", signedToday ? 1 : 0);
            // the place in the run: today's day once signed, the days before it while unsigned
            data.addProperty("days", signedToday ? (run - 1) % config.size() + 1 : run % config.size());
            data.addProperty("cont_days", signed.size());
            data.addProperty("total_integral_score", intOf(user, "integral"));
            data.add("sign_config", config);
            return Reply.ok("获取成功", data);
        });
        backend.api("Signin/userSign", request -> {
            JsonObject user = store.find("users", "id", request.get("mid"));
            if (user == null) {
                return Reply.fail("用户不存在");
            }
            String mid = user.get("id").getAsString();
            Set<LocalDate> signed = signedDays(store, mid);
            LocalDate today = LocalDate.now();
            if (signed.contains(today)) {
                return Reply.fail("今日已签到");
            }
            JsonArray config = store.table("sign_config");
            // The points are the sign_config entry at the length of the run ending yesterday,
            // modulo the config size. For example, with 7 entries and a 7-day run, 7 % 7 = 0
            // starts the cycle again. The sign-in only adds the signins row and raises integral.
            int points = config.get(run(signed, today.minusDays(1)) % config.size()).getAsInt();
            JsonObject row = new JsonObject();
            row.addProperty("mid", mid);
            row.addProperty("date", today.toString());
            row.addProperty("points", points);
            store.add("signins", row);
            user.addProperty("integral", intOf(user, "integral") + points);
            return Reply.ok("签到成功", null);
        });
    }

    /** The banners of a place, as BannerItem and AskMedicineIndexPost.Banner read them. */
    private static JsonArray banners(Store store, String place) {
        return select(store.table("banners"), "place", place);
    }

    /** The articles with the flag set, newest first. */
    private static JsonArray news(Store store, String flag) {
        List<JsonObject> rows = rows(select(store.table("news"), flag, "1"));
        rows.sort(Comparator.comparingLong((JsonObject row) -> Long.parseLong(text(row, "update_time"))).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static JsonObject figure(String type, int sum) {
        JsonObject row = new JsonObject();
        row.addProperty("id", type);
        row.addProperty("type", type);
        row.addProperty("sum", String.valueOf(sum));
        return row;
    }

    /** Approved doctors. */
    private static int doctors(Store store) {
        int count = 0;
        for (JsonElement row : store.table("users")) {
            JsonObject user = row.getAsJsonObject();
            if ("2".equals(text(user, "type")) && "1".equals(text(user, "status"))) {
                count++;
            }
        }
        return count;
    }

    private static Set<LocalDate> signedDays(Store store, String mid) {
        Set<LocalDate> days = new HashSet<>();
        for (JsonElement row : select(store.table("signins"), "mid", mid)) {
            days.add(LocalDate.parse(text(row.getAsJsonObject(), "date")));
        }
        return days;
    }

    /** How many days in a row were signed, ending on the given day. */
    private static int run(Set<LocalDate> signed, LocalDate last) {
        int run = 0;
        while (signed.contains(last.minusDays(run))) {
            run++;
        }
        return run;
    }

    private static JsonArray select(JsonArray table, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement row : table) {
            if (value.equals(text(row.getAsJsonObject(), field))) {
                out.add(row);
            }
        }
        return out;
    }
}
