package com.zcx.helper.fragment.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the zcx helper library's tab navigation (the library is served by no registry).
 * Keeps an ordered list of fragment classes (the positions); showing one creates its fragment in
 * the container on first use, hides the others and tells the callback. A class that is shown
 * before it was added takes the next position.
 */
public class NavigationManager {

    private final FragmentActivity activity;
    private final int containerId;
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private OnNavigationChangeCallBack callBack;

    NavigationManager(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public void setOnNavigationChangeCallBack(OnNavigationChangeCallBack callBack) {
        this.callBack = callBack;
    }

    public void addFragment(Class<?>... classes) {
        for (Class<?> c : classes) {
            if (!this.classes.contains(c)) {
                this.classes.add(c);
                fragments.add(null);
            }
        }
    }

    public void show(Class<?> c) {
        addFragment(c);
        show(classes.indexOf(c));
    }

    public void show(int position) {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment target = fragments.get(position);
        if (target == null) {
            Class<?> c = classes.get(position);
            target = manager.findFragmentByTag(c.getName());
            if (target == null) {
                try {
                    target = (Fragment) c.newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new IllegalStateException("cannot create " + c.getName(), e);
                }
                transaction.add(containerId, target, c.getName());
            }
            fragments.set(position, target);
        }
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment != target) {
                transaction.hide(fragment);
            }
        }
        transaction.show(target);
        transaction.commit();
        if (callBack != null) {
            callBack.onNavigationChange(target, position);
        }
    }
}
