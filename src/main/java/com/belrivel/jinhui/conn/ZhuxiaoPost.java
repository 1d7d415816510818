/*
 * Sends an optional mid and reads back code and msg. Only code "200" counts as success; otherwise
 * parser copies msg into TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/cancelMem")
public class ZhuxiaoPost extends BaseAsyPost<ZhuxiaoPost.Info> {


    public String mid;

    /**
     * Leaves mid null; use the two-argument constructor when a mid must be set.
     */
    public ZhuxiaoPost(AsyCallBack<Info> back) {
        super(back);

    }

    public ZhuxiaoPost(String mid, AsyCallBack<Info> back) {
        super(back);
        this.mid=mid;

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
