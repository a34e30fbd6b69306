/*
 * Hosts two notification pages as tabs in a ViewPager: a business notification fragment first and
 * a system notification fragment second. Each fragment receives a different string under the same
 * "bundle1" argument key. The activity is reached through the /activity/notification_list route,
 * and its back button closes it.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyFragmentAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.NotificationListFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.SystemNotificationFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

@Route( path = "/activity/notification_list")
public class NotificationListTwoActivity extends MyBaseActivity {


    private ViewPager viewPager;
    private TabLayout tabLayout;
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentAdapter pagerAdapter;
    private NotificationListFragment notificationFragment;
    SystemNotificationFragment systemFragment;
    private CommonTitleLayout titleLayout39;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_notification_list_two;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titleLayout39 = findViewById(R.id.common_title_view);

        titleLayout39.setOnBackClickListener(view -> finish());
        viewPager = findViewById(R.id.vp_common_list);
        tabLayout = findViewById(R.id.tab_common_list);
        notificationFragment = new NotificationListFragment();
        Bundle bundle = new Bundle();
        // The fragment reads this argument, so its value and the "bundle1" key must match what
        // that fragment expects.
        bundle.putString("bundle1", "10001");
        notificationFragment.setArguments(bundle);
        fragments.add(notificationFragment);
        systemFragment = new SystemNotificationFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("bundle1", "10000");
        systemFragment.setArguments(bundle2);
        fragments.add(systemFragment);

        // The order of fragments in this list sets the tab order, and the title indexes below
        // depend on it.
        pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Titles are set after setupWithViewPager because that call builds the tabs from the
        // adapter. getTabAt(1) returns a tab only because exactly two fragments were added.
        tabLayout.getTabAt(0).setText("业务消息");
        tabLayout.getTabAt(1).setText("系统消息");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onViewClick(View view) {
    }
}
