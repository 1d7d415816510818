/*
 * Feeds a ViewPager from views built in advance. instantiateItem attaches the view of that
 * position to the pager and returns the view itself as the page key. isViewFromObject matches by
 * identity, and destroyItem detaches the view again.
 */
package com.belrivel.jinhui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager over ready-made page views: page i is list.get(i).
 */
public class MyViewPagerAdapter extends PagerAdapter {

    private List<View> list;

    public MyViewPagerAdapter(List<View> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = list.get(position);
        // addView throws if the view still has a parent, so each view may appear in the list only
        // once.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
