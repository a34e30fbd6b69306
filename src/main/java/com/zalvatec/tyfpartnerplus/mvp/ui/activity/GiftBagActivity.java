/*
 * Lists gift-bag activities and opens each one in the web screen when an item child is tapped.
 * initData builds the adapter over activityList before requesting data. The presenter's
 * showActivities then appends to that same list and notifies the adapter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.DaggerGiftBagComponent;
import com.zalvatec.tyfpartnerplus.di.GiftBagModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.GiftBagContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ActList;
import com.zalvatec.tyfpartnerplus.mvp.presenter.GiftBagPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.GiftBagActListAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

@Route(path = "/activity/giftbag")
public class GiftBagActivity extends MyBaseActivity<GiftBagPresenter> implements GiftBagContract.GiftBagView {


    CommonTitleLayout titleLayout;
    private RecyclerView recyclerView;
    /**
     * Shared with the adapter, so it is only ever appended to. showActivities adds to it without
     * clearing, so a second delivery would list the entries twice.
     */
    private List<ActList> activityList;
    private GiftBagActListAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGiftBagComponent
                .builder()
                .appComponent(appComponent)
                .giftBagModule(new GiftBagModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gift_bag; //设置 Activity 界面布局
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setTitle("礼包活动");
        titleLayout.setOnBackClickListener(v -> finish());
        recyclerView = findViewById(R.id.rv_gift_bag_list);
        activityList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GiftBagActListAdapter(R.layout.item_giftbagact_list, activityList);
        View view = LayoutInflater.from(this).inflate(R.layout.view_activity_list_empty, null);
        recyclerView.setAdapter(adapter);
        // The empty view shows while activityList has no rows, for example before the first reply.
        adapter.setEmptyView(view);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the web screen's arguments from the tapped entry: its name as the title,
                // its url, its id turned into a string by concatenating an empty string, and the
                // fixed type value 8.
                Bundle bundle = new Bundle();
                bundle.putString("web_title_key", activityList.get(position).getName());
                bundle.putString("web_url_key", activityList.get(position).getUrl());
                bundle.putString("web_id_key",activityList.get(position).getId()+"");
                bundle.putInt("web_type_key",8);
                navigateTo("/activity/web", bundle);
            }
        });
        // Asks for data with the string arguments "1" and "50"; the results come back through
        // showActivities.
        mPresenter.loadGiftBags("1","50");
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void launchActivity(Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showActivities(List<ActList> activityList) {
        this.activityList.addAll(activityList);
        adapter.notifyDataSetChanged();
    }
}
