/*
 * Requests one page of work tasks for mid, filtered by an int status, and parses the reply into
 * Info with paging counters and WorkItem rows. parser keeps Gson's result when code reads "200";
 * otherwise it returns an empty Info with msg in TOAST. WorkItem adds plain getters for most of
 * its public fields.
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
 * A page of the member's work tasks with the given status (MyWorkTaskActivity, WorkFragment).
 */
@HttpInlet(Conn.work_list)
public class WorkListPost extends BaseAsyPost<WorkListPost.Info> {

    public int page;
    public int status;
    public String mid;

    public WorkListPost(int page, int status, String mid, AsyCallBack<Info> callBack) {
        super(callBack);
        this.page = page;
        this.status = status;
        this.mid = mid;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // Gson sets WorkItem fields directly by name and never goes through the getters, so the
        // getters have no effect on parsing.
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

    public class DataBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<WorkItem> data = new ArrayList<>();
    }

    /**
     * begin_time and end_time are epoch seconds as text, dateline epoch seconds.
     */
    public class WorkItem {
        public String id;
        public String title;
        public String product_name;
        public String task_no;
        public String task_desc;
        public String phone;
        public String remarks;
        /**
         * These two are text, so they must be parsed before any arithmetic. For example,
         * begin_time "100" needs Long.parseLong to become 100, while dateline arrives as a number
         * already.
         */
        public String begin_time;
        public String end_time;
        public long dateline;
        public int status;
        /**
         * attach_one, file_path and share_img have no getters, so code that needs them reads the
         * fields directly.
         */
        public String attach_one;
        public String file_path;
        public String share_img;

        /**
         * Each getter returns its field unchanged: null stays null and no copy is made.
         */
        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getTask_no() {
            return task_no;
        }

        public String getTask_desc() {
            return task_desc;
        }

        public String getPhone() {
            return phone;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        /**
         * dateline and status are primitives, so a reply without these keys leaves 0 here rather
         * than null.
         */
        public long getDateline() {
            return dateline;
        }

        public int getStatus() {
            return status;
        }
    }
}
