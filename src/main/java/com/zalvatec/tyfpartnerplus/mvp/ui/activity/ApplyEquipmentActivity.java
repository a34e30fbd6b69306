/*
 * Shows the equipment-application list in three tabs, All, Pending and Done, each a separate
 * ApplyEquipmentPageFragment paged by a ViewPager. initViews creates the fragments and passes them
 * in order to a MyFragmentAdapter. It then links the pager to the TabLayout, labels the tabs and
 * wires the title bar's back action to finish. The presenter is injected through a Dagger
 * component, and the activity acts as the view of PendingFlowContract.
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
import com.zalvatec.tyfpartnerplus.component.ApplyEquipmentActivityComponent;
import com.zalvatec.tyfpartnerplus.di.ApplyEquipmentModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.PendingFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ApplyEquipmentPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyFragmentAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ApplyEquipmentPageFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请设备列表页面
 */

@Route(path = "/activity/apply_equipment")
public class ApplyEquipmentActivity extends MyBaseActivity<ApplyEquipmentPresenter> implements PendingFlowContract.View {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MyFragmentAdapter adapter;

    private CommonTitleLayout titleLayout5;

    ApplyEquipmentPageFragment fragmentAll;
    ApplyEquipmentPageFragment fragmentPending;
    ApplyEquipmentPageFragment fragmentDone;
    /**
     * Page order matches the tab labels set in initViews: index 0 is All, 1 is Pending and 2 is
     * Done.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with this activity as the view and injects the presenter field.
        ApplyEquipmentActivityComponent
                .newBuilder()
                .setAppComponent(appComponent)
                .setModule(new ApplyEquipmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_applyequipment_list;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        tabLayout = findViewById(R.id.tab_change_order_list);
        viewPager = findViewById(R.id.vp_order_list);

        // setupWithViewPager below clears the tab strip and adds one tab per adapter page, so the
        // final tabs come from the three fragments.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        // All three pages come from the same factory call, and this class passes no per-tab
        // argument.
        fragmentAll = ApplyEquipmentPageFragment.newInstance();
        fragmentPending = ApplyEquipmentPageFragment.newInstance();
        fragmentDone = ApplyEquipmentPageFragment.newInstance();
        fragments.add(fragmentAll);
        fragments.add(fragmentPending);
        fragments.add(fragmentDone);

        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The labels are set after setupWithViewPager because that call recreates the tabs;
        // getTabAt(2) needs at least three pages.
        tabLayout.getTabAt(0).setText("全部");
        tabLayout.getTabAt(1).setText("待处理");
        tabLayout.getTabAt(2).setText("已处理");

        titleLayout5 = findViewById(R.id.common_title_view);
        titleLayout5.setOnBackClickListener(view -> {
            finish();
        });
    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        // Rejects a null intent, then starts it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    private void showLoadingDialog() {

    }

    @Override
    public void exit() {
        finish();
    }
}
