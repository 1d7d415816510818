/*
 * Asks member/version for update data and parses it into Info. When code equals "200" DataBean
 * gets isq, des, androidversion and androidurl; otherwise msg goes into TOAST and data stays null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member/version")
public class CheckUpdatePost extends BaseAsyPost {

    public CheckUpdatePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info base = new Info();
        if (jsonObject.optString("code").equals("200")) {
            base = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            TOAST = jsonObject.optString("msg");
        }
        return base;
    }

    public class Info {

        public String code;
        public String msg;
        public DataBean data;
    }

    public class DataBean {
        /**
         * isq is an int while androidversion and androidurl stay strings, so any version
         * comparison is up to the caller.
         */
        public int isq;
        public String des;
        public String androidversion;
        public String androidurl;
    }
}
