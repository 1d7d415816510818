/*
 * Looks up a shared item by id through member/share. On code "200", Gson maps data into a DataBean
 * holding the id, title, img, miaosu and web strings. Otherwise TOAST gets the server's msg and
 * data stays null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member/share")
public class ShareDetailPost extends BaseAsyPost<ShareDetailPost.Info> {

    public String id;

    public ShareDetailPost(String id, AsyCallBack<Info> callBack) {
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
        public DataBean data;

    }

    /**
     * Declared directly in the post class, not inside Info, but filled only through Info.data.
     */
    public class DataBean {

        public String id;
        public String title;
        public String img;
        public String miaosu;
        public String web;
    }
}
