/*
 * Hosts the client-maintenance screen as two tabbed pages: a ClientQualityPageFragment labelled
 * 优质商户 and a ClientVisitPageFragment labelled 需回访. setupActivityComponent builds the
 * ClientMaintainComponent with a module wrapping this activity and injects the presenter. initData
 * creates both fragments and hands them in tab order to a MyFragmentAdapter on the ViewPager. It
 * then links the TabLayout, labels the tabs and wires the title bar's back button to finish the
 * activity.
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
import com.zalvatec.tyfpartnerplus.component.ClientMaintainComponent;
import com.zalvatec.tyfpartnerplus.di.ClientMaintainModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.UnusedFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientMaintainPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyFragmentAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ClientQualityPageFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ClientVisitPageFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/my_client_maintain")
public class ClientMaintainActivity extends MyBaseActivity<ClientMaintainPresenter> implements UnusedFlowContract.View {
    private CommonTitleLayout titleLayout;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private MyFragmentAdapter adapter;

    private List<Fragment> fragments = new ArrayList<>();

    ClientQualityPageFragment qualityFragment;
    ClientVisitPageFragment visitFragment;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ClientMaintainComponent
        .builder()
                .setAppComponent(appComponent)
        .setClientMaintainModule(new ClientMaintainModule(this))
        .build()
        .inject(this);
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleLayout = findViewById(R.id.common_title_view);

        tabLayout = findViewById(R.id.tab_client_maintain_list);
        viewPager = findViewById(R.id.vp_client_maintain_list);

        // Blank tabs; setupWithViewPager replaces them with tabs built from the adapter.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        qualityFragment = ClientQualityPageFragment.newInstance();
        visitFragment = ClientVisitPageFragment.newInstance();

        // List order fixes page 0 as the quality list and page 1 as the visit list, matching the
        // tab labels below; neither fragment receives arguments.
        fragments.add(qualityFragment);
        fragments.add(visitFragment);

        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Labels go on after setupWithViewPager because that call recreates the tabs; indices 0
        // and 1 assume the adapter yields two pages.
        tabLayout.getTabAt(0).setText("优质商户");
        tabLayout.getTabAt(1).setText("需回访");

        titleLayout = findViewById(R.id.common_title_view);
        // Back closes only this activity.
        titleLayout.setOnBackClickListener(v-> ClientMaintainActivity.this.finish());

    }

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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_client_maintain;
    }
}
