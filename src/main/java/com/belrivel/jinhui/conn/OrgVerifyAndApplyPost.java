/*
 * Sends a member id, a verification code and a personalIdentity3Key, the key that
 * PersonalSendPost's reply carries, and reads back only code and msg.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 校验并申请入住（机构）
 */
@HttpInlet("Member/orgVerifyAndApply")
public class OrgVerifyAndApplyPost extends BaseAsyPost {

    public String mid;
    public String vcode;
    public String personalIdentity3Key;

    public OrgVerifyAndApplyPost(String mid ,String vcode,String personalIdentity3Key ,  AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.vcode = vcode;
        this.personalIdentity3Key = personalIdentity3Key;
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        Info info = new Info();
        // Gson ignores any other keys in the reply because Info declares only code and msg, so a
        // data value sent here is dropped.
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
