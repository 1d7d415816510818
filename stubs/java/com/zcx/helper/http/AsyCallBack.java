package com.zcx.helper.http;

/**
 * Stand-in for the zcx helper library's request callback (the library is served by no registry).
 * AsyPost calls it on the main thread: onSuccess with the parsed answer and the post's TOAST, or
 * onFail(toast, type, info) when the request or the parsing failed, which by default hands on to
 * onFail(toast, type).
 */
public class AsyCallBack<T> {

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    public void onFail(String toast, int type, Object info) throws Exception {
        onFail(toast, type);
    }

    public void onFail(String toast, int type) throws Exception {
    }
}
