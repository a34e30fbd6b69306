/*
 * Shows the user's change-order records as four swipeable pages under tabs labelled 入库, 出库, 换机 and
 * 解绑. initData builds four instances of the same ChangeOrderPageFragment and gives each a distinct
 * integer under "machine_order_type_key". It hands them in tab order to a MyFragmentAdapter on the
 * ViewPager and links the TabLayout to that pager. setupActivityComponent injects the presenter
 * through a component builder whose module wraps this activity. The title bar's back button and
 * killMyself both close the screen.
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
import com.zalvatec.tyfpartnerplus.component.ChangeOrderRecordListComponentImpl;
import com.zalvatec.tyfpartnerplus.di.ChangeOrderRecordListModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdleFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeOrderRecordListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyFragmentAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ChangeOrderPageFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：  我的换货记录清单界面
 */
@Route(path = "/activity/change_record_list")
public class ChangeOrderRecordListActivity extends MyBaseActivity<ChangeOrderRecordListPresenter> implements IdleFlowContract.View {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private MyFragmentAdapter adapter;

    private List<Fragment> fragments = new ArrayList<>();

    private CommonTitleLayout titleLayout;

    /**
     * Four instances of one fragment class; they differ only in the type argument each receives in
     * initData.
     */
    ChangeOrderPageFragment stockOutFragment,stockInFragment,changeMachineFragment,unbindFragment;


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ChangeOrderRecordListComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ChangeOrderRecordListModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tabLayout = findViewById(R.id.tab_change_order_list);
        viewPager = findViewById(R.id.vp_order_list);

        // These blank tabs are discarded when setupWithViewPager runs below, because that call
        // rebuilds the tabs from the adapter's pages.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        stockOutFragment = ChangeOrderPageFragment.newInstance();
        stockInFragment = ChangeOrderPageFragment.newInstance();
        changeMachineFragment = ChangeOrderPageFragment.newInstance();
        unbindFragment = ChangeOrderPageFragment.newInstance();

        //入库
        Bundle bundle1 = new Bundle();
        // The type value tells the shared fragment class which record list it is; stockInFragment
        // gets 1 and is added first, so tab 0 (入库) shows type 1, tab 1 (出库) shows type 2, and so
        // on.
        bundle1.putInt("machine_order_type_key", 1);
        stockInFragment.setArguments(bundle1);
        //出库
        Bundle bundle2 = new Bundle();
        bundle2.putInt("machine_order_type_key", 2);
        stockOutFragment.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        bundle3.putInt("machine_order_type_key", 3);
        changeMachineFragment.setArguments(bundle3);

        Bundle bundle4 = new Bundle();
        bundle4.putInt("machine_order_type_key", 4);
        unbindFragment.setArguments(bundle4);

        // Insertion order fixes page positions 0 to 3 and must match the labels set on tabs 0 to 3
        // below.
        fragments.add(stockInFragment);
        fragments.add(stockOutFragment);
        fragments.add(changeMachineFragment);
        fragments.add(unbindFragment);

        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);


        // Labels are set only after setupWithViewPager because that call replaces the tabs;
        // getTabAt returns null past the last tab, so these four calls assume the adapter produced
        // four pages.
        tabLayout.getTabAt(0).setText("入库");
        tabLayout.getTabAt(1).setText("出库");
        tabLayout.getTabAt(2).setText("换机");
        tabLayout.getTabAt(3).setText("解绑");

        titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(v -> finish());
    }

    /**
     * Left empty; the only click on this screen is the title bar's back button, wired by a lambda
     * in initData.
     */
    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_order_record_list;
    }
}
