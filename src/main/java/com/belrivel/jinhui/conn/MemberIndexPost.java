/*
 * Requests the member page for mid and parses the reply into Info. Its DataBean carries role
 * codes, profile fields, links and sign-in counters. parser uses Gson's mapping only when code
 * reads "200"; for any other code, Info stays empty and the reply's msg goes into TOAST.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The member's page: role, profile, links and the sign-in state (PersonalFragment).
 */
@HttpInlet(Conn.member)
public class MemberIndexPost extends BaseAsyPost<MemberIndexPost.Info> {

    public String mid;

    public MemberIndexPost(String mid, AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid = mid;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        if (jsonObject.optString("code").equals("200")) {
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }

    public class Info {
        public String code;
        public String msg;
        public DataBean data;
    }

    /**
     * type and status are the role codes that BasePreferences also keeps. sign_config holds the
     * points of each day of a sign-in run, days is the member's place in it, and is_sign is 0 until
     * today's sign-in.
     */
    public class DataBean {
        public String type;
        public String status;
        public String nickname;
        public String avatar;
        public String tj_code;
        public String web;
        public String boss_url;
        /**
         * The numeric sign-in fields are int, so a missing key leaves 0. Gson throws if the reply
         * sends text it can't parse as a number.
         */
        public int is_sign;
        public int days;
        public int cont_days;
        public int total_integral_score;
        /**
         * Elements are Integer objects, so a null entry in the reply's array becomes a null
         * element here.
         */
        public List<Integer> sign_config = new ArrayList<>();
    }
}
