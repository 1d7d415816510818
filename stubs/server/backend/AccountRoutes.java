// Stand-in of the app's backend: accounts (codes, register, login, WeChat login and phone binding,
// password reset, phone change, account deletion, the user agreement). Not part of the app.
package backend;

import com.google.gson.JsonObject;

import java.util.Random;

/**
 * index/getcode issues a code per phone and purpose (GetCodePost: username, type) and answers it
 * as data (the screens compare the typed code with it); index/register, index/login,
 * index/resetPwd and member/setUserName check it and use it up. Users are the store's table
 * "users"; login answers a user as NewLoginPost.Info.DataBean reads it. A WeChat login (a
 * NewLoginPost with wxid) answers the user of that WeChat id, a new one with no phone yet (empty
 * username) the first time; login type 3 binds a phone to it (id, username), joining it to the
 * user of that phone when there is one.
 */
public final class AccountRoutes implements Area {

    private static final Random RANDOM = new Random();

    @Override
    public void register(Backend backend) {
        Store store = backend.store();
        backend.api("index/getcode", request -> {
            String phone = request.get("username");
            String purpose = request.get("type");
            boolean known = store.find("users", "username", phone) != null;
            if (phone.isEmpty()) {
                return Reply.fail("请输入手机号");
            }
            if ("register".equals(purpose) && known) {
                return Reply.fail("该手机号已注册");
            }
            if (("login".equals(purpose) || "reset".equals(purpose)) && !known) {
                return Reply.fail("该手机号未注册");
            }
            String code = String.valueOf(1000 + RANDOM.nextInt(9000));
            store.object("codes").addProperty(purpose + ":" + phone, code);
            return Reply.ok("发送成功", code);
        });
        backend.api("index/register", request -> {
            String phone = request.get("username");
            if (store.find("users", "username", phone) != null) {
                return Reply.fail("该手机号已注册");
            }
            if (!useCode(store, "register", phone, request.get("code"))) {
                return Reply.fail("验证码错误");
            }
            if (request.get("pwd").isEmpty()) {
                return Reply.fail("请输入密码");
            }
            JsonObject user = new JsonObject();
            user.addProperty("username", phone);
            user.addProperty("pwd", request.get("pwd"));
            user.addProperty("nickname", phone);
            user.addProperty("avatar", "");
            user.addProperty("type", "1");
            user.addProperty("status", "0");
            user.addProperty("web", "");
            store.add("users", user);
            return Reply.ok("注册成功", null);
        });
        backend.api("index/login", request -> {
            String phone = request.get("username");
            int type = request.getInt("type", 0);
            if (!request.get("wxid").isEmpty()) {
                return answerUser(weChatUser(store, request));
            }
            if (type == 3) {
                return bindPhone(store, request.get("id"), phone);
            }
            JsonObject user = store.find("users", "username", phone);
            if (user == null) {
                return Reply.fail("该手机号未注册");
            }
            if (type == 2) {
                String pwd = user.get("pwd").getAsString();
                if (pwd.isEmpty() || !pwd.equals(request.get("pwd"))) {
                    return Reply.fail("密码错误");
                }
            } else if (type == 1) {
                if (!useCode(store, "login", phone, request.get("code"))) {
                    return Reply.fail("验证码错误");
                }
            } else {
                return Reply.fail("不支持的登录方式");
            }
            return answerUser(user);
        });
        backend.api("index/resetPwd", request -> {
            String phone = request.get("username");
            JsonObject user = store.find("users", "username", phone);
            if (user == null) {
                return Reply.fail("该手机号未注册");
            }
            if (!useCode(store, "reset", phone, request.get("code"))) {
                return Reply.fail("验证码错误");
            }
            if (request.get("pwd").isEmpty()) {
                return Reply.fail("请输入密码");
            }
            user.addProperty("pwd", request.get("pwd"));
            return Reply.ok("密码重置成功", null);
        });
        // UpdatePhonePost: mid, username (the new phone), yzm (the old phone's code), code (the new one's).
        backend.api("member/setUserName", request -> {
            JsonObject user = store.find("users", "id", request.get("mid"));
            String phone = request.get("username");
            if (user == null) {
                return Reply.fail("用户不存在");
            }
            String old = user.get("username").getAsString();
            if (!codeMatches(store, "bind", old, request.get("yzm"))) {
                return Reply.fail("原手机号验证码错误");
            }
            if (store.find("users", "username", phone) != null) {
                return Reply.fail("该手机号已注册");
            }
            if (!useCode(store, "bind", phone, request.get("code"))) {
                return Reply.fail("新手机号验证码错误");
            }
            useCode(store, "bind", old, request.get("yzm"));
            user.addProperty("username", phone);
            return Reply.ok("更换成功", null);
        });
        backend.api("index/cancelMem", request -> {
            JsonObject user = store.find("users", "id", request.get("mid"));
            if (user == null) {
                return Reply.fail("用户不存在");
            }
            store.table("users").remove(user);
            return Reply.ok("注销成功", null);
        });
        // The user agreement: the address of its page (store object "xy") on this server.
        backend.api("member/xy", request -> Reply.ok("获取成功",
                backend.url() + "apis/" + store.object("xy").get("page").getAsString()));
    }

    /** The user of the WeChat id; the first time a new one, with no phone (empty username) yet. */
    private static JsonObject weChatUser(Store store, Request request) {
        JsonObject user = store.find("users", "wxid", request.get("wxid"));
        if (user == null) {
            user = new JsonObject();
            user.addProperty("username", "");
            user.addProperty("pwd", "");
            user.addProperty("wxid", request.get("wxid"));
            user.addProperty("nickname", request.get("nickname"));
            user.addProperty("avatar", request.get("avatar"));
            user.addProperty("type", "1");
            user.addProperty("status", "0");
            user.addProperty("web", "");
            store.add("users", user);
        }
        return user;
    }

    /** Gives the WeChat user (id) the phone; when a user has that phone already, it takes the WeChat id instead. */
    private static Reply bindPhone(Store store, String id, String phone) {
        JsonObject user = store.find("users", "id", id);
        if (user == null || !user.get("username").getAsString().isEmpty()) {
            return Reply.fail("该微信账号无需绑定");
        }
        if (phone.isEmpty()) {
            return Reply.fail("请输入手机号");
        }
        JsonObject owner = store.find("users", "username", phone);
        if (owner == null) {
            user.addProperty("username", phone);
            return answerUser(user);
        }
        if (owner.has("wxid") && !owner.get("wxid").getAsString().isEmpty()) {
            return Reply.fail("该手机号已绑定其他微信");
        }
        owner.add("wxid", user.get("wxid"));
        store.table("users").remove(user);
        return answerUser(owner);
    }

    private static Reply answerUser(JsonObject user) {
        JsonObject data = user.deepCopy();
        data.remove("pwd");
        data.remove("wxid");
        return Reply.ok("登录成功", data);
    }

    /** The code last sent to the phone for the purpose ("register", "login", ...), or null. */
    public static String sentCode(Store store, String purpose, String phone) {
        JsonObject codes = store.object("codes");
        return codes.has(purpose + ":" + phone) ? codes.get(purpose + ":" + phone).getAsString() : null;
    }

    private static boolean codeMatches(Store store, String purpose, String phone, String code) {
        return !code.isEmpty() && code.equals(sentCode(store, purpose, phone));
    }

    private static boolean useCode(Store store, String purpose, String phone, String code) {
        if (!codeMatches(store, purpose, phone, code)) {
            return false;
        }
        store.object("codes").remove(purpose + ":" + phone);
        return true;
    }
}
