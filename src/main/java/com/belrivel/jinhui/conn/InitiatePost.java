/*
 * Requests the list of report types and parses the reply into Info: a code, a msg and a list of
 * InitiateOneItem. When code isn't "200", the list stays null and msg is copied into TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.InitiateOneItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * The report types a task can be started with (InitiateTaskActivity).
 */
@HttpInlet(Conn.reports_getReportsType)
public class InitiatePost extends BaseAsyPost<InitiatePost.Info> {

    public InitiatePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // Gson reads the whole reply, so data arrives as a JSON array and is mapped element by
        // element.
        if (jsonObject.optString("code").equals("200")) {
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }

    public class Info {
        public String code;
        public String msg;
        public List<InitiateOneItem> data;
    }
}
