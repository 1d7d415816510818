/*
 * Describes a collected record: id, member_id, type and type_id strings, plus collect_id, which
 * holds a nested CollectInfo object rather than an id string.
 */
package com.belrivel.jinhui.bean;

public class CollectItem {
    public String id;
    public String member_id;
    public String type;
    public String type_id;
    public String create_time;
    public CollectInfo collect_id;

    public class CollectInfo {
        public String id;
        public String source;
        public String title;
        public String price;
        public String img;
        public String shangc;
        public String subject;
        public String position;
        public String hospital;
        public String truename;
        public String hospital_age;
        public String hits;
        /**
         * Reuses the DesBean shape from MedicineItem: a string list plus one string.
         */
        public MedicineItem.DesBean des;
        public String oname;
    }
}
