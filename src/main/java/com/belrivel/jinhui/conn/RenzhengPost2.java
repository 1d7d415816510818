/*
 * Builds a request for the member/ysmer path named in the class annotation and reads its JSON
 * reply. Five constructors each fill a different subset of the String fields, so one class serves
 * several forms of the same submission; any field a constructor skips stays null. The reply goes
 * through parser, which keeps it in Info only when code is "200" and otherwise passes the server's
 * msg into the inherited TOAST field.
 */
package com.belrivel.jinhui.conn;

import android.util.Log;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 认证
 */
@HttpInlet("member/ysmer")
public class RenzhengPost2 extends BaseAsyPost<RenzhengPost2.Info> {

    public String object;
    public String jltel;
    public String jlname;
    public String tgpro;
    public String tgarea;
    public String tgtype;
    public String tgyshop;
    public String tgother;
    public String tghospital;
    public String zdsubject;
    public String services;
    public String factorys;
    public String photo;
    public String contact;
    public String isign;
    public String qiye;


    public String cardf;
    public String cardz;
    public String bank_of_deposit;
    public String address;
    public String desc;
    public String bank_card;
    public String card;
    public String shangc;
    public String hospital_age;
    public String position;
    public String subject;
    public String hospital;
    public String tj_code;
    public String sex;

    public String type;
    public String mid;
    public String email;
    public String real_name_auth_account;
    public String real_name_auth_pwd;



    public String truename;


    /**
     * Six Strings, then the callback. Every overload takes only Strings before the callback and
     * differs from the others by count alone, so swapping two arguments, such as cardz and cardf,
     * still compiles and stores each value in the wrong field.
     */
    public RenzhengPost2(String type, String mid, String truename, String card, String cardz, String cardf, AsyCallBack<Info> back) {
        super(back);
        this.type = type;
        this.mid = mid;
        this.truename = truename;
        this.card = card;
        this.cardz = cardz;
        this.cardf = cardf;
    }

    public RenzhengPost2(String type, String mid, String truename, String sex, String tj_code, String hospital,
                        String subject, String position, String hospital_age, String shangc, AsyCallBack<Info> back) {
        super(back);
        this.type = type;
        this.mid = mid;
        this.truename = truename;
        this.sex = sex;
        this.tj_code = tj_code;
        this.hospital = hospital;
        this.subject = subject;
        this.position = position;
        this.hospital_age = hospital_age;
        this.shangc = shangc;
    }

    /**
     * Eleven Strings, one more than the previous overload. A call that drops one argument here
     * resolves to the ten-String form and fills unrelated fields instead of failing to compile.
     */
    public RenzhengPost2(String type, String mid, String truename, String bank_card, String bank_of_deposit, String cardz, String cardf,
                        String address, String factorys, String services, String desc, AsyCallBack<Info> back) {
        super(back);
        this.type = type;
        this.mid = mid;
        this.truename = truename;
        this.bank_card = bank_card;
        this.bank_of_deposit = bank_of_deposit;
        this.cardz = cardz;
        this.cardf = cardf;
        this.address = address;
        this.factorys = factorys;
        this.services = services;
        this.desc = desc;
    }

    /**
     * Fifteen Strings. truename is not a parameter here, so it stays null.
     */
    public RenzhengPost2(String type, String mid, String contact,String isign,String qiye,String object ,String jlname, String jltel, String tgtype, String tgarea,
                        String tgpro, String zdsubject, String tghospital, String tgother,
                        String tgyshop,  AsyCallBack<Info> back) {
        super(back);
        this.type = type;
        this.mid = mid;
        this.contact = contact;
        this.isign = isign;
        this.qiye = qiye;
        this.object = object;
        this.jlname = jlname;
        this.jltel = jltel;
        this.tgtype = tgtype;
        this.tgarea = tgarea;
        this.tgpro = tgpro;
        this.zdsubject = zdsubject;
        this.tghospital = tghospital;
        this.tgother = tgother;
        this.tgyshop = tgyshop;
    }

    /**
     * Twenty-four Strings. The first three positions match the fifteen-String form, but the fourth
     * is photo rather than isign, and isign and qiye are never set here.
     */
    public RenzhengPost2(String type, String mid, String contact,String photo,String object ,String jlname, String jltel, String tgtype, String tgarea,
                        String tgpro, String zdsubject, String tghospital, String tgother,
                        String tgyshop, String services,String factorys,String cardz,String cardf,String truename,
                        String real_name_auth_account, String real_name_auth_pwd, String bank_card,
                        String bank_of_deposit,String email,  AsyCallBack<Info> back) {
        super(back);
        this.type = type;
        this.mid = mid;
        this.contact = contact;
        this.object = object;
        this.jlname = jlname;
        this.jltel = jltel;
        this.tgtype = tgtype;
        this.tgarea = tgarea;
        this.tgpro = tgpro;
        this.zdsubject = zdsubject;
        this.tghospital = tghospital;
        this.tgother = tgother;
        this.tgyshop = tgyshop;
        this.photo = photo;
        this.services = services;
        this.factorys = factorys;
        this.cardz = cardz;
        this.cardf = cardf;
        this.truename = truename;
        this.real_name_auth_account = real_name_auth_account;
        this.real_name_auth_pwd = real_name_auth_pwd;
        this.bank_card = bank_card;
        this.bank_of_deposit = bank_of_deposit;
        this.email = email;
        // Writes eighteen arguments to the debug log under one tag, in order from type to cardf.
        // truename, the auth fields, the bank fields and email are not logged.
        Log.d("sxq",type);
        Log.d("sxq",mid);
        Log.d("sxq",contact);
        Log.d("sxq",object );
        Log.d("sxq",jlname);
        Log.d("sxq",jltel);
        Log.d("sxq",tgtype);
        Log.d("sxq",tgarea);
        Log.d("sxq",tgpro);
        Log.d("sxq",zdsubject);
        Log.d("sxq",tghospital);
        Log.d("sxq",tgother);
        Log.d("sxq",tgyshop);
        Log.d("sxq",photo);
        Log.d("sxq",services);
        Log.d("sxq",factorys);
        Log.d("sxq",cardz);
        Log.d("sxq",cardf);
    }

    /**
     * Gson fills these three Strings by matching JSON keys to the field names.
     */
    public class Info {
        public String msg;
        public String data;
        public String code;
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        // The method starts from an empty Info, so it never returns null. On a failed reply every
        // field of the returned Info is null.
        Info info = new Info();

        // optString yields an empty string for a missing key, so a reply without code takes the
        // failure branch. A numeric 200 still passes, because optString turns it into the text
        // "200".
        if (object.optString("code").equals("200")) {
            info = new Gson().fromJson(object.toString(), Info.class);
        } else {
            // Receives the server message, or an empty string when msg is absent.
            TOAST = object.optString("msg");
        }

        return info;
    }
}
