/*
 * Holds the fields of a report submission to Reports/setReports, the same path ReportCplxYdPost
 * and ReportOtherPost use, and reads the reply into a two-field Info. The long constructor fills
 * the date range, the pricing fields and the attachment fields. The short one fills common_time in
 * place of begin_time and end_time. No constructor sets title, target, objective, address,
 * attend_obj or from_source, so these stay null. parser keeps the reply only when code is "200"
 * and otherwise stores msg in TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Reports/setReports")
public class ReportCplxPost extends BaseAsyPost {

    public String report_type_id;//报告分类ID
    public String product_id;//产品ID
    public String product_name;//产品名称
    public String hostpitals;//要去访问的医院，用英文分号分隔，比如：北京医院;北京大学医院
    public String pro_code;//省份代码
    public String pro_name;//省份
    public String city_code;//城市代码
    public String city_name;//城市
    public String begin_time;//开始时间
    public String end_time;//结束时间
    public String mid;//用户ID
    public String contract_no;//协议ID
    public String services_id;//服务商id
    public String factorys_id;//厂家id
    public String num;//申报数量
    public String unit_prices;//单价
    public String amount;//申请总额
    public String speaker;//指定讲者
    public String common_time;//预计时间


    public String imgs;//图片
    public String attachs;//文件
    public String attend_obj;//参会对象
    public String location;//场地
    public String from_source;//来源
    public String address;//地址
    public String task_summary;
    public String objective;

    public String supplement;
    public String col_num;

    /**
     * As an int it cannot be null, unlike the String fields. Both constructors set it from their
     * id argument.
     */
    public int id;//已有报告id
    public String cost;//申报金额
    public String desc;//备注说明
    public String target;//会议目的
    public String title;//会议名称


    /**
     * Twenty-eight parameters, with the callback in the middle at position 21, followed by cost,
     * the attachment fields, task_summary, supplement and col_num. Every parameter except id and
     * back is a String, so only the argument order keeps values in their intended fields.
     */
    public ReportCplxPost(String mid, String report_type_id, String contract_no, String product_id, String product_name,
                              String pro_code,String pro_name,String city_code,String city_name,String hostpitals,
                              String num,String unit_prices,String amount,String begin_time,String end_time,
                              String speaker, String desc, String services_id, String factorys_id, int id,
                          AsyCallBack<Info> back, String cost, String imgs, String attachs, String location,
                          String task_summary,String supplement,String col_num){
        super(back);
        this.mid=mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.hostpitals = hostpitals;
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
        this.num = num;
        this.unit_prices = unit_prices;
        this.amount = amount;
        this.speaker = speaker;
        this.desc = desc;
        this.id = id;

        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.supplement = supplement;
        this.col_num = col_num;
    }

    /**
     * Thirteen parameters. This form sets common_time and desc but no dates, prices, speaker,
     * attachments, supplement or col_num, so those fields stay null.
     */
    public ReportCplxPost(String mid, String report_type_id, String product_id, String product_name, String common_time,
                          String pro_code,String pro_name,String city_code,String city_name,String desc,String contract_no,
                          AsyCallBack<Info> back, int id) {
        super(back);
        this.mid=mid;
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
        this.id = id;
    }

    /**
     * Only msg and code are read from the reply, and Gson skips any other keys.
     */
    public class Info {
        public String msg;
        public String code;
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        // An empty Info is the fallback. A reply whose code is not "200" yields an Info with msg
        // and code both null, and the message goes to TOAST instead.
        Info info = new Info();

        if (object.optString("code").equals("200")) {
            info = new Gson().fromJson(object.toString(), Info.class);
        } else {
            TOAST = object.optString("msg");
        }

        return info;
    }

}
