/*
 * Sends an id, a type and an img string, then reads back code, msg and a data string from the
 * reply.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 上传图片
 */
@HttpInlet("rw/cfile")
public class PostImgsPost extends BaseAsyPost<PostImgsPost.Info> {

    public String id;
    public String type;
    public String img;

    public PostImgsPost(String id ,String type ,String img, AsyCallBack<Info> back) {
        super(back);
        this.id = id;
        this.type = type;
        this.img = img;

    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        Info info = new Info();
        if (o.optString("code").equals("200")) {
            info = new Gson().fromJson(o.toString(), Info.class);
        } else {
            TOAST = o.optString("msg");
        }

        return info;
    }

    public class Info {

        public String code;
        /**
         * data is declared as a String, so Gson fills it only from a JSON string, number or null.
         * An object or array there makes fromJson throw out of parser.
         */
        public String data;
        public String msg;


    }
}
