/*
 * Resets a password through Conn.resetPwd using username, code and the new pwd. The four-argument
 * constructor fills all three fields; the other leaves them null for later assignment. parser
 * returns the decoded code and msg on "200". Otherwise it returns an empty Info with TOAST set to
 * msg.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.resetPwd)
public class ForgetPassPost extends BaseAsyPost<ForgetPassPost.Info> {

    public  String username;
    /**
     * This code is a request value, separate from Info.code, which holds the reply status.
     */
    public  String code;
    public  String pwd;
    public ForgetPassPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public ForgetPassPost(String username, String code, String pwd, AsyCallBack<Info> callBack) {
        super(callBack);
        this.code = code;
        this.username = username;
        this.pwd = pwd;
    }

    @Override
    protected ForgetPassPost.Info parser(JSONObject o) throws Exception {
        ForgetPassPost.Info info = new ForgetPassPost.Info();
        if (o.optString("code").equals("200")){
            info = new Gson().fromJson(o.toString() , ForgetPassPost.Info.class);
        } else {
            TOAST=o.optString("msg");
        }
        return info;
    }


    public class Info{
        public String code;
        public String msg;
    }

}
