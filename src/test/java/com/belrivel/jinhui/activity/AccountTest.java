/*
 * Drives the account screens against the in-test backend by typing into fields and clicking views.
 * Verification codes are read back from the server store through AccountRoutes.sentCode once a
 * screen shows that it sent one. Each test checks both the server store and BasePreferences, which
 * are the login state shared between screens. Some tests build screens from the Intents recorded
 * by shadowOf. Others build screens from scratch, logged in by writing BasePreferences first.
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.waitFor;
import static com.belrivel.jinhui.activity.Forms.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.widget.EditText;

import com.belrivel.jinhui.MainActivity;
import com.belrivel.jinhui.MainScreen;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication.BasePreferences;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.AccountRoutes;
import backend.BackendRule;

/**
 * Accounts: register, log in (password, code, WeChat + phone binding), reset, change phone,
 * log out, delete. Registering starts at the "Me" tab's login entry and returns to it; the others
 * start at the login and settings screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * System properties are JVM-wide and outlive a test, so the WeChat identity set by one test is
     * removed here before the next test runs.
     */
    @After
    public void signOutOfWeChat() {
        System.clearProperty("wechat.unionid");
        System.clearProperty("wechat.nickname");
    }

    @Test
    public void registerThenLogInWithThatPasswordAndMeShowsTheUser() {
        ActivityController<MainActivity> main = MainScreen.controller();
        MainScreen.tap(main.get().findViewById(R.id.navigation_my));
        MainScreen.tap(main.get().findViewById(R.id.tv_name));
        LoginActivity login = open(main.get(), LoginActivity.class);
        // The login screen's right title button leads to registration; open then builds the screen
        // that this tap started.
        click(login, R.id.title_factory1_right_btn);
        RegisterActivity register = open(login, RegisterActivity.class);
        type(register, R.id.et_phone, "13900000009");
        String code = sendCode(register, R.id.btn_get_verify, "register", "13900000009");
        type(register, R.id.et_verify, code);
        type(register, R.id.et_pass, "pw2024");
        click(register, R.id.btn_finish);
        // A finishing register screen marks that the server accepted the registration; the toast
        // is read only after that.
        waitFor(register::isFinishing);
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());

        // The same login screen is reused after registering, so its fields are simply overwritten.
        logIn(login, "13900000009", "pw2024");
        waitFor(login::isFinishing);
        JsonObject user = server.store().find("users", "username", "13900000009");
        assertEquals(user.get("id").getAsString(), BasePreferences.getUserID());
        assertEquals("13900000009", BasePreferences.getUsername());
        // Cycling the main activity through pause and resume, then polling, lets the Me tab show
        // the new user and the status text.
        main.pause().resume();
        waitFor(() -> MainScreen.shows(main.get(), "13900000009") && MainScreen.shows(main.get(), "未认证"));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "13800000001", "654321");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // An empty user id in BasePreferences is the logged-out state; a refused login must leave
        // it that way.
        assertEquals("", BasePreferences.getUserID());
    }

    @Test
    public void emptyPhoneToastsItsHint() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_login);
        // Read right after the click with no wait, so this hint must be raised before any request
        // is sent.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logInWithCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the same screen to code login; et_verify then takes the code instead of a
        // password.
        click(login, R.id.tv_code_login);
        type(login, R.id.et_phone, "13800000002");
        String code = sendCode(login, R.id.btn_get_verify, "login", "13800000002");
        logIn(login, "13800000002", code);
        waitFor(login::isFinishing);
        assertEquals("2", BasePreferences.getUserID());
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_pass);
        ForgetPassActivity forget = open(login, ForgetPassActivity.class);
        type(forget, R.id.et_phone, "13800000001");
        type(forget, R.id.et_verify, sendCode(forget, R.id.btn_get_verify, "reset", "13800000001"));
        type(forget, R.id.et_pass, "newpass1");
        click(forget, R.id.img_pass_look);
        // HideReturnsTransformationMethod means the password is now shown in plain text after
        // tapping the eye icon.
        assertTrue(((EditText) forget.findViewById(R.id.et_pass)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(forget, R.id.btn_finish);
        waitFor(forget::isFinishing);

        logIn(login, "13800000001", "newpass1");
        waitFor(login::isFinishing);
        assertEquals("1", BasePreferences.getUserID());
    }

    @Test
    public void weChatSignInThenBindPhoneLogsIn() {
        System.setProperty("wechat.unionid", "wx-union-1");
        System.setProperty("wechat.nickname", "微信用户");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_wechat);
        // getNextStartedActivity gives null until the WeChat sign-in answer starts the next
        // screen, so waitFor polls until an Intent appears.
        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
        type(bind, R.id.et_phone, "13900000010");
        // An empty purpose string is what the bind screen's code is stored under in AccountRoutes.
        type(bind, R.id.et_verify, sendCode(bind, R.id.btn_get_verify, "", "13900000010"));
        click(bind, R.id.btn_sure);
        waitFor(bind::isFinishing);
        // Binding the phone finishes the login screen that started it.
        assertTrue(login.isFinishing());
        JsonObject user = server.store().find("users", "wxid", "wx-union-1");
        assertEquals("13900000010", user.get("username").getAsString());
        assertEquals("微信用户", user.get("nickname").getAsString());
        assertEquals(user.get("id").getAsString(), BasePreferences.getUserID());
        assertEquals("13900000010", BasePreferences.getUsername());
    }

    @Test
    public void changePhone() {
        SettingActivity setting = loggedInSettings("1", "13800000001");
        click(setting, R.id.btn_update_pwd);
        UpdatePhoneActivity update = open(setting, UpdatePhoneActivity.class);
        type(update, R.id.et_verify, sendCode(update, R.id.btn_get_verify, "bind", "13800000001"));
        type(update, R.id.et_phone, "13900000011");
        type(update, R.id.et_verify1, sendCode(update, R.id.btn_get_verify1, "bind", "13900000011"));
        click(update, R.id.btn_sure);
        waitFor(update::isFinishing);
        // The username column holds the phone number, so changing the phone rewrites it for the
        // same user id.
        assertEquals("13900000011", server.store().find("users", "id", "1").get("username").getAsString());
        assertEquals("13900000011", BasePreferences.getUsername());
    }

    @Test
    public void logOutClearsTheUser() {
        SettingActivity setting = loggedInSettings("1", "13800000001");
        click(setting, R.id.btn_login_out);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_affirm).performClick();
        // Logging out needs no server round trip, so the screen is already finishing right after
        // the confirm tap.
        assertTrue(setting.isFinishing());
        assertEquals("", BasePreferences.getUserID());
        assertEquals("", BasePreferences.getUsername());
    }

    @Test
    public void deleteAccountRemovesItFromTheServer() {
        SettingActivity setting = loggedInSettings("2", "13800000002");
        click(setting, R.id.btn_zhuxiao);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_affirm).performClick();
        // Unlike logging out, deletion waits for the server's answer before the screen finishes.
        waitFor(setting::isFinishing);
        assertNull(server.store().find("users", "id", "2"));
        assertEquals("", BasePreferences.getUserID());
    }

    /**
     * Preferences are written before setup so that the screen is created as already logged in.
     */
    private static SettingActivity loggedInSettings(String id, String phone) {
        BasePreferences.setUserID(id);
        BasePreferences.setUsername(phone);
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Fills phone and password-or-code, then taps img_check before the login button; every login
     * in these tests goes through this order.
     */
    private static void logIn(LoginActivity login, String phone, String secret) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_verify, secret);
        click(login, R.id.img_check);
        click(login, R.id.btn_login);
    }

    /** Taps the get-code button, waits until the screen has the code (its countdown runs) and returns the code the server sent. */
    private String sendCode(Activity screen, int button, String purpose, String phone) {
        click(screen, button);
        // A disabled button is the sign that the send succeeded and the countdown started; reading
        // the store earlier could miss the code.
        waitFor(() -> !screen.findViewById(button).isEnabled());
        return AccountRoutes.sentCode(server.store(), purpose, phone);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Clicks synchronously on the test thread; any server answer still needs waitFor to be
     * delivered.
     */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }
}
