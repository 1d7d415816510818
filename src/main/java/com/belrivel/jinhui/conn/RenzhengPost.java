/*
 * Builds a certification request whose public fields cover several applicant forms, each filled by
 * its own constructor. The forms are a basic identity form, a form with hospital and licence
 * fields, a form with contact and promotion fields, and three longer forms that add card images,
 * contact, bank, business and region codes. Fields a constructor does not take stay null, or 0 for
 * factorys_id. The reply maps to Info with code, msg and a string data.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 认证
 */
@HttpInlet("member/ysmer")
public class RenzhengPost extends BaseAsyPost<RenzhengPost.Info> {

    /**
     * type and mid are the only fields that every constructor sets.
     */
    public String type;
    public String mid;

    public String truename;
    public String card;
    public String cardz;
    public String cardf;

    public String sex;
    public String tj_code;
    public String hospital;
    public String subject;
    public String position;
    public String hospital_age;
    public String shangc;
    public String qualification;
    public String license;


    public String contact;
    public String isign;
    public String qiye;
    public String object;
    public String jlname;
    public String jltel;
    public String tgtype;
    public String tgarea;
    public String tgpro;
    public String zdsubject;
    public String tghospital;
    public String tgother;
    public String tgyshop;
    public String pro_code;
    public String city_code;
    public String area_code;

    /**
     * This is the only int field, and it stays 0 unless the constructor that takes factorys_id is
     * used.
     */
    public int factorys_id;
    public String mobile;
    public String code;

    public String bank_card;
    public String bank_of_deposit;
    public String channel_type;
    public String services_code;
    public String factorys;

    public String photo;
    public String business_name;
    public String duty_paragraph;
    public String email;

    /**
     * Every constructor has a different parameter count, so the overload is chosen only by how
     * many arguments are passed. This one sets only type, mid, truename, card, cardz and cardf.
     */
    public RenzhengPost(String type ,String mid ,String truename ,String card ,String cardz ,String cardf ,
                        AsyCallBack<Info> back) {
        super(back);
        this.type = type;
        this.mid = mid;
        this.truename = truename;
        this.card = card;
        this.cardz = cardz;
        this.cardf = cardf;
    }

    /**
     * Adds email, mobile, code, the int factorys_id and the region trio pro_code, city_code and
     * area_code. Its parameter order differs from the field order: cardz, cardf and card come
     * right after mid, and truename follows factorys_id.
     */
    public RenzhengPost(String type ,String mid ,String cardz  ,String cardf ,String card,
                        String email,
                        int factorys_id ,
                        String truename,
                        String mobile,
                        String code,
                        String tgarea,
                        String pro_code,
                        String city_code ,
                        String area_code ,
                        AsyCallBack<Info> back) {
        super(back);
        this.type = type;
        this.mid = mid;
        this.cardz = cardz;
        this.cardf = cardf;
        this.card = card;
        this.email = email;
        this.factorys_id = factorys_id;
        this.truename = truename;
        this.mobile = mobile;
        this.code = code;
        this.tgarea = tgarea;
        this.pro_code = pro_code;
        this.city_code = city_code;
        this.area_code = area_code;


    }


    /**
     * Shares its first five parameters with the form above but takes bank_card, bank_of_deposit,
     * channel_type, services_code and the string factorys in place of mobile, code and
     * factorys_id. Those three stay null or 0.
     */
    public RenzhengPost(String type ,String mid ,String cardz  ,String cardf ,String card,
                        String truename,
                        String bank_card ,
                        String bank_of_deposit,
                        String email,
                        String object,
                        String jlname,
                        String jltel,
                        String tgtype,
                        String channel_type,
                        String tgarea ,
                        String zdsubject,
                        String tgpro,
                        String tgother ,
                        String services_code ,
                        String factorys,
                        String pro_code,
                        String city_code ,
                        String area_code ,
                        AsyCallBack<Info> back) {
        super(back);
        this.type = type;
        this.mid = mid;
        this.cardz = cardz;
        this.cardf = cardf;
        this.card = card;
        this.email = email;
        this.bank_card = bank_card;
        this.truename = truename;
        this.bank_of_deposit = bank_of_deposit;
        this.object = object;
        this.jlname = jlname;
        this.jltel = jltel;
        this.tgtype = tgtype;
        this.channel_type = channel_type;
        this.tgarea = tgarea;
        this.zdsubject = zdsubject;
        this.tgpro = tgpro;
        this.services_code = services_code;
        this.factorys = factorys;
        this.tgother = tgother;

        this.pro_code = pro_code;
        this.city_code = city_code;
        this.area_code = area_code;

    }

    /**
     * Matches the form above without services_code, which stays null, and adds photo,
     * business_name and duty_paragraph between cardf and card. factorys also moves up to follow
     * email, and since every argument is a String, a misplaced one still compiles.
     */
    public RenzhengPost(String type ,String mid ,String cardz  ,String cardf ,String photo,
                        String business_name ,String duty_paragraph ,String card ,
                        String truename,
                        String bank_card,
                        String bank_of_deposit,
                        String email,
                        String factorys,
                        String object,
                        String jlname,
                        String jltel,
                        String tgtype,
                        String channel_type,
                        String tgarea ,
                        String zdsubject,
                        String tgpro,
                        String tgother ,
                        String pro_code,
                        String city_code ,
                        String area_code ,
                        AsyCallBack<Info> back) {
        super(back);
        this.type = type;
        this.mid = mid;
        this.cardz = cardz;
        this.cardf = cardf;
        this.card = card;
        this.email = email;
        this.bank_card = bank_card;
        this.truename = truename;
        this.bank_of_deposit = bank_of_deposit;
        this.object = object;
        this.jlname = jlname;
        this.jltel = jltel;
        this.tgtype = tgtype;
        this.channel_type = channel_type;
        this.tgarea = tgarea;
        this.zdsubject = zdsubject;
        this.tgpro = tgpro;
        this.photo = photo;
        this.business_name = business_name;
        this.duty_paragraph = duty_paragraph;
        this.factorys = factorys;
        this.tgother = tgother;

        this.pro_code = pro_code;
        this.city_code = city_code;
        this.area_code = area_code;

    }
    /**
     * Takes no card images, bank or region data. It sets truename plus sex, tj_code, hospital,
     * subject, position, hospital_age, shangc, qualification and license. All twelve arguments
     * before the callback are Strings, so a swapped pair still compiles.
     */
    public RenzhengPost(String type ,String mid , String truename,String sex,String tj_code,String hospital,String subject,String position
            , String hospital_age , String shangc,String qualification,String license ,AsyCallBack<Info> back) {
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
        this.qualification = qualification;
        this.license = license;


    }

    /**
     * Sets contact, isign, qiye, tghospital and tgyshop, which no other constructor touches, along
     * with object, the jl* fields and the other tg* fields. It sets no truename, card or region
     * codes.
     */
    public RenzhengPost(String type ,String mid ,String contact,String isign,String qiye ,String object,String jlname,String jltel,String tgtype,String tgarea,String tgpro
            , String zdsubject , String tghospital,String tgother,String tgyshop ,AsyCallBack<Info> back) {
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


    @Override
    protected Info parser(JSONObject o) throws Exception {
        Info info = new Info();
        // data is a String here, so the reply must carry a string, number or null under data, or
        // Gson throws out of parser.
        if (o.optString("code").equals("200")) {
            info = new Gson().fromJson(o.toString(), Info.class);
        } else {
            TOAST = o.optString("msg");
        }

        return info;
    }

    public class Info {

        public String code;
        public String data;
        public String msg;



    }
}
