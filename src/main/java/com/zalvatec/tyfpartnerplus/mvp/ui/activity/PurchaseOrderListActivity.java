/*
 * Shows the user's exchange orders as two swipeable pages under a title bar. initData binds the
 * views and creates one fragment for the user's own exchanges and one for exchange applications,
 * each with its filter arguments. It hands both to a MyFragmentAdapter that backs the ViewPager,
 * links the TabLayout to the pager and labels the first two tabs. The position of each fragment in
 * the list decides which label it sits under.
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
import com.zalvatec.tyfpartnerplus.component.DaggerPurchaseOrderListActivityComponent;
import com.zalvatec.tyfpartnerplus.di.PurchaseOrderListModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderListActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PurchaseOrderListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyFragmentAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.OrganizationMachinePurchaseOrderPageFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.PurchaseOrderListPageFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through ARouter by this path; the screen reads no intent extras.
 */
@Route(path="/activity/purchase_order_list")
public class PurchaseOrderListActivity  extends MyBaseActivity<PurchaseOrderListPresenter> implements PurchaseOrderListActivityContract.View {

    private CommonTitleLayout titleLayout52;//标题栏
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PurchaseOrderListPageFragment purchaseOrderPageFragment;//我的兑换Fragment
    OrganizationMachinePurchaseOrderPageFragment organizationFragment;// 兑换申请Fragment
    private MyFragmentAdapter pagerAdapter;

    /**
     * Pages in display order: index 0 is the user's own exchanges, index 1 the applications.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_purchase_order_list;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects the activity.
        DaggerPurchaseOrderListActivityComponent
                .builder()
                .appComponent(appComponent)
                .module(new PurchaseOrderListModule(this))
                .build()
                .inject(this);
    }

    /**
     * Empty: no view on this screen sends its clicks here.
     */
    @Override
    public void onViewClick(View view) {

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
    public void initData(Bundle bundle) {
        titleLayout52 = findViewById(R.id.common_title_view);
        titleLayout52.setTitle("我的订单");
        titleLayout52.setOnBackClickListener(v -> finish());
        tabLayout = findViewById(R.id.tab_purchase_order_list);
        viewPager = findViewById(R.id.vp_order_list);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        // 我的兑换Fragment
        purchaseOrderPageFragment = new PurchaseOrderListPageFragment();
        // Each fragment reads its filters from its arguments bundle; the values set here are
        // passed through unchanged.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("purchase_order_list_order_type", -1);
        purchaseOrderPageFragment.setArguments(bundle1);
        // 兑换申请Fragment
        organizationFragment = new OrganizationMachinePurchaseOrderPageFragment();
        Bundle bundle2 = new Bundle();
        // The applications page gets request type 1 and order type -1, stored under the shared
        // IntentKeys constants.
        bundle2.putInt(IntentKeys.ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE, 1);
        bundle2.putInt(IntentKeys.ORGANIZATION_MACHINE_PURCHASE_ORDER_TYPE, -1);
        organizationFragment.setArguments(bundle2);

        // 添加Fragments
        fragments.add(purchaseOrderPageFragment);
        fragments.add(organizationFragment);
        pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so the labels are
        // assigned only after this call and follow the fragment order.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setText("我的兑换");
        tabLayout.getTabAt(1).setText("兑换申请");
    }
}
