package com.belrivel.jinhui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.belrivel.jinhui.mvp.BasePresenter;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.zcx.helper.bound.BoundViewHelper;

import java.lang.reflect.Field;

/**
 * Base of the screens: sets the layout of getContentView(), binds the BoundView fields (again
 * whenever the content view is replaced, as DataBindingUtil.setContentView does), creates the
 * presenters of CreatePresenter with the screen as their view and puts them into the
 * PresenterVariable fields, then calls setStatusBar() and init().
 */
public abstract class BaseMvpActivity extends AppCompatActivity {

    protected Context context;

    protected abstract int getContentView();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getContentView());
        createPresenter(this);
        setStatusBar();
        init();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        BoundViewHelper.boundView(this, getWindow().getDecorView());
    }

    protected void setStatusBar() {
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void startVerifyActivity(Class<?> cls) {
        startVerifyActivity(cls, new Intent());
    }

    /**
     * Starts the screen unless one of its class is already open (a second tap, or a screen that is
     * still under the current one), so that no screen is opened twice.
     */
    public void startVerifyActivity(Class<?> cls, Intent intent) {
        if (!BaseApplication.getInstance().hasActivity(cls)) {
            startActivity(intent.setClass(this, cls));
        }
    }

    /**
     * Creates the presenters that the view's @CreatePresenter names, attaches the view to each and
     * sets the view's @PresenterVariable fields of that presenter type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void createPresenter(Object view) {
        CreatePresenter create = view.getClass().getAnnotation(CreatePresenter.class);
        if (create == null) {
            return;
        }
        for (Class<?> presenterClass : create.presenter()) {
            try {
                BasePresenter presenter = (BasePresenter) presenterClass.newInstance();
                presenter.attachView(view);
                for (Class<?> c = view.getClass(); c != null; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (field.isAnnotationPresent(PresenterVariable.class) && field.getType().isInstance(presenter)) {
                            field.setAccessible(true);
                            field.set(view, presenter);
                        }
                    }
                }
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("cannot create " + presenterClass.getName(), e);
            }
        }
    }
}
