/*
 * Fetches the area tree from index/getarea through BaseAsyPost1, unlike most requests here that
 * use BaseAsyPost. On code "200" Gson fills DataBean.area with AreaItem nodes; any other code puts
 * msg into TOAST and leaves data null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost1;
import com.belrivel.jinhui.bean.AreaItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("index/getarea")
public class AreaPost extends BaseAsyPost1 {

    public AreaPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info base = new Info();
        if (jsonObject.optString("code").equals("200")) {
            base = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            TOAST = jsonObject.optString("msg");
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
         * Holds the top-level AreaItem nodes; deeper levels sit in each node's arr, and
         * SortAreaItem.getArea can order any one level by letter.
         */
        public List<AreaItem> area=new ArrayList<>();
    }
}
