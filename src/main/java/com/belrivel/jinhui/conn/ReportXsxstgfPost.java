/*
 * Builds one report submission for the Reports/setReports path, adding promotion fields such as
 * tg_media and extend_url, then parses the reply. Its single constructor copies the arguments into
 * the public fields, while a field initializer reads mid from the stored user ID. The parser keeps
 * code and msg when code is 200 and otherwise puts msg in TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Reports/setReports")
public class ReportXsxstgfPost extends BaseAsyPost<ReportXsxstgfPost.Info>{


    public class Info {
        public String code;
        public String msg;
    }
    /**
     * The initializer runs after super(back) returns and before the constructor body, so the user
     * ID is read once for each new request object.
     */
    public String mid= BaseApplication.BasePreferences.getUserID();
    public String report_type_id;//活动类型
    public String product_id;//产品id
    public String product_name;//产品名称
    public String target;//目标
    public String objective;
    public String title;//活动名
    public String attend_obj;//参会对象
    public String pro_code;//省代码
    public String pro_name;//省名
    public String city_code;//市代码
    public String city_name;//城市
    public String contract_no;//合同号
    public String num;//人数
    public String address;//地址
    public String begin_time;//开始时间
    public String end_time;//结束时间
    public String speaker;//主讲人
    public String services_id;//服务商ID
    public String factorys_id;//工厂ID
    public String cost;//费用
    public String imgs;
    public String attachs;
    public String location;//经纬度
    public String task_summary;//任务简介
    public String hostpitals;//医院id

    public int id;//修改id

    public String from_source;//信息来源
    public String common_time;//开展时间
    public String desc;//活动描述
    public String col_num; //费用明细
    public String tg_media;//推广媒介
    public String extend_url;//推广地址
    public String supplement;//补充信息

    /**
     * Leaves title, attend_obj, num, address, begin_time, end_time, speaker, from_source and desc
     * null; the attach argument lands in attachs.
     */
    public ReportXsxstgfPost(String report_type_id, String product_id, String product_name, String hostpitals, String target, String objective, String pro_code,
                             String pro_name, String city_code, String city_name, String common_time, String contract_no, String services_id, String factorys_id, String cost,
                             int id, String imgs, String attach, String location, String task_summary, String tg_media, String supplement, String col_num, String extend_url, AsyCallBack<Info> back) {
        super(back);
        this.hostpitals=hostpitals;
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
        this.id = id;
        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attach;
        this.location = location;
        this.task_summary = task_summary;
        this.tg_media = tg_media;
        this.supplement = supplement;
        this.col_num = col_num;
        this.extend_url = extend_url;
    }


    /**
     * A missing code reads as an empty string and is treated as failure, and in that case the
     * returned Info has null code and msg.
     */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info=new Info();

        if (jsonObject.optString("code").equals("200")){
            info=new Gson().fromJson(jsonObject.toString(),Info.class);
        }else {
            TOAST=jsonObject.optString("msg");
        }

        return info;
    }
}
