/*
 * Starts an identity check for a member id and reads back personalIdentity3Key from data. The
 * personal and the organisation verify-and-apply requests take that same key together with a
 * vcode.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 发起身份校验
 */
@HttpInlet("Member/personalSend")
public class PersonalSendPost extends BaseAsyPost {

    public String mid;

    public PersonalSendPost(String mid ,  AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        Info info = new Info();
        // If the code is not "200", data stays null and no key is available for the next step.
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

    }

    public class DataBean {

        public String personalIdentity3Key;

    }
}
