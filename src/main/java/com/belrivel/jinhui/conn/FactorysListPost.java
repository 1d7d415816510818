/*
 * Fetches the factory list from Conn.getFactorys; the AsyCallBack parameter has no type argument.
 * On code "200" the reply's data array becomes a list of FactorysItem, each with id and name.
 * Otherwise TOAST gets msg, and because data is initialised to an empty ArrayList, the returned
 * list is empty rather than null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet(Conn.getFactorys)
public class FactorysListPost extends BaseAsyPost {

    public FactorysListPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        Info info = new Info();
        if (o.optString("code").equals("200")){
            info = new Gson().fromJson(o.toString() , Info.class);
        } else {
            TOAST=o.optString("msg");
        }
        return info;
    }

    public class Info {
        public String code;

        public String msg;

        public List<FactorysItem> data =new ArrayList<>();
    }

    public class FactorysItem{
        public String id;
        public String name;
        /**
         * Private with accessors; it starts false until setIschoose is called.
         */
        private boolean ischoose;

        public boolean isIschoose() {
            return ischoose;
        }

        public void setIschoose(boolean ischoose) {
            this.ischoose = ischoose;
        }
    }
}
