/*
 * Fetches the list behind wenz/wzlist and parses it into Info, whose data is a list of DataBean
 * entries. Each entry carries id, ksid, title and des strings, a list of ChatTalkItem in wztalk
 * and a list of DoctorItem in ysmer. On a code other than "200", msg goes into TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.ChatTalkItem;
import com.belrivel.jinhui.bean.DoctorItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("wenz/wzlist")
public class ChatListPost extends BaseAsyPost {


    public ChatListPost(AsyCallBack<Info> back) {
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
        /**
         * A failed reply returns new Info(), so data is then this empty list rather than null.
         */
        public List<DataBean> data=new ArrayList<>();
    }

    public class DataBean implements Serializable{

        public String id;
        public String ksid;
        public String title;
        public String des;

        public List<ChatTalkItem> wztalk=new ArrayList<>();
        /**
         * ysmer has no initializer, so a reply without it leaves the field null.
         */
        public List<DoctorItem> ysmer;
    }
}
