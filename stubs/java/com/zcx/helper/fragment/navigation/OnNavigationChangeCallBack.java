package com.zcx.helper.fragment.navigation;

/**
 * Stand-in for the zcx helper library's tab navigation (the library is served by no registry):
 * told which fragment (target) at which position was shown.
 */
public interface OnNavigationChangeCallBack {

    void onNavigationChange(Object target, int position);
}
