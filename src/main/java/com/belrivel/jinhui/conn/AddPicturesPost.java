/*
 * Sends a list of files as a form request to rw/filearr with progress reporting and reads back a
 * list of strings in data. fieldKey names each part only by its position, and parser maps the
 * reply with Gson when code equals "200", otherwise storing msg in TOAST and returning an empty
 * Info.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPostForm;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("rw/filearr")
@HttpProgress
public class AddPicturesPost extends BaseAsyPostForm<AddPicturesPost.Info> {
    public List<File> file = new ArrayList<>();

    public AddPicturesPost(List<File> file, AsyCallBack<Info> callBack) {
        super(callBack);
        this.file = file;
    }

    /**
     * The key argument is ignored: position 2 yields the name "2".
     */
    @Override
    protected String fieldKey(String key, int position) {
        return position + "";
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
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
        /**
         * On a failed code this list stays null, since the fresh Info has no initializer for it.
         */
        public List<String> data;
    }
}
