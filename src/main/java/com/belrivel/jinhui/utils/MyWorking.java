/*
 * Performs the update library's version check by hand. It takes the check URL from the CheckEntity
 * and, when the api.server system property is set, moves it onto that server. It then sends an
 * empty form-encoded POST. A non-200 status becomes an IOException; otherwise the whole response
 * body is returned as one string.
 */
package com.belrivel.jinhui.utils;

import org.lzh.framework.updatepluginlib.base.CheckWorker;
import org.lzh.framework.updatepluginlib.model.CheckEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本检查：向检查地址 POST CheckUpdatePost 的请求（它没有字段），把服务器的应答交给 UpdateParser
 */
public class MyWorking extends CheckWorker {

    @Override
    public String check(CheckEntity entity) throws Exception {
        String url = entity.getUrl();
        // 设置 api.server（如 http://127.0.0.1:8080/）时，它代替地址的协议和主机，路径不变
        String server = System.getProperty("api.server");
        if (server != null && !server.isEmpty()) {
            url = server + url.substring(url.indexOf('/', url.indexOf("//") + 2) + 1);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Closing the output stream without writing anything sends the POST with an empty body.
        connection.getOutputStream().close();
        // getResponseCode is called after the body is sent, and it waits for the reply status.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode());
        }
        StringBuilder response = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
            // readLine drops line breaks, so a reply spread over several lines is joined into one
            // line.
            for (String line; (line = reader.readLine()) != null; ) {
                response.append(line);
            }
        } finally {
            // disconnect runs in finally, so the connection is released even when reading fails.
            connection.disconnect();
        }
        return response.toString();
    }
}
