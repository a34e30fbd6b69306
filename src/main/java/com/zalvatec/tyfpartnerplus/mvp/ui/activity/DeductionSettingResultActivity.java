/*
 * Shows the outcome of the operation named by the "type" extra, posts an EventBus event tagged for
 * that outcome, and closes itself after a countdown. initData picks the message, title and hint
 * for type "0", "1" or "2", then starts startCountdown, which reschedules itself every second on
 * the handler until the count drops below zero. The back and view-details buttons are shown only
 * for type "2"; view-details opens the machine operation detail screen with the "orderId" extra.
 * onDestroy clears the handler so no pending tick runs afterwards.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.DeductionSettingResultComponent;
import com.zalvatec.tyfpartnerplus.di.DeductionSettingResultModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionSettingResultContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DeductionSettingResultPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;

import org.simple.eventbus.EventBus;

@Route(path = "/activity/deduction_setting_result")
public class DeductionSettingResultActivity extends MyBaseActivity<DeductionSettingResultPresenter> implements DeductionSettingResultContract.View {

    private HeaderView headerView;
    private TextView messageText;
    private TextView countdownText;
    private Handler handler;
    /**
     * Seconds left on screen. It starts at 5 and each tick of startCountdown decrements it.
     */
    int countdown = 5;
    private String hint = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DeductionSettingResultComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new DeductionSettingResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_deduction_setting_result;

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        super.initData(savedInstanceState);
        handler = new Handler();

        headerView = findViewById(R.id.headerview);
        headerView.setHeaderLeftLister(new HeaderView.HeaderLeftListener() {
            @Override
            public void onHeaderLeftClick() {
                finish();
            }
        });
        String type = getIntent().getStringExtra("type");

        messageText = findViewById(R.id.tvMessage);
        countdownText = findViewById(R.id.tvCountdown);

        findViewById(R.id.tvBack).setVisibility(View.GONE);
        findViewById(R.id.tvGotoSee).setVisibility(View.GONE);

        if (TextUtils.equals("0", type)) {
            messageText.setText("机具扣费设置成功");
            headerView.setTitleTxt("扣费设置");
            hint = "秒后将返回机具扣费管理";
            // Simple EventBus delivers the type string to subscribers of the given tag. Types "0"
            // and "1" share one tag; type "2" uses another.
            EventBus.getDefault().post(type, "DEDUCTION_SETTING_RESULT");
        } else if (TextUtils.equals("1", type)) {
            messageText.setText("机具已成功取消扣费");
            headerView.setTitleTxt("取消扣费");
            hint = "秒后将返回机具扣费管理";
            EventBus.getDefault().post(type, "DEDUCTION_SETTING_RESULT");
        } else if (TextUtils.equals("2", type)) {
            messageText.setText("已成功回拨，请耐心等待通知");
            headerView.setTitleTxt("回拨成功");
            hint = "秒后将返回我的机具";
            findViewById(R.id.tvBack).setVisibility(View.VISIBLE);
            findViewById(R.id.tvGotoSee).setVisibility(View.VISIBLE);
            EventBus.getDefault().post(type, "MACHINE_GOBACK_SUCCESS");
        }

        // With an unknown type the hint stays empty, so only the number is shown and no event is
        // posted.
        countdownText.setText(countdown + hint);
        startCountdown();

        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.tvGotoSee).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only marks the activity to close; the navigation below still runs in this
                // call.
                finish();
                Bundle bundle = new Bundle();
                String orderId = getIntent().getStringExtra("orderId");
                // The detail screen gets a fixed type key of 1 and the order id passed by the
                // previous screen, which is null if that screen sent none.
                bundle.putInt("in_out_request_detail_type_key", 1);
                bundle.putString("machine_order_id_key", orderId);
                navigateTo("/activity/machine_operation_detail", bundle);
            }
        });
    }



    /**
     * Each run waits one second, decrements countdown, and either updates the text and schedules
     * the next run or finishes once the count drops below zero. Starting from 5, the texts read 5,
     * 4, 3, 2, 1, 0; the sixth tick reaches -1 and finishes, about six seconds after start.
     */
    public void startCountdown() {
        // onDestroy sets handler to null, so this check stops any rescheduling after destruction.
        if (handler == null) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countdown--;
                if (countdown < 0) {
                    finish();
                } else {
                    countdownText.setText(countdown + hint);
                    startCountdown();
                }
            }
        }, 1000);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback and message, including the next
            // countdown tick, so no tick can call finish or touch the text view after destruction.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Back button clicks go to the anonymous listener set in initData, so this case does
            // nothing.
            case R.id.tvBack:
                break;
        }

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

}
