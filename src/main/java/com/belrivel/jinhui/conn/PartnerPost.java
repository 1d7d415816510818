/*
 * Queries partner institutions by type id, province, city and page, and maps the reply into nested
 * beans. data.list holds the paging counts and one page of PartnerItem. data.area and data.gtype
 * carry the area and type options delivered with the same reply. A non-200 reply gives an Info
 * with null data and sets TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.AreaItem;
import com.belrivel.jinhui.bean.PartnerItem;
import com.belrivel.jinhui.bean.PartnerTypeItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 合作机构
 */
@HttpInlet("index/hospital")
public class PartnerPost extends BaseAsyPost {

    public String type_id;
    public String province;
    public String city;
    public int page;

    public PartnerPost(String type_id , String province ,String city ,  int page, AsyCallBack<Info> back) {
        super(back);
        this.type_id = type_id;
        this.province = province;
        this.city = city;
        this.page = page;
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        Info info = new Info();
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

        /**
         * The paged result sits one level deeper than in MyPlanPost: items are at data.list.data,
         * not at data.data.
         */
        public PartnerBean list;
        public List<AreaItem> area = new ArrayList<>();
        public List<PartnerTypeItem> gtype = new ArrayList<>();


    }

    public class PartnerBean {

        public int current_page;
        public int per_page;
        public int last_page;
        public int total;
        public List<PartnerItem> data = new ArrayList<>();


    }
}
