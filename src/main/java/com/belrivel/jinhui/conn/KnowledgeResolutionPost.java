/*
 * Requests one past review by id and parses the reply into Info. Its DataBean holds the title, the
 * view count, the synopsis, the web page address, the medicine and the question set. parser takes
 * Gson's mapping on code "200"; otherwise it returns an empty Info with msg in TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.TimuItem;
import com.belrivel.jinhui.bean.YxsMedicineItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One past review with its medicine, its web page and its questions
 * (KnowledgeResolutionActivity).
 */
@HttpInlet(Conn.wqhg_detail)
public class KnowledgeResolutionPost extends BaseAsyPost<KnowledgeResolutionPost.Info> {

    public String id;

    public KnowledgeResolutionPost(String id, AsyCallBack<Info> callBack) {
        super(callBack);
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
        public String hits;
        public String synopsis;
        public String web;
        /**
         * yid and tm are objects in the reply, which Gson maps into YxsMedicineItem and TimuItem
         * by key.
         */
        public YxsMedicineItem yid;
        public TimuItem tm;
    }
}
