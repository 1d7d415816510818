package com.zcx.helper.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the zcx helper library's request base (the library is served by no registry).
 * execute() sends the post's public (non-static) fields as a form POST to the base URL plus the
 * {@link HttpInlet} path on a background thread: url-encoded, or multipart when the post has File
 * or List&lt;File&gt; fields (list entries go under fieldKey(name, index)). Floats and doubles go
 * out as plain digits. The JSON answer goes to parser(); then the callback's onSuccess(TOAST, 0,
 * result) runs on the main thread, or onFail(message, 0, null) when sending or parsing failed.
 * The system property api.server (for example http://127.0.0.1:8080/), read at request time,
 * replaces the scheme and host of the base URL; the path stays.
 */
public abstract class AsyPost<T> {

    private static final String TAG = "AsyPost";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "zcx-http");
            thread.setDaemon(true);
            return thread;
        }
    });

    protected String TOAST = "";

    private final String service;
    private final AsyCallBack<T> callBack;

    protected AsyPost(String service, AsyCallBack<T> callBack) {
        this.service = service;
        this.callBack = callBack;
    }

    protected abstract T parser(JSONObject json) throws Exception;

    /**
     * The form key of entry index of the list field key.
     */
    protected String fieldKey(String key, int index) {
        return key;
    }

    /**
     * Multipart when a public field is a File or a List of File.
     */
    protected boolean multipart() {
        for (Field field : fields()) {
            if (field.getType() == File.class) {
                return true;
            }
            if (List.class.isAssignableFrom(field.getType()) && field.getGenericType() instanceof ParameterizedType
                    && ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] == File.class) {
                return true;
            }
        }
        return false;
    }

    /**
     * url with its scheme and host replaced by the api.server setting, when that is set.
     */
    public static String server(String url) {
        String server = System.getProperty("api.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        URI uri = URI.create(url);
        return server.replaceAll("/+$", "") + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
    }

    public void execute(Context context, boolean isShow) {
        final String url = server(service) + getClass().getAnnotation(HttpInlet.class).value();
        final List<Object[]> params = new ArrayList<>();
        for (Field field : fields()) {
            Object value;
            try {
                value = field.get(this);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (value instanceof List) {
                List<?> list = (List<?>) value;
                for (int i = 0; i < list.size(); i++) {
                    params.add(new Object[]{fieldKey(field.getName(), i), list.get(i)});
                }
            } else if (value != null) {
                params.add(new Object[]{field.getName(), value});
            }
        }
        final boolean multipart = multipart();
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                T result;
                String toast;
                try {
                    String body = send(url, params, multipart);
                    result = parser(new JSONObject(body));
                    toast = TOAST;
                } catch (IOException e) {
                    Log.w(TAG, url, e);
                    fail(main, "网络连接失败");
                    return;
                } catch (Exception e) {
                    Log.w(TAG, url, e);
                    fail(main, "数据解析失败");
                    return;
                }
                final T t = result;
                final String message = toast;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callBack.onSuccess(message, 0, t);
                        } catch (RuntimeException e) {
                            throw e;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        });
    }

    private void fail(Handler main, final String message) {
        main.post(new Runnable() {
            @Override
            public void run() {
                try {
                    callBack.onFail(message, 0, null);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private List<Field> fields() {
        List<Field> fields = new ArrayList<>();
        for (Field field : getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        return fields;
    }

    private static String text(Object value) {
        if (value instanceof Float || value instanceof Double) {
            return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
        }
        return String.valueOf(value);
    }

    private static String send(String url, List<Object[]> params, boolean multipart) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            if (multipart) {
                String boundary = "----zcx" + System.nanoTime();
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                OutputStream out = connection.getOutputStream();
                for (Object[] param : params) {
                    out.write(("--" + boundary + "\r\n").getBytes("UTF-8"));
                    if (param[1] instanceof File) {
                        File file = (File) param[1];
                        out.write(("Content-Disposition: form-data; name=\"" + param[0] + "\"; filename=\"" + file.getName()
                                + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                        InputStream in = new FileInputStream(file);
                        try {
                            copy(in, out);
                        } finally {
                            in.close();
                        }
                    } else {
                        out.write(("Content-Disposition: form-data; name=\"" + param[0] + "\"\r\n\r\n" + text(param[1]))
                                .getBytes("UTF-8"));
                    }
                    out.write("\r\n".getBytes("UTF-8"));
                }
                out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
                out.close();
            } else {
                StringBuilder form = new StringBuilder();
                for (Object[] param : params) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(String.valueOf(param[0]), "UTF-8")).append('=')
                            .append(URLEncoder.encode(text(param[1]), "UTF-8"));
                }
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(form.toString().getBytes("UTF-8"));
                out.close();
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            try {
                copy(in, body);
            } finally {
                in.close();
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }
}
