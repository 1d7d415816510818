/*
 * Sends id, content, type and a list of files to wenz/jxwz, and reads back code, msg and a String
 * data. It extends BaseAsyPostForm rather than BaseAsyPost and overrides fieldKey, which receives
 * a file path and an index.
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

@HttpInlet("wenz/jxwz")
@HttpProgress
public class SubmitQAPost extends BaseAsyPostForm<SubmitQAPost.Info> {

    public String id;
    public String content;
    public String type;
    /**
     * The constructor replaces this empty list with the caller's list object itself. Passing null
     * leaves file null, and later changes to the caller's list show up here.
     */
    public List<File> file = new ArrayList<>();

    public SubmitQAPost(String id, String content, String type, List<File> file, AsyCallBack<Info> callBack) {
        super(callBack);
        this.id = id;
        this.content = content;
        this.type = type;
        this.file = file;
    }

    @Override
    protected String fieldKey(String filePath, int index) {
        // Ignores filePath and uses only the index, so the file at index 2 gets the key "2"
        // whatever its name.
        return index + "";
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
        public String data;


    }
}
