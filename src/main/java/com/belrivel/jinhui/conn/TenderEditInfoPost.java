/*
 * Sends a new status for the tender named by id, with mid, and reads back only code and msg.
 * Success is a code of "200". Otherwise msg goes to TOAST and the returned Info has both fields
 * null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpProgress;

import org.json.JSONObject;

@HttpInlet("Tender/editInfo")
@HttpProgress
public class TenderEditInfoPost extends BaseAsyPost {


    public String id,
            mid,
            status;

    public TenderEditInfoPost(String mid, String id,String status,AsyCallBack<TenderEditInfoPost.Info> back) {
        super(back);

        this.mid=mid;
        this.id=id;
        this.status=status;
    }


    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info =new Info();
        // optString turns a numeric code into text, so a reply carrying the number 200 still
        // matches "200" here.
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
