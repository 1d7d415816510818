/*
 * Carries the details of a new tender record, from names and address to amount, times and two
 * phone fields, and reads the server's JSON reply into a code and msg pair. The constructor copies
 * each argument into its matching public field. parser treats only a code of "200" as success.
 * Otherwise it puts msg in TOAST and returns an Info whose fields are null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpProgress;

import org.json.JSONObject;

@HttpInlet("Tender/setInfo")
@HttpProgress
public class TenderAddPost extends BaseAsyPost {


    public String tender_name,//标名
            tender_cp_name,//标段
            t_address,//地点
            report_type_id,//委托报告类型
            apply_time,//送检时间
            xmjl,//项目经理
            phone_one,//第一联系人
            phone_two,//第二联系人
            mid;//会员id
    /**
     * This is the only numeric field, and the constructor takes it as a double, so callers must
     * parse any typed-in amount before building the request.
     */
    public double t_amount;//标金

    public TenderAddPost(String mid,String tender_name,String tender_cp_name,String t_address,double t_amount,String report_type_id,
                         String apply_time,String xmjl,String phone_one,String phone_two,AsyCallBack<TenderAddPost.Info> back) {
        super(back);

        this.mid=mid;
        this.tender_name=tender_name;
        this.tender_cp_name=tender_cp_name;
        this.t_address=t_address;
        this.t_amount=t_amount;
        this.report_type_id=report_type_id;
        this.apply_time=apply_time;
        this.xmjl=xmjl;
        this.phone_one=phone_one;
        this.phone_two=phone_two;
    }


    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info =new Info();
        // On success Gson rebuilds Info from the whole reply, so only the code and msg keys are
        // kept and all other keys are dropped.
        if(jsonObject.optString("code").equals("200")){
            info =new Gson().fromJson(jsonObject.toString(), Info.class);
        }else {
            this.TOAST=jsonObject.optString("msg");
        }
        return info;
    }


    public class Info {
        public String code;
        public String msg;
    }
}
