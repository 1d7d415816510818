/*
 * Posts an other-service report to Reports/setReports, the path shared with the two report classes
 * above. Four constructors fill overlapping field sets, and each is picked by its parameter count
 * of 24, 23, 25 or 22. The first two set begin_time and end_time, and only the first sets desc.
 * The third adds title and speaker. The fourth uses common_time instead of dates and skips
 * supplement and col_num. No constructor sets num, target, attend_obj, from_source, address or
 * objective. parser keeps the reply only when code is "200" and otherwise moves msg into TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 提交其它服务申报
 */

@HttpInlet("Reports/setReports")
public class ReportOtherPost extends BaseAsyPost {
    public String mid;//用户id
    public String begin_time;//开始时间
    public String end_time;//结束时间
    public String report_type_id;//报告分类id
    public String product_id;//产品id
    public String product_name;//产品名称
    public String title;//标题
    public String hostpitals;//调研医院，用;分开
    public String contract_no;//合同id
    public String desc;//描述
    public String services_id;//服务商id
    public String factorys_id;//厂家id
    public String pro_code;//省份编号
    public String pro_name;//省份名称
    public String city_code;//城市编号
    public String city_name;//城市名称
    /**
     * All four constructors assign this int. Being primitive, it can never be null.
     */
    public int id;//报告id
    /**
     * None of the constructors below assigns num, so it stays null unless set from outside.
     */
    public String num;
    public String speaker;
    public String cost;
    /**
     * Like num, target is never assigned by a constructor here.
     */
    public String target;

    public String imgs;//图片
    public String attachs;//文件
    public String attend_obj;//参会对象
    public String location;//场地
    public String from_source;//来源
    public String common_time;//预计时间
    public String address;//地址
    public String task_summary;//任务概述
    public String objective;//活动目的

    public String supplement;//补充
    public String col_num;





    /**
     * Twenty-four parameters, the only form that takes desc. desc comes fifth, before the dates,
     * and the callback sits sixteenth, after id.
     */
    public ReportOtherPost(String mid, String report_type_id, String product_id, String product_name, String desc,
                           String begin_time, String end_time,String pro_code,String pro_name,String city_code,
                           String city_name,String contract_no,String services_id,String factorys_id,
                           int id,AsyCallBack<ReportOtherPost.Info> back,String cost,
                          String imgs,String attachs,String location,String task_summary,String hostpitals,String supplement,String col_num){

        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.contract_no = contract_no;
        this.desc = desc;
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
     * Twenty-three parameters: the first form without desc, and with the region fields placed
     * before the dates. Dropping desc from a call to the previous overload would land here,
     * shifting every later String into a different field.
     */
    public ReportOtherPost(String mid, String report_type_id, String product_id, String product_name, String pro_code,
                           String pro_name, String city_code, String city_name,String begin_time, String end_time,
                           String contract_no, String services_id, String factorys_id,
                           int id,AsyCallBack<ReportOtherPost.Info> back,String cost,
                          String imgs,String attachs,String location,String task_summary,String hostpitals,String supplement,String col_num){

        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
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
    }

    /**
     * Twenty-five parameters. title and speaker follow product_name, and the region fields come
     * after hostpitals rather than before the dates.
     */
    public ReportOtherPost(String mid, String report_type_id, String product_id, String product_name,String title,String speaker,
                           String begin_time, String end_time, String contract_no, String services_id, String factorys_id,
                           int id,AsyCallBack<ReportOtherPost.Info> back,String cost,
                          String imgs,String attachs,String location,String task_summary,String hostpitals,String pro_code,String pro_name,
                           String city_code,String city_name,String supplement,String col_num){
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.title = title;
        this.speaker = speaker;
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
     * Twenty-two parameters. common_time replaces the date pair, hostpitals is last, and
     * supplement and col_num are not set, so they stay null.
     */
    public ReportOtherPost(String mid, String report_type_id, String product_id, String product_name, String title,
                           String speaker, String common_time, String contract_no, String services_id,String factorys_id,
                           int id, AsyCallBack<ReportOtherPost.Info> back, String cost,
                          String imgs,String attachs,String location,String task_summary,String pro_code,
                           String pro_name,String city_code,String city_name,String hostpitals) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;

        this.common_time = common_time;
        this.title = title;
        this.speaker = speaker;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.hostpitals = hostpitals;
    }
    /**
     * The reply keeps only msg and code, and Gson drops any other keys.
     */
    public class Info {
        public String msg;
        public String code;
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        // Returned as is, with both fields null, when the reply does not report success.
        Info info = new Info();

        // A missing or non-matching code, including an empty string from optString, goes to the
        // else branch.
        if (object.optString("code").equals("200")) {
            info = new Gson().fromJson(object.toString(), Info.class);
        } else {
            // TOAST is inherited. It gets the server's msg text, or an empty string when msg is
            // absent.
            TOAST = object.optString("msg");
        }

        return info;
    }
}
