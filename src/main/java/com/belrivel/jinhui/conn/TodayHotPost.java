/*
 * Loads one page of NewsItem entries for the given page number and maps the reply into Info,
 * DataBean and a list of NewsItem. On a code other than "200", parser sets TOAST from msg and
 * returns Info with data null.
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

@HttpInlet("index/jinr")
public class TodayHotPost extends BaseAsyPost {

    public int page;

    public TodayHotPost(int page, AsyCallBack<TodayHotPost.Info> back) {
        super(back);
        this.page=page;
    }


    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info =new Info();
        if(jsonObject.optString("code").equals("200")){
            info =new Gson().fromJson(jsonObject.toString(), Info.class);
        }else {
            this.TOAST=jsonObject.optString("msg");
        }
        return info;
    }




    public class Info {

        public DataBean data;

        public String code;
        public String msg;
    }
    /**
     * Same paging shape as the tender list: four int counters plus the page's items, here NewsItem
     * values. A non-numeric counter in the reply makes Gson throw out of parser.
     */
    public class DataBean {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<NewsItem> data=new ArrayList<>();
    }
}
