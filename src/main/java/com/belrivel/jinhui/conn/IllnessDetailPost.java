/*
 * Requests one illness article for member mid and article id, and parses the reply into Info. On
 * code "200", Gson fills the title, the counters, the web tabs and the collect state. On any other
 * code the Info stays empty and msg goes to TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.CommonBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One illness article with its web pages (tabs) and whether the member collected it
 * (IllnessDetailActivity).
 */
@HttpInlet(Conn.illness_detail)
public class IllnessDetailPost extends BaseAsyPost<IllnessDetailPost.Info> {

    public String mid;
    public String id;

    public IllnessDetailPost(String mid, String id, AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid = mid;
        this.id = id;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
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
        public String title;
        public String oname;
        public String source;
        /**
         * hits is kept as text, not as a number, exactly as Gson reads it from the reply.
         */
        public String hits;
        /**
         * There is one WebItem per tab, each a title with the url to load, in the order of the
         * reply's array.
         */
        public List<WebItem> webarr = new ArrayList<>();
        public CommonBean collect;
    }

    public class WebItem {
        public String title;
        public String url;
    }
}
