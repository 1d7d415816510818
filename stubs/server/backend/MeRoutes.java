// Stand-in of the app's backend: the "Me" area (pictures, profile, feedback, contact, collections,
// role certification and its real-name step). Not part of the app.
package backend;

import static backend.Store.page;
import static backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * member/dt answers the URL at which the backend keeps the uploaded picture. Tables and objects
 * (seed.json): "users" (nickname, avatar, type, status), "feedbacks" (member_id, content,
 * create_time), object "contact" (ContractUsPost.DataBean), "collects" (as member/collect stores
 * them: member_id, type_id 1 news / 2 medicine / 3 illness / 4 doctor, collect_id, type 1 collect /
 * 2 zan), whose objects come from "news", "medicines", "illnesses" and "users" (the doctors);
 * "certifications" (every field a certification form sent, with member_id, and the key of the
 * real-name step, whose code goes to the account's phone like index/getcode's), object
 * "renz_options" (GetRenzInfoPost.DataBean: the forms' choices), "hospitals" (PartnerItem) and
 * "services" (service providers). Lists page by "page", {@link Store#PER_PAGE} rows a page.
 */
final class MeRoutes implements Area {

    private static final String[] COLLECTED = {"", "news", "medicines", "illnesses", "users"};
    private static final Random RANDOM = new Random();

    @Override
    public void register(Backend backend) {
        Store store = backend.store();
        backend.api("member/dt", request -> {
            // No file is received or stored here. The stub sends the request's file field back as
            // the URL, and fails only when that field is empty.
            String url = request.get("file");
            if (url.isEmpty()) {
                return Reply.fail("请选择图片");
            }
            return Reply.ok("上传成功", url);
        });
        backend.api("member/merup", request -> {
            JsonObject user = store.find("users", "id", request.get("mid"));
            if (user == null) {
                return Reply.fail("用户不存在");
            }
            if (request.get("nickname").trim().isEmpty()) {
                return Reply.fail("请输入昵称");
            }
            user.addProperty("nickname", request.get("nickname").trim());
            if (!request.get("avatar").isEmpty()) {
                user.addProperty("avatar", request.get("avatar"));
            }
            return Reply.ok("修改成功", null);
        });
        backend.api("member/feedback", request -> {
            if (store.find("users", "id", request.get("mid")) == null) {
                return Reply.fail("请先登录");
            }
            if (request.get("content").trim().isEmpty()) {
                return Reply.fail("请输入您要反馈的意见");
            }
            JsonObject row = new JsonObject();
            row.addProperty("member_id", request.get("mid"));
            row.addProperty("content", request.get("content"));
            row.addProperty("create_time", String.valueOf(Instant.now().getEpochSecond()));
            store.add("feedbacks", row);
            return Reply.ok("提交成功", null);
        });
        backend.api("member/contact", request -> Reply.ok("获取成功", store.object("contact")));
        backend.api("member/collect_list", request -> {
            int typeId = request.getInt("type_id", 0);
            if (typeId < 1 || typeId >= COLLECTED.length) {
                return Reply.fail("参数错误");
            }
            List<JsonObject> rows = new ArrayList<>();
            JsonArray collects = store.table("collects");
            for (int i = collects.size() - 1; i >= 0; i--) {              // the newest first
                JsonObject row = collects.get(i).getAsJsonObject();
                JsonObject item = store.find(COLLECTED[typeId], "id", text(row, "collect_id"));
                if (text(row, "member_id").equals(request.get("mid")) && text(row, "type_id").equals(String.valueOf(typeId))
                        && text(row, "type").equals("1") && item != null) {
                    JsonObject shown = row.deepCopy();
                    shown.add("collect_id", item.deepCopy());
                    shown.getAsJsonObject("collect_id").remove("pwd");
                    rows.add(shown);
                }
            }
            return Reply.ok("获取成功", page(rows, request.getInt("page", 1)));
        });
        backend.api("member/ysmer", request -> {
            // GetRenzInfoPost sends nothing: it asks for the forms' choices. The certification
            // posts (RenzhengPost, RenzhengPost2) always send the member and the role type.
            if (request.get("mid").isEmpty() && request.get("type").isEmpty()) {
                return Reply.ok("获取成功", store.object("renz_options"));
            }
            JsonObject user = store.find("users", "id", request.get("mid"));
            if (user == null) {
                return Reply.fail("请先登录");
            }
            String type = request.get("type");
            // The code is checked only for type 8: it must match AccountRoutes.sentCode for the
            // boss purpose and the given mobile. Other role types are stored with no code check.
            if ("8".equals(type) && !request.get("code").equals(AccountRoutes.sentCode(store, "boss", request.get("mobile")))) {
                return Reply.fail("验证码错误");
            }
            JsonObject row = new JsonObject();
            for (Map.Entry<String, String> field : request.fields().entrySet()) {
                row.addProperty(field.getKey(), field.getValue());
            }
            row.remove("mid");
            row.addProperty("member_id", user.get("id").getAsString());
            row.addProperty("create_time", String.valueOf(Instant.now().getEpochSecond()));
            store.add("certifications", row);
            // enterprise (3) and personal (4) go on to the real-name step ("Me" opens it for
            // status 3); the other roles go to review (status 2)
            user.addProperty("type", type);
            user.addProperty("status", "3".equals(type) || "4".equals(type) ? "3" : "2");
            return Reply.ok("提交成功", null);
        });
        backend.api("Member/getApplyCreInfo", request -> {
            JsonObject user = store.find("users", "id", request.get("mid"));
            JsonObject cert = user == null ? null : certification(store, request.get("mid"));
            if (cert == null) {
                return Reply.fail("请先提交认证");
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", cert.get("id").getAsString());
            data.addProperty("account", text(user, "username"));
            data.addProperty("identity", text(cert, "card"));
            if ("3".equals(text(cert, "type"))) {
                data.addProperty("name", text(cert, "business_name"));
                data.addProperty("legalPerson", text(cert, "truename"));
                data.addProperty("regCode", text(cert, "duty_paragraph"));
            } else {
                data.addProperty("name", text(cert, "truename"));
            }
            return Reply.ok("获取成功", data);
        });
        backend.api("Member/personalSend", request -> {
            JsonObject user = store.find("users", "id", request.get("mid"));
            JsonObject cert = user == null ? null : certification(store, request.get("mid"));
            if (cert == null) {
                return Reply.fail("请先提交认证");
            }
            // the code goes to the account's phone, as index/getcode's do
            String code = String.valueOf(1000 + RANDOM.nextInt(9000));
            store.object("codes").addProperty("realname:" + text(user, "username"), code);
            String key = Long.toHexString(RANDOM.nextLong());
            cert.addProperty("identity_key", key);
            JsonObject data = new JsonObject();
            data.addProperty("personalIdentity3Key", key);
            return Reply.ok("发送成功", data);
        });
        backend.api("Member/personalVerifyAndApply", request -> verify(store, request, "4"));
        backend.api("Member/orgVerifyAndApply", request -> verify(store, request, "3"));
        backend.api("reports/hospitalList", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement each : store.table("hospitals")) {
                if (text(each.getAsJsonObject(), "title").contains(request.get("title"))) {
                    rows.add(each.getAsJsonObject());
                }
            }
            return Reply.ok("获取成功", page(rows, request.getInt("page", 1)));
        });
        // The whole services table is returned at once, and neither page nor any other request
        // field is read.
        backend.api("member/getServices", request -> Reply.ok("获取成功", store.table("services")));
    }

    /** The real-name step: the key and code of the member's certification of the type; then to review. */
    private static Reply verify(Store store, Request request, String type) {
        JsonObject user = store.find("users", "id", request.get("mid"));
        JsonObject cert = user == null ? null : certification(store, request.get("mid"));
        if (cert == null || !type.equals(text(cert, "type"))) {
            return Reply.fail("请先提交认证");
        }
        String phone = text(user, "username");
        if (!request.get("personalIdentity3Key").equals(text(cert, "identity_key"))
                || !request.get("vcode").equals(AccountRoutes.sentCode(store, "realname", phone))) {
            return Reply.fail("验证码错误");
        }
        store.object("codes").remove("realname:" + phone);
        cert.addProperty("verified", "1");
        user.addProperty("status", "2");
        return Reply.ok("提交成功", null);
    }

    /** The member's latest certification, or null. */
    private static JsonObject certification(Store store, String mid) {
        JsonArray certs = store.table("certifications");
        for (int i = certs.size() - 1; i >= 0; i--) {
            if (text(certs.get(i).getAsJsonObject(), "member_id").equals(mid)) {
                return certs.get(i).getAsJsonObject();
            }
        }
        return null;
    }
}
