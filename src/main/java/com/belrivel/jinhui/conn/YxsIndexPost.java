/*
 * Requests index data with no fields of its own and maps the reply into Info and a DataBean that
 * gathers one ErCode object and five lists. Two of the lists, ypj and question, both use WqhgItem,
 * and xszq uses the NewsItem type from the paged news requests. A code other than "200" copies msg
 * to TOAST and returns Info with data null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.IllnessItem;
import com.belrivel.jinhui.bean.NewsItem;
import com.belrivel.jinhui.bean.WqhgItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("Yxs/index")
public class YxsIndexPost extends BaseAsyPost {


    public YxsIndexPost(AsyCallBack<Info> back) {
        super(back);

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

        public String code;
        public String msg;


        public DataBean data;


    }


    public class DataBean {
        public ErCode er_code;

        /**
         * ErCode and Web are inner classes of DataBean. The reply's er_code must be an object with
         * ls_code and sw_code, and web must be an array of objects with id and web.
         */
        public class ErCode {
            public String ls_code;
            public String sw_code;
        }

        public List<Web> web=new ArrayList<>();
        public List<IllnessItem> jib=new ArrayList<>();
        public List<WqhgItem> ypj=new ArrayList<>();
        public List<NewsItem> xszq=new ArrayList<>();
        public List<WqhgItem> question=new ArrayList<>();

        public class Web implements Serializable {
            public String id,
            web;


        }
    }

}
