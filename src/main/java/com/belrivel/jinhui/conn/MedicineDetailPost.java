/*
 * Requests one medicine for member mid and id, and parses the reply into Info. On code "200", Gson
 * maps the reply into the static DataBean with its nested FeedbackBean and QuestionBean. Any other
 * code returns an empty Info and sets TOAST to msg.
 */
package com.belrivel.jinhui.conn;

import com.google.gson.Gson;
import com.belrivel.jinhui.base.BaseAsyPost;
import com.belrivel.jinhui.bean.CommonBean;
import com.belrivel.jinhui.bean.MedicineFeedbackItem;
import com.belrivel.jinhui.bean.MedicineIntroItem;
import com.belrivel.jinhui.bean.MedicineQuestionItem;
import com.belrivel.jinhui.bean.YxsMedicineItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One medicine: pictures, maker, leaflet, feedback, questions and whether the member collected
 * it (MedicineDetailActivity; LxfkListActivity gets lxfk as a Serializable extra, so the beans are
 * static).
 */
@HttpInlet(Conn.medicine_detail)
public class MedicineDetailPost extends BaseAsyPost<MedicineDetailPost.Info> {

    public String mid;
    public String id;

    public MedicineDetailPost(String mid, String id, AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid = mid;
        this.id = id;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // fromJson throws if a reply value can't be converted to a field's type, and parser does
        // not catch that exception.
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

    public static class DataBean {
        public String title;
        public String price;
        public String synopsis;
        public String hits;
        /**
         * picArr is a plain list of picture strings, kept in reply order.
         */
        public List<String> picArr = new ArrayList<>();
        public YxsMedicineItem cjid;
        public CommonBean collect;
        /**
         * lxfk and ypwd are the reply's own key names, so renaming these fields would stop Gson
         * from filling them.
         */
        public FeedbackBean lxfk;
        public QuestionBean ypwd;
        public List<MedicineIntroItem> smbook = new ArrayList<>();

        /**
         * The effect feedback: how many, the list, and res, the one shown on the detail page.
         */
        public static class FeedbackBean implements Serializable {
            public String num;
            public List<MedicineFeedbackItem> list = new ArrayList<>();
            /**
             * Serializing a FeedbackBean also writes list and res, so Java serialization needs any
             * non-null MedicineFeedbackItem in them to be Serializable too.
             */
            public MedicineFeedbackItem res;
        }

        /**
         * QuestionBean holds the question count as text plus the question items; unlike
         * FeedbackBean, it does not implement Serializable.
         */
        public static class QuestionBean {
            public String num;
            public List<MedicineQuestionItem> list = new ArrayList<>();
        }
    }
}
