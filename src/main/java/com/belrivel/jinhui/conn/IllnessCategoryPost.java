/*
 * Requests the illness category tree, with no parameter beyond the callback, and parses the reply
 * into Info. Info holds a list of DataBean groups, each a title with its sub-category items. A
 * reply whose code isn't "200" yields an empty Info and sets TOAST to msg.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.IllnessCategoryItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The illness categories, each with its sub-categories (IllnessCategoryActivity).
 */
@HttpInlet(Conn.illness_category)
public class IllnessCategoryPost extends BaseAsyPost<IllnessCategoryPost.Info> {

    public IllnessCategoryPost(AsyCallBack<Info> callBack) {
        super(callBack);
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
        /**
         * data is a list, not an object: each JSON element becomes one DataBean. It is null on a
         * failed reply.
         */
        public List<DataBean> data;
    }

    public class DataBean {
        public String title;
        public List<IllnessCategoryItem> arr = new ArrayList<>();
    }
}
