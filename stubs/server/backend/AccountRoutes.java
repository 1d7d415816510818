// Stand-in of the app's backend: accounts (codes, register, login). Not part of the app.
package backend;

import com.google.gson.JsonObject;

import java.util.Random;

/**
 * index/getcode issues a code per phone and purpose (GetCodePost: username, type) and answers it
 * as data (the screens compare the typed code with it); index/register and index/login check it
 * and use it up. Users are the store's table "users"; login answers a user as
 * NewLoginPost.Info.DataBean reads it.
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
            JsonObject user = store.find("users", "username", phone);
            int type = request.getInt("type", 0);
            if (user == null) {
                return Reply.fail("该手机号未注册");
            }
            if (type == 2) {
                if (!user.get("pwd").getAsString().equals(request.get("pwd"))) {
                    return Reply.fail("密码错误");
                }
            } else if (type == 1) {
                if (!useCode(store, "login", phone, request.get("code"))) {
                    return Reply.fail("验证码错误");
                }
            } else {
                return Reply.fail("不支持的登录方式");
            }
            JsonObject data = user.deepCopy();
            data.remove("pwd");
            return Reply.ok("登录成功", data);
        });
    }

    /** The code last sent to the phone for the purpose ("register", "login", ...), or null. */
    public static String sentCode(Store store, String purpose, String phone) {
        JsonObject codes = store.object("codes");
        return codes.has(purpose + ":" + phone) ? codes.get(purpose + ":" + phone).getAsString() : null;
    }

    private static boolean useCode(Store store, String purpose, String phone, String code) {
        if (code.isEmpty() || !code.equals(sentCode(store, purpose, phone))) {
            return false;
        }
        store.object("codes").remove(purpose + ":" + phone);
        return true;
    }
}
