/*
 * Loads every choice list for the certification and report forms in one reply. The request carries
 * no fields of its own. Success is decided by code "200", as in the other requests; a failed reply
 * leaves data null and puts the server's msg into TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.AreaItem;
import com.belrivel.jinhui.bean.YxsMedicineItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The choices of the certification and report forms: regions (tgqy), departments, enterprises,
 * makers, products, titles, promotion and channel types, relations, and the authorisation page (web).
 */
@HttpInlet(Conn.renzheng)
public class GetRenzInfoPost extends BaseAsyPost<GetRenzInfoPost.Info> {

    public GetRenzInfoPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        if (jsonObject.optString("code").equals("200")) {
            // Gson fills every list present in the reply; DataBean itself is only reachable when
            // this branch ran.
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }

    public class Info {
        public String code;
        public String msg;
        public DataBean data;
    }

    public class DataBean {
        /**
         * Only tgqy uses AreaItem; the other nine lists share YxsMedicineItem as their element
         * type.
         */
        public List<AreaItem> tgqy = new ArrayList<>();
        public List<YxsMedicineItem> ks = new ArrayList<>();
        public List<YxsMedicineItem> qy = new ArrayList<>();
        public List<YxsMedicineItem> sc = new ArrayList<>();
        public List<YxsMedicineItem> tgcp = new ArrayList<>();
        public List<YxsMedicineItem> factorys = new ArrayList<>();
        public List<YxsMedicineItem> zc = new ArrayList<>();
        public List<YxsMedicineItem> tglx = new ArrayList<>();
        public List<YxsMedicineItem> channel_type = new ArrayList<>();
        public List<YxsMedicineItem> gx = new ArrayList<>();
        /**
         * A single string rather than a list.
         */
        public String web;
    }
}
