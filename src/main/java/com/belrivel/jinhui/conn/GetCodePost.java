/*
 * Requests a code from Conn.getcode for username, given a type value, an id and optionally
 * factorys_id. The four-argument constructor leaves factorys_id null; the five-argument one sets
 * it. parser returns code, msg and a string data on "200". Otherwise it returns an empty Info with
 * TOAST set to msg.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.getcode)
public class GetCodePost extends BaseAsyPost {
   public String id;
   public String username;
   public String type;
    public String factorys_id;

    public GetCodePost(String id,String username,String type,AsyCallBack<GetCodePost.Info> callBack) {
        super(callBack);
        this.id=id;
        this.username=username;
        this.type=type;

    }

    /**
     * Matches the other constructor except for factorys_id; both argument lists begin with id,
     * username and type, in that order.
     */
    public GetCodePost(String id,String username,String type,String factorys_id, AsyCallBack<GetCodePost.Info> callBack) {
        super(callBack);
        this.id=id;
        this.username=username;
        this.type=type;
        this.factorys_id=factorys_id;

    }

    @Override
    protected GetCodePost.Info parser(JSONObject o) throws Exception {
        GetCodePost.Info info = new GetCodePost.Info();
        if (o.optString("code").equals("200")){
            info = new Gson().fromJson(o.toString() , GetCodePost.Info.class);
        } else {
            TOAST=o.optString("msg");
        }
        return info;

    }

    public class Info{
        public String msg;
        public String data;
        public String code;
    }

}
