/*
 * Sends mid, username, yzm and code, and reads back code, msg and a String data. The field code
 * and the reply's code key share a name but live in different objects. The field is set from the
 * constructor, while parser reads the reply's code from the JSON. parser treats only "200" as
 * success and otherwise copies msg into TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member/setUserName")
public class UpdatePhonePost extends BaseAsyPost<UpdatePhonePost.Info> {

    public String mid,
    username,yzm,code;

    public UpdatePhonePost(String mid, String username,String yzm,String code, AsyCallBack<UpdatePhonePost.Info> back) {
        super(back);
        this.mid=mid;
        this.username=username;

        this.yzm=yzm;
        this.code=code;
    }


    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info =new Info();
        if(jsonObject.optString("code").equals("200")){
            info =new Gson().fromJson(jsonObject.toString(), Info.class);
        }else {
            this.TOAST=jsonObject.optString("msg");
        }
        return info;
    }

    public class Info {
        public String code;
        public String msg;
        public String data;
    }
}
