package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's platform (ShareSDK, a share and sign-in service, is not served by any
 * registry). Signing in (showUser) reaches no service: the account comes from settings that a test
 * or run sets as system properties, "wechat.unionid" (the account id, reported as "unionid"),
 * "wechat.nickname", "wechat.avatar" and optionally "wechat.gender". With no "wechat.unionid" set
 * the listener gets onError. Callbacks run on the main thread.
 */
public class Platform {

    public static final int SHARE_WEBPAGE = 4;

    /** The action code reported for showUser. */
    private static final int ACTION_USER_INFOR = 8;

    /**
     * What a share is customized with; OnekeyShare hands it to ShareContentCustomizeCallback.
     */
    public static class ShareParams {

        private int shareType;
        private String imageUrl;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Forgets the signed-in account. */
    public void removeAccount(boolean removeCookie) {
        // removeCookie is ignored and only these four fields are cleared, where ShareSDK also
        // drops the authorization cookies when it is true.
        db.userId = "";
        db.userName = "";
        db.userIcon = "";
        db.userGender = "";
    }

    public void SSOSetting(boolean disabled) {
        // Stored only, so sign-in behaves the same either way here, while ShareSDK uses it to
        // choose client or web authorization.
        ssoDisabled = disabled;
    }

    public boolean isAuthValid() {
        return !TextUtils.isEmpty(db.userId);
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Signs in and reports the user (account null: the current user) to the listener. */
    public void showUser(String account) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String unionid = System.getProperty("wechat.unionid", "");
            if (TextUtils.isEmpty(unionid)) {
                if (listener != null) {
                    listener.onError(this, ACTION_USER_INFOR,
                            new IllegalStateException("no WeChat account set (system property wechat.unionid)"));
                }
                return;
            }
            db.userId = unionid;
            db.userName = System.getProperty("wechat.nickname", "");
            db.userIcon = System.getProperty("wechat.avatar", "");
            db.userGender = System.getProperty("wechat.gender", "");
            HashMap<String, Object> res = new HashMap<>();
            // Only unionid is reported, while WeChat's user info through ShareSDK also carries
            // fields such as nickname and headimgurl.
            res.put("unionid", unionid);
            if (listener != null) {
                listener.onComplete(this, ACTION_USER_INFOR, res);
            }
        });
    }
}
