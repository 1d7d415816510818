package com.zcx.helper.fragment.navigation;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the zcx helper library's tab navigation (the library is served by no registry):
 * makes a NavigationManager over the activity's support fragment manager.
 */
public class NavigationManagerFactory {

    public static NavigationManager createV4(FragmentActivity activity, int containerId) {
        return new NavigationManager(activity, containerId);
    }
}
