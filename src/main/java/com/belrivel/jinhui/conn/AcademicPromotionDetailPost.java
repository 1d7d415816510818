/*
 * Requests the detail at the index/zxdetail path with mid and id and turns the JSON reply into
 * nested Info, DataBean and ResBean objects. parser maps the whole reply with Gson only when its
 * code field equals the string "200". Otherwise it copies msg into the inherited TOAST field and
 * returns an empty Info whose data is null, so callers must check data before reading res or tj.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.CommonBean;
import com.belrivel.jinhui.bean.NewsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("index/zxdetail")
public class AcademicPromotionDetailPost extends BaseAsyPost {
    public String mid;
    public String id;

    public AcademicPromotionDetailPost(String mid, String id, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.id = id;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info base = new Info();
        // A reply without code fails this equals check and takes the failure branch; malformed
        // content makes Gson throw out of parser.
        if (jsonObject.optString("code").equals("200")) {
            base = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            TOAST=jsonObject.optString("msg");
        }
        return base;
    }

    public class Info {

        public String code;
        public String msg;
        public DataBean data;
    }

    /**
     * res holds the single detail record and tj a list of NewsItem entries.
     */
    public class DataBean {
        public ResBean res;
        public List<NewsItem> tj=new ArrayList<>();
    }

    public class ResBean {

        public String id;
        public String web;
        public String hits;
        public String share;
        /**
         * zan and collect share the CommonBean shape of two ints, num and iss.
         */
        public CommonBean zan;
        public CommonBean collect;
    }
}
