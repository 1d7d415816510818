/*
 * Reads from Conn.create_meet, the same path CreateMeetingPost posts to, but sets no request
 * fields of its own. On code "200" Gson fills DataBean with a pro list of YxsMedicineItem and an
 * area list of AreaItem. Otherwise TOAST takes msg and the returned Info has null data.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.AreaItem;
import com.belrivel.jinhui.bean.YxsMedicineItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet(Conn.create_meet)
public class GetMeetingPost extends BaseAsyPost {
    public GetMeetingPost(AsyCallBack<GetMeetingPost.Info> callBack) {
        super(callBack);
    }

    @Override
    protected GetMeetingPost.Info parser(JSONObject o) throws Exception {
        GetMeetingPost.Info info = new GetMeetingPost.Info();
        if (o.optString("code").equals("200")){
            info = new Gson().fromJson(o.toString() , GetMeetingPost.Info.class);
        } else {
            TOAST=o.optString("msg");
        }
        return info;
    }

    public class Info{
        public String code;
        public String msg;
        public DataBean data;
    }

    public class DataBean implements Serializable {

        public List<YxsMedicineItem> pro = new ArrayList<>();


        //地区
        public List<AreaItem> area = new ArrayList<>();

    }






}
