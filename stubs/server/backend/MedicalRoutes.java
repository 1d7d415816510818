// Stand-in of the app's backend: medicines, illnesses, consultations and doctors. Not part of the app.
package backend;

import static backend.Store.intOf;
import static backend.Store.lastPage;
import static backend.Store.rows;
import static backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The medical screens' endpoints, answered from the store:
 * <ul>
 * <li>"medicines" (brand_id: a row of "brands", the maker; picArr, synopsis, hits, smbook, lxfk
 * the effect feedback, ypwd the questions): yao/class_y pages them by brand id or by a keyword in
 * the title, yao/yaoxq shows one (and counts the view).</li>
 * <li>"illness_classes" (pid 0: a category, else a sub-category of pid) and "illnesses" (cid: the
 * sub-category; dtitle, also title for the collect list, oname, source, hits, webarr the tabs):
 * Yxs/kpclass, Yxs/kplist (title keyword), Yxs/kpxq. "knowledge" (yid: a medicine; tm the questions): Yxs/wqhgxq.</li>
 * <li>Doctors are the approved doctor users (type "2", status "1"). "wenz_topics" are the chat's
 * guided questions (wenz/wzlist; ysmer: the doctors it recommends), "wenz_qa" the answered
 * questions on wenz/index, "consultations" what wenz/zjwz stores (status "1" ongoing, "2" done;
 * wenz/yswzlist lists a doctor's by status), and "records" the follow-ups and replies that rw/record
 * stores (rid: the consultation), shown by wenz/wzxq.</li>
 * <li>member/collect toggles a row of "collects" (member_id, type_id 1 news, 2 medicine, 3
 * illness, 4 doctor, collect_id, type 1 collect, 2 zan). member/dt (the chat's picture) is MeRoutes'.</li>
 * </ul>
 */
final class MedicalRoutes implements Area {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(Backend backend) {
        Store store = backend.store();
        backend.api("yao/class_y", request -> {
            String brandId = request.get("id");
            String keyword = request.get("title").trim();
            JsonObject data = new JsonObject();
            List<JsonObject> found = new ArrayList<>();
            if (!brandId.isEmpty()) {
                JsonObject brand = store.find("brands", "id", brandId);
                if (brand == null) {
                    return Reply.fail("品牌不存在");
                }
                JsonObject classify = new JsonObject();
                classify.addProperty("title", text(brand, "title"));
                classify.addProperty("ad_img", text(brand, "ad_img"));
                data.add("classify", classify);
                found = select(store.table("medicines"), "brand_id", brandId);
            } else {
                for (JsonObject medicine : rows(store.table("medicines"))) {
                    if (text(medicine, "title").contains(keyword)) {
                        found.add(medicine);
                    }
                }
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject medicine : found) {
                items.add(medicineItem(medicine));
            }
            data.add("list", page(items, request.getInt("page", 1)));
            return Reply.ok("获取成功", data);
        });
        backend.api("yao/yaoxq", request -> {
            JsonObject medicine = store.find("medicines", "id", request.get("id"));
            if (medicine == null) {
                return Reply.fail("药品不存在");
            }
            // Each view adds one to hits on the stored row before the answer is built, so the
            // count shown includes this view.
            medicine.addProperty("hits", intOf(medicine, "hits") + 1);
            JsonObject data = new JsonObject();
            data.addProperty("title", text(medicine, "title"));
            data.addProperty("price", text(medicine, "price"));
            data.addProperty("synopsis", text(medicine, "synopsis"));
            data.addProperty("hits", text(medicine, "hits"));
            data.add("picArr", arrayOf(medicine, "picArr"));
            JsonObject brand = store.find("brands", "id", text(medicine, "brand_id"));
            if (brand != null) {
                JsonObject cjid = new JsonObject();
                cjid.addProperty("id", text(brand, "id"));
                cjid.addProperty("title", text(brand, "title"));
                cjid.addProperty("img", text(brand, "picUrl"));
                data.add("cjid", cjid);
            }
            data.add("collect", collect(store, request.get("mid"), "2", text(medicine, "id")));
            JsonArray feedback = arrayOf(medicine, "lxfk");
            JsonObject lxfk = new JsonObject();
            lxfk.addProperty("num", String.valueOf(feedback.size()));
            lxfk.add("list", feedback);
            if (feedback.size() > 0) {
                lxfk.add("res", feedback.get(0));
            }
            data.add("lxfk", lxfk);
            JsonArray questions = arrayOf(medicine, "ypwd");
            JsonObject ypwd = new JsonObject();
            ypwd.addProperty("num", String.valueOf(questions.size()));
            ypwd.add("list", questions);
            data.add("ypwd", ypwd);
            data.add("smbook", arrayOf(medicine, "smbook"));
            return Reply.ok("获取成功", data);
        });
        backend.api("Yxs/kpclass", request -> {
            JsonArray data = new JsonArray();
            for (JsonObject category : select(store.table("illness_classes"), "pid", "0")) {
                JsonArray arr = new JsonArray();
                for (JsonObject sub : select(store.table("illness_classes"), "pid", text(category, "id"))) {
                    JsonArray san = new JsonArray();
                    for (JsonObject illness : select(store.table("illnesses"), "cid", text(sub, "id"))) {
                        JsonObject entry = new JsonObject();
                        entry.addProperty("id", text(illness, "id"));
                        entry.addProperty("title", text(illness, "dtitle"));
                        san.add(entry);
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("id", text(sub, "id"));
                    item.addProperty("title", text(sub, "title"));
                    item.add("san", san);
                    arr.add(item);
                }
                JsonObject row = new JsonObject();
                row.addProperty("title", text(category, "title"));
                row.add("arr", arr);
                data.add(row);
            }
            return Reply.ok("获取成功", data);
        });
        backend.api("Yxs/kplist", request -> {
            String keyword = request.get("title").trim();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject illness : rows(store.table("illnesses"))) {
                if (text(illness, "dtitle").contains(keyword)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", text(illness, "id"));
                    item.addProperty("title", text(illness, "dtitle"));
                    item.addProperty("oname", text(illness, "oname"));
                    item.addProperty("source", text(illness, "source"));
                    item.addProperty("hits", text(illness, "hits"));
                    items.add(item);
                }
            }
            return Reply.ok("获取成功", page(items, request.getInt("page", 1)));
        });
        backend.api("Yxs/kpxq", request -> {
            JsonObject illness = store.find("illnesses", "id", request.get("id"));
            if (illness == null) {
                return Reply.fail("病症不存在");
            }
            illness.addProperty("hits", intOf(illness, "hits") + 1);
            JsonObject data = new JsonObject();
            data.addProperty("title", text(illness, "dtitle"));
            data.addProperty("oname", text(illness, "oname"));
            data.addProperty("source", text(illness, "source"));
            data.addProperty("hits", text(illness, "hits"));
            data.add("webarr", arrayOf(illness, "webarr"));
            data.add("collect", collect(store, request.get("mid"), "3", text(illness, "id")));
            return Reply.ok("获取成功", data);
        });
        backend.api("Yxs/wqhgxq", request -> {
            JsonObject knowledge = store.find("knowledge", "id", request.get("id"));
            if (knowledge == null) {
                return Reply.fail("内容不存在");
            }
            knowledge.addProperty("hits", intOf(knowledge, "hits") + 1);
            JsonObject data = new JsonObject();
            data.addProperty("title", text(knowledge, "title"));
            data.addProperty("hits", text(knowledge, "hits"));
            data.addProperty("synopsis", text(knowledge, "synopsis"));
            data.addProperty("web", text(knowledge, "web"));
            JsonObject medicine = store.find("medicines", "id", text(knowledge, "yid"));
            if (medicine != null) {
                JsonObject yid = new JsonObject();
                yid.addProperty("id", text(medicine, "id"));
                yid.addProperty("img", text(medicine, "img"));
                yid.addProperty("title", text(medicine, "title"));
                yid.addProperty("name", text(medicine, "source"));
                data.add("yid", yid);
            }
            JsonArray questions = arrayOf(knowledge, "tm");
            JsonObject tm = new JsonObject();
            tm.addProperty("num", String.valueOf(questions.size()));
            tm.add("list", questions);
            data.add("tm", tm);
            return Reply.ok("获取成功", data);
        });
        backend.api("wenz/index", request -> {
            List<JsonObject> doctors = doctors(store);
            JsonArray qa = new JsonArray();
            for (JsonObject row : rows(store.table("wenz_qa"))) {
                JsonObject item = row.deepCopy();
                JsonObject doctor = doctor(store, text(row, "ysmid"));
                item.add("ysmid", doctor == null ? new JsonObject() : userItem(doctor));
                qa.add(item);
            }
            JsonObject wz = new JsonObject();
            wz.addProperty("num", String.valueOf(qa.size()));
            wz.add("list", qa);
            JsonArray ysmer = new JsonArray();
            for (JsonObject doctor : doctors) {
                ysmer.add(userItem(doctor));
            }
            JsonArray mywz = new JsonArray();
            List<JsonObject> mine = select(store.table("consultations"), "mid", request.get("mid"));
            Collections.reverse(mine);
            for (JsonObject consultation : mine) {
                JsonObject item = new JsonObject();
                item.addProperty("id", text(consultation, "id"));
                item.addProperty("ctime", text(consultation, "ctime"));
                item.addProperty("ztalk", text(consultation, "ztalk"));
                item.addProperty("xtalk", text(consultation, "xtalk"));
                item.addProperty("isfee", text(consultation, "isfee"));
                item.add("yid", doctorItem(store, text(consultation, "yid"), request.get("mid")));
                mywz.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("mercount", String.valueOf(doctors.size()));
            data.add("wz", wz);
            data.add("ysmer", ysmer);
            data.add("mywz", mywz);
            return Reply.ok("获取成功", data);
        });
        backend.api("wenz/wzlist", request -> {
            JsonArray data = new JsonArray();
            for (JsonObject topic : rows(store.table("wenz_topics"))) {
                JsonObject item = topic.deepCopy();
                JsonArray ysmer = new JsonArray();
                for (JsonElement id : arrayOf(topic, "ysmer")) {
                    JsonObject doctor = doctor(store, id.getAsString());
                    if (doctor != null) {
                        ysmer.add(doctorItem(store, id.getAsString(), ""));
                    }
                }
                item.add("ysmer", ysmer);
                data.add(item);
            }
            return Reply.ok("获取成功", data);
        });
        backend.api("wenz/ysmer", request -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject doctor : doctors(store)) {
                items.add(doctorItem(store, text(doctor, "id"), ""));
            }
            return Reply.ok("获取成功", page(items, request.getInt("page", 1)));
        });
        backend.api("wenz/zjwz", request -> {
            String mid = request.get("mid");
            if (store.find("users", "id", mid) == null) {
                return Reply.fail("请先登录");
            }
            if (store.find("wenz_topics", "id", request.get("zid")) == null) {
                return Reply.fail("请选择症状");
            }
            String yid = request.get("yid");
            if (!yid.isEmpty() && doctor(store, yid) == null) {
                return Reply.fail("医生不存在");
            }
            JsonObject consultation = new JsonObject();
            for (String field : new String[]{"mid", "zid", "yid", "sex", "age", "ztalk", "xtalk", "otalk", "btalk"}) {
                consultation.addProperty(field, request.get(field));
            }
            JsonArray pictures = new JsonArray();
            for (String picture : request.get("zhtalk").split(",")) {
                if (!picture.trim().isEmpty()) {
                    pictures.add(picture.trim());
                }
            }
            consultation.add("zhtalk", pictures);
            // Every new consultation starts with status 1 and isfee fixed at 0. No route in this
            // file charges for a consultation or sets status 2.
            consultation.addProperty("ctime", now());
            consultation.addProperty("status", "1");
            consultation.addProperty("isfee", "0");
            store.add("consultations", consultation);
            return Reply.ok("提交成功", text(consultation, "id"));
        });
        backend.api("wenz/wzxq", request -> {
            JsonObject consultation = store.find("consultations", "id", request.get("id"));
            if (consultation == null) {
                return Reply.fail("问诊不存在");
            }
            JsonObject data = new JsonObject();
            for (String field : new String[]{"id", "ctime", "ztalk", "xtalk", "otalk", "btalk"}) {
                data.addProperty(field, text(consultation, field));
            }
            data.add("zhtalk", arrayOf(consultation, "zhtalk"));
            JsonArray wdtalk = new JsonArray();
            for (JsonObject record : select(store.table("records"), "rid", text(consultation, "id"))) {
                JsonObject talk = new JsonObject();
                talk.addProperty("time", text(record, "time"));
                talk.addProperty("content", text(record, "wcnum"));
                // SubmitQA sends type 2 for a follow-up, else a reply; the record list shows "1" as 追问
                talk.addProperty("type", "2".equals(text(record, "des")) ? "1" : "2");
                talk.add("img", arrayOf(record, "img"));
                wdtalk.add(talk);
            }
            data.add("wdtalk", wdtalk);
            JsonObject yid = doctorItem(store, text(consultation, "yid"), request.get("mid"));
            // the screen collects the doctor under the consultation's id (type_id 4)
            yid.addProperty("iscollect", collect(store, request.get("mid"), "4", text(consultation, "id")).get("iss").getAsInt());
            data.add("yid", yid);
            return Reply.ok("获取成功", data);
        });
        backend.api("wenz/yswzlist", request -> {
            List<JsonObject> items = new ArrayList<>();
            List<JsonObject> received = select(store.table("consultations"), "yid", request.get("mid"));
            Collections.reverse(received);
            for (JsonObject consultation : received) {
                if (text(consultation, "status").equals(request.get("status"))) {
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"id", "ctime", "ztalk", "xtalk", "age", "sex", "status"}) {
                        item.addProperty(field, text(consultation, field));
                    }
                    items.add(item);
                }
            }
            return Reply.ok("获取成功", page(items, request.getInt("page", 1)));
        });
        backend.api("rw/record", request -> {
            // Only id and wcnum are checked. The consultation named by id is never looked up, so a
            // record can be stored under any rid.
            if (request.get("id").isEmpty()) {
                return Reply.fail("参数错误");
            }
            if (request.get("wcnum").trim().isEmpty()) {
                return Reply.fail("请输入内容");
            }
            JsonObject record = new JsonObject();
            record.addProperty("rid", request.get("id"));
            record.addProperty("wcnum", request.get("wcnum"));
            record.addProperty("des", request.get("des"));
            JsonArray img = new JsonArray();
            // The pictures are copied into img just as request.fileList() gives them, and no
            // upload is stored.
            request.fileList().forEach(img::add);
            record.add("img", img);
            record.addProperty("time", now());
            store.add("records", record);
            return Reply.ok("提交成功", "");
        });
        backend.api("member/collect", request -> {
            String mid = request.get("mid");
            if (store.find("users", "id", mid) == null) {
                return Reply.fail("请先登录");
            }
            String type = "2".equals(request.get("type")) ? "2" : "1";
            String done = "1".equals(type) ? "收藏" : "点赞";
            JsonArray rows = store.table("collects");
            for (int i = 0; i < rows.size(); i++) {
                JsonObject row = rows.get(i).getAsJsonObject();
                if (text(row, "member_id").equals(mid) && text(row, "type_id").equals(request.get("type_id"))
                        && text(row, "collect_id").equals(request.get("collect_id")) && text(row, "type").equals(type)) {
                    rows.remove(i);
                    return Reply.ok("取消" + done, "0");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("member_id", mid);
            row.addProperty("type_id", request.get("type_id"));
            row.addProperty("collect_id", request.get("collect_id"));
            row.addProperty("type", type);
            row.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            store.add("collects", row);
            return Reply.ok(done + "成功", "1");
        });
    }

    /** A medicine as MedicineItem reads it. */
    private static JsonObject medicineItem(JsonObject medicine) {
        JsonObject item = new JsonObject();
        for (String field : new String[]{"id", "title", "img", "source", "price"}) {
            item.addProperty(field, text(medicine, field));
        }
        if (medicine.has("des")) {
            item.add("des", medicine.get("des"));
        }
        return item;
    }

    /** CommonBean: how many collected it and whether the member did (iss 1). */
    private static JsonObject collect(Store store, String mid, String typeId, String id) {
        int num = 0;
        int iss = 0;
        for (JsonObject row : select(store.table("collects"), "type_id", typeId)) {
            if (text(row, "collect_id").equals(id) && text(row, "type").equals("1")) {
                num++;
                if (text(row, "member_id").equals(mid)) {
                    iss = 1;
                }
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("num", num);
        bean.addProperty("iss", iss);
        return bean;
    }

    /** The approved doctors: users of type "2" with status "1". */
    private static List<JsonObject> doctors(Store store) {
        List<JsonObject> doctors = new ArrayList<>();
        for (JsonObject user : select(store.table("users"), "type", "2")) {
            if ("1".equals(text(user, "status"))) {
                doctors.add(user);
            }
        }
        return doctors;
    }

    private static JsonObject doctor(Store store, String id) {
        for (JsonObject doctor : doctors(store)) {
            if (text(doctor, "id").equals(id)) {
                return doctor;
            }
        }
        return null;
    }

    /** A doctor as DoctorItem reads it (an empty object when there is none). */
    private static JsonObject doctorItem(Store store, String id, String mid) {
        JsonObject doctor = doctor(store, id);
        JsonObject item = new JsonObject();
        if (doctor == null) {
            return item;
        }
        for (String field : new String[]{"id", "truename", "hospital", "subject", "avatar", "hospital_age", "position", "isonline", "shangc"}) {
            item.addProperty(field, text(doctor, field));
        }
        item.addProperty("fwmer", String.valueOf(select(store.table("consultations"), "yid", id).size()));
        item.addProperty("iscollect", collect(store, mid, "4", id).get("iss").getAsInt());
        return item;
    }

    /** A doctor as UserItem reads it. */
    private static JsonObject userItem(JsonObject doctor) {
        JsonObject item = new JsonObject();
        item.addProperty("id", text(doctor, "id"));
        item.addProperty("nickname", text(doctor, "truename"));
        item.addProperty("avatar", text(doctor, "avatar"));
        item.addProperty("hospital", text(doctor, "hospital"));
        item.addProperty("position", text(doctor, "position"));
        return item;
    }

    /** One page of the rows (Store.page); a page past the last answers the last. */
    private static JsonObject page(List<JsonObject> items, int page) {
        // A page number past the end returns the last page rather than an empty one.
        return Store.page(items, Math.min(page, lastPage(items)));
    }

    /**
     * Times use the default time zone of the machine running this stub and are cut to the minute.
     */
    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static List<JsonObject> select(JsonArray table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (value.equals(text(row, field))) {
                out.add(row);
            }
        }
        return out;
    }

    private static JsonArray arrayOf(JsonObject row, String field) {
        JsonElement cell = row.get(field);
        return cell != null && cell.isJsonArray() ? cell.getAsJsonArray() : new JsonArray();
    }
}
