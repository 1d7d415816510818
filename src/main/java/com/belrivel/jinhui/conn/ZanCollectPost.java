/*
 * Sends mid, type_id, collect_id and type, and reads back code, msg and a String data. Only a code
 * of "200" lets Gson fill Info. Other codes set TOAST from msg and return Info with all fields
 * null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member/collect")
public class ZanCollectPost extends BaseAsyPost<ZanCollectPost.Info> {

    public String mid,
    type_id,
    collect_id;

    /**
     * type is declared apart from the other three fields but is set the same way, straight from
     * the constructor argument.
     */
    public String type;

    public ZanCollectPost(String mid,String type_id,String collect_id, String type, AsyCallBack<ZanCollectPost.Info> back) {
        super(back);
        this.mid=mid;
        this.type_id=type_id;
        this.collect_id=collect_id;
        this.type=type;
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
        public String code;
        public String msg;
        public String data;
    }
}
