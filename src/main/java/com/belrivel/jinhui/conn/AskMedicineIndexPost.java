/*
 * Loads the yao/index data in one request: on code "200" Gson fills DataBean with the classify,
 * ptj and cjy lists of MedicineCommonItem, the tjy list of MedicineItem and a banner list. Banner
 * extends SimpleBannerInfo, the entity type of the XBanner library, and its getXBannerUrl override
 * returns null. On any other code parser puts msg into TOAST and returns an Info whose data is
 * null, so callers must check data before reading the lists.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.MedicineCommonItem;
import com.belrivel.jinhui.bean.MedicineItem;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("yao/index")
public class AskMedicineIndexPost extends BaseAsyPost {

    public AskMedicineIndexPost(AsyCallBack<Info> back) {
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
        public List<MedicineCommonItem> classify=new ArrayList<>();
        /**
         * tjy uses the fuller MedicineItem shape with price and a DesBean, while the other three
         * lists use MedicineCommonItem.
         */
        public List<MedicineItem> tjy=new ArrayList<>();
        public List<MedicineCommonItem> ptj=new ArrayList<>();
        public List<MedicineCommonItem> cjy=new ArrayList<>();

        public List<Banner> banner=new ArrayList<>();
    }
    public class Banner extends SimpleBannerInfo {
        public String id;
        public String add_time;
        public String picture;
        public String appid;
        public String name;
        public String jump_id;
        /**
         * jump_type is a String here, while BannerItem keeps it as an int.
         */
        public String jump_type;
        public String path;

        @Override
        public Object getXBannerUrl() {
            return null;
        }
    }
}
