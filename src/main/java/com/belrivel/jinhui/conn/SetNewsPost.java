/*
 * Posts mid, ids, title and content to News/setNews and reads back only code and msg. Any other
 * reply code leaves the server's msg in TOAST and returns an Info whose fields are null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("News/setNews")
public class SetNewsPost extends BaseAsyPost<SetNewsPost.Info> {

    public String mid;
    /**
     * Passed through as one String; the constructor does no splitting or checking on it.
     */
    public String ids;
    public String title;
    public String content;

    public SetNewsPost(String mid, String ids, String title, String content, AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid = mid;
        this.ids = ids;
        this.title = title;
        this.content = content;
    }

    @Override
    protected Info parser(JSONObject root) throws Exception {
        Info info = new Info();
        // A reply without code falls into the else branch, since optString gives an empty string.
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

    }
}
