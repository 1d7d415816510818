/*
 * Sends one file as a form request to member/dt with progress reporting. parser maps the reply
 * into Info, whose data is a single string, when code equals "200"; otherwise it puts msg into
 * TOAST and returns an Info with every field null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPostForm;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpProgress;

import java.io.File;

import org.json.JSONObject;

@HttpInlet("member/dt")
@HttpProgress
public class AddPicturePost extends BaseAsyPostForm<AddPicturePost.Info> {
    public File file;

    public AddPicturePost(File file, AsyCallBack<Info> back) {
        super(back);
        this.file = file;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        // Starting from a fresh Info means a failed code still hands back a non-null object rather
        // than null.
        Info base = new Info();
        if (jsonObject.optString("code").equals("200")) {
            base = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            TOAST=jsonObject.optString("msg");
        }
        return base;
    }

    public class Info {

        public String code;
        public String msg;
        public String data;
    }
}
