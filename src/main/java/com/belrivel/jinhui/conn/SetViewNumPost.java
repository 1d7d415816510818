/*
 * Sends one id to question/setViewNum and reports the outcome only through code and msg. When code
 * is not "200", the server's msg goes into TOAST instead.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("question/setViewNum")
public class SetViewNumPost extends BaseAsyPost<SetViewNumPost.Info> {

    /**
     * The constructor stores any String here unchecked, including null or empty.
     */
    public String id;

    public SetViewNumPost(String id, AsyCallBack<Info> callBack) {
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

    public class Info {

        public String code;
        public String msg;

    }
}
