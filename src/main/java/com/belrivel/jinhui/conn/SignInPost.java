/*
 * Sends mid to Signin/userSign and reads back code and msg. Before checking code it logs the full
 * reply, so both successful and failed replies appear in the debug log.
 */
package com.belrivel.jinhui.conn;

import android.util.Log;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Signin/userSign")
public class SignInPost extends BaseAsyPost<SignInPost.Info> {

    public String mid;

    public SignInPost(String mid, AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid = mid;
    }

    @Override
    protected Info parser(JSONObject root) throws Exception {
        SignInPost.Info info = new SignInPost.Info();
       // Calls root.toString() on every reply; on success Gson repeats the same serialization
       // below.
       Log.d("TAG", "result = " + root.toString());

        // A missing code gives an empty string here, which counts as failure.
        if (root.optString("code").equals("200")) {
            Gson gson = new Gson();
            info = gson.fromJson(root.toString(), SignInPost.Info.class);
        } else {
            TOAST = root.optString("msg");
        }
        return info;

    }

    public class Info {

        public String code;
        public String msg;

    }
}
