/*
 * Shows a two-tab page with the user's own performance on the first tab and the agents'
 * performance on the second. Each tab is a fragment held in a ViewPager that is linked to a
 * TabLayout. The back row closes the screen.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.PerformanceTrendComponent;
import com.zalvatec.tyfpartnerplus.di.PerformanceTrendModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.FeedbackContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PerformanceTrendPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyFragmentAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.PerformanceTrendPageFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.PerformanceTrendTeamPageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 业绩趋势
 */

@Route(path = "/activity/performance_trend")
public class PerformanceTrendActivity extends MyBaseActivity<PerformanceTrendPresenter> implements FeedbackContract.View {

    /**
     * The list order sets the page order: page 0 is the user's own page and page 1 is the team
     * page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private RelativeLayout titleLayout50;
    private LinearLayout backLayout;
    private RelativeLayout clientTitleLayout;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MyFragmentAdapter fragmentAdapter;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects the
        // presenter.
        PerformanceTrendComponent
                .builder()
                .setComponent((com.jess.arms.di.component.AppComponent) appComponent)
                .setModule(new PerformanceTrendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        titleLayout50 = findViewById(R.id.rl_trend_title);
        backLayout = findViewById(R.id.rl_trend_back);
        backLayout.setOnClickListener(this);
        clientTitleLayout = findViewById(R.id.rl_client_title);

        tabLayout = findViewById(R.id.tab_trend);
        viewPager = findViewById(R.id.vp_trend);

        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        fragments.add(new PerformanceTrendPageFragment());
        fragments.add(new PerformanceTrendTeamPageFragment());
        // The adapter uses the support fragment manager and serves the two fragments in list
        // order.
        fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // The titles are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter's pages, which replaces tabs added earlier.
        tabLayout.getTabAt(0).setText("我的业绩");
        tabLayout.getTabAt(1).setText("代理业绩");

    }

    @Override
    public void onViewClick(View v) {

        // Only the back row is handled; any other view id is ignored.
        switch (v.getId()) {
            case R.id.rl_trend_back:
                finish();
                break;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails this check before anything is started.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int getLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_performance_trend;
    }
}
