/*
 * One view per presenter; a later attachView replaces the earlier one.
 */
package com.belrivel.jinhui.mvp;

/**
 * Base of the presenters: holds the view that the request results go to. The base activities and
 * fragments attach it when they create the presenter named by {@link CreatePresenter}.
 */
public class BasePresenter<V> {

    /**
     * Null until attachView is called.
     */
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }
}
