/*
 * Subclasses pass only their callback; the server argument is always Conn.SERVICE, so moving a
 * request to another host means changing its base class.
 */
package com.belrivel.jinhui.base;

import com.belrivel.jinhui.conn.Conn;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;

/**
 * Base of the posts in conn/: the @HttpInlet path is joined to Conn.SERVICE.
 */
public abstract class BaseAsyPost<T> extends AsyPost<T> {

    public BaseAsyPost(AsyCallBack<T> callBack) {
        super(Conn.SERVICE, callBack);
    }
}
