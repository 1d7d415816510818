/*
 * Requests one page of medicines for page, class id and title, and parses the reply into Info. Its
 * DataBean nests the class header, Classify, and the paged list, ListBean. Code "200" lets Gson
 * map the whole reply; any other code returns an empty Info and copies msg into TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.MedicineItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A page of the medicines of a class (id) or matching a title, with the class's title and picture
 * (MedicineListActivity).
 */
@HttpInlet(Conn.medicine_list)
public class MedicineListPost extends BaseAsyPost<MedicineListPost.Info> {

    public int page;
    public String id;
    public String title;

    public MedicineListPost(int page, String id, String title, AsyCallBack<Info> callBack) {
        super(callBack);
        this.page = page;
        this.id = id;
        this.title = title;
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
        /**
         * classify and list are separate objects in the reply, so either can be null on its own
         * when its key is missing.
         */
        public Classify classify;
        public ListBean list;
    }

    public class Classify {
        public String title;
        /**
         * ad_img keeps the reply's key spelling, which Gson needs in order to fill it.
         */
        public String ad_img;
    }

    public class ListBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<MedicineItem> data = new ArrayList<>();
    }
}
