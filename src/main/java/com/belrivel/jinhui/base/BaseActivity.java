/*
 * Gives screens outside BaseMvpActivity the same view binding: Android calls onContentChanged
 * after each setContentView, and the helper then fills the @BoundView fields from the decor view.
 */
package com.belrivel.jinhui.base;

import androidx.appcompat.app.AppCompatActivity;

import com.zcx.helper.bound.BoundViewHelper;

/**
 * Base of the screens that set their own layout in onCreate (MainActivity, MessageActivity): binds
 * their @BoundView fields whenever the content view is set.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        BoundViewHelper.boundView(this, getWindow().getDecorView());
    }
}
