/*
 * Shows the support phone number passed in the intent and lets the user call it or open the
 * feedback screen; both rows route their clicks through onViewClick.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.PhoneUtils;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;

@Route(path = "/activity/HelpCenterActivity")
public class HelpCenterActivity extends MyBaseActivity {
    private TextView phoneText;

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_help_center;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        HeaderView headerView = findViewById(R.id.headerview);
        headerView.getLeftImg().setOnClickListener(view ->  finish());
        findViewById(R.id.rl_client_person).setOnClickListener(this);
        findViewById(R.id.rl_advice_feedback).setOnClickListener(this);
        phoneText = findViewById(R.id.tv_client_phone);
        // Falls back to the built-in number when the client_tel_key extra is absent.
        String phone = getIntent().getExtras().getString("client_tel_key","400-0000-0000");
        phoneText.setText(phone);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.rl_client_person:
                // Reads the number back from the view, trimmed, so the number initData displayed
                // is the one dialed; an empty value shows a toast instead of calling.
                String phone = phoneText.getText().toString().trim();
                if(TextUtils.isEmpty(phone)){
                    showToast("该用户未留下联系方式！");
                }else{
                    PhoneUtils.call(phone);
                }
                break;
            case R.id.rl_advice_feedback:
                navigateTo("/activity/feed_back");
                break;
        }
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }
}
