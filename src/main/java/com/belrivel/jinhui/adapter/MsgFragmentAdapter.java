/*
 * Feeds a ViewPager from a fragment list the caller builds; the list is kept by reference, so its
 * order is the page order and getCount follows its size.
 */
package com.belrivel.jinhui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager over the message pages: page i is fragments.get(i).
 */
public class MsgFragmentAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public MsgFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page reaches RESUMED; the
        // other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
