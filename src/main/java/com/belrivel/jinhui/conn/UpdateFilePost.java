/*
 * Sends an imgs value and an id and reads back code and msg. A code of "200" is success. Anything
 * else moves msg into TOAST and returns an empty Info.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Reports/setFileInfo")
public class UpdateFilePost extends BaseAsyPost {

    /**
     * imgs is a single String rather than a list, so whatever the caller passes goes in as one
     * value.
     */
    public String imgs,
    id;

    public UpdateFilePost(String imgs,String id,AsyCallBack<UpdateFilePost.Info> back) {
        super(back);
        this.imgs=imgs;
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
    }
}
