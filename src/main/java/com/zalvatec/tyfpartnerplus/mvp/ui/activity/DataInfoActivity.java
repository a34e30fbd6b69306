/*
 * Hosts two pages in a ViewPager, a day fragment and a month fragment, linked to a TabLayout
 * labelled "日维度" and "月维度". initData calls setupViews once to bind the views and build the pager.
 * The back layout finishes the activity through onViewClick.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyFragmentAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.DataInfoPageDayFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.DataInfoPageMonthFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/client_partner_data_info")
public class DataInfoActivity extends MyBaseActivity {

    private TextView titleText;
    private LinearLayout backLayout;   //返回键
    private RelativeLayout titleLayout16;  //标题栏布局

    private ViewPager viewPager;   //当前页面顶部两个日、月维度内容
    private TabLayout tabLayout;

    DataInfoPageDayFragment dayFragment;   //维度内容日
    DataInfoPageMonthFragment monthFragment;   //维度内容月
    private List<Fragment> fragments = new ArrayList<>();  //维度Fragments
    private MyFragmentAdapter pagerAdapter;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setupViews();
    }

    private void setupViews() {
        titleText = findViewById(R.id.tv_data_info_title);
        backLayout = findViewById(R.id.rl_data_info_back);
        // The activity itself is the click listener; onViewClick matches the back layout's id and
        // finishes the activity.
        backLayout.setOnClickListener(this);
        titleLayout16 = findViewById(R.id.rl_client_title);

        viewPager = findViewById(R.id.vp_data_info);
        tabLayout = findViewById(R.id.tab_data_info_list);

        // setupWithViewPager below rebuilds the tab list from the pager adapter, so these two tabs
        // are replaced rather than kept.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());



        dayFragment = DataInfoPageDayFragment.newInstance();
        monthFragment = DataInfoPageMonthFragment.newInstance2();

        fragments.add(dayFragment);
        fragments.add(monthFragment);

        // Page order follows the fragments list, so page 0 is the day fragment and page 1 is the
        // month fragment, matching the tab labels set below.
        pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
        // The labels are set after setupWithViewPager because that call recreates the tabs.
        // getTabAt returns null if the adapter reports fewer than two pages.
        tabLayout.getTabAt(0).setText("日维度");
        tabLayout.getTabAt(1).setText("月维度");


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_data_info;
    }

    @Override
    public void onViewClick(View view) {

        switch (view.getId()){
            case R.id.rl_data_info_back:
                finish();
                break;

        }


    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
