/*
 * Holds the application singleton and small helpers shared by the screens. INSTANCE is set in
 * onCreate, and BasePreferences reaches the preferences through it, so no preference call may run
 * before the application is created. isHaveHttp turns server-relative paths into absolute
 * addresses, and listToString joins strings. The nested preferences class stores account strings,
 * two flags and the search history, which it keeps as a JSON array.
 */
package com.belrivel.jinhui.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrivel.jinhui.conn.Conn;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.http.AsyPost;

import java.util.List;

/**
 * The application: the open activities and the start callback come from AppApplication; the
 * logged-in account and a few flags are kept in BasePreferences.
 */
public class BaseApplication extends AppApplication {

    public static BaseApplication INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, getInstance returns null and every BasePreferences call would
        // throw a NullPointerException in sp().
        INSTANCE = this;
    }

    public static BaseApplication getInstance() {
        return INSTANCE;
    }

    /**
     * A path the server returns without a host (for example upload/a.jpg) made absolute against the
     * server; a full http(s) URL stays as it is.
     */
    public static String isHaveHttp(String path) {
        // A null path throws a NullPointerException; any string beginning with "http", https
        // included, comes back unchanged.
        if (path.startsWith("http")) {
            return path;
        }
        // One leading slash is dropped before the path is appended to
        // AsyPost.server(Conn.SERVICE1), so "/upload/a.jpg" and "upload/a.jpg" give the same
        // result.
        return AsyPost.server(Conn.SERVICE1) + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * The entries joined by separator, for example [a, b] and ',' give "a,b".
     */
    public String listToString(List<String> list, char separator) {
        // An empty list gives an empty string, and a null entry is appended as the text "null".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * The account of the logged-in user and the app's flags, in the "account" preferences (the file
     * AppSPHolder.AccountSp names). An empty user id means nobody is logged in.
     */
    public static class BasePreferences {

        private static SharedPreferences sp() {
            // Looked up on every call; Android caches preferences per file name, so the calls
            // share one instance.
            return INSTANCE.getSharedPreferences("account", Context.MODE_PRIVATE);
        }

        public static String getUserID() {
            return sp().getString("user_id", "");
        }

        public static void setUserID(String userID) {
            // apply() updates memory at once and writes the file in the background, so an
            // immediate getUserID already sees the new value.
            sp().edit().putString("user_id", userID).apply();
        }

        public static String getUsername() {
            return sp().getString("username", "");
        }

        public static void setUsername(String username) {
            sp().edit().putString("username", username).apply();
        }

        /**
         * The certified role: "1" none, "2" doctor, "3" enterprise, "4" personal, "8" BOSS.
         */
        public static String getType() {
            return sp().getString("type", "");
        }

        public static void setType(String type) {
            sp().edit().putString("type", type).apply();
        }

        /**
         * The certification status: "1" approved.
         */
        public static String getStatus() {
            return sp().getString("status", "");
        }

        public static void setStatus(String status) {
            sp().edit().putString("status", status).apply();
        }

        /**
         * The uploaded signature picture.
         */
        public static String getQm() {
            return sp().getString("qm", "");
        }

        public static void setQm(String qm) {
            sp().edit().putString("qm", qm).apply();
        }

        public static void setQmSelect(boolean qmSelect) {
            sp().edit().putBoolean("qm_select", qmSelect).apply();
        }

        /**
         * True once the privacy policy was accepted.
         */
        public static boolean getIShowPolicy() {
            // Reads false until setPolicy has run once, and setPolicy only ever writes true.
            return sp().getBoolean("policy", false);
        }

        public static void setPolicy() {
            sp().edit().putBoolean("policy", true).apply();
        }

        /**
         * The search terms, the latest first.
         */
        public static List<String> getHistory() {
            // Starts from an empty JSON array when nothing is stored, so callers get an empty list
            // rather than null and can add to it.
            return new Gson().fromJson(sp().getString("history", "[]"), new TypeToken<List<String>>() {
            }.getType());
        }

        /**
         * Puts the term first (moving it there when it is already stored) and keeps at most max
         * terms.
         */
        public static void putHistory(String term, int max) {
            List<String> history = getHistory();
            // remove(Object) takes out only the first equal entry, which is enough because this
            // method never stores a term twice. For example, with max 2, [b, a, c] plus "a"
            // becomes [b, c], then [a, b, c], then [a, b].
            history.remove(term);
            history.add(0, term);
            // A max of zero or less empties the list, so "[]" is stored.
            while (history.size() > max) {
                history.remove(history.size() - 1);
            }
            sp().edit().putString("history", new Gson().toJson(history)).apply();
        }
    }
}
