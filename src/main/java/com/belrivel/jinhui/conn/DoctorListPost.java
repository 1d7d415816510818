/*
 * Loads one page of doctors from Conn.doctor_list; page is the only request field. On code "200"
 * Gson decodes the reply into Info, whose DataBean holds the DoctorItem list together with
 * current_page, last_page, per_page and total. Any other code puts msg in TOAST and returns an
 * Info with null data.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.DoctorItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet(Conn.doctor_list)
public class DoctorListPost extends BaseAsyPost {
    public int page;

    public DoctorListPost(int page, AsyCallBack<DoctorListPost.Info> callBack) {
        super(callBack);
        this.page=page;
    }
    @Override
    protected DoctorListPost.Info parser(JSONObject o) throws Exception {
        DoctorListPost.Info info = new DoctorListPost.Info();
        if (o.optString("code").equals("200")){
            info = new Gson().fromJson(o.toString() , DoctorListPost.Info.class);
        } else {
            TOAST=o.optString("msg");
        }
        return info;
    }

    public class Info{
        public String code;
        public String msg;
        public DataBean data;//返回数据
    }

    public class DataBean {

        public int current_page;

        /**
         * Comparing current_page with last_page shows how much is left, e.g. current_page 2 and
         * last_page 5 leave pages 3 to 5.
         */
        public int last_page;
        public int per_page;

        public int total;
        public List<DoctorItem> data = new ArrayList<>();

    }



}
