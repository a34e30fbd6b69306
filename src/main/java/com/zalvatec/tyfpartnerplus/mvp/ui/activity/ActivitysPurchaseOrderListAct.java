/*
 * Shows purchase orders in four swipeable tabs, each backed by its own
 * ActivitysPurchaseOrderListFragment instance. initViews builds the fragments and gives each a
 * string argument under the key "bundle1". It then hands them in list order to a MyFragmentAdapter
 * and links the pager to the tab strip. Tab position, list index and argument line up: tab 0 (All)
 * gets "", tab 1 (To ship) gets "1", tab 2 (To receive) gets "2" and tab 3 (Completed) gets "3".
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyFragmentAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ActivitysPurchaseOrderListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购订单列表
 */
@Route(path = "/activity/activitys_purchase_order_list_activity")
public class ActivitysPurchaseOrderListAct extends MyBaseActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private MyFragmentAdapter adapter;
    private ActivitysPurchaseOrderListFragment fragmentAll;
    private ActivitysPurchaseOrderListFragment fragmentToShip;
    private ActivitysPurchaseOrderListFragment fragmentToReceive;
    private ActivitysPurchaseOrderListFragment fragmentCompleted;
    /**
     * Page order for the adapter; the tab labels set in initViews assume exactly these four
     * entries in this order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        tabLayout = findViewById(R.id.tab_purchase_order_list);
        viewPager = findViewById(R.id.vp_order_list);
        fragmentAll = new ActivitysPurchaseOrderListFragment();
        Bundle bundle1 = new Bundle();
        // The empty string goes to the unfiltered list; the other three fragments receive "1" to
        // "3" under the same key.
        bundle1.putString("bundle1","");
        fragmentAll.setArguments(bundle1);
        fragments.add(fragmentAll);

        fragmentToShip = new ActivitysPurchaseOrderListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("bundle1","1");
        fragmentToShip.setArguments(bundle2);
        fragments.add(fragmentToShip);

        fragmentToReceive = new ActivitysPurchaseOrderListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("bundle1","2");
        fragmentToReceive.setArguments(bundle3);
        fragments.add(fragmentToReceive);

        fragmentCompleted = new ActivitysPurchaseOrderListFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("bundle1","3");
        fragmentCompleted.setArguments(bundle4);
        fragments.add(fragmentCompleted);

        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so the labels can only be set after
        // it; getTabAt(3) needs all four fragments added above.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setText("全部");
        tabLayout.getTabAt(1).setText("待发货");
        tabLayout.getTabAt(2).setText("待收货");
        tabLayout.getTabAt(3).setText("已完成");
    }

    /**
     * This screen handles no clicks, exits or intents of its own; the three hooks below are empty.
     */
    @Override
    public void onViewClick(View v) {

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_purchase_order_list;
    }

    @Override
    public void exit() {

    }

    @Override
    public void handleIntent(Intent intent) {

    }
}
