/*
 * Looks up members from Conn.getMemList by mid and truename. On code "200" the reply's data array
 * becomes a list of MemInfo with id, truename and username. On any other code TOAST gets msg and
 * data is null rather than an empty list.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet(Conn.getMemList)
public class GetMemListInfoPost extends BaseAsyPost {

    public String mid;
    public String truename;

    public GetMemListInfoPost(String mid,String truename,AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid=mid;
        this.truename=truename;
    }

    @Override
    protected GetMemListInfoPost.Info parser(JSONObject o) throws Exception {
        GetMemListInfoPost.Info info = new GetMemListInfoPost.Info();
        if (o.optString("code").equals("200")){
            info = new Gson().fromJson(o.toString() , GetMemListInfoPost.Info.class);
        } else {
            TOAST=o.optString("msg");
        }
        return info;

    }

    public class Info{
        public String code;
        public String msg;
        public List<MemInfo> data;//返回数据
    }


    public class MemInfo{
        //用户id
        public String id;
        //姓名
        public String truename;

        public String username;

        /**
         * Starts false unless the reply carries an isSelect key.
         */
        public boolean isSelect;
        
    }
}
