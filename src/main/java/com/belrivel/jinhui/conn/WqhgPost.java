/*
 * Loads one page of WqhgItem entries by page number and maps the reply into Info and a paged
 * DataBean. Success means code "200". Any other code copies msg into TOAST and returns Info whose
 * data is null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.WqhgItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("question/index")
public class WqhgPost extends BaseAsyPost {


    public int page;

    public WqhgPost(int page, AsyCallBack<Info> back) {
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
        public String code,
        msg;


        public DataBean data;
    }

    /**
     * Holds the same four int paging counters as the other list requests. A non-numeric value in
     * any of them makes Gson throw out of parser.
     */
    public class DataBean {
        public int current_page;
        public int last_page,
        per_page,
        total;

        public List<WqhgItem> data=new ArrayList<>();
    }


}
