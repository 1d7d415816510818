// Stand-in of the app's backend: work tasks and their reports, the report pickers, plan tasks. Not part of the app.
package backend;

import static backend.Store.page;
import static backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Tables (seed.json):
 * <ul>
 * <li>"tasks": a work task and its report in one row. The task: id, mid (the member), status (0
 * in progress, 2 to review, 3 rejected with remarks, 5 to settle, 10 done), report_type_id ("8" to
 * "33": which report form), title, task_no, task_desc, phone, share_img, begin_time, end_time,
 * dateline (epoch seconds), file_path, attach_one; the report: the other {@link #COLUMNS} (as the
 * forms send them), region {pro_code, pro_name, city_code, city_name, county_code, county_name} and
 * orgin [{hospital_name}]. Reports/setReports writes a form onto the row of its id and moves it to
 * status 2: its dates as epoch seconds (midday), services_id/factorys_id as numbers with their names,
 * hostpitals ([{id, title}]) as orgin, the province/city fields as region, the rest as sent. Reports/index pages a member's tasks of a status (WorkListPost.WorkItem), Reports/getInfo
 * answers one (ReportsInfo; report columns the row lacks as "", no institutions as []), Reports/setFileInfo keeps the
 * uploaded result as file_path, Reports/delInfo deletes the row.</li>
 * <li>"medicines" (reports/getYao pages them, title keyword), "services" (service_name; Reports/getMemSer)
 * and "factorys" (name, members: the member ids it serves; Reports/getMemFac type 1 lists the
 * member's, any other type all of them).</li>
 * <li>"plans": id, mid, status ("1" in progress, "2" to review, "3" invoice to upload, "4" rejected,
 * "5" to pay, "6" invoice refused, "7" done), ztitle, number, price, num (all runs), wcnum (runs
 * left before the recorded progress), yaoid/classid {id, title}, create_time, wc_time, fap/het
 * {time, img} (invoice / contract pictures). rw/index pages a member's plans of a status, rw/xq
 * answers one with its progress: the rows of "records" whose rid is the plan id (what rw/record
 * stores), less their wcnum from the runs left; rw/cfile keeps the pictures of type 1 (invoice) or
 * 2 (contract).</li>
 * </ul>
 */
final class ReportRoutes implements Area {

    /** The report's text columns, as ReportsInfo reads them. */
    static final String[] COLUMNS = {"report_type_id", "contract_no", "product_id", "product_name", "factorys_shop_id",
            "factorys_name", "report_name", "task_no", "task_type", "objective", "cost", "b_company", "supplement", "ranges",
            "department", "services_shop_id", "services_name", "speaker", "target", "r_paln", "audit_unit", "a_unit",
            "file_path", "title", "attend_obj", "imgs", "attachs", "num", "tg_media", "report_mark", "amount", "col_num",
            "task_summary", "desc", "address", "location", "company_name", "extend_url", "survey_url", "from_source",
            "attach_one", "unit_prices"};

    /** The report's times: the forms send dates ("2024年01月01日" or "2024-01-01"), ReportsInfo reads epoch seconds. */
    private static final List<String> TIMES = Arrays.asList("begin_time", "end_time", "common_time");

    private static final String[] WORK_ITEM = {"id", "title", "product_name", "task_no", "task_desc", "phone", "remarks",
            "begin_time", "end_time", "dateline", "status", "attach_one", "file_path", "share_img"};

    private static final String[] PLAN_ITEM = {"id", "ztitle", "num", "price", "number", "status", "yaoid", "classid"};

    @Override
    public void register(Backend backend) {
        Store store = backend.store();
        backend.api("Reports/index", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement each : store.table("tasks")) {
                JsonObject task = each.getAsJsonObject();
                if (text(task, "mid").equals(request.get("mid")) && text(task, "status").equals(request.get("status"))) {
                    rows.add(pick(task, WORK_ITEM));
                }
            }
            return Reply.ok("获取成功", page(rows, request.getInt("page", 1)));
        });
        backend.api("Reports/getInfo", request -> {
            JsonObject task = store.find("tasks", "id", request.get("id"));
            if (task == null) {
                return Reply.fail("任务不存在");
            }
            JsonObject info = new JsonObject();
            for (String column : COLUMNS) {
                info.addProperty(column, "");
            }
            info.add("orgin", new JsonArray());
            for (String field : task.keySet()) {
                info.add(field, task.get(field));
            }
            info.addProperty("member_id", text(task, "mid"));
            return Reply.ok("获取成功", info);
        });
        backend.api("Reports/setReports", request -> {
            JsonObject task = store.find("tasks", "id", request.get("id"));
            if (task == null) {
                return Reply.fail("任务不存在");
            }
            JsonObject report = new JsonObject();
            JsonObject region = task.has("region") ? task.getAsJsonObject("region").deepCopy() : new JsonObject();
            for (Map.Entry<String, String> field : request.fields().entrySet()) {
                String name = field.getKey();
                String value = field.getValue();
                if (TIMES.contains(name)) {
                    Long seconds = seconds(value);
                    if (seconds == null) {
                        return Reply.fail("时间格式错误");
                    }
                    report.addProperty(name, seconds);
                } else if (name.equals("services_id") || name.equals("factorys_id")) {
                    int id = value.trim().isEmpty() ? 0 : Integer.parseInt(value.trim());
                    report.addProperty(name, id);
                    JsonObject chosen = store.find(name.equals("services_id") ? "services" : "factorys", "id", String.valueOf(id));
                    String nameField = name.equals("services_id") ? "service_name" : "name";
                    report.addProperty(name.replace("_id", "_name"), chosen == null ? "" : text(chosen, nameField));
                } else if (name.equals("hostpitals")) {
                    JsonArray orgin = new JsonArray();
                    JsonElement picked = value.startsWith("[") ? JsonParser.parseString(value) : new JsonArray();
                    for (JsonElement each : picked.getAsJsonArray()) {
                        JsonObject hospital = new JsonObject();
                        hospital.addProperty("id", text(each.getAsJsonObject(), "id"));
                        hospital.addProperty("hospital_name", text(each.getAsJsonObject(), "title"));
                        hospital.addProperty("reports_id", text(task, "id"));
                        orgin.add(hospital);
                    }
                    report.add("orgin", orgin);
                } else if (name.startsWith("pro_") || name.startsWith("city_")) {
                    region.addProperty(name, value);
                } else if (!name.equals("id") && !name.equals("mid")) {
                    report.addProperty(name, value);
                }
            }
            for (String field : report.keySet()) {
                task.add(field, report.get(field));
            }
            if (region.size() > 0) {
                task.add("region", region);
            }
            task.addProperty("status", 2);
            return Reply.ok("提交成功", null);
        });
        backend.api("Reports/setFileInfo", request -> {
            JsonObject task = store.find("tasks", "id", request.get("id"));
            if (task == null) {
                return Reply.fail("任务不存在");
            }
            if (request.get("imgs").isEmpty()) {
                return Reply.fail("请上传文件");
            }
            task.addProperty("file_path", request.get("imgs"));
            return Reply.ok("上传成功", null);
        });
        backend.api("Reports/delInfo", request -> {
            JsonObject task = store.find("tasks", "id", request.get("id"));
            if (task == null) {
                return Reply.fail("任务不存在");
            }
            store.table("tasks").remove(task);
            return Reply.ok("删除成功", null);
        });
        backend.api("reports/getYao", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement each : store.table("medicines")) {
                JsonObject medicine = each.getAsJsonObject();
                if (text(medicine, "title").contains(request.get("title").trim())) {
                    JsonObject item = pick(medicine, new String[]{"id", "img", "title"});
                    item.addProperty("name", text(medicine, "title"));
                    rows.add(item);
                }
            }
            return Reply.ok("获取成功", page(rows, request.getInt("page", 1)));
        });
        backend.api("Reports/getMemSer", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement each : store.table("services")) {
                list.add(choice(each.getAsJsonObject(), "service_name"));
            }
            return Reply.ok("获取成功", list);
        });
        backend.api("Reports/getMemFac", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement each : store.table("factorys")) {
                JsonObject factory = each.getAsJsonObject();
                boolean members = factory.getAsJsonArray("members").contains(new JsonPrimitive(request.get("mid")));
                if (request.getInt("type", 1) != 1 || members) {
                    list.add(choice(factory, "name"));
                }
            }
            return Reply.ok("获取成功", list);
        });
        backend.api("rw/index", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement each : store.table("plans")) {
                JsonObject plan = each.getAsJsonObject();
                if (text(plan, "mid").equals(request.get("mid")) && text(plan, "status").equals(request.get("status"))) {
                    JsonObject item = pick(plan, PLAN_ITEM);
                    item.addProperty("wcnum", String.valueOf(runsLeft(store, plan)));
                    rows.add(item);
                }
            }
            return Reply.ok("获取成功", page(rows, request.getInt("page", 1)));
        });
        backend.api("rw/xq", request -> {
            JsonObject plan = store.find("plans", "id", request.get("id"));
            if (plan == null) {
                return Reply.fail("任务不存在");
            }
            JsonObject data = plan.deepCopy();
            data.remove("mid");
            data.addProperty("wcnum", String.valueOf(runsLeft(store, plan)));
            JsonArray record = new JsonArray();
            for (JsonObject each : recordsOf(store, plan)) {
                JsonObject item = pick(each, new String[]{"time", "des", "wcnum"});
                item.addProperty("ztitle", text(plan, "ztitle"));
                item.add("pic", each.has("img") ? each.get("img") : new JsonArray());
                record.add(item);
            }
            data.add("record", record);
            return Reply.ok("获取成功", data);
        });
        backend.api("rw/cfile", request -> {
            JsonObject plan = store.find("plans", "id", request.get("id"));
            String type = request.get("type");
            if (plan == null) {
                return Reply.fail("任务不存在");
            }
            if (!"1".equals(type) && !"2".equals(type)) {
                return Reply.fail("参数错误");
            }
            if (request.get("img").isEmpty()) {
                return Reply.fail("请上传图片");
            }
            JsonObject pictures = new JsonObject();
            pictures.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            JsonArray img = new JsonArray();
            for (String url : request.get("img").split(",")) {
                img.add(url);
            }
            pictures.add("img", img);
            plan.add("1".equals(type) ? "fap" : "het", pictures);
            return Reply.ok("提交成功", null);
        });
    }

    /** The date's midday in epoch seconds (0 for no date), or null when it is no date. */
    private static Long seconds(String date) {
        if (date.trim().isEmpty()) {
            return 0L;
        }
        for (String pattern : new String[]{"yyyy年MM月dd日", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern).parse(date.trim()).getTime() / 1000 + 12 * 3600;
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    /** The plan's runs left: its wcnum less the runs of its progress records. */
    private static int runsLeft(Store store, JsonObject plan) {
        int left = Integer.parseInt(text(plan, "wcnum"));
        for (JsonObject record : recordsOf(store, plan)) {
            try {
                left -= Integer.parseInt(text(record, "wcnum"));
            } catch (NumberFormatException e) {
                // not a count of runs
            }
        }
        return left;
    }

    private static List<JsonObject> recordsOf(Store store, JsonObject plan) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement each : store.table("records")) {
            if (text(each.getAsJsonObject(), "rid").equals(text(plan, "id"))) {
                records.add(each.getAsJsonObject());
            }
        }
        return records;
    }

    /** A picker row {id, name} (GetFwsInfoPost.FwsBean, GetFwqyInfoPost.FwqyBean). */
    private static JsonObject choice(JsonObject row, String nameField) {
        JsonObject item = new JsonObject();
        item.add("id", row.get("id"));
        item.addProperty("name", text(row, nameField));
        return item;
    }

    private static JsonObject pick(JsonObject row, String[] fields) {
        JsonObject item = new JsonObject();
        for (String field : fields) {
            if (row.has(field)) {
                item.add(field, row.get(field));
            }
        }
        return item;
    }
}
