/*
 * Shows a close-account prompt naming the current user's masked mobile number, and lets the user
 * call the client phone number passed in the launching intent.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.PhoneUtils;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;

@Route(path = "/activity/close_account")
public class ActivityCloseAccount extends MyBaseActivity {
    private String clientTel;

    @Override
    @SuppressLint("SetTextI18n")
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        TextView accountText = findViewById(R.id.tv_account_name);
        findViewById(R.id.ll_server_tel).setOnClickListener(this);

        // Keeps the first three characters and everything from index 7 on, for example 12345678901
        // becomes 123****8901. The mobile must be at least 7 characters, or substring throws.
        String mobile = UserEntity.getUser().getMobile().substring(0, 3) + "****" + UserEntity.getUser().getMobile().substring(7);
        accountText.setText("将" + mobile + "所绑定的账号注销");

        // Same key and fallback as the about screen that opens this one.
        clientTel = getIntent().getExtras().getString("client_tel_key", "400-0000-0000");
        HeaderView headerView = findViewById(R.id.headerview);
        headerView.getLeftImg().setOnClickListener(view -> killMyself());
    }

    /**
     * Only the service phone row is registered, so every click lands here. An empty number shows a
     * message instead of dialing.
     */
    @Override
    public void onViewClick(View v) {
        if (TextUtils.isEmpty(clientTel)) {
            showMessage("该用户未留下联系方式！");
        } else {
            PhoneUtils.call(clientTel);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_close_account;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

}
