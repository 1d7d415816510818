/*
 * Asks for one tender by id together with mid and maps the JSON reply into Info, whose data holds
 * a TenderDetail. On a code of "200", Gson fills Info from the full reply. On any other code,
 * parser sets TOAST from msg and returns Info with data left null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpProgress;

import org.json.JSONObject;

@HttpInlet("Tender/getInfo")
@HttpProgress
public class TenderDetailPost extends BaseAsyPost {


    public String id,
            mid;

    public TenderDetailPost(String mid, String id, AsyCallBack<TenderDetailPost.Info> back) {
        super(back);

        this.mid=mid;
        this.id=id;
    }


    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info =new Info();
        if(jsonObject.optString("code").equals("200")){
            info =new Gson().fromJson(jsonObject.toString(), Info.class);
        }else {
            this.TOAST=jsonObject.optString("msg");
        }
        return info;
    }


    public class Info {
        /**
         * Filled only on a "200" reply, so read it only after checking code; the failure path
         * never sets it.
         */
        public TenderDetail data;

        public String code;
        public String msg;
    }

    public class TenderDetail{

        public String id;
        public String tender_name;
        public String mem_id;
        public String report_type_id;
        public String tender_cp_name;
        public String t_address;
        /**
         * Kept as a String here, while TenderAddPost sends the amount as a double, so any numeric
         * use needs a parse.
         */
        public String t_amount;
        public String apply_time;
        public String dateline;
        public String status;
        public String report_name;
        public String xmjl;
        public String phone_one;
        public String phone_two;
        public String descs;
    }
}
