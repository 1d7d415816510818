/*
 * Sends ytype_id and ytitle under the member/ysmer inlet and reads back a nested hospital block
 * with PartnerItem and PartnerTypeItem lists. SearchksPost, SearchqyPost and SearchtgcpPost use
 * the same inlet value. They differ only in the field they send and the data key they read.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.PartnerItem;
import com.belrivel.jinhui.bean.PartnerTypeItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("member/ysmer")
public class SearchHospitalPost extends BaseAsyPost<SearchHospitalPost.Info> {

    public String ytype_id;
    public String ytitle;


    public SearchHospitalPost(String ytype_id, String ytitle, AsyCallBack<Info> callBack) {
        super(callBack);

        this.ytype_id = ytype_id;
        this.ytitle = ytitle;
    }

    public class DataBean {

        /**
         * Mapped from data.hospital. If the reply lacks that key, hospital stays null, so check it
         * before reading list or gtype.
         */
        public HospitalBean hospital;

        public class HospitalBean {

            public List<PartnerItem> list = new ArrayList<PartnerItem>();
            public List<PartnerTypeItem> gtype = new ArrayList<>();

        }


    }



    @Override
    protected Info parser(JSONObject root) throws Exception {
        Info info = new Info();
        // Any code other than "200", including a missing one, leaves data null and puts the
        // server's msg in TOAST.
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
