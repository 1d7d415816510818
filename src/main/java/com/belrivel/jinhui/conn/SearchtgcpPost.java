/*
 * Sends one cptitle value under member/ysmer. On code "200" it maps the reply so that data.tgcp
 * holds the YxsMedicineItem results. On any other code the server's msg goes to TOAST and data
 * stays null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.YxsMedicineItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("member/ysmer")
public class SearchtgcpPost extends BaseAsyPost<SearchtgcpPost.Info> {

    public String cptitle;


    public SearchtgcpPost(String cptitle, AsyCallBack<Info> callBack) {
        super(callBack);

        this.cptitle = cptitle;
    }

    public class DataBean {



        /**
         * Filled from the JSON key tgcp, even though the request field is named cptitle. The value
         * must be an array of objects matching YxsMedicineItem.
         */
        public List<YxsMedicineItem> tgcp = new ArrayList<YxsMedicineItem>();

    }

    @Override
    protected Info parser(JSONObject root) throws Exception {
        Info info = new Info();
        if (root.optString("code").equals("200")) {
            Gson gson = new Gson();
            info = gson.fromJson(root.toString(), Info.class);
        } else {
            TOAST = root.optString("msg");
        }
        return info;
    }

    public class Info {

        public String code;
        public String msg;
        public DataBean data;

    }
}
