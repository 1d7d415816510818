/*
 * Fetches one page of partner hospitals that may be narrowed by title, with page and title stored
 * by the constructor. A reply with code "200" is mapped whole by Gson. Otherwise the callback
 * receives an empty Info and TOAST holds the server's msg.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.PartnerItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A page of the partner hospitals, filtered by title (HospitalListActivity).
 */
@HttpInlet(Conn.hospitalList)
public class GetTgjgInfoPost extends BaseAsyPost<GetTgjgInfoPost.Info> {

    public int page;
    public String title;

    public GetTgjgInfoPost(int page, String title, AsyCallBack<Info> callBack) {
        super(callBack);
        this.page = page;
        this.title = title;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // Any reply whose code is not "200", including one without a code, is treated as a
        // failure.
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
        public DataBean data;
    }

    public class DataBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        /**
         * Each element is a PartnerItem; on a failed reply this list is unreachable because data
         * is null.
         */
        public List<PartnerItem> data = new ArrayList<>();
    }
}
