/*
 * Banner entry built on the XBanner SimpleBannerInfo, carrying picture, jump_type, id, name and
 * jump_id, whose getXBannerUrl override returns null.
 */
package com.belrivel.jinhui.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class BannerItem extends SimpleBannerInfo {
    public String picture;
    public int jump_type;
    public String id;
    public String name;
    public String jump_id;

    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
