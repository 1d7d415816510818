/*
 * Identical to BaseAsyPost except for the server handed to AsyPost, so requests on either base
 * share parsing and callback handling and differ only in host.
 */
package com.belrivel.jinhui.base;

import com.belrivel.jinhui.conn.Conn;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;

/**
 * Base of the posts whose path sits under Conn.SERVICE1, the host without the apis/ segment.
 */
public abstract class BaseAsyPost1<T> extends AsyPost<T> {

    public BaseAsyPost1(AsyCallBack<T> callBack) {
        super(Conn.SERVICE1, callBack);
    }
}
