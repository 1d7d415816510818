/*
 * Calls CommonPresenter.loginPost with a view that records each callback in calls: initSuccess
 * adds the info object and initFail adds the marker "initFail". Password "123456" must give a
 * code-200 info for user 1, and "wrong" must give a failure with the server's message toasted.
 * With the server address pointed at a closed port, only a failure toast may come and no callback
 * at all.
 */
package com.belrivel.jinhui.mvp.common;

import static com.belrivel.jinhui.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrivel.jinhui.conn.NewLoginPost;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;

/** A request through the http stand-in to the backend stand-in and back to the view. */
@RunWith(RobolectricTestRunner.class)
public class CommonPresenterTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Shared by the attached view and the asserts; JUnit builds a new instance per test, so every
     * test starts with an empty list.
     */
    private final List<Object> calls = new ArrayList<>();
    private final CommonPresenter presenter = new CommonPresenter();

    @Before
    public void attach() {
        // Attached before each test so loginPost has a view to report to.
        presenter.attachView(new CommonView<Object>() {
            @Override
            public void initSuccess(Object info) {
                calls.add(info);
            }

            @Override
            public void initFail(String code) {
                calls.add("initFail");
            }
        });
    }

    private void login(String pwd) {
        // Every argument except the password stays fixed: 2, the phone number, an empty string and
        // true.
        presenter.loginPost(RuntimeEnvironment.getApplication(), 2, "13800000001", "", pwd, true);
    }

    @Test
    public void code200GivesTheParsedInfo() {
        login("123456");
        // Gives the first recorded callback; the cast fails if that was the "initFail" marker
        // instead of an Info.
        NewLoginPost.Info info = (NewLoginPost.Info) waitFor(() -> calls.isEmpty() ? null : calls.get(0));
        assertEquals("200", info.code);
        assertEquals("1", info.data.id);
        assertEquals("张医生", info.data.nickname);
    }

    @Test
    public void otherCodeFailsAndToastsTheServersMsg() {
        login("wrong");
        waitFor(() -> !calls.isEmpty());
        assertEquals("initFail", calls.get(0));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverDownToastsTheFailureOnly() throws Exception {
        // Port 0 picks a free port, and closing the socket at once leaves nothing listening there,
        // so connections to it are refused. The address is set before login() is called.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("api.server", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        login("123456");
        assertEquals("网络连接失败", waitFor(ShadowToast::getTextOfLatestToast));
        // A network failure must end with the toast alone and no initSuccess or initFail.
        assertTrue(calls.isEmpty());
    }
}
