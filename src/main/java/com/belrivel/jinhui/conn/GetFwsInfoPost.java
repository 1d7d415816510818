/*
 * Requests a list of FwsBean entries from Conn.getFwsInfo for member mid and an int type. On code
 * "200" Gson decodes the reply into Info. data has no initialiser, so it is null whenever parser
 * takes the error branch and copies msg into TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

@HttpInlet(Conn.getFwsInfo)
public class GetFwsInfoPost extends BaseAsyPost {

    //报告 类型
    public int type;

    public String mid;

    public GetFwsInfoPost(int type, String mid, AsyCallBack<GetFwsInfoPost.Info> callBack) {
        super(callBack);
        this.type = type;
        this.mid = mid;
    }

    @Override
    protected GetFwsInfoPost.Info parser(JSONObject o) throws Exception {
        GetFwsInfoPost.Info info = new GetFwsInfoPost.Info();
        if (o.optString("code").equals("200")){
            info = new Gson().fromJson(o.toString() , GetFwsInfoPost.Info.class);
        } else {
            TOAST=o.optString("msg");
        }
        return info;
    }

    public class Info implements Serializable {
        public String code;
        public String msg;//返回信息

        public List<GetFwsInfoPost.FwsBean> data;
    }

    /**
     * Static nested, so entries can be built directly with id and name, without a GetFwsInfoPost
     * instance; unlike FwqyBean it has no check flag.
     */
    public static class FwsBean implements Serializable {

        public int id;
        public String name;

        public FwsBean(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

}
