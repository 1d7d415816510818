/*
 * Fetches phone, introduction and share_img from the Conn.contract_us path without setting any
 * request fields. parser decodes the reply into Info with Gson only when code equals "200".
 * Otherwise it sets the inherited TOAST to msg and returns an Info whose code, msg and data are
 * all null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.contract_us)
public class ContractUsPost extends BaseAsyPost{

    public ContractUsPost(AsyCallBack<ContractUsPost.Info> callBack) {
        super(callBack);
    }

    @Override
    protected ContractUsPost.Info parser(JSONObject o) throws Exception {
        ContractUsPost.Info info = new ContractUsPost.Info();
        if (o.optString("code").equals("200")){
            info = new Gson().fromJson(o.toString() , ContractUsPost.Info.class);
        } else {
            TOAST=o.optString("msg");
        }
        return info;
    }


    public class Info{
        public String code;
        public String msg;
        public DataBean data;
    }

    public class DataBean {
        public String phone;
        public String introduction;
        public String share_img;

    }
}
