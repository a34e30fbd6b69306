/*
 * Feeds a fixed list of pre-built page views to a ViewPager. Each page view is its own key object:
 * it is added to the container when instantiated and removed when destroyed.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class BootPagePagerAdapter extends PagerAdapter {
    private List<View> pages;
    private Activity activity;

    public BootPagePagerAdapter(Activity activity, List<View> pages) {
        this.pages = pages;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count follows the caller's list, so a change to the list must be followed by
        // notifyDataSetChanged.
        return pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // The base class returns POSITION_UNCHANGED, so notifyDataSetChanged does not rebuild
        // pages that are already attached.
        return super.getItemPosition(object);
    }

    /**
     * The page is removed by position from the list, so the list must not be reordered while its
     * pages are attached.
     */
    @Override
    public void destroyItem(View container, final int position, Object object) {
        ((ViewPager) container).removeView(pages.get(position));

    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        // A View can have only one parent, so this relies on ViewPager destroying a page before it
        // asks for the same position again.
        container.addView(pages.get(position));
        return pages.get(position);
    }


    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return arg0 == arg1;
    }
}
