/*
 * Reuses QyxxFragment's list and presenter setup, changing only the type.
 */
package com.belrivel.jinhui.fragment;

import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.common.CommonPresenter;

/**
 * System messages (type 1): the message list of QyxxFragment, which shows the company messages
 * (type 2).
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class XtxxFragment extends QyxxFragment {

    public XtxxFragment() {
        // Runs after QyxxFragment's constructor, so it overrides any type set there.
        type = 1;
    }
}
