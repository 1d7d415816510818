/*
 * Asks the Conn.delInfoReports path to delete the report whose id is held in the id field; unlike
 * several sibling classes, it passes Info as the type argument of BaseAsyPost. parser returns the
 * Gson-decoded code and msg when code is "200". Otherwise it returns an empty Info after copying
 * msg into TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.delInfoReports)
public class DelInfoReportsPost extends BaseAsyPost<DelInfoReportsPost.Info> {

    //报告id
    public String id;

    /**
     * Leaves id null until the caller assigns it; the second constructor sets it in one step.
     */
    public DelInfoReportsPost(AsyCallBack<DelInfoReportsPost.Info> callBack) {
        super(callBack);
    }

    public DelInfoReportsPost(String id, AsyCallBack<DelInfoReportsPost.Info> callBack) {
        super(callBack);
        this.id = id;
    }

    @Override
    protected DelInfoReportsPost.Info parser(JSONObject o) throws Exception {
        DelInfoReportsPost.Info info = new DelInfoReportsPost.Info();
        if (o.optString("code").equals("200")){
            info = new Gson().fromJson(o.toString() , DelInfoReportsPost.Info.class);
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
