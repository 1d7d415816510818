/*
 * Holds the two base URLs and the relative endpoint paths that the request classes name in their
 * @HttpInlet annotations, such as Conn.collect for CollectPost and Conn.create_meet for both
 * CreateMeetingPost and GetMeetingPost. Every field of an interface is implicitly public, static
 * and final. Each value here is a string literal, so each is a compile-time constant that an
 * annotation may use. Changing a value changes the server path of every class that names it.
 */
package com.belrivel.jinhui.conn;

/**
 * The public static final modifiers below are redundant in an interface; removing them would not
 * change the fields.
 */
public interface Conn {

    /**
     * Both base URLs end in a slash and no path below begins with one, so base plus path reads
     * directly, e.g. SERVICE followed by index/login gives .../apis/index/login. SERVICE1 is the
     * same host without the apis/ segment.
     */
    public static final String SERVICE = "https://app.api-host.example/apis/";
    public static final String SERVICE1 = "https://app.api-host.example/";
    public static final String area="index/getarea";

    public static final String xstj="index/xstj";
    public static final String cancelMem="index/cancelMem";
    public static final String today_hot="index/jinr";

    public static final String xy="member/xy";  //用户协议
    public static final String getYao="reports/getYao";  //用药申请单列表
    public static final String hospitalList="reports/hospitalList";  //检测医院列表

    public static final String index="index/index";
    /**
     * Unlike the other paths, the web/single entries carry their query string inline and differ
     * only in the id value.
     */
    public static final String USER_XIEYI= "web/single?id=73";//用户协议
    public static final String Policy_XIEYI= "web/single?id=54";
    public static final String signin="Signin/userSign";
    public static final String getcode="index/getcode";
    public static final String register="index/register";
    public static final String login="index/login";
    public static final String new_login="index/newlogin";
    public static final String resetPwd="index/resetPwd";
    public static final String update_info="member/merup";
    public static final String upload="member/dt";
    public static final String member="member/index";
    public static final String xszq="index/xszq";
    /**
     * zan_collect and collect are separate paths under member; collect (member/collect_list) is
     * the one CollectPost uses.
     */
    public static final String zan_collect="member/collect";
    public static final String updat_phone="member/setUserName";
    public static final String illness_list="Yxs/kplist";
    public static final String wqhg="Yxs/wqhg";
    public static final String wqhg_detail="Yxs/wqhgxq";
    public static final String illness_category="Yxs/kpclass";
    public static final String illness_detail="Yxs/kpxq";
    public static final String cloud_learning="Yxs/index";
    public static final String collect="member/collect_list";
    public static final String hospital="index/hospital";
    public static final String hospital_xq="index/hospital_xq";
    public static final String renzheng="member/ysmer";
    public static final String post_fp="rw/cfile";
    public static final String upload_imgs="rw/filearr";//上传多张图片
    /**
     * Named by two request classes: CreateMeetingPost, which sends twelve meeting fields, and
     * GetMeetingPost, which sends none and reads back pro and area lists.
     */
    public static final String create_meet="member/meeting";//创建诊间
    
    public static final String plan_post="rw/record";
    public static final String plan_detail="rw/xq";
    public static final String plan_list="rw/index";
    public static final String check_update="member/version";
    public static final String feedback="member/feedback";
    public static final String contract_us="member/contact";
    public static final String share="member/share";
 //问诊
    public static final String wenzhen="wenz/index";
    public static final String ask_medicine="yao/index";//智能问药-疾病分类
    public static final String medicine_list="yao/class_y";//智能问药-药品列表
    public static final String medicine_detail="yao/yaoxq";//智能问药-药品详情
    public static final String ask_answer="wenz/jxwz";//智能问诊-解析知问
    public static final String chat_list="wenz/wzlist";//智能问诊-历史知问
    public static final String submit_chat="wenz/zjwz";
    public static final String doctor_list="wenz/ysmer";
    public static final String jiezhen_list="wenz/yswzlist";//接诊列表
    public static final String wenzhen_detail="wenz/wzxq";//问诊详情
    /**
     * Path segments are written in mixed case (Reports/ and reports/, News/ and news/, Statistics/
     * and statistics/). Each string is used as written, so keep the case when editing, since a
     * server may treat the two forms differently.
     */
    public static final String work_list="Reports/index";
    public static final String statisticsAuthStaitcs="statistics/authStaitcs";
    public static final String bossStatics="Statistics/bossStatics";
    public static final String zxdetail="index/zxdetail";

    //资讯中心
    public static final String getNewList = "news/getNewList";
    public static final String getNewsInfo = "news/getNewsInfo";
    public static final String setNews = "News/setNews";
    public static final String getMemList = "News/getMemList";
    public static final String delNews = "news/delNews";

    //工单
    //报告类型
    public static final String reports_getReportsType = "Reports/getReportsType";
    //获取报告详情
    public static final String reportsInfo = "Reports/getInfo";
    public static final String reportsSetFileInfo ="Reports/setFileInfo";
    public static final String reportsSetReports ="Reports/setReports";

    public static final String personalVerifyAndApply="Member/personalVerifyAndApply";
    public static final String personalSend="Member/personalSend";
    //机构审核
    public static final String orgVerifyAndApply="Member/orgVerifyAndApply";
    //获取机构信息
    public static final String getApplyCreInfo="Member/getApplyCreInfo";

    public static final String questionIndex="question/index";
    public static final String questionSetViewNum="question/setViewNum";
    /**
     * 标讯
     */
    public static final String getTenderList = "Tender/getList";
    public static final String setInfoTenderList="Tender/setInfo";
    public static final String getGenderDetail = "Tender/getInfo";
    public static final String delInfoReports = "Reports/delInfo";
    /**
     * Used by FactorysListPost, whose items carry id, name and a local selection flag.
     */
    public static final String getFactorys = "member/getFactorys";
    public static final String getServices = "member/getServices";
    public static final String contractGetList = "contract/getList";

    /**
     * 编辑标讯信息
     */
    public static final String GenderEditInfo = "Tender/editInfo";

    /**
     * These two paths back GetFwqyInfoPost and GetFwsInfoPost, which send the same type and mid
     * fields.
     */
    public static final String getFwqyInfo="Reports/getMemFac";
    public static final String getFwsInfo="Reports/getMemSer";

    public static final String Shuzi_XIEYI = "web/single?id=72";//数字转化平台接口协议

}
