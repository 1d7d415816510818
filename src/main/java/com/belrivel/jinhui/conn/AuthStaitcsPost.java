/*
 * Requests statistics for a member id from statistics/authStaitcs and maps the reply into Info. On
 * code "200" Gson fills DataBean with eight string statistics fields and two lists of TjItem month
 * and num pairs. On any other code TOAST takes msg and data stays null, so callers must check data
 * first.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("statistics/authStaitcs")
public class AuthStaitcsPost extends BaseAsyPost {

    public String mid;

    public AuthStaitcsPost(String mid, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info base = new Info();
        if (jsonObject.optString("code").equals("200")) {
            base = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            TOAST = jsonObject.optString("msg");
        }
        return base;
    }

    public class Info {

        public String code;
        public String msg;
        public DataBean data;
    }

    /**
     * Every statistic arrives as a string, so callers parse them before doing any arithmetic;
     * DataBean and TjItem implement Serializable, Info does not.
     */
    public class DataBean implements Serializable {

        public String dangyue_mem_task_num;
        public String dangyue_mem_task_score;
        public String dangyue_mem_task_finish_num;
        public String dangyue_platfom_task_num;
        public String dangyue_platfom_task_score;
        public String dangyue_platfom_task_finish_num;
        public String mem_zhan_pro;
        public String plat_zhan_pro;
        public List<TjItem> task_num_list=new ArrayList<>();
        public List<TjItem> col_num_list=new ArrayList<>();

    }
    public class TjItem implements Serializable {
        public String month;
        public String num;

        /**
         * Prints both fields: month "3" and num "12" give "Entry, month: 3 num: 12", and a null
         * field prints as "null".
         */
        @Override
        public String toString() {
            return "Entry, month: " + month + " num: " + num;
        }
    }
}
