package com.stx.xhb.xbanner.entity;

/**
 * Stand-in for XBanner's banner-data base class (the XBanner library is not served by any
 * registry). A banner page's model; XBanner hands each one to the app's loader.
 */
public abstract class SimpleBannerInfo {

    /** What the banner shows for this page; the app's loader decides how to use it. */
    public abstract Object getXBannerUrl();
}
