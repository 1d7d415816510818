/*
 * Posts the ten String fields set by the constructor to wenz/zjwz. The constructor copies each
 * argument unchanged. On code "200", Gson maps the reply, reading data as a plain String.
 * Otherwise the server's msg goes to TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpProgress;

import org.json.JSONObject;

@HttpInlet("wenz/zjwz")
@HttpProgress
public class SubmitChatPost extends BaseAsyPost<SubmitChatPost.Info> {

    public String mid;
    public String zid;
    public String yid;
    public String sex;
    public String age;
    public String ztalk;
    public String xtalk;
    public String otalk;
    public String btalk;
    public String zhtalk;

    public SubmitChatPost(String mid, String zid, String yid, String sex, String age, String ztalk, String xtalk, String otalk, String btalk, String zhtalk, AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid = mid;
        this.zid = zid;
        this.yid = yid;
        this.sex = sex;
        this.age = age;
        this.ztalk = ztalk;
        this.xtalk = xtalk;
        this.otalk = otalk;
        this.btalk = btalk;
        this.zhtalk = zhtalk;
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

    public class Info {

        public String code;
        public String msg;
        /**
         * Gson accepts a JSON string or other primitive here. An object or array under data makes
         * fromJson throw, and the exception leaves parser through its throws clause.
         */
        public String data;


    }
}
