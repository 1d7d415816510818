/*
 * Loads one page of NewsItem entries by page number and maps the reply into Info and a paged
 * DataBean, the same shapes as TodayHotPost under a different inlet value. On a code other than
 * "200", msg goes to TOAST and the returned Info has data null.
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

@HttpInlet("index/xszq")
public class XszqPost extends BaseAsyPost {

    public int page;

    public XszqPost(int page, AsyCallBack<XszqPost.Info> back) {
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
     * Mirrors the DataBean in TodayHotPost field for field, so a change to the paging reply has to
     * be made in both classes.
     */
    public class DataBean {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<NewsItem> data=new ArrayList<>();

    }
}
