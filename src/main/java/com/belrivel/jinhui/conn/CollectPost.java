/*
 * Requests a page of the member's collected items from the Conn.collect path and turns the JSON
 * reply into an Info. The constructor stores page, mid and type_id in public fields. parser
 * decodes the whole reply with Gson only when code is the string "200". Otherwise it copies msg
 * into the inherited TOAST and returns an Info whose fields are all null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.CollectItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet(Conn.collect)
public class CollectPost extends BaseAsyPost {
    public String mid;
    public String type_id;
    public int page;
    public CollectPost(int page,String mid,String type_id,AsyCallBack<CollectPost.Info> callBack ) {
        super(callBack);
        this.page=page;
        this.mid=mid;
        this.type_id=type_id;
    }
    @Override
    protected CollectPost.Info parser(JSONObject o) throws Exception {
        CollectPost.Info info = new CollectPost.Info();
        // optString yields "" for a missing code, so a reply without one also takes the error
        // branch.
        if (o.optString("code").equals("200")){
            info = new Gson().fromJson(o.toString() , CollectPost.Info.class);
        } else {
            TOAST=o.optString("msg");
        }
        return info;
    }

    public class Info{
        public String code;
        public String msg;
        public CollectPost.DataBean data;//返回数据
    }

    public class DataBean {

        public int current_page;

        public int last_page;
        public int per_page;

        public int total;
        /**
         * One page of items, read together with current_page, last_page, per_page and total above.
         */
        public List<CollectItem> data = new ArrayList<>();

    }



}
