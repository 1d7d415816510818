/*
 * Requests index data for mid and maps the reply into Info, then DataBean, which holds a count, a
 * nested ListBean and two lists of user and item beans. parser accepts the mapping only when code
 * is "200". Otherwise msg is copied to TOAST and Info comes back with data null.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.MyWenzhenItem;
import com.belrivel.jinhui.bean.UserItem;
import com.belrivel.jinhui.bean.WenzhenQAItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("wenz/index")
public class WenzhenIndexPost extends BaseAsyPost {


    public String mid;

    public WenzhenIndexPost(String mid,AsyCallBack<WenzhenIndexPost.Info> back) {
        super(back);
        this.mid=mid;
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
        public String code,
        msg;

        public DataBean data;
    }

    public class DataBean {
        /**
         * mercount and ListBean.num are Strings, so any numeric use needs a parse.
         */
        public String mercount;

        public ListBean wz;

        public List<UserItem> ysmer=new ArrayList<>();
        public List<MyWenzhenItem> mywz=new ArrayList<>();
    }

    /**
     * Nests a count string beside its list, so the reply's wz key must be an object holding num
     * and list, not a bare array.
     */
    public class ListBean {
        public String num;

        public List<WenzhenQAItem> list=new ArrayList<>();
    }
}
