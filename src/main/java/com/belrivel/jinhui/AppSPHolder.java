package com.belrivel.jinhui;

import com.blankj.utilcode.util.SPUtils;

/**
 * 本地储存集合
 */
public class AppSPHolder {
    /**
     * 登录账号信息 SP
     */
    public static final SPUtils AccountSp = SPUtils.getInstance("account");

    /**
     * 存储一些必要信息数据
     */
    public static final SPUtils AppInfoSp = SPUtils.getInstance("appinfo");
}
