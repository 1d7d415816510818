/*
 * Fetches one partner institution by id and maps its detail, including a picture list and a jwd
 * list, into Info.data. A non-200 reply leaves data null and sets TOAST from msg.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 合作机构详情
 */
@HttpInlet("index/hospital_xq")
public class PartnerDetailPost extends BaseAsyPost {

    public String id;

    public PartnerDetailPost(String id  , AsyCallBack<Info> back) {
        super(back);
        this.id = id;
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        Info info = new Info();
        // Only a code that reads as exactly "200" counts as success.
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

        public String id;
        public String title;
        public String yie;
        public String address;
        public String web;
        public String city;
        public String img;
        public String province;
        public String county;
        //图片数组
        public List<String> picArr = new ArrayList<>();
        /**
         * Gson fills this from a JSON array, and numeric entries arrive as their text form because
         * the element type is String.
         */
        public List<String> jwd = new ArrayList<>();


    }
}
