/*
 * No getUserId or getToken, unlike ShareSDK's PlatformDb.
 */
package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's per-platform account store (ShareSDK is not served by any registry):
 * the signed-in user's id, name, avatar and gender; empty when nobody is signed in.
 */
public class PlatformDb {

    String userId = "";
    String userName = "";
    String userIcon = "";
    String userGender = "";

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserGender() {
        return userGender;
    }
}
