/*
 * Sends no fields of its own and reads back code, msg and a String data. Only a code of "200" lets
 * Gson fill Info. Any other code puts msg in TOAST and returns an Info with null fields.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member/xy")
public class UserXyPost extends BaseAsyPost {

    public UserXyPost(AsyCallBack<UserXyPost.Info> back) {
        super(back);
    }


    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info =new Info();
        if(jsonObject.optString("code").equals("200")){
            info =new Gson().fromJson(jsonObject.toString(), Info.class);
        }else {
            this.TOAST=jsonObject.optString("msg");
        }
        return info;
    }

    public class Info {
        public String code;
        public String msg;
        /**
         * data is null both on failure and when a 200 reply lacks a data key, so callers must
         * handle null before showing it.
         */
        public String data;
    }
}
