/*
 * multipart() returns true unconditionally, so every subclass is sent as a form body whatever its
 * fields are. The server is Conn.SERVICE, as for BaseAsyPost.
 */
package com.belrivel.jinhui.base;

import com.belrivel.jinhui.conn.Conn;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;

/**
 * Base of the posts that upload files: always sent as multipart/form-data to Conn.SERVICE plus
 * the HttpInlet path. Each entry of a List&lt;File&gt; field goes under fieldKey(name, index).
 */
public abstract class BaseAsyPostForm<T> extends AsyPost<T> {

    public BaseAsyPostForm(AsyCallBack<T> callBack) {
        super(Conn.SERVICE, callBack);
    }

    @Override
    protected boolean multipart() {
        return true;
    }
}
