/*
 * Shows orders in two tabs, each an instance of the same page fragment that differs only in its
 * arguments. Both pages get the request type read from the launching intent, which also picks the
 * title; the first gets order type -1 and the second order type 0. The pages are placed in a
 * ViewPager, and the TabLayout is linked to it before the tab titles are set.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.DaggerOrganizationChangeBindOrderListComponent;
import com.zalvatec.tyfpartnerplus.di.OrganizationChangeBindOrderListModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.CommonContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationChangeBindOrderListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyFragmentAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.OrganizationChangeBindOrderPageFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through the router path above; needs an extras bundle carrying the request type.
 */
@Route(path = "/activity/organization_change_bind_order_list")
public class OrganizationChangeBindOrderListActivity extends MyBaseActivity<OrganizationChangeBindOrderListPresenter> implements CommonContract.View {
    private TabLayout tabLayout;
    private CommonTitleLayout titleView;
    private ViewPager viewPager;
    /**
     * Decides the title and is copied into both pages' arguments: 1 gives "解绑申请", any other value
     * "解绑".
     */
    private int bindType = 1;//1解绑申请，其余解绑
    private MyFragmentAdapter pagerAdapter;
    OrganizationChangeBindOrderPageFragment allOrdersFragment;
    OrganizationChangeBindOrderPageFragment pendingFragment;
    /**
     * The order of this list is the tab order: index 0 is "全部" and index 1 is "待审批".
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerOrganizationChangeBindOrderListComponent
                .builder()
                .setAppComponent((com.jess.arms.di.component.AppComponent) appComponent)
                .setModule(new OrganizationChangeBindOrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_organization_change_bind_order_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing key reads as 0, so the title falls to "解绑".
        bindType = getIntent().getExtras().getInt(IntentKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE);
        titleView = findViewById(R.id.common_title_view);
        titleView.setOnBackClickListener(view -> {
            finish();
        });
        if (bindType == 1) {
            titleView.setTitle("解绑申请");
        } else {
            titleView.setTitle("解绑");
        }
        tabLayout = findViewById(R.id.tab_organization_change_bind_list);
        viewPager = findViewById(R.id.vp_order_list);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        allOrdersFragment = new OrganizationChangeBindOrderPageFragment();
        pendingFragment = new OrganizationChangeBindOrderPageFragment();
        //处理全部订单
        Bundle bundle1 = new Bundle();
        bundle1.putInt(IntentKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, bindType);
        bundle1.putInt(IntentKeys.ORGANIZATION_CHANGE_BIND_ORDER_TYPE, -1);
        allOrdersFragment.setArguments(bundle1);
        //处理审批订单
        Bundle bundle2 = new Bundle();
        bundle2.putInt(IntentKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, bindType);
        bundle2.putInt(IntentKeys.ORGANIZATION_CHANGE_BIND_ORDER_TYPE, 0);
        pendingFragment.setArguments(bundle2);

        fragments.add(allOrdersFragment);
        fragments.add(pendingFragment);
        pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Set after setupWithViewPager because that call rebuilds the tabs from the adapter, which
        // would drop text set earlier.
        tabLayout.getTabAt(0).setText("全部");
        tabLayout.getTabAt(1).setText("待审批");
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
    public void onViewClick(View v) {

    }
}
