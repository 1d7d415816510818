/*
 * Fetches one page of medicines whose list may be narrowed by title. The constructor stores page
 * and title for the request. A code "200" reply is mapped whole by Gson into Info, and any other
 * reply yields an empty Info with the server's msg in TOAST.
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

/**
 * A page of the medicines to pick from, filtered by title (SelectProductActivity).
 */
@HttpInlet(Conn.getYao)
public class GetProductInfoPost extends BaseAsyPost<GetProductInfoPost.Info> {

    public int page;
    public String title;

    public GetProductInfoPost(int page, String title, AsyCallBack<Info> callBack) {
        super(callBack);
        this.page = page;
        this.title = title;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        if (jsonObject.optString("code").equals("200")) {
            // The whole reply is mapped, so code and msg of a successful answer are available next
            // to data.
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            TOAST = jsonObject.optString("msg");
        }
        // Returns a non-null Info in both cases; only its fields tell success from failure.
        return info;
    }

    public class Info {
        public String code;
        public String msg;
        public DataBean data;
    }

    public class DataBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        /**
         * The list elements are YxsMedicineItem, the same type the form choices below use.
         */
        public List<YxsMedicineItem> data = new ArrayList<>();
    }
}
