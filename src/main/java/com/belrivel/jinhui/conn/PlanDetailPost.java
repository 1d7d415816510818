/*
 * Loads one plan by id and maps the reply into a DataBean. It holds status, counts, price and
 * times, two ResBean groups (fap and het), a follow-up record list and two YxsMedicineItem
 * entries. A non-200 reply leaves data null and sets TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.PullItem;
import com.belrivel.jinhui.bean.YxsMedicineItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 需求详情
 */
@HttpInlet("rw/xq")
public class PlanDetailPost extends BaseAsyPost {

    public String id;

    public PlanDetailPost(String id  , AsyCallBack<Info> back) {
        super(back);
        this.id = id;
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        Info info = new Info();
        // Gson reads nested objects for fap, het, classid and yaoid, and any of them sent as JSON
        // null stays null in the bean.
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

    public class DataBean implements Serializable {
        public String status;
        public String id;
        public String ztitle;

        /**
         * fap and het share one ResBean shape: a time string plus a list of image strings.
         */
        public ResBean fap;
        public ResBean het;
        public String number;
        public String create_time;
        public String num;
        public String price;
        public String wc_time;
        public String wcnum;
        //跟进历史
        public List<PullItem> record = new ArrayList<>();
        //项目 药物
        public YxsMedicineItem classid;
        public YxsMedicineItem yaoid;
    }

    public class ResBean implements Serializable {

        public String time;
        public List<String> img = new ArrayList<>();
    }
}
