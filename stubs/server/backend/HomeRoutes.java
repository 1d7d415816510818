// Stand-in of the app's backend: news and promotions, hospitals, surveys, meetings, uploads and
// the statistics. Not part of the app.
package backend;

import static backend.Store.lastPage;
import static backend.Store.rows;
import static backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Tables (seed.json): "news" (NewsItem fields, the share count and web, a page path answered as a
 * full address; the flags hot, featured, promote and academic put an article on a list: index/jinr
 * lists the hot ones, index/xstj the promotions, index/xszq the academic ones, newest first;
 * zxdetail and share count a view or share), "collects" (as MedicalRoutes' member/collect toggles
 * them: member_id, type_id 1 news / 2 medicine / 3 illness / 4 doctor, collect_id, type 1 collect
 * / 2 zan, create_time in epoch seconds; zxdetail shows a news item's, the statistics count them),
 * "areas" (the province/city tree), "hospital_levels", "hospitals", "questions" (surveys),
 * "medicines" (the products), "meetings" and "tasks" (mid, status 10 = finished, dateline in epoch
 * seconds, score out of 100, cost). Lists page by "page", {@link Store#PER_PAGE} rows a page.
 */
final class HomeRoutes implements Area {

    @Override
    public void register(Backend backend) {
        Store store = backend.store();
        backend.api("index/xstj", request -> Reply.ok("获取成功", page(newsOf(store, "promote"), request.getInt("page", 1))));
        backend.api("index/jinr", request -> Reply.ok("获取成功", page(newsOf(store, "hot"), request.getInt("page", 1))));
        backend.api("index/xszq", request -> Reply.ok("获取成功", page(newsOf(store, "academic"), request.getInt("page", 1))));
        backend.api("index/zxdetail", request -> {
            JsonObject news = store.find("news", "id", request.get("id"));
            if (news == null) {
                return Reply.fail("资讯不存在");
            }
            news.addProperty("hits", String.valueOf(number(news, "hits") + 1));
            JsonObject res = new JsonObject();
            res.addProperty("id", news.get("id").getAsString());
            res.addProperty("web", text(news, "web"));
            res.addProperty("hits", String.valueOf(number(news, "hits")));
            res.addProperty("share", String.valueOf(number(news, "share")));
            res.add("zan", collectState(store, request.get("mid"), "1", request.get("id"), "2"));
            res.add("collect", collectState(store, request.get("mid"), "1", request.get("id"), "1"));
            JsonArray tj = new JsonArray();
            for (JsonElement each : newsOf(store, null)) {
                if (tj.size() < 4 && each != news && sharesAList(news, each.getAsJsonObject())) {
                    tj.add(each);
                }
            }
            JsonObject data = new JsonObject();
            data.add("res", res);
            data.add("tj", tj);
            return Reply.ok("获取成功", data);
        });
        backend.api("member/share", request -> {
            JsonObject news = store.find("news", "id", request.get("id"));
            if (news == null) {
                return Reply.fail("资讯不存在");
            }
            news.addProperty("share", String.valueOf(number(news, "share") + 1));
            JsonObject data = new JsonObject();
            data.addProperty("id", news.get("id").getAsString());
            data.addProperty("title", text(news, "title"));
            data.addProperty("img", text(news, "img"));
            data.addProperty("miaosu", text(news, "synopsis"));
            data.addProperty("web", text(news, "web"));
            return Reply.ok("获取成功", data);
        });
        backend.site("index/getarea", request -> {
            JsonObject data = new JsonObject();
            data.add("area", store.table("areas"));
            return Reply.ok("获取成功", data);
        });
        backend.api("index/hospital", request -> {
            List<String> levels = request.get("type_id").isEmpty()
                    ? new ArrayList<>() : Arrays.asList(request.get("type_id").split(","));
            JsonArray rows = new JsonArray();
            for (JsonElement each : store.table("hospitals")) {
                JsonObject row = each.getAsJsonObject();
                if (matches(row, "province", request.get("province")) && matches(row, "city", request.get("city"))
                        && (levels.isEmpty() || levels.contains(row.get("type_id").getAsString()))) {
                    rows.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", page(rows, request.getInt("page", 1)));
            data.add("area", store.table("areas"));
            data.add("gtype", store.table("hospital_levels"));
            return Reply.ok("获取成功", data);
        });
        backend.api("index/hospital_xq", request -> {
            JsonObject hospital = store.find("hospitals", "id", request.get("id"));
            if (hospital == null) {
                return Reply.fail("医院不存在");
            }
            return Reply.ok("获取成功", hospital);
        });
        backend.api("question/index", request -> Reply.ok("获取成功", page(store.table("questions"), request.getInt("page", 1))));
        backend.api("question/setViewNum", request -> {
            JsonObject question = store.find("questions", "id", request.get("id"));
            if (question == null) {
                return Reply.fail("问卷不存在");
            }
            question.addProperty("view_num", String.valueOf(number(question, "view_num") + 1));
            return Reply.ok("操作成功", null);
        });
        backend.api("member/meeting", request -> {
            String mid = request.get("mid");
            if (mid.isEmpty() && request.get("title").isEmpty()) {
                JsonObject data = new JsonObject();
                data.add("pro", store.table("medicines"));
                data.add("area", store.table("areas"));
                return Reply.ok("获取成功", data);
            }
            if (mid.isEmpty()) {
                return Reply.fail("请先登录");
            }
            if (request.get("title").isEmpty()) {
                return Reply.fail("请输入会议主题");
            }
            JsonObject meeting = new JsonObject();
            for (String field : new String[]{"mid", "title", "speaker", "kstime", "num", "area", "isqun",
                    "rwtitle", "rwtype", "rwpro", "rwdes", "pic"}) {
                meeting.addProperty(field, request.get(field));
            }
            meeting.addProperty("create_time", String.valueOf(Instant.now().getEpochSecond()));
            store.add("meetings", meeting);
            return Reply.ok("创建成功", null);
        });
        backend.api("rw/filearr", request -> {
            List<String> urls = request.fileList();
            return urls.isEmpty() ? Reply.fail("请选择文件") : Reply.ok("上传成功", urls);
        });
        backend.api("statistics/authStaitcs", request -> Reply.ok("获取成功", memberStatistics(store, request.get("mid"))));
        backend.api("Statistics/bossStatics", request -> {
            JsonObject boss = store.find("users", "id", request.get("mid"));
            if (boss == null || !"8".equals(boss.get("type").getAsString())) {
                return Reply.fail("无权限");
            }
            return Reply.ok("获取成功", bossStatistics(store));
        });
    }

    private static final String[] LISTS = {"hot", "featured", "promote", "academic"};

    /** The articles with the flag set (null: all of them), newest first. */
    private static JsonArray newsOf(Store store, String flag) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement each : store.table("news")) {
            if (flag == null || number(each.getAsJsonObject(), flag) == 1) {
                rows.add(each.getAsJsonObject());
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject row) -> Long.parseLong(text(row, "update_time"))).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static boolean sharesAList(JsonObject one, JsonObject other) {
        for (String flag : LISTS) {
            if (number(one, flag) == 1 && number(other, flag) == 1) {
                return true;
            }
        }
        return false;
    }

    /** One page of the rows (Store.page); a page past the last answers the last. */
    static JsonObject page(JsonArray table, int page) {
        List<JsonObject> rows = rows(table);
        return Store.page(rows, Math.min(page, lastPage(rows)));
    }

    private static boolean matches(JsonObject row, String field, String wanted) {
        return wanted.isEmpty() || wanted.equals(row.get(field).getAsString());
    }

    private static int number(JsonObject row, String field) {
        String cell = text(row, field);
        return cell.isEmpty() ? 0 : Integer.parseInt(cell);
    }

    private static JsonObject findCollect(Store store, String mid, String typeId, String collectId, String action) {
        for (JsonElement each : store.table("collects")) {
            JsonObject row = each.getAsJsonObject();
            if (row.get("member_id").getAsString().equals(mid) && row.get("type_id").getAsString().equals(typeId)
                    && row.get("collect_id").getAsString().equals(collectId) && row.get("type").getAsString().equals(action)) {
                return row;
            }
        }
        return null;
    }

    /** CommonBean: num = how many users did the action on the item, iss = 1 when mid did. */
    private static JsonObject collectState(Store store, String mid, String typeId, String collectId, String action) {
        int num = 0;
        for (JsonElement each : store.table("collects")) {
            JsonObject row = each.getAsJsonObject();
            if (row.get("type_id").getAsString().equals(typeId) && row.get("collect_id").getAsString().equals(collectId)
                    && row.get("type").getAsString().equals(action)) {
                num++;
            }
        }
        JsonObject state = new JsonObject();
        state.addProperty("num", num);
        state.addProperty("iss", !mid.isEmpty() && findCollect(store, mid, typeId, collectId, action) != null ? 1 : 0);
        return state;
    }

    /**
     * AuthStaitcsPost.DataBean: the member's tasks and collects per month of this year, and this
     * month's tasks, finished tasks and average score of the member and of the whole platform,
     * with the member's share of this month's tasks (mem_zhan_pro) and the rest (plat_zhan_pro).
     */
    private static JsonObject memberStatistics(Store store, String mid) {
        int month = LocalDate.now().getMonthValue();
        JsonArray taskNum = new JsonArray();
        JsonArray colNum = new JsonArray();
        for (int m = 1; m <= 12; m++) {
            taskNum.add(monthItem(m, "num", String.valueOf(tasksOf(store, mid, m, false).size())));
            colNum.add(monthItem(m, "num", String.valueOf(collectsIn(store, mid, m))));
        }
        List<JsonObject> mine = tasksOf(store, mid, month, false);
        List<JsonObject> platform = tasksOf(store, null, month, false);
        int share = platform.isEmpty() ? 0 : Math.round(mine.size() * 100f / platform.size());
        JsonObject data = new JsonObject();
        data.addProperty("dangyue_mem_task_num", String.valueOf(mine.size()));
        data.addProperty("dangyue_mem_task_finish_num", String.valueOf(tasksOf(store, mid, month, true).size()));
        data.addProperty("dangyue_mem_task_score", averageScore(tasksOf(store, mid, month, true)));
        data.addProperty("dangyue_platfom_task_num", String.valueOf(platform.size()));
        data.addProperty("dangyue_platfom_task_finish_num", String.valueOf(tasksOf(store, null, month, true).size()));
        data.addProperty("dangyue_platfom_task_score", averageScore(tasksOf(store, null, month, true)));
        data.addProperty("mem_zhan_pro", String.valueOf(share));
        data.addProperty("plat_zhan_pro", String.valueOf(100 - share));
        data.add("task_num_list", taskNum);
        data.add("col_num_list", colNum);
        return data;
    }

    /**
     * GetBossStatisticsInfoPost.DataBean, per month of this year over the whole platform: the cost
     * of the finished tasks, the collects, the average score of the finished tasks and the
     * collects per user.
     */
    private static JsonObject bossStatistics(Store store) {
        JsonArray cost = new JsonArray();
        JsonArray collects = new JsonArray();
        JsonArray score = new JsonArray();
        JsonArray collectAverage = new JsonArray();
        int users = store.table("users").size();
        for (int m = 1; m <= 12; m++) {
            double sum = 0;
            for (JsonObject task : tasksOf(store, null, m, true)) {
                sum += decimal(task, "cost");
            }
            int count = collectsIn(store, null, m);
            cost.add(monthItem(m, "num", format(sum)));
            collects.add(monthItem(m, "num", String.valueOf(count)));
            score.add(monthItem(m, "average", averageScore(tasksOf(store, null, m, true))));
            collectAverage.add(monthItem(m, "average", format(users == 0 ? 0 : (double) count / users)));
        }
        JsonObject data = new JsonObject();
        data.add("task_cost_list", cost);
        data.add("col_num_list", collects);
        data.add("task_score_list", score);
        data.add("col_num_avg", collectAverage);
        return data;
    }

    private static JsonObject monthItem(int month, String field, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("month", String.valueOf(month));
        item.addProperty(field, value);
        return item;
    }

    /** The tasks of mid (null: of everybody) dated in the month of this year, finished ones only if asked. */
    private static List<JsonObject> tasksOf(Store store, String mid, int month, boolean finished) {
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonElement each : store.table("tasks")) {
            JsonObject task = each.getAsJsonObject();
            if ((mid == null || mid.equals(task.get("mid").getAsString())) && inMonth(task.get("dateline").getAsLong(), month)
                    && (!finished || task.get("status").getAsInt() == 10)) {
                tasks.add(task);
            }
        }
        return tasks;
    }

    /** The collects (not zans) made by member_id mid (null: by anybody) in the month of this year. */
    private static int collectsIn(Store store, String mid, int month) {
        int count = 0;
        for (JsonElement each : store.table("collects")) {
            JsonObject row = each.getAsJsonObject();
            if ("1".equals(row.get("type").getAsString()) && (mid == null || mid.equals(row.get("member_id").getAsString()))
                    && inMonth(row.get("create_time").getAsLong(), month)) {
                count++;
            }
        }
        return count;
    }

    private static boolean inMonth(long epochSecond, int month) {
        ZonedDateTime time = Instant.ofEpochSecond(epochSecond).atZone(ZoneId.systemDefault());
        return time.getYear() == LocalDate.now().getYear() && time.getMonthValue() == month;
    }

    private static String averageScore(List<JsonObject> tasks) {
        double sum = 0;
        for (JsonObject task : tasks) {
            sum += decimal(task, "score");
        }
        return format(tasks.isEmpty() ? 0 : sum / tasks.size());
    }

    /** A number field, 0 where the row has none (a task gets its score and cost once reported). */
    private static double decimal(JsonObject row, String field) {
        String cell = text(row, field);
        return cell.isEmpty() ? 0 : Double.parseDouble(cell);
    }

    private static String format(double value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }
}
