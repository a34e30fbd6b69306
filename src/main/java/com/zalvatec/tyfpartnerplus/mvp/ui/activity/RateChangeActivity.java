/*
 * Lists rate change records in four pages filtered by state, either for rate changes or for the
 * user's own rate changes. initData reads the character extra and titles the screen from it. It
 * then creates four RateChangeListFragment instances, each given a state code and that same extra.
 * The fragments go into a MyFragmentAdapter on the ViewPager, the TabLayout is linked to the
 * pager, and the four tabs are labeled in the same order as the fragment list.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.DaggerRateChangeComponent;
import com.zalvatec.tyfpartnerplus.di.RateChangeModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProfileContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RateChangePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyFragmentAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.RateChangeListFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Reachable through ARouter by this path; the caller chooses the mode through the character extra.
 */
@Route(path = "/activity/rate_change")
public class RateChangeActivity extends MyBaseActivity<RateChangePresenter> implements ProfileContract.View {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    RateChangeListFragment allFragment;
    RateChangeListFragment pendingFragment;
    RateChangeListFragment successFragment;
    RateChangeListFragment failFragment;
    private MyFragmentAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The character extra, forwarded unchanged to every page.
     */
    private String changeType;
    private CommonTitleLayout titleLayout53;// 标题栏
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects the activity.
        DaggerRateChangeComponent.builder().appComponent(appComponent)
                .module(new RateChangeModule(this))
                .build()
                .inject(this);
    }
    /**
     * 初始化view
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The base initData runs first, before this screen binds its own views.
        super.initData(savedInstanceState);
        titleLayout53 = findViewById(R.id.common_title_view);
        titleLayout53.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tabLayout = findViewById(R.id.tabData);
        viewPager = findViewById(R.id.vpData);

        // 判断 费率变更 或 自身费率变更
        changeType = getIntent().getStringExtra("character");
        // Only the exact string "0" selects the rate change title; a missing extra (null) or any
        // other value gets the own-rate-change title.
        if(TextUtils.equals(changeType, "0")) {// 费率变更
            titleLayout53.setTitle("费率变更");
        }else {
            titleLayout53.setTitle("自身费率变更");
        }
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        // State codes pair with tabs by position: "4" for all, "1" for pending, "2" for success,
        // "3" for failed. Reordering them here means reordering the tab labels below as well.
        allFragment = RateChangeListFragment.newInstance("4",changeType);
        pendingFragment = RateChangeListFragment.newInstance("1",changeType);
        successFragment = RateChangeListFragment.newInstance("2",changeType);
        failFragment = RateChangeListFragment.newInstance("3",changeType);

        fragments.add(allFragment);
        fragments.add(pendingFragment);
        fragments.add(successFragment);
        fragments.add(failFragment);

        pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager recreates the tabs from the adapter, which has four pages, so
        // getTabAt(0) through getTabAt(3) all exist when the labels are set.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.getTabAt(0).setText("全部");
        tabLayout.getTabAt(1).setText("等待变更");
        tabLayout.getTabAt(2).setText("变更成功");
        tabLayout.getTabAt(3).setText("变更失败");
    }

    /**
     * 监听事件
     */
    @Override
    public void onViewClick(View view) {
        // The switch is empty: no view on this screen routes clicks here.
        switch (view.getId()) {

        }
    }
    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting it through the framework helper.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }
    @Override
    public void killMyself() {
        finish();
    }
    /**
     * 布局
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout that holds the title bar, the tabs and the pager looked up in
        // initData.
        return R.layout.activity_rate_change;
    }

}
