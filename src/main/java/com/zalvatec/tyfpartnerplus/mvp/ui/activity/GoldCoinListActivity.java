/*
 * Hosts three GoldCoinListPageFragment pages in a ViewPager linked to a TabLayout. Each fragment
 * gets its list type through the gold_coin_list_type_key argument. The fragments are handed to
 * MyFragmentAdapter in the order allFragment, incomeFragment, expenseFragment, and the tab titles
 * are set to match that order.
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
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.di.component.DaggerGoldCoinListComponent;
import com.zalvatec.tyfpartnerplus.di.GoldCoinListModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.GoldCoinListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyFragmentAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.GoldCoinListPageFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

@Route(path = "/activity/gold_coin_list_activity")
public class GoldCoinListActivity extends MyBaseActivity<GoldCoinListPresenter> implements GoldCoinListContract.GoldCoinListView{


    private CommonTitleLayout titleLayout;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MyFragmentAdapter pagerAdapter;
    /**
     * The order of this list is the page order, which must match the tab titles set at the end of
     * initData.
     */
    private List<Fragment> fragments = new ArrayList<>();
    GoldCoinListPageFragment allFragment,incomeFragment,expenseFragment;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoldCoinListComponent
                .builder()
                .appComponent(appComponent)
                .goldCoinListModule(new GoldCoinListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gold_coin_list; //设置 Activity 界面布局
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tabLayout = findViewById(R.id.tab_coin_list);
        viewPager = findViewById(R.id.vp_order_list);
        titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(v->finish());
        // These three tabs are replaced when setupWithViewPager rebuilds the tabs from the pager
        // adapter below.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        allFragment = new GoldCoinListPageFragment();
        incomeFragment = new GoldCoinListPageFragment();
        expenseFragment = new GoldCoinListPageFragment();
        Bundle bundle = new Bundle();
        // Type values by page: the first page gets 3, the second 1 and the third 2. Each page
        // fragment reads its value from its arguments.
        bundle.putInt("gold_coin_list_type_key", 3);
        allFragment.setArguments(bundle);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("gold_coin_list_type_key", 1);
        incomeFragment.setArguments(bundle1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("gold_coin_list_type_key", 2);
        expenseFragment.setArguments(bundle2);
        fragments.add(allFragment);
        fragments.add(incomeFragment);
        fragments.add(expenseFragment);
        pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);
        // The titles are set after this call because it recreates the tabs, which would drop any
        // text set earlier. getTabAt returns null if the adapter gives fewer than three pages.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setText("全部");
        tabLayout.getTabAt(1).setText("收入");
        tabLayout.getTabAt(2).setText("支出");

    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
