package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Stand-in for ShareSDK's one-key share sheet (ShareSDK, a share service, is not served by any
 * registry). It keeps the content set on it; show() shares to WeChat: on the main thread it hands
 * that platform and the share parameters to the ShareContentCustomizeCallback, and sends nothing.
 */
public class OnekeyShare {

    private boolean ssoDisabled;
    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String url;
    private String comment;
    private String site;
    private String siteUrl;
    private ShareContentCustomizeCallback customizeCallback;

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    /**
     * Only the image URL reaches the params; title, text, links and the SSO flag go unread, and no
     * sheet opens, where OnekeyShare shows one for the context.
     */
    public void show(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Platform.ShareParams params = new Platform.ShareParams();
            params.setImageUrl(imageUrl);
            if (customizeCallback != null) {
                customizeCallback.onShare(ShareSDK.getPlatform(Wechat.NAME), params);
            }
        });
    }
}
