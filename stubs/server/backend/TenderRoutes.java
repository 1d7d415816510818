// Stand-in of the app's backend: tenders (projects), contracts and messages. Not part of the app.
package backend;

import static backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Tables (seed.json):
 * <ul>
 * <li>"report_types": id, report_name; Reports/getReportsType lists them (InitiatePost, the bid
 * projects to pick).</li>
 * <li>"tenders": id, mem_id, report_type_id (up to three ids, comma-joined) and report_name (their
 * names, likewise), tender_name, tender_cp_name, t_amount, apply_time and dateline (epoch seconds),
 * xmjl, phone_one, phone_two, t_address, descs (the reviewer's reason), status ("1" to review, "5"
 * approved, "3" refused, "0" void, "-1" deleted). Tender/setInfo adds one to review,
 * Tender/getList pages a member's of a status (newest first), Tender/getInfo answers one of the
 * member's, Tender/editInfo voids one to review or refused ("0") or deletes a void or approved one
 * ("-1").</li>
 * <li>"contracts": id, mem_id, contract_no, name, fileUrl, dateline (epoch seconds), status (3 to
 * sign, 5 signed, 0 void); contract/getList pages a member's of a status.</li>
 * <li>"messages": one row per receiving member: id, mid, type (1 system, 2 company), title,
 * content, dateline (epoch seconds, text), is_read ("0"/"1"), from_mid. news/getNewList pages a
 * member's of a type, news/getNewsInfo answers one and marks it read, news/delNews deletes it.
 * News/getMemList gives a BOSS (user type "8") the other members whose name holds the search text,
 * News/setNews adds the message to each chosen member's list.</li>
 * </ul>
 */
final class TenderRoutes implements Area {

    @Override
    public void register(Backend backend) {
        Store store = backend.store();
        backend.api("Reports/getReportsType", request -> Reply.ok("获取成功", store.table("report_types")));
        backend.api("Tender/setInfo", request -> {
            if (store.find("users", "id", request.get("mid")) == null) {
                return Reply.fail("用户不存在");
            }
            List<String> names = new ArrayList<>();
            for (String id : request.get("report_type_id").split(",")) {
                JsonObject type = store.find("report_types", "id", id);
                if (type == null) {
                    return Reply.fail("请选择投标项目");
                }
                names.add(type.get("report_name").getAsString());
            }
            BigDecimal amount;
            long applyTime;
            try {
                amount = new BigDecimal(request.get("t_amount")).setScale(2, RoundingMode.HALF_UP);
                applyTime = LocalDate.parse(request.get("apply_time")).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            } catch (NumberFormatException | DateTimeParseException e) {
                return Reply.fail("投标金额或投标时间有误");
            }
            JsonObject row = new JsonObject();
            row.addProperty("mem_id", request.get("mid"));
            row.addProperty("report_type_id", request.get("report_type_id"));
            row.addProperty("report_name", String.join(",", names));
            for (String field : new String[]{"tender_name", "tender_cp_name", "t_address", "xmjl", "phone_one", "phone_two"}) {
                row.addProperty(field, request.get(field));
            }
            row.addProperty("t_amount", amount.toPlainString());
            row.addProperty("apply_time", String.valueOf(applyTime));
            row.addProperty("dateline", String.valueOf(System.currentTimeMillis() / 1000));
            row.addProperty("descs", "");
            row.addProperty("status", "1");
            store.add("tenders", row);
            return Reply.ok("提交成功", null);
        });
        backend.api("Tender/getList", request ->
                Reply.ok("获取成功", page(mine(store, "tenders", "mem_id", request), "status", request.get("status"),
                        request.getInt("page", 1))));
        backend.api("Tender/getInfo", request -> {
            JsonObject tender = own(store, "tenders", "mem_id", request);
            return tender == null || "-1".equals(text(tender, "status"))
                    ? Reply.fail("项目不存在") : Reply.ok("获取成功", tender);
        });
        backend.api("Tender/editInfo", request -> {
            JsonObject tender = own(store, "tenders", "mem_id", request);
            if (tender == null) {
                return Reply.fail("项目不存在");
            }
            String from = text(tender, "status");
            String to = request.get("status");
            boolean voids = "0".equals(to) && ("1".equals(from) || "3".equals(from));
            boolean deletes = "-1".equals(to) && ("0".equals(from) || "5".equals(from));
            if (!voids && !deletes) {
                return Reply.fail("该项目当前不能" + ("0".equals(to) ? "作废" : "删除"));
            }
            tender.addProperty("status", to);
            return Reply.ok(voids ? "作废成功" : "删除成功", null);
        });
        backend.api("contract/getList", request ->
                Reply.ok("获取成功", page(mine(store, "contracts", "mem_id", request), "status", request.get("status"),
                        request.getInt("page", 1))));
        backend.api("news/getNewList", request ->
                Reply.ok("获取成功", page(mine(store, "messages", "mid", request), "type", request.get("type"),
                        request.getInt("page", 1))));
        backend.api("news/getNewsInfo", request -> {
            JsonObject message = own(store, "messages", "mid", request);
            if (message == null) {
                return Reply.fail("消息不存在");
            }
            message.addProperty("is_read", "1");
            return Reply.ok("获取成功", message);
        });
        backend.api("news/delNews", request -> {
            JsonObject message = own(store, "messages", "mid", request);
            if (message == null) {
                return Reply.fail("消息不存在");
            }
            store.table("messages").remove(message);
            return Reply.ok("删除成功", null);
        });
        backend.api("News/getMemList", request -> {
            if (!isBoss(store, request.get("mid"))) {
                return Reply.fail("无权限");
            }
            String search = request.get("truename");
            JsonArray members = new JsonArray();
            for (JsonElement each : store.table("users")) {
                JsonObject user = each.getAsJsonObject();
                String name = text(user, "truename").isEmpty() ? text(user, "nickname") : text(user, "truename");
                if (!text(user, "id").equals(request.get("mid")) && name.contains(search)) {
                    JsonObject member = new JsonObject();
                    member.addProperty("id", text(user, "id"));
                    member.addProperty("truename", name);
                    member.addProperty("username", text(user, "username"));
                    members.add(member);
                }
            }
            return Reply.ok("获取成功", members);
        });
        backend.api("News/setNews", request -> {
            if (!isBoss(store, request.get("mid"))) {
                return Reply.fail("无权限");
            }
            List<String> ids = new ArrayList<>();
            for (String id : request.get("ids").split(",")) {
                if (!id.trim().isEmpty()) {
                    if (store.find("users", "id", id.trim()) == null) {
                        return Reply.fail("成员不存在");
                    }
                    ids.add(id.trim());
                }
            }
            if (ids.isEmpty()) {
                return Reply.fail("请选择接收成员");
            }
            if (request.get("title").isEmpty() || request.get("content").isEmpty()) {
                return Reply.fail("请输入标题和内容");
            }
            String now = String.valueOf(System.currentTimeMillis() / 1000);
            for (String id : ids) {
                JsonObject row = new JsonObject();
                row.addProperty("mid", id);
                row.addProperty("type", "2");
                row.addProperty("title", request.get("title"));
                row.addProperty("content", request.get("content"));
                row.addProperty("dateline", now);
                row.addProperty("is_read", "0");
                row.addProperty("from_mid", request.get("mid"));
                store.add("messages", row);
            }
            return Reply.ok("发送成功", null);
        });
    }

    private static boolean isBoss(Store store, String mid) {
        JsonObject user = store.find("users", "id", mid);
        return user != null && "8".equals(text(user, "type"));
    }

    /** The table's rows of the requesting member (field holds the member id "mid"), newest first. */
    private static List<JsonObject> mine(Store store, String table, String field, Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement each : store.table(table)) {
            if (text(each.getAsJsonObject(), field).equals(request.get("mid"))) {
                rows.add(each.getAsJsonObject());
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject row) -> Long.parseLong(text(row, "dateline")))
                .thenComparingInt(row -> row.get("id").getAsInt()).reversed());
        return rows;
    }

    /** The row of the request's id when it belongs to the requesting member, or null. */
    private static JsonObject own(Store store, String table, String field, Request request) {
        JsonObject row = store.find(table, "id", request.get("id"));
        return row != null && text(row, field).equals(request.get("mid")) ? row : null;
    }

    /** One page of the rows whose field reads as the value: {current_page, last_page, per_page, total, data}. */
    private static JsonObject page(List<JsonObject> rows, String field, String value, int page) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject row : rows) {
            if (text(row, field).equals(value)) {
                matching.add(row);
            }
        }
        return Store.page(matching, page);
    }
}
