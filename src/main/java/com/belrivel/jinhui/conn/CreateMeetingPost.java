/*
 * Submits a new meeting to the Conn.create_meet path; the constructor copies its twelve string
 * arguments, mid through pic, into the same-named public fields. parser keeps only code and msg.
 * On code "200" Gson fills them from the reply. On any other code TOAST receives msg and an empty
 * Info comes back.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.create_meet)
public class CreateMeetingPost extends BaseAsyPost {
    public String mid;
    public String title;
    public String speaker;
    public String kstime;
    public String num;
    public String area;
    public String isqun;
    public String rwtitle;
    public String rwtype;
    public String rwpro;
    public String rwdes;
    public String pic;
    /**
     * Arguments are positional and all of type String, so swapping two of them still compiles.
     * Keep call sites in exactly this order: mid, title, speaker, kstime, num, area, isqun,
     * rwtitle, rwtype, rwpro, rwdes, pic.
     */
    public CreateMeetingPost(String mid,String title,String speaker, String kstime,String num,String area,String isqun,String rwtitle,String rwtype,String rwpro,String rwdes,String pic,AsyCallBack<CreateMeetingPost.Info> callBack) {
        super(callBack);
        this.mid=mid;
        this.title=title;
        this.speaker=speaker;
        this.kstime=kstime;
        this.num=num;
        this.area=area;
        this.isqun=isqun;
        this.rwtitle=rwtitle;
        this.rwtype=rwtype;
        this.rwpro=rwpro;
        this.rwdes=rwdes;
        this.pic=pic;
    }
    @Override
    protected CreateMeetingPost.Info parser(JSONObject o) throws Exception {
        CreateMeetingPost.Info info = new CreateMeetingPost.Info();
        if (o.optString("code").equals("200")){
            info = new Gson().fromJson(o.toString() , CreateMeetingPost.Info.class);

        } else {
            TOAST=o.optString("msg");
        }
        return info;
    }

    public class Info{
        public String code;
        public String msg;//返回信息
    }
}
