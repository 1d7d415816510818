package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The account rules the register and login jobs rest on: a code is checked per phone and purpose, and used once. */
public class AccountRoutesTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void registerNeedsTheCodeSentForRegisteringAndRefusesATakenPhone() throws Exception {
        assertEquals("400", post("index/register", "username=13900000001&code=0000&pwd=abc").get("code").getAsString());
        String code = post("index/getcode", "username=13900000001&type=register").get("data").getAsString();
        assertEquals("200", post("index/register", "username=13900000001&code=" + code + "&pwd=abc").get("code").getAsString());
        assertNotNull(server.store().find("users", "username", "13900000001"));
        assertEquals("400", post("index/register", "username=13900000001&code=" + code + "&pwd=abc").get("code").getAsString());
        assertEquals("400", post("index/getcode", "username=13900000001&type=register").get("code").getAsString());
    }

    @Test
    public void loginChecksThePasswordOrAOneTimeCode() throws Exception {
        assertEquals("密码错误", post("index/login", "type=2&username=13800000001&pwd=wrong").get("msg").getAsString());
        assertEquals("13800000001", post("index/login", "type=2&username=13800000001&pwd=123456")
                .getAsJsonObject("data").get("username").getAsString());
        String code = post("index/getcode", "username=13800000001&type=login").get("data").getAsString();
        assertEquals("200", post("index/login", "type=1&username=13800000001&code=" + code).get("code").getAsString());
        assertEquals("验证码错误", post("index/login", "type=1&username=13800000001&code=" + code).get("msg").getAsString());
    }

    private JsonObject post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "apis/" + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
