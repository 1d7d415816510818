/*
 * Fetches one report by id through the Reports/getInfo inlet. On code "200", Gson maps the reply
 * so that Info.data holds a ReportsInfo. On any other code the server's msg goes to TOAST and
 * Info.data stays null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

@HttpInlet("Reports/getInfo")
public class ReportsInfoPost extends BaseAsyPost<ReportsInfoPost.Info> {
    /**
     * Kept as a String, although ReportsInfo.id is an int.
     */
    public String id;

    public ReportsInfoPost(String id, AsyCallBack<Info> callBack) {
        super(callBack);
        this.id = id;
    }

    @Override
    protected Info parser(JSONObject root) throws Exception {
        Info info = new Info();
        if (root.optString("code").equals("200")) {
            Gson gson = new Gson();
            info = gson.fromJson(root.toString(), Info.class);
        } else {
            TOAST = root.optString("msg");
        }
        return info;

    }

    public class Info implements Serializable{

        public String code;
        public String msg;
        public ReportsInfo data;
    }
}
