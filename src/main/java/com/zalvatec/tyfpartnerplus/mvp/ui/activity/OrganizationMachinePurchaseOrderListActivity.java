/*
 * Shows purchase orders in swipeable pages, with the screen title chosen by a request type read
 * from the launching intent. setupActivityComponent injects dependencies through a component whose
 * module wraps this activity as the view. initData finds views in the layout named by initView, so
 * that layout must already be inflated. It then gives each page fragment its own argument bundle
 * and binds the fragments to a ViewPager and TabLayout. The order of the fragments list decides
 * which tab label goes with which page.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.component.OrderListComponent;
import com.zalvatec.tyfpartnerplus.di.OrganizationMachinePurchaseOrderListModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.SettingsContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachinePurchaseOrderListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyFragmentAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.OrganizationMachinePurchaseOrderPageFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/organization_machine_purchase_order_list")
public class OrganizationMachinePurchaseOrderListActivity extends MyBaseActivity<OrganizationMachinePurchaseOrderListPresenter> implements SettingsContract.View {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MyFragmentAdapter fragmentAdapter;
    /**
     * Pages in display order. The adapter reads this list, so index 0 and index 1 line up with
     * tabs 0 and 1, which are labelled at the end of initData.
     */
    private List<Fragment> fragments = new ArrayList<>();
    OrganizationMachinePurchaseOrderPageFragment allFragment ;//全部
    OrganizationMachinePurchaseOrderPageFragment waitingFragment;//等待发放
    OrganizationMachinePurchaseOrderPageFragment deliveredFragment;
    private CommonTitleLayout titleLayout46;
    //操作类型( 1-申请，2- 兑换，3-我的订单)
    private int type = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the order-list component with a module that wraps this activity as the view, then
        // injects this activity's dependencies, such as the presenter named in the class header.
        OrderListComponent
          .builder()
          .appComponent(appComponent)
          .organizationMachinePurchaseOrderListModule(new OrganizationMachinePurchaseOrderListModule(this))
          .build()
          .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The intent must carry extras, or getExtras() returns null and this line throws. If the
        // key is missing, getInt returns 0, which matches none of the branches below, so the
        // layout's own title is left in place.
        type = getIntent().getExtras().getInt(IntentKeys.ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE);

        titleLayout46 = findViewById(R.id.common_title_view);
        titleLayout46.setOnBackClickListener(v -> {
            finish();
        });
        if (type == 1) {
            titleLayout46.setTitle("兑换申请");
        } else if (type == 2) {
            titleLayout46.setTitle("兑换");
        } else if (type ==3) {
            titleLayout46.setTitle("我的订单");
        }

        tabLayout = findViewById(R.id.tab_organization_machine_purchase_order_list);
        viewPager = findViewById(R.id.vp_order_list);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        allFragment = new OrganizationMachinePurchaseOrderPageFragment();
        waitingFragment = new OrganizationMachinePurchaseOrderPageFragment();
        deliveredFragment = new OrganizationMachinePurchaseOrderPageFragment();
        // Each page gets the same request type plus its own order-type value (-1, 1 or 4), and the
        // page fragment receives both through its arguments.
        Bundle bundleAll = new Bundle();
        bundleAll.putInt(IntentKeys.ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE,type);
        bundleAll.putInt(IntentKeys.ORGANIZATION_MACHINE_PURCHASE_ORDER_TYPE,-1);
        allFragment.setArguments(bundleAll);
        Bundle bundleWaiting = new Bundle();
        bundleWaiting.putInt(IntentKeys.ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE,type);
        bundleWaiting.putInt(IntentKeys.ORGANIZATION_MACHINE_PURCHASE_ORDER_TYPE,1);
        waitingFragment.setArguments(bundleWaiting);
        Bundle bundleDelivered = new Bundle();
        bundleDelivered.putInt(IntentKeys.ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE,type);
        bundleDelivered.putInt(IntentKeys.ORGANIZATION_MACHINE_PURCHASE_ORDER_TYPE,4);
        deliveredFragment.setArguments(bundleDelivered);
        fragments.add(allFragment);
        fragments.add(waitingFragment);
        // The adapter serves pages in the order of fragments, so only the two fragments added
        // above become pages.
        fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        // Linking the TabLayout to the pager rebuilds its tabs from the adapter's pages, one per
        // fragment. The labels therefore have to be set after this call, or they would be
        // replaced.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.getTabAt(0).setText("全部");
        tabLayout.getTabAt(1).setText("等待发放");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before any start is tried. Otherwise the framework helper
        // starts the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_organization_machine_purchase_order_list;
    }

    @Override
    public void onViewClick(View view) {

    }

}
