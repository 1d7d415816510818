/*
 * Builds a paged request for plan items by member and status, then maps a successful JSON reply
 * into Info with Gson. On any other code it returns an empty Info and puts the reply's msg into
 * TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.PlanItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 需求
 */
@HttpInlet("rw/index")
public class MyPlanPost extends BaseAsyPost {

    public int page;
    public String mid;
    public String status;

    public MyPlanPost(int page , String mid ,String status, AsyCallBack<Info> back) {
        super(back);
        this.page = page;
        this.mid = mid;
        this.status = status;
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        Info info = new Info();
        // The number 200 and the string "200" both read as "200" here, while a missing code reads
        // as an empty string and fails.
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

        public int current_page;
        public int per_page;
        public int total;
        public int last_page;
        public List<PlanItem> data = new ArrayList<>();

    }

}
