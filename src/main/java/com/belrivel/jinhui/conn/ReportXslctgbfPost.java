/*
 * Builds the request for a report submission to the Reports/setReports path named by the HttpInlet
 * annotation, and reads the server's reply. Each constructor hands the callback to the base class,
 * then copies its own subset of arguments into the public fields. Any field a constructor skips
 * keeps its default: null for strings and 0 for id. Some constructors take mid as an argument, and
 * the others read it from BaseApplication.BasePreferences.getUserID() when the object is built.
 * The parser turns the JSON reply into an Info with code and msg, or puts msg in TOAST when code
 * is not 200.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Reports/setReports")
public class ReportXslctgbfPost extends BaseAsyPost {


    /**
     * Set by most constructors; the one taking common_time with hostpitals fourth and the one
     * ending in an int split never assign it, so it stays 0 there.
     */
    public int id;

    /**
     * Reply shape that Gson fills from the reply object; the parser returns it with both fields
     * null when the code is not 200.
     */
    public class Info {
        public String code;
        public String msg;
    }
    /**
     * Filled either from a constructor argument or from the stored user ID, depending on which
     * constructor is called.
     */
    public String mid;
    public String report_type_id;//活动类型
    public String product_id;//产品id
    public String product_name;//产品名称
    /**
     * Set only by two constructors: one takes it as a String, the other takes an int and converts
     * it.
     */
    public String num; //人数
    /**
     * Set only by the five constructors that take a title argument; the others leave it null.
     */
    public String title;//活动名
    public String attend_obj;//参会对象
    public String pro_code;//省代码
    public String pro_name;//省名
    public String city_code;//市代码
    public String city_name;//城市
    public String contract_no;//合同号
    public String begin_time;//开始时间
    public String end_time;//结束时间
    public String services_id;//服务商ID
    public String factorys_id;//工厂ID
    public String cost;//费用
    public String imgs;
    /**
     * Filled from the constructor argument named attach, not attachs.
     */
    public String attachs;
    public String location;//经纬度
    public String task_summary;//任务简介
    public String hostpitals;//医院id
    /**
     * Only one constructor sets this field.
     */
    public String from_source; //信息来源
    public String target;//目标
    public String objective;
    /**
     * Only one constructor sets this and ranges; every other constructor leaves both null.
     */
    public String b_company; //对象组织
    public String ranges; //范围及规模
    public String address;//地址
    /**
     * Only one constructor sets this field.
     */
    public String speaker;//主讲人
    public String col_num;
    /**
     * Set by just three constructors; the rest leave it null.
     */
    public String desc;
    /**
     * Set only by constructors that take one time value; those that take begin_time and end_time
     * never set it, and these never set those two.
     */
    public String common_time;
    public String supplement; //补充信息

    /**
     * Shortest form with an explicit mid and separate begin and end times; title, imgs, attachs,
     * location, task_summary, supplement, col_num and desc all stay null.
     */
    public ReportXslctgbfPost(String mid, String report_type_id, String product_id, String product_name, String hostpitals, String target, String objective, String pro_code, String pro_name, String city_code, String city_name, String begin_time, String end_time, String contract_no, String services_id, String factorys_id, String cost, int id, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.hostpitals = hostpitals;
        this.target = target;
        this.objective = objective;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.cost = cost;
    }

    /**
     * Only constructor that sets title together with target, address and desc; the callback comes
     * last, after desc.
     */
    public ReportXslctgbfPost(String mid, String report_type_id, String title, String product_id, String product_name, String hostpitals, String target, String objective, String pro_code, String pro_name, String city_code, String city_name, String begin_time, String end_time, String contract_no,
                              String services_id, String factorys_id, String cost, int id, String imgs, String attach, String location, String task_summary, String address,String supplement,String col_num, String desc, AsyCallBack<Info> back) {
        super(back);
        this.supplement=supplement;
        this.col_num=col_num;
        this.desc=desc;
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.hostpitals = hostpitals;
        this.target = target;
        this.objective = objective;
        this.title = title;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attach;
        this.location = location;
        this.task_summary = task_summary;
        this.address = address;
    }

    /**
     * Fills the same fields as the first form plus imgs, attachs, location, task_summary,
     * supplement and col_num; here hostpitals is the fifth argument.
     */
    public ReportXslctgbfPost(String mid, String report_type_id, String product_id, String product_name, String hostpitals, String target, String objective, String pro_code, String pro_name, String city_code, String city_name, String begin_time, String end_time, String contract_no,
                              String services_id, String factorys_id, String cost, int id, String imgs, String attach, String location, String task_summary,String supplement, String col_num, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.hostpitals = hostpitals;
        this.target = target;
        this.objective = objective;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attach;
        this.location = location;
        this.task_summary = task_summary;
        this.supplement=supplement;
        this.col_num=col_num;
    }

    /**
     * Sets exactly the same fields as the previous form, but hostpitals is taken after
     * task_summary instead of after product_name, so a caller must pass arguments in this order.
     */
    public ReportXslctgbfPost(String mid, String report_type_id, String product_id, String product_name, String target, String objective, String pro_code, String pro_name, String city_code, String city_name, String begin_time, String end_time, String contract_no,
                              String services_id, String factorys_id, String cost, int id, String imgs, String attach, String location, String task_summary,String hostpitals,String supplement, String col_num,AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.target = target;
        this.objective = objective;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.imgs = imgs;
        this.attachs = attach;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals=hostpitals;
        this.supplement=supplement;
        this.col_num=col_num;
        this.cost = cost;
    }

    /**
     * Same fields as the previous form plus b_company and ranges, which are passed between
     * task_summary and hostpitals.
     */
    public ReportXslctgbfPost(String mid, String report_type_id, String product_id, String product_name, String target, String objective, String pro_code, String pro_name, String city_code, String city_name, String begin_time, String end_time, String contract_no,
                              String services_id, String factorys_id, String cost, int id, String imgs, String attach, String location, String task_summary, String b_company, String ranges,String hostpitals,String supplement,String col_num,AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.target = target;
        this.objective = objective;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attach;
        this.location = location;
        this.task_summary = task_summary;
        this.b_company = b_company;
        this.ranges = ranges;
        this.hostpitals=hostpitals;
        this.supplement=supplement;
        this.col_num=col_num;
    }

    /**
     * Uses common_time in place of begin and end times and sets neither id nor cost, so id stays 0
     * and cost stays null.
     */
    public ReportXslctgbfPost(String report_type_id, String product_id, String product_name, String hostpitals,String target, String objective, String pro_code, String pro_name, String city_code, String city_name, String common_time, String contract_no, String services_id, String factorys_id, AsyCallBack<Info> back) {
        super(back);
        // mid comes from the stored user ID at the moment the object is built, not from a caller
        // argument.
        this.mid = BaseApplication.BasePreferences.getUserID();
        this.hostpitals = hostpitals;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.target = target;
        this.objective = objective;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.common_time = common_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
    }

    /**
     * Takes the callback under the name inquiry and reads mid from the stored user ID; it fills
     * title and objective but not target.
     */
    public ReportXslctgbfPost(String report_type_id, String title, String common_time, String product_id, String product_name, String objective, String pro_code, String pro_name, String city_code, String city_name, String contract_no, String services_id, String cost,
                              String factorys_id, String imgs, String attach,
                              String location, String task_summary, String hostpitals,String supplement,String col_num, int id, AsyCallBack<Info> inquiry, boolean iszXBG) {
        super(inquiry);
        this.mid = BaseApplication.BasePreferences.getUserID();
        this.title = title;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.objective = objective;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.common_time = common_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.cost = cost;
        this.id = id;

        this.imgs = imgs;
        this.attachs = attach;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals=hostpitals;
        this.supplement=supplement;
        this.col_num=col_num;
    }

    /**
     * Only constructor that sets speaker; attend_obj and num arrive as strings here, and the
     * argument supplements lands in the supplement field.
     */
    public ReportXslctgbfPost(String mid,String report_type_id, String product_id, String product_name, String title, String speaker, String attend_obj, String num, String pro_code, String pro_name, String city_code, String city_name, String address, String begin_time, String end_time, String contract_no, String services_id, String factorys_id, String cost,int id,String imgs,String attach,String location,String task_summary,String hostpitals,String supplements,String col_num,AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.title = title;
        this.speaker = speaker;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.attend_obj = attend_obj;
        this.contract_no = contract_no;
        this.num = num;
        this.address = address;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id=id;
        this.cost=cost;
        this.imgs=imgs;
        this.attachs=attach;
        this.location=location;
        this.task_summary=task_summary;
        this.hostpitals=hostpitals;
        this.supplement=supplements;
        this.col_num=col_num;
    }

    /**
     * Only constructor that sets from_source; mid comes from the stored user ID and target and
     * objective stay null.
     */
    public ReportXslctgbfPost(String report_type_id, String product_id, String product_name, String title, String from_source, String pro_code, String pro_name, String city_code, String city_name, String common_time, String contract_no, String services_id, String factorys_id, String cost, int id, String imgs, String attach, String location, String task_summary, String hostpitals,String supplement,String col_num,AsyCallBack<Info> back) {
        super(back);
        this.mid = BaseApplication.BasePreferences.getUserID();
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.title = title;
        this.from_source = from_source;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.common_time = common_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attach;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals=hostpitals;
        this.supplement=supplement;
        this.col_num=col_num;
    }

    /**
     * Takes no title, target or objective, and the region codes and names come after task_summary;
     * mid comes from the stored user ID.
     */
    public ReportXslctgbfPost(String report_type_id, String product_id, String product_name, String common_time, String hostpitals, String contract_no, String services_id, String factorys_id, String cost, int id, String imgs, String attach,
                              String location, String task_summary, String pro_code,
                              String pro_name, String city_code, String city_name,String supplement,String col_num, AsyCallBack<Info> back) {
        super(back);
        this.mid = BaseApplication.BasePreferences.getUserID();
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.hostpitals = hostpitals;
        this.common_time = common_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.cost = cost;
        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attach;
        this.location = location;
        this.task_summary = task_summary;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.supplement=supplement;
        this.col_num=col_num;
    }

    /**
     * In this signature cost comes before factorys_id, the reverse of most other forms, and num is
     * an int.
     */
    public ReportXslctgbfPost(String mid, String report_type_id, String product_id, String product_name, int num, String title, String attend_obj, String pro_code, String pro_name, String city_code, String city_name, String begin_time, String end_time, String contract_no, String services_id, String cost, String factorys_id,
                              int id, String imgs, String attach, String location, String task_summary, String hostpitals,String supplement,String col_num, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        // Turns the int into its decimal string, for example 25 becomes "25", because the field is
        // a String.
        this.num = num + "";
        this.title = title;
        this.attend_obj = attend_obj;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.attend_obj = attend_obj;
        this.contract_no = contract_no;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.services_id = services_id;
        this.factorys_id = factorys_id;

        this.id = id;

        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attach;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals=hostpitals;
        this.supplement=supplement;
        this.col_num=col_num;
    }


    /**
     * The callback sits in the middle of the argument list, right after id, and desc is taken
     * between city_name and contract_no; mid comes from the stored user ID.
     */
    public ReportXslctgbfPost(String report_type_id, String product_id, String product_name, String common_time, String pro_code, String pro_name, String city_code, String city_name, String desc, String contract_no, String services_id, String factorys_id,
                              int id, AsyCallBack<Info> back, String cost, String imgs, String attach, String location, String task_summary, String hostpitals,String supplement,String col_num) {
        super(back);
        this.mid = BaseApplication.BasePreferences.getUserID();
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.desc = desc;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.common_time = common_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;

        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attach;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals=hostpitals;
        this.supplement=supplement;
        this.col_num=col_num;
    }


    /**
     * Fills only mid, type, product, region, time, desc and contract fields; id stays 0, and the
     * trailing int split is not stored in any field.
     */
    public ReportXslctgbfPost(String mid, String report_type_id, String product_id, String product_name, String common_time,
                              String pro_code, String pro_name, String city_code
            , String city_name, String desc, String contract_no, AsyCallBack<Info> back, int split) {
        super(back);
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

    }

    /**
     * optString gives an empty string when code is missing, so a missing code counts as failure
     * just like any value other than "200".
     */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();

        if (jsonObject.optString("code").equals("200")) {
            // On success Gson reads the whole reply object again into Info, and only the code and
            // msg keys are kept.
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            // TOAST gets the server message, or an empty string when msg is absent; the Info
            // returned in this case still has null code and null msg.
            TOAST = jsonObject.optString("msg");
        }

        return info;
    }

}
