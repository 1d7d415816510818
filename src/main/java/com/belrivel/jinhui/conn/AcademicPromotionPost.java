/*
 * Requests one page of the index/xstj listing for the given page number and parses the reply into
 * Info. When code equals "200" Gson fills DataBean with the paging ints and a NewsItem list; on
 * any other code msg goes into TOAST and data stays null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.NewsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("index/xstj")
public class AcademicPromotionPost extends BaseAsyPost {
    public int page;

    public AcademicPromotionPost(int page, AsyCallBack<Info> back) {
        super(back);
        this.page = page;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info base = new Info();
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

    public class DataBean {

        /**
         * current_page, per_page, total and last_page are ints read from the reply, while data
         * holds the NewsItem entries of that page.
         */
        public int current_page;
        public int per_page;
        public int total;
        public int last_page;
        public List<NewsItem> data=new ArrayList<>();

    }
}
