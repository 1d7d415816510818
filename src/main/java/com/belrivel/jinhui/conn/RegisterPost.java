/*
 * Holds a username, a verification code and a password for registration, then maps only code and
 * msg from the reply. The callback-only constructor leaves all three fields null for the caller to
 * set.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 注册
 */
@HttpInlet("index/register")
public class RegisterPost extends BaseAsyPost<RegisterPost.Info> {

    public String username;
    public String code;
    public String pwd;

    public RegisterPost( AsyCallBack<Info> back) {
        super(back);
    }

    public RegisterPost(String username, String code , String pwd, AsyCallBack<Info> back) {
        super(back);
        this.username = username;
        this.code = code;
        this.pwd = pwd;
    }



    @Override
    protected Info parser(JSONObject o) throws Exception {
        Info info = new Info();
        // A success reply yields an Info with code "200" and the server msg. A failure yields an
        // Info with both fields null and the msg copied into TOAST.
        if (o.optString("code").equals("200")) {
            info = new Gson().fromJson(o.toString(), Info.class);
        } else {
            TOAST = o.optString("msg");
        }

        return info;
    }

    public class Info {

        public String code;
        public String msg;



    }
}
