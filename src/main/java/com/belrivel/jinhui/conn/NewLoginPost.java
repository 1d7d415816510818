/*
 * Carries login input, keyed by an int type, through one of several constructors that each fill a
 * different subset of the public fields. It then parses the reply into Info, whose data holds the
 * user's id, name, avatar, status and type. Fields that a constructor skips stay null, or 0 for
 * type.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 登录
 */
@HttpInlet("index/login")
public class NewLoginPost extends BaseAsyPost<NewLoginPost.Info> {
    public String code;
    public int type;
    public String username;
    public String pwd;
    public String wxid;
    public String id;
    public String nickname;
    public String avatar;


    /**
     * Every field stays null and type stays 0, so any values must be assigned after construction.
     */
    public NewLoginPost( AsyCallBack<Info> back)
    {
        super(back);
    }

    public NewLoginPost(int type , String username, AsyCallBack<Info> back) {
        super(back);
        this.type = type;
        this.username = username;


    }

    public NewLoginPost(int type , String username, String code, String pwd, AsyCallBack<Info> back) {
        super(back);
        this.type = type;
        this.code = code;
        this.username = username;
        this.pwd = pwd;

    }

    public NewLoginPost(int type , String username, String id, AsyCallBack<Info> back) {
        super(back);
        this.type = type;
        this.username = username;
        this.id = id;

    }



    @Override
    protected Info parser(JSONObject o) throws Exception {
        Info info = new Info();
        // On success the whole reply, code and msg included, is copied into Info. Otherwise data
        // stays null, so callers must check it before reading user details.
        if (o.optString("code").equals("200")) {
            info = new Gson().fromJson(o.toString(), Info.class);
        } else {
            TOAST = o.optString("msg");
        }

        return info;
    }

    public class Info {

        public String code;
        public DataBean data;
        public String msg;


        public class DataBean {

            public String avatar;
            public String id;
            public String nickname;
            public String status;
            public String type;
            public String username;
            public String web;

        }
    }
}
