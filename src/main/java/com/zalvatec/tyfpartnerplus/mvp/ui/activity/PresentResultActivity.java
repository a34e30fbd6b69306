/*
 * Shows the outcome screen after a withdrawal request and offers two ways to leave it. initData
 * looks up the views and, when an accountType extra is present, switches the status text and shows
 * tv_msg1. It then wires the listeners and posts 0 under the tag REFRESH_WALLET_UI on EventBus, so
 * subscribers to that tag can reload wallet data. setupActivityComponent builds the Dagger
 * component that injects the presenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.di.component.DaggerPresentResultComponent;
import com.zalvatec.tyfpartnerplus.di.PresentResultModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.HelpContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PresentResultPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;

import org.simple.eventbus.EventBus;

@Route(path = "/activity/presentresult")
public class PresentResultActivity extends MyBaseActivity<PresentResultPresenter> implements HelpContract.View {

    private HeaderView headerView;
    private ImageView stateImage;
    private TextView stateText;
    private TextView seeLogText;
    private TextView seeWalletText;
    private String accountType;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPresentResultComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new PresentResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        headerView = findViewById(R.id.headerview);
        stateImage = findViewById(R.id.imgv_activity_present_result_state);
        stateText = findViewById(R.id.tv_activity_present_result_state);
        seeLogText = findViewById(R.id.tv_activity_present_result_see_log);
        seeWalletText = findViewById(R.id.tv_activity_present_result_see_mywallet);
        accountType = getIntent().getStringExtra("accountType");
        // PresentVerificationActivity sets this extra from its account type id. When the extra is
        // null or empty, the status text and tv_msg1 visibility stay as the layout defines them.
        if (!TextUtils.isEmpty(accountType)) {
            stateText.setText("提现申请已受理，请耐心等待通知");
            findViewById(R.id.tv_msg1).setVisibility(View.VISIBLE);
        }
        initListeners();

        // Posted on every creation, after the listeners are wired, so any subscriber to this tag
        // can refresh the wallet.
        EventBus.getDefault().post(0, "REFRESH_WALLET_UI");
    }

    private void initListeners() {
        headerView.setHeaderLeftLister(new HeaderView.HeaderLeftListener() {
            @Override
            public void onBackClicked() {
                finish();
            }
        });

        //查看记录
        seeLogText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full bill list and closes this screen, so pressing back from the bill
                // list does not return here.
                navigateTo("/activity/full_bill");
                finish();
            }
        });

        //查看钱包
        seeWalletText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes this screen, returning to whatever activity lies below it in the
                // back stack.
                finish();
            }
        });

    }


    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before handing it to ArmsUtils to start.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle p0) {
        return R.layout.activity_present_result;
    }
}
