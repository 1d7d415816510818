/*
 * Plain Serializable model of one report, filled by Gson when ReportsInfoPost maps its reply. It
 * has no logic of its own. Its nested Region and OrginInfo types are Serializable too, so the
 * whole object can go through Java serialization.
 */
package com.belrivel.jinhui.conn;

import java.io.Serializable;
import java.util.List;

public class ReportsInfo implements Serializable {

    public int id;
    public String member_id;
    public String report_type_id;
    public String contract_no;
    public String product_id;
    public String product_name;
    /**
     * Held as an int, although ReportZxbgPost sends factorys_id as a String. Gson needs a JSON
     * number or numeric string here, and a non-numeric value makes the mapping fail. services_id
     * follows the same rule.
     */
    public int factorys_id;
    public String factorys_shop_id;
    public String factorys_name;
    public String report_name;
    public String task_no;
    public String task_type;
    public String objective;
    public String cost;
    public String b_company;
    public String supplement;
    public String ranges;
    public String department;
    public int status;
    public long dateline;
    public int services_id;
    public String services_shop_id;
    public String services_name;
    /**
     * common_time, begin_time, end_time and dateline arrive as numbers and are held as long. The
     * submit request carries common_time, begin_time and end_time as Strings.
     */
    public long common_time;
    public long begin_time;
    public long end_time;
    public String speaker;
    public String target;
    public String r_paln;
    public String audit_unit;
    public String a_unit;
    public String file_path;
    public String title;
    public String attend_obj;
    public String imgs;
    public String attachs;
    public String num;
    public String tg_media;
    public String report_mark;
    public String amount;
    public String col_num;
    public String task_summary;
    public String desc;

    public String address,location;
    public String company_name;
    /**
     * Region carries pro_code, pro_name, city_code and city_name, the names ReportZxbgPost sends,
     * plus county_code and county_name.
     */
    public Region region;
    public List<OrginInfo> orgin;

    public String extend_url;
    public String survey_url;
    public String from_source;
    public String attach_one;
    public String unit_prices;

    /**
     * One entry of the orgin array; each field is kept as a String, id and dateline included.
     */
    public class OrginInfo implements Serializable {

        public String id;
        public String hospital_name;
        public String reports_id;
        public String single_id;
        public String dateline;
    }

    public class Region implements Serializable {

        public int id;
        public String reports_id;
        public String pro_code;
        public String pro_name;
        public String city_code;
        public String city_name;
        public String county_code;
        public String county_name;
    }
}
