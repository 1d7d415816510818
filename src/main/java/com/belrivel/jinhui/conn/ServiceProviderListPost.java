/*
 * Requests the list behind member/getServices and has no request fields of its own. On code "200"
 * Gson fills Info.data with ServiceProviderItem entries. Otherwise TOAST gets the server's msg.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("member/getServices")
public class ServiceProviderListPost extends BaseAsyPost<ServiceProviderListPost.Info> {
    /**
     * Takes the raw AsyCallBack type, so the compiler does not check that the callback expects
     * Info.
     */
    public ServiceProviderListPost(AsyCallBack callBack) {
        super(callBack);
    }


    @Override
    protected Info parser(JSONObject root) throws Exception {
        Info info = new Info();
        if (root.optString("code").equals("200")) {
            Gson gson = new Gson();
            info = gson.fromJson(root.toString(), Info.class);
        } else {
            TOAST = root.optString("msg");
        }
        return info;
    }

    public class Info {

        public String code;
        public String msg;

        public List<ServiceProviderItem> data = new ArrayList<>();
    }

    public class ServiceProviderItem {

        public String id;
        public String service_name;
        public String service_no;
        /**
         * Not part of the request. It is false until setIschoose is called, unless the reply
         * itself has an ischoose key, because Gson also writes private fields.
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
