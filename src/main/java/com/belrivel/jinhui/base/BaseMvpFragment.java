/*
 * Fragment counterpart of BaseMvpActivity. onCreateView inflates the layout, binds the @BoundView
 * fields against that root and injects presenters through BaseMvpActivity.createPresenter.
 * onViewCreated then calls init, so init sees both bound views and presenters. mContext is set in
 * onAttach, before any of this.
 */
package com.belrivel.jinhui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zcx.helper.bound.BoundViewHelper;

/**
 * Base of the tab fragments: inflates getLayoutId(), binds the BoundView fields, creates the
 * presenters of CreatePresenter with the fragment as their view, then calls init().
 */
public abstract class BaseMvpFragment extends Fragment {

    protected Context mContext;

    public abstract int getLayoutId();

    protected abstract void init();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        BoundViewHelper.boundView(this, view);
        // Runs on every onCreateView, so a fragment whose view is recreated gets new presenter
        // instances.
        BaseMvpActivity.createPresenter(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Starts the screen unless one of its class is already open.
     */
    public void startVerifyActivity(Class<?> cls) {
        if (!BaseApplication.getInstance().hasActivity(cls)) {
            startActivity(new Intent(getActivity(), cls));
        }
    }
}
