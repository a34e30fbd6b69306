/*
 * Shows the user's points screen: once the views are bound it asks the presenter for the point
 * details, and the presenter answers through showRange, which fills in the general, activity and
 * combined totals. Click handling goes through onViewClick, which closes the screen or routes to
 * the machine purchase or point detail pages.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.MyGoldCoinComponent;
import com.zalvatec.tyfpartnerplus.di.MyGoldCoinModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.StatisticsContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyGoldCoinPresenter;

/**
 * @describe 我的积分
 */
@Route(path = "/activity/my_gold_coin")
public class MyGoldCoinActivity extends MyBaseActivity<MyGoldCoinPresenter>
        implements StatisticsContract.StatisticsView {
    private LinearLayout backLayout;    // 返回
    private TextView moneyText; // 数量
    private RelativeLayout applyLayout; // 机具采购入口
    private RelativeLayout detailLayout;    // 积分明细
    private TextView goldText;  // 积分
    private TextView activityGoldText;  // 活动积分

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyGoldCoinComponent
                .builder()
                .appComponent(appComponent)
                .myGoldCoinModule(new MyGoldCoinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_gold_coin;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views must be bound before the request, because showRange writes into goldText,
        // activityGoldText and moneyText.
        showLoadingDialog();
        mPresenter.requestGoldDetails();
    }

    @Override
    public void onViewClick(View v) {
        // Each of the three bound layouts has this activity as its click listener, so their ids
        // are the cases handled here.
        switch (v.getId()) {
            case R.id.rl_gold_back: // 返回
                finish();
                break;
            case R.id.rl_gold_apply:    // 机具采购点击
                navigateTo("/activity/machine_purchase");
                break;
            case R.id.rl_gold_detail:   // 金币明细点击
                navigateTo("/activity/gold_coin_list_activity");
                break;
        }
    }

    private void showLoadingDialog() {
        backLayout = findViewById(R.id.rl_gold_back);
        backLayout.setOnClickListener(this);
        moneyText = findViewById(R.id.tv_gold_money);
        applyLayout = findViewById(R.id.rl_gold_apply);
        applyLayout.setOnClickListener(this);
        detailLayout = findViewById(R.id.rl_gold_detail);
        detailLayout.setOnClickListener(this);
        goldText = findViewById(R.id.gold);
        activityGoldText = findViewById(R.id.activity_gold);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showAmount(double amount) {

    }

    @Override
    public void showRange(double activationScore, double score) {
        // Both values are cut down to whole numbers before display, for example score 120.7 and
        // activationScore 30.2 show as 120 and 30.
        int i = (int) score;
        int i1 = (int) activationScore;
        goldText.setText("通用积分" + i);
        activityGoldText.setText("活动积分" + i1);
        // The combined figure is the sum of the two truncated values, so 120 and 30 show as 150
        // rather than the rounded sum of the raw values.
        moneyText.setText(String.valueOf(i + i1).replace(".0", ""));
    }

}
