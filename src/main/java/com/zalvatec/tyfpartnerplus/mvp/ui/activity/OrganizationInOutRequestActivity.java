/*
 * Shows an organization's in/out order list in a ViewPager, titled by the request type read from
 * the launching intent: 1 gives 入库 and 2 gives 出库. initData builds list fragments whose arguments
 * carry an order-type code and that request type, and places the first one in the pager through
 * the adapter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.OrganizationInOutRequestComponent;
import com.zalvatec.tyfpartnerplus.di.OrganizationInOutRequestModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProfileEditContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationInOutRequestPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyFragmentAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.OrganizationInOutOrderListFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/organization_in_out_request")
public class OrganizationInOutRequestActivity extends MyBaseActivity<OrganizationInOutRequestPresenter> implements ProfileEditContract.View {

    private ViewPager viewPager;
    private MyFragmentAdapter pagerAdapter;

    OrganizationInOutOrderListFragment allOrdersFragment;

    OrganizationInOutOrderListFragment typedOrdersFragment;

    private List<Fragment> fragments = new ArrayList<>();

    private CommonTitleLayout titleLayout44;

    /**
     * Replaced in initData. A missing extra yields 0, which sets no title.
     */
    private int requestType = 1;//默认为1，入库   ;1:入库，2:出库


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent activityComponent) {
        // Builds the Dagger component from the app component and a module that wraps this view,
        // then injects the presenter.
        OrganizationInOutRequestComponent
                .builder()
                .appComponent(activityComponent)
                .module(new OrganizationInOutRequestModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Read with no fallback, so a missing key gives 0 and both title branches are skipped.
        requestType = getIntent().getExtras().getInt("organization_in_out_request_type");

        titleLayout44 = findViewById(R.id.common_title_view);
        viewPager = findViewById(R.id.vp_order_list);

        allOrdersFragment = new OrganizationInOutOrderListFragment();

        typedOrdersFragment = new OrganizationInOutOrderListFragment();

        Bundle allBundle = new Bundle();
        // The first page lists order type -1 for the current request type.
        allBundle.putInt("organization_in_out_order_type", -1);
        allBundle.putInt("organization_in_out_request_type", requestType);
        allOrdersFragment.setArguments(allBundle);
        // The title bar's back button closes this screen.
        titleLayout44.setOnBackClickListener(v -> {

            finish();
        });

        Bundle typedBundle = new Bundle();
        typedBundle.putInt("organization_in_out_order_type", 2);
        typedBundle.putInt("organization_in_out_request_type", requestType);
        typedOrdersFragment.setArguments(typedBundle);
        fragments.add(allOrdersFragment);
        // The adapter creates one page for each entry in the fragments list, in list order.
        pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);


        // Values other than 1 and 2 keep the layout's own title.
        if (requestType == 1) {
            titleLayout44.setTitle("入库");
        }

        if (requestType == 2) {
            titleLayout44.setTitle("出库");
        }


    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_organization_in_out_request;
    }

    @Override
    public void onViewClick(View v) {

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
}
