/*
 * Deletes a news entry through the Conn.delNews path, identified by id together with the member
 * mid. parser yields the decoded code and msg on "200". Any other code, including a missing one,
 * sets TOAST to msg and returns an Info with null fields.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.delNews)
public class DeleteMessagePost extends BaseAsyPost {
    public String id;
    public String mid;
    /**
     * Leaves id and mid null for the caller to assign afterwards.
     */
    public DeleteMessagePost(AsyCallBack<DeleteMessagePost.Info> callBack) {
        super(callBack);
    }
    public DeleteMessagePost(String id,String mid,AsyCallBack<DeleteMessagePost.Info> callBack) {
        super(callBack);
        this.id=id;
        this.mid=mid;
    }
    @Override
    protected DeleteMessagePost.Info parser(JSONObject o) throws Exception {
        DeleteMessagePost.Info info = new DeleteMessagePost.Info();
        if (o.optString("code").equals("200")){
            info = new Gson().fromJson(o.toString() , DeleteMessagePost.Info.class);
        } else {
            TOAST=o.optString("msg");
        }
        return info;
    }

    public class Info{
        public String code;
        public String msg;
    }

}
