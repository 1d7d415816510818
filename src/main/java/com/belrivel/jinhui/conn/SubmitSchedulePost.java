/*
 * Sends an id, a wcnum value, a des text and a list of files, and turns the JSON reply into Info.
 * parser keeps Gson's full mapping only when the reply's code is "200". Any other code copies msg
 * into TOAST and returns an empty Info.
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

@HttpInlet("rw/record")
@HttpProgress
public class SubmitSchedulePost extends BaseAsyPostForm<SubmitSchedulePost.Info> {

    public List<File> file = new ArrayList<>();
    public String id;
    public String wcnum;
    public String des;

    /**
     * The passed list replaces the empty default list, so afterwards this object holds the
     * caller's own list instance.
     */
    public SubmitSchedulePost(String id,String wcnum,String des, List<File> file,AsyCallBack<Info> back) {
        super(back);
        this.id=id;
        this.wcnum=wcnum;
        this.des=des;
        this.file=file;
    }


    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info =new Info();
        // optString gives an empty string when code is absent, so a reply with no code takes the
        // failure branch instead of throwing.
        if(jsonObject.optString("code").equals("200")){
            info =new Gson().fromJson(jsonObject.toString(), Info.class);
        }else {
            this.TOAST=jsonObject.optString("msg");
        }
        return info;
    }

    // each list entry is sent under its position as the form key
    @Override
    protected String fieldKey(String keyName, int index) {
        // For indexes 0, 1 and 2 this yields the keys "0", "1" and "2". keyName is ignored.
        return index+"";
    }

    public class Info {
        public String code;
        public String msg;
        public String data;
    }
}
