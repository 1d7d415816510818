/*
 * Fetches one page of messages of one type for mid, with page, type and mid stored by the
 * constructor. The reply passes the same code "200" check as the detail request. On failure the
 * callback gets an Info whose code, msg and data are all null, and TOAST carries the server's msg.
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
 * A page of the message centre's messages of one type (QyxxFragment, MessageAdapter).
 */
@HttpInlet(Conn.getNewList)
public class GetMessagePost extends BaseAsyPost<GetMessagePost.Info> {

    public int page;
    public int type;
    public String mid;

    public GetMessagePost(int page, int type, String mid, AsyCallBack<Info> callBack) {
        super(callBack);
        this.page = page;
        this.type = type;
        this.mid = mid;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // Compared as text through optString, so a numeric or a string 200 both count as success.
        if (jsonObject.optString("code").equals("200")) {
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            TOAST = jsonObject.optString("msg");
        }
        // On failure info.data is null, so code that reads info.data.data has to test it first.
        return info;
    }

    public class Info {
        public String code;
        public String msg;
        public DataBean data;
    }

    public class DataBean {
        /**
         * Paging counters exactly as the reply sends them; this class does no paging arithmetic
         * itself.
         */
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<Message> data = new ArrayList<>();
    }

    /**
     * id goes to MessageDetailActivity as an int extra. is_read is "0" while unread; dateline is
     * epoch seconds as text.
     */
    public class Message {
        public int id;
        public String title;
        public String content;
        public String dateline;
        public String is_read;
    }
}
