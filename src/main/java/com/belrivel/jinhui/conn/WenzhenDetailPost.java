/*
 * Requests one entry by id with mid and maps the reply into Info and a DataBean holding several
 * String fields, two lists and a DoctorItem. parser treats a code of "200" as success. Otherwise
 * it copies msg into TOAST and returns Info with data null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.DoctorItem;
import com.belrivel.jinhui.bean.TalkItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("wenz/wzxq")
public class WenzhenDetailPost extends BaseAsyPost {

    public String id,mid;

    public WenzhenDetailPost(String mid, String id,AsyCallBack<WenzhenDetailPost.Info> back) {
        super(back);
        this.mid=mid;
        this.id=id;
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

    public class DataBean implements Serializable{

        public String id;
        public String btalk;
        public String otalk,
        ztalk,
        xtalk;
        public String ctime;

        /**
         * zhtalk holds plain strings while wdtalk holds TalkItem objects, so the reply's arrays
         * must match those shapes or Gson throws out of parser.
         */
        public List<String> zhtalk = new ArrayList<>();
        public List<TalkItem> wdtalk = new ArrayList<>();

        /**
         * Mapped as a DoctorItem, so the yid key in the reply must be a JSON object or null for
         * Gson to accept it.
         */
        public DoctorItem yid;
    }
}
