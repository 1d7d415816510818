/*
 * Requests one message. The constructor stores id and mid for the request, and parser turns the
 * reply into Info. On code "200" Gson maps the whole reply. Otherwise an empty Info reaches the
 * callback and the server's msg goes into TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One message of the message centre (MessageDetailActivity). dateline is epoch seconds as text.
 */
@HttpInlet(Conn.getNewsInfo)
public class GetMessageDetailPost extends BaseAsyPost<GetMessageDetailPost.Info> {

    public int id;
    public String mid;

    public GetMessageDetailPost(int id, String mid, AsyCallBack<Info> callBack) {
        super(callBack);
        this.id = id;
        this.mid = mid;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // optString turns a numeric 200 into "200" too, so both forms match; a missing code gives
        // "" and takes the else branch.
        if (jsonObject.optString("code").equals("200")) {
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            // On this branch code, msg and data of the returned Info are all null, so the callback
            // must test data before reading the message.
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }

    public class Info {
        public String code;
        public String msg;
        public DataBean data;
    }

    public class DataBean {
        public String title;
        public String content;
        public String dateline;
    }
}
