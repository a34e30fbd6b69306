/*
 * Shows two pages of RewardActivitysListFragment in a ViewPager with a linked TabLayout. Each
 * fragment learns which list to show from an "activity_data_expired_type" string argument.
 * initData builds both fragments, adds them to a list in tab order, wraps that list in
 * MyFragmentAdapter and links the tabs to the pager.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyFragmentAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.RewardActivitysListFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/reward_activitys_list_activity")
public class RewardActivitysListActivity extends MyBaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();
    private RewardActivitysListFragment inProgressFragment;
    RewardActivitysListFragment allFragment;
    private MyFragmentAdapter pagerAdapter;
    private CommonTitleLayout titleLayout;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_reward_activitys_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayout = findViewById(R.id.common_title_view);
        // Back simply finishes the activity; no result is returned.
        titleLayout.setOnBackClickListener(view -> finish());
        viewPager = findViewById(R.id.vp_reward_list);
        tabLayout = findViewById(R.id.tab_reward_activitys_type_list);
        // Unselected tabs use the grey colour and the selected tab uses the orange one.
        tabLayout.setTabTextColors(Color.parseColor("#999999"), Color.parseColor("#ffaa00"));
        inProgressFragment = new RewardActivitysListFragment();
        Bundle bundle0 = new Bundle();
        // The argument is set before the fragment is added to the list; the first fragment added
        // becomes page 0 and so sits under the first tab.
        bundle0.putString("activity_data_expired_type", "10001");
        inProgressFragment.setArguments(bundle0);
        fragments.add(inProgressFragment);

        allFragment = new RewardActivitysListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("activity_data_expired_type", "10000");
        allFragment.setArguments(bundle1);
        fragments.add(allFragment);

        pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels below must be set
        // after it. getTabAt(0) and getTabAt(1) exist only because exactly two fragments were
        // added.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setText("进行中");
        tabLayout.getTabAt(1).setText("已结束");
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        this.finish();
    }
}
