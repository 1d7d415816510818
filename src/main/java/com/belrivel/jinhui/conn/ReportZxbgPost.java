/*
 * Holds the values for a Reports/setReports request and reads back the server's code and msg.
 * Seven constructors each copy a different subset of their arguments into the public fields. Any
 * field the chosen constructor does not take stays null, and id stays 0. Nearly every parameter is
 * a String, so the overloads are told apart by parameter count and by where the int and
 * AsyCallBack arguments sit. Swapping two String arguments therefore still compiles but fills the
 * wrong fields. parser maps the reply into Info when code is "200" and otherwise leaves the
 * message in TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Reports/setReports")
public class ReportZxbgPost extends BaseAsyPost<ReportZxbgPost.Info> {

    /**
     * desc is written only by the 14-parameter constructor, and task_type only by the one that
     * takes r_paln. The others leave both null.
     */
    public String mid, location, task_summary, services_id, factorys_id, hostpitals, cost, task_type, desc;
    public String report_type_id, title, contract_no, common_time, supplement, audit_unit, a_unit;
    /**
     * target is assigned by no constructor here. attend_obj and objective come only from the
     * 26-parameter form, num only from the one that takes num, and begin_time and end_time only
     * from the one with the extra int index.
     */
    public String product_id, product_name, target, attend_obj, objective, begin_time, end_time, num, imgs, attachs;
    /**
     * No constructor assigns speaker or from_source, so they stay null unless a caller sets them
     * directly.
     */
    public String speaker, from_source;
    /**
     * Every constructor sets these four, as it does mid, report_type_id and contract_no.
     */
    public String pro_code, pro_name, city_code, city_name;
    /**
     * Stays 0 when the object is built through the 14-parameter constructor, the only overload
     * without an id argument.
     */
    public int id;
    public String col_num;
    /**
     * Written only by the constructor that takes r_paln; address receives that constructor's
     * adress argument.
     */
    public String r_paln, address;

    /**
     * Only overload that sets attend_obj and objective. With 26 parameters it is the longest, so
     * the argument count alone selects it.
     */
    public ReportZxbgPost(String mid, String report_type_id, String title, String common_time,
                          String attend_obj, String objective, String product_id, String product_name,
                          String contract_no, String services_id, String factorys_id, int id, AsyCallBack<Info> callBack,
                          String cost, String pro_code, String pro_name, String city_code,
                          String city_name, String imgs, String attachs, String location, String task_summary,
                          String hostpitals, String supplement, String col_num) {
        super(callBack);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.common_time = common_time;
        this.contract_no = contract_no;
        this.title = title;
        this.attend_obj = attend_obj;
        this.objective = objective;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals = hostpitals;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.supplement = supplement;
        this.col_num = col_num;

    }

    /**
     * Sets the same fields as the 26-parameter form except title, attend_obj and objective. Two
     * other overloads also take 22 parameters; Java picks this one when the int comes ninth and
     * the callback tenth.
     */
    public ReportZxbgPost(String mid, String report_type_id, String product_id, String product_name,
                          String common_time, String contract_no, String services_id, String factorys_id,
                          int id, AsyCallBack<Info> callBack, String cost, String pro_code, String pro_name,
                          String city_code, String city_name, String imgs, String attachs, String location,
                          String task_summary, String hostpitals, String supplement, String col_num) {
        super(callBack);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.common_time = common_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals = hostpitals;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.supplement = supplement;
        this.col_num = col_num;
    }

    /**
     * Only overload that sets desc, and the only one with no int parameter. id stays 0, and cost,
     * imgs, attachs, location, task_summary, hostpitals, supplement and col_num stay null.
     */
    public ReportZxbgPost(String mid, String report_type_id, String product_id, String product_name,
                          String common_time, String pro_code, String pro_name, String city_code,
                          String city_name, String desc, String contract_no, String services_id,
                          String factorys_id, AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.common_time = common_time;
        this.contract_no = contract_no;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.desc = desc;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
    }

    /**
     * Fills exactly the fields of the earlier 22-parameter form, but takes pro_code through
     * city_name ahead of contract_no. Its int is the thirteenth argument and its callback the
     * fourteenth. For example, an int passed ninth binds to the earlier overload, and an int
     * passed thirteenth binds to this one.
     */
    public ReportZxbgPost(String mid, String report_type_id, String product_id, String product_name,
                          String common_time, String pro_code, String pro_name, String city_code,
                          String city_name, String contract_no, String services_id, String factorys_id,
                          int id, AsyCallBack<Info> callBack, String cost, String imgs, String attachs,
                          String location, String task_summary, String hostpitals, String supplement,
                          String col_num) {
        super(callBack);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.common_time = common_time;
        this.contract_no = contract_no;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals = hostpitals;
        this.supplement = supplement;
        this.col_num = col_num;
    }

    /**
     * Only overload that sets num, and besides the 26-parameter form the only one that sets title.
     * The begin/end-time overload also has 24 parameters. The eleventh argument separates them: an
     * int here, a String there.
     */
    public ReportZxbgPost(String mid, String report_type_id, String product_id, String product_name,
                          String num, String common_time, String title, String contract_no, String
                              services_id, String factorys_id, int id, String imgs, String attachs,
                          String location, String task_summary, String hostpitals, String supplement,
                          String col_num, AsyCallBack<Info> callBack,String cost,
                          String pro_code, String pro_name, String city_code,String city_name
                          ) {
        super(callBack);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.title = title;
        this.common_time = common_time;
        this.num = num;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals = hostpitals;
        this.supplement = supplement;
        this.col_num = col_num;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
    }

    /**
     * Sets r_paln, audit_unit, a_unit, task_type and address, and leaves product_id, product_name,
     * services_id, factorys_id and hostpitals null. Of the three 22-parameter overloads, only this
     * one takes the callback sixteenth and id twentieth.
     */
    public ReportZxbgPost(String mid, String report_type_id, String r_paln, String pro_code, String pro_name, String city_code, String city_name, String location, String adress,
                          String common_time, String contract_no,
                          String audit_unit, String a_unit, String task_type,
                          String cost, AsyCallBack<Info> callBack,
                          String imgs, String attachs, String task_summary, int id, String supplement, String col_num) {
        super(callBack);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.contract_no = contract_no;
        this.common_time = common_time;
        this.id = id;
        this.cost = cost;
        this.r_paln = r_paln;
        this.location = location;
        this.address = adress;
        this.audit_unit = audit_unit;
        this.a_unit = a_unit;
        this.task_type = task_type;
        this.imgs = imgs;
        this.attachs = attachs;
        this.task_summary = task_summary;
        this.supplement = supplement;
        this.col_num = col_num;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
    }

    /**
     * The unused int parameter only tells this overload apart from the others.
     */
    public ReportZxbgPost(String mid, String report_type_id, String product_id, String product_name,
                          String begin_time, String end_time, String pro_code, String pro_name,
                          String city_code, String city_name, String contract_no, String services_id,
                          String factorys_id, int id, AsyCallBack<Info> callBack,
                          int index, String cost, String imgs, String attachs, String location,
                          String task_summary, String hostpitals, String supplement, String col_num) {
        // Only overload that fills begin_time and end_time. It takes no common_time, so that field
        // stays null here, unlike with every other constructor, and the index argument is not
        // stored.
        super(callBack);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.contract_no = contract_no;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals = hostpitals;
        this.supplement = supplement;
        this.col_num = col_num;
    }

    /**
     * On code "200" the JSONObject is written back to text and Gson maps it onto Info by field
     * name. Otherwise TOAST gets the server's msg and the fresh Info is returned with code and msg
     * null. On failure the message is therefore only in TOAST, not in the result.
     */
    @Override
    protected Info parser(JSONObject root) throws Exception {
        Info info = new Info();
        // optString returns an empty string when code is missing, so such a reply takes the
        // failure branch. A numeric 200 still matches, because optString turns it into "200".
        if (root.optString("code").equals("200")) {
            Gson gson = new Gson();
            // The Info created above is discarded here. Gson ignores reply keys that Info has no
            // field for.
            info = gson.fromJson(root.toString(), Info.class);
        } else {
            // optString yields an empty string when msg is absent, so TOAST is not set to null by
            // this line.
            TOAST = root.optString("msg");
        }
        return info;

    }

    /**
     * Has only code and msg, so any data the server sends back is dropped during mapping.
     */
    public class Info {

        public String code, msg;
    }
}
