/*
 * Shows an organization's machine-change orders as tabbed pages. initData reads the request type
 * from the launching intent. It builds list fragments and gives each one an order-type code plus
 * that request type as arguments, then hands the first two to a ViewPager that is linked to the
 * TabLayout. The request type also picks the screen title: 3 and 4 each set one, and any other
 * value keeps the layout's own title. Launch requests from the presenter start the given intent,
 * and kill requests call finish().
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
import com.zalvatec.tyfpartnerplus.component.OrganizationChangeMachineOrderListComponent;
import com.zalvatec.tyfpartnerplus.di.OrganizationChangeMachineOrderListModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.DetailContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationChangeMachineOrderListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyFragmentAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.OrganizationMachineChangeOrderListFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this ARouter path, so other screens open it by path rather than by class.
 */
@Route(path = "/activity/organization_machine_change_order_list")
public class OrganizationChangeMachineOrderListActivity extends MyBaseActivity<OrganizationChangeMachineOrderListPresenter> implements DetailContract.View {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MyFragmentAdapter pagerAdapter;

    OrganizationMachineChangeOrderListFragment allOrdersFragment;

    OrganizationMachineChangeOrderListFragment pendingReceiveFragment;

    OrganizationMachineChangeOrderListFragment extraFragment;

    /**
     * Backs the pager adapter, so the order of this list is the page order and therefore the tab
     * order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private CommonTitleLayout titleLayout42;

    /**
     * Replaced in initData by the intent extra before anything reads it.
     */
    private int requestType = 3;//3:换机申请，4：换机更换

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent activityComponent) {
        // Builds the Dagger component from the app component and a module that wraps this view,
        // then injects the presenter into this activity.
        OrganizationChangeMachineOrderListComponent
                .builder()
                .setAppComponent((com.jess.arms.di.component.AppComponent) activityComponent)
                .setModule(new OrganizationChangeMachineOrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Falls back to 1 when the extra is missing. 1 matches neither title branch below, so the
        // title keeps the text the layout provides.
        requestType = getIntent().getExtras().getInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 1);

        tabLayout = findViewById(R.id.tab_organization_change_machine_list);

        titleLayout42 = findViewById(R.id.common_title_view);
        viewPager = findViewById(R.id.vp_order_list);

        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        allOrdersFragment = new OrganizationMachineChangeOrderListFragment();

        pendingReceiveFragment = new OrganizationMachineChangeOrderListFragment();

        extraFragment = new OrganizationMachineChangeOrderListFragment();


        Bundle allBundle = new Bundle();
        // Every fragment gets the same request type plus its own order-type code: -1 for the first
        // page, 2 for the second and 6 for the third.
        allBundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, -1);
        allBundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, requestType);
        allOrdersFragment.setArguments(allBundle);

        Bundle pendingReceiveBundle = new Bundle();
        pendingReceiveBundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, 2);
        pendingReceiveBundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, requestType);
        pendingReceiveFragment.setArguments(pendingReceiveBundle);


        Bundle extraBundle = new Bundle();
        extraBundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, 6);
        extraBundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, requestType);
        extraFragment.setArguments(extraBundle);



        // The adapter pages over exactly these two entries, so the pager shows two pages.
        fragments.add(allOrdersFragment);
        fragments.add(pendingReceiveFragment);
        // Uses the support fragment manager, so the pages are support Fragments kept alive under
        // this activity.
        pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tab strip from the adapter, one tab per page. Tab labels
        // therefore have to be set after this call, or the rebuild would replace them.
        tabLayout.setupWithViewPager(viewPager);

        // Indexes 0 and 1 follow the order of the fragments list: the first fragment (order type
        // -1) is labeled 全部 and the second (order type 2) is labeled 等待接收.
        tabLayout.getTabAt(0).setText("全部");
        tabLayout.getTabAt(1).setText("等待接收");


        if (requestType == 3) {
            titleLayout42.setTitle("换机申请");
        }

        if (requestType == 4) {
            titleLayout42.setTitle("换机更换");
        }


        // The title bar's back button closes this screen directly.
        titleLayout42.setOnBackClickListener(v -> finish());


    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_organization_change_machine_order_list;
    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before handing it to the framework utility that starts the
        // activity.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
