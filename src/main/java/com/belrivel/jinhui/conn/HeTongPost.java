/*
 * Fetches one page of contracts and turns the JSON reply into an Info tree. The constructor hands
 * the callback to BaseAsyPost and keeps page, status and mid in public fields. parser maps a reply
 * whose code reads "200" with Gson; any other reply gets an empty Info, and the reply's msg goes
 * into TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A page of the member's contracts with the given status (MyHeTongActivity, HeTongAdapter).
 */
@HttpInlet(Conn.contractGetList)
public class HeTongPost extends BaseAsyPost<HeTongPost.Info> {

    public int page;
    public int status;
    public String mid;

    public HeTongPost(int page, int status, String mid, AsyCallBack<Info> callBack) {
        super(callBack);
        this.page = page;
        this.status = status;
        this.mid = mid;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // optString gives "" when code is absent, so that reply takes the failure branch. A
        // numeric 200 still reads as "200" and counts as success.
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

    /**
     * Gson fills these fields by exact key name, so current_page and the others must keep the
     * reply's spelling.
     */
    public class DataBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<HeTongItem> data = new ArrayList<>();
    }

    /**
     * dateline is epoch seconds; fileUrl is shown once status is 5.
     */
    public class HeTongItem {
        public String contract_no;
        public String name;
        public String fileUrl;
        public long dateline;
        public int status;
    }
}
