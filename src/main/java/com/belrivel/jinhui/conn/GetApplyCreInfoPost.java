/*
 * Retrieves application details for member mid from Conn.getApplyCreInfo. On code "200" Gson maps
 * the reply's data object onto DataBean's account, id, identity, legalPerson, name and regCode,
 * matching each field by its exact JSON key. Otherwise parser stores msg in TOAST and returns an
 * Info whose data is null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.getApplyCreInfo)
public class GetApplyCreInfoPost extends BaseAsyPost<GetApplyCreInfoPost.Info> {

    public String mid;

    public GetApplyCreInfoPost(AsyCallBack<GetApplyCreInfoPost.Info> callBack) {
        super(callBack);
    }

    public GetApplyCreInfoPost(String mid, AsyCallBack<GetApplyCreInfoPost.Info> callBack) {
        super(callBack);
        this.mid = mid;
    }

    @Override
    protected GetApplyCreInfoPost.Info parser(JSONObject o) throws Exception {
        GetApplyCreInfoPost.Info info = new GetApplyCreInfoPost.Info();
        if (o.optString("code").equals("200")){
            info = new Gson().fromJson(o.toString() , GetApplyCreInfoPost.Info.class);
        } else {
            TOAST=o.optString("msg");
        }
        return info;
    }

    public class Info{
        public String code;
        public String msg;//返回信息
        public GetApplyCreInfoPost.DataBean data;//返回数据
    }

    public class DataBean {

        public String account;
        public String id;
        public String identity;
        //法定代表人
        public String legalPerson;
        public String name;
        public String regCode;

    }




}
