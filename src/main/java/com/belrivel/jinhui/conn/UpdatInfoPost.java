/*
 * Sends mid with an avatar and a nickname, and reads back code, msg and a String data value.
 * parser keeps Gson's mapping only for code "200". Other codes copy msg into TOAST and return an
 * Info with all three fields null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member/merup")
public class UpdatInfoPost extends BaseAsyPost<UpdatInfoPost.Info> {

    public String mid,
            avatar,
            nickname;

    public UpdatInfoPost(String mid, String avatar, String nickname, AsyCallBack<UpdatInfoPost.Info> back) {
        super(back);
        this.mid=mid;
        this.avatar=avatar;
        this.nickname=nickname;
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
         * Declared as a String, so a reply whose data is a JSON object or array makes Gson throw
         * out of parser.
         */
        public String data;
    }
}
