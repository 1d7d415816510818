/*
 * T is the answer type passed whole to initSuccess.
 */
package com.belrivel.jinhui.mvp.common;

/**
 * The view of CommonPresenter: initSuccess gets the whole answer of a request whose code is "200",
 * initFail the code of any other answer.
 */
public interface CommonView<T> {

    void initSuccess(T t);

    void initFail(String code);
}
