/*
 * Fetches one page of tenders filtered by status for mid and maps the reply in three layers: Info,
 * then DataBean with paging counters, then a list of TenderItem. Success needs code "200".
 * Otherwise msg is copied to TOAST and the returned Info has data null, so the caller gets no page
 * at all rather than an empty one.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("Tender/getList")
public class TenderListPost extends BaseAsyPost {

    public int page,status;
    public String mid;

    public TenderListPost(int page,int status,String mid,AsyCallBack<TenderListPost.Info> back) {
        super(back);
        this.page=page;
        this.mid=mid;
        this.status=status;
    }


    @Override
    protected TenderListPost.Info parser(JSONObject jsonObject) throws Exception {
        Info info =new Info();
        if(jsonObject.optString("code").equals("200")){
            info =new Gson().fromJson(jsonObject.toString(), Info.class);
        }else {
            this.TOAST=jsonObject.optString("msg");
        }
        return info;
    }

    public class Info {

        public DataBean data;

        public String code;
        public String msg;
    }

    /**
     * The four counters are copied straight from the reply. A caller comparing current_page with
     * last_page, say 2 and 2, can tell it holds the final page.
     */
    public class DataBean implements Serializable{

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<TenderItem> data=new ArrayList<>();

    }

    /**
     * Every field, including t_amount and status, is a String, so numeric or status checks need a
     * parse or a string compare.
     */
    public class TenderItem implements Serializable{

        public String id;
        public String tender_name;
        public String mem_id;
        public String report_type_id;
        public String report_name;
        public String tender_cp_name;
        public String t_address;
        public String t_amount;
        public String apply_time;
        public String dateline;
        public String descs;
        public String status;
    }
}
