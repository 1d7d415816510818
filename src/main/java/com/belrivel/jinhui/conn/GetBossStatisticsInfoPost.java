/*
 * Loads statistics for member mid from Conn.bossStatics. On code "200" Gson fills DataBean's four
 * lists: task_cost_list and col_num_list hold month and num pairs, while task_score_list and
 * col_num_avg hold month and average pairs. Any other code sets TOAST to msg and returns an Info
 * whose data is null, so callers must test data before reading the lists.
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

@HttpInlet(Conn.bossStatics)
public class GetBossStatisticsInfoPost extends BaseAsyPost {


    public String mid;

    public GetBossStatisticsInfoPost(String mid,AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid=mid;

    }

    @Override
    protected GetBossStatisticsInfoPost.Info parser(JSONObject o) throws Exception {
        GetBossStatisticsInfoPost.Info info = new GetBossStatisticsInfoPost.Info();
        if (o.optString("code").equals("200")){
            info = new Gson().fromJson(o.toString() , GetBossStatisticsInfoPost.Info.class);
        } else {
            TOAST=o.optString("msg");
        }
        return info;

    }

    public class Info{
        public String code;
        public String msg;
        public DataBean data;//返回数据
    }

    public class DataBean {


        /**
         * Lists are paired with bean types by value shape, not by topic: col_num_list reuses
         * TaskCostBean and col_num_avg reuses TaskScoreBean.
         */
        public List<TaskCostBean> task_cost_list = new ArrayList<>(); //任务费用
        public List<TaskCostBean> col_num_list = new ArrayList<>(); //收藏数量
        public List<TaskScoreBean> task_score_list = new ArrayList<>(); //评价分数
        public List<TaskScoreBean> col_num_avg = new ArrayList<>(); //月收藏均值

        public class TaskCostBean implements Serializable {

            public String month;
            /**
             * Kept as strings, so a value like "12.5" needs parsing before any arithmetic.
             */
            public String num;

        }
        
        public class TaskScoreBean implements Serializable {
            public String month;
            public String average;
        }

    }


}
