/*
 * Requests the home page data for a page number and parses the reply into Info. When the code
 * reads "200", parser maps the whole reply with Gson. Otherwise it returns an Info with every
 * field null and copies the reply's msg into TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.BannerItem;
import com.belrivel.jinhui.bean.JhsjItem;
import com.belrivel.jinhui.bean.NewsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The home page: banners, the hot, featured and promotion news, the running figures and the totals
 * (HomeFragment). Only jx pages; the rest comes with page 1.
 */
@HttpInlet(Conn.index)
public class HomeIndexPost extends BaseAsyPost<HomeIndexPost.Info> {

    public int page;

    public HomeIndexPost(int page, AsyCallBack<Info> callBack) {
        super(callBack);
        this.page = page;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // On a failed reply, info stays the bare new Info(), so data is null on that path.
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
        public List<BannerItem> banner = new ArrayList<>();
        public List<NewsItem> tre = new ArrayList<>();
        public List<NewsItem> jx = new ArrayList<>();
        public List<NewsItem> tg = new ArrayList<>();
        public List<JhsjItem> sj = new ArrayList<>();
        /**
         * These four totals stay strings, as the reply sends them. A null here means the key was
         * missing from the reply.
         */
        public String tuiguang_num;
        public String register_num;
        public String zhuanjia_num;
        public String chuanbo_num;
    }
}
