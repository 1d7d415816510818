/*
 * Requests a list of FwqyBean entries from Conn.getFwqyInfo for member mid and an int type. On
 * code "200" Gson decodes the reply into Info. data has no initialiser, so it is null on the error
 * path, where TOAST takes msg instead.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

@HttpInlet(Conn.getFwqyInfo)
public class GetFwqyInfoPost extends BaseAsyPost {

    //报告 类型
    public int type;

    public String mid;

    public GetFwqyInfoPost(int type, String mid, AsyCallBack<GetFwqyInfoPost.Info> callBack) {
        super(callBack);
        this.type = type;
        this.mid = mid;
    }

    @Override
    protected GetFwqyInfoPost.Info parser(JSONObject o) throws Exception {
        GetFwqyInfoPost.Info info = new GetFwqyInfoPost.Info();
        if (o.optString("code").equals("200")){
            info = new Gson().fromJson(o.toString() , GetFwqyInfoPost.Info.class);
        } else {
            TOAST=o.optString("msg");
        }
        return info;
    }

    public class Info implements Serializable {
        public String code;
        public String msg;//返回信息

        public List<GetFwqyInfoPost.FwqyBean> data;
    }

    /**
     * Static nested, so entries can be built without a GetFwqyInfoPost instance, e.g. new
     * FwqyBean(3, name) for a client-side list entry, in which case is_check is false.
     */
    public static class FwqyBean implements Serializable {

        public int id;
        public String name;
        /**
         * Filled from a JSON key of the same name when present; otherwise it stays false.
         */
        public boolean is_check;

        public FwqyBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public FwqyBean(int id, String name, boolean is_check) {
            this.id = id;
            this.name = name;
            this.is_check = is_check;
        }
    }

}
