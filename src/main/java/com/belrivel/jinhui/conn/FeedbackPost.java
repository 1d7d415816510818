/*
 * Sends feedback text for member mid to Conn.feedback. parser decodes code, msg and a plain string
 * data when code is "200". On any other code, including a missing one, TOAST takes msg and every
 * field of the returned Info is null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.feedback)
public class FeedbackPost extends BaseAsyPost {

    public  String mid;
    public  String content;
    public FeedbackPost(String mid,String content,AsyCallBack<FeedbackPost.Info> callBack) {
        super(callBack);
        this.mid=mid;
        this.content=content;
    }
    @Override
    protected FeedbackPost.Info parser(JSONObject o) throws Exception {
        FeedbackPost.Info info = new FeedbackPost.Info();
        if (o.optString("code").equals("200")){
            info = new Gson().fromJson(o.toString() , FeedbackPost.Info.class);
        } else {
            TOAST=o.optString("msg");
        }
        return info;
    }

    public class Info{
        public String code;
        public String msg;
        /**
         * Declared as a String, so an object or array under data makes Gson throw, and parser
         * passes that exception on.
         */
        public String data;//返回数据
    }
}
