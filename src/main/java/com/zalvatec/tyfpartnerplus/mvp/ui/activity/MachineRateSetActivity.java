/*
 * Sets the two per-transaction rates of a machine. initData reads a type from the extras. Type 1
 * carries sns; any other type carries a businessId plus the two current rates, which are shown as
 * starting values. Each rate row opens a picker of fixed values from 3.0 down to 0.0. The submit
 * button checks that both rates are filled and calls the presenter with either sns or the id. On
 * success, showApplyResult posts an "update_machine_list" event, shows the message and closes the
 * screen.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.MachineRateSetComponent;
import com.zalvatec.tyfpartnerplus.di.MachineRateSetModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.ApplicationContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineRateSetPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 功能描述:机具费率 设置
 */
@Route(path = "/activity/MachineRateSetActivity")
public class MachineRateSetActivity extends MyBaseActivity<MachineRateSetPresenter>
        implements ApplicationContract.ApplicationView {

    /**
     * These show the chosen rates. Their trimmed text is what gets submitted, so it is either a
     * picker option or the value passed in.
     */
    private TextView tv_rate_xiaofei, tv_rate_feibiao;

    private int businessId;

    private String sns;

    /**
     * Read from the "type" extra; getInt returns 0 when the extra is absent, which takes the
     * businessId path.
     */
    private int rateType;

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MachineRateSetComponent
                .builder()
                .appComponent(appComponent)
                .machineRateSetModule(new MachineRateSetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        findViewById(R.id.ll_rate_xiaofei).setOnClickListener(this);
        findViewById(R.id.ll_rate_feibiao).setOnClickListener(this);

        tv_rate_xiaofei = findViewById(R.id.tv_rate_xiaofei);
        tv_rate_feibiao = findViewById(R.id.tv_rate_feibiao);
        ((Button) findViewById(R.id.btn_set_rate)).setOnClickListener(this);

        //type 为 1 时按 sns 设置，否则按 businessId 修改并回显当前费率
        Bundle bundle = getIntent().getExtras();
        // getExtras() must be non-null; launching without extras throws here.
        rateType = bundle.getInt("type");
        if (rateType == 1) {
            sns = bundle.getString("sns");
        } else {
            businessId = bundle.getInt("businessId");
            String standardFee = bundle.getString("standardFee");
            String unStandardFee = bundle.getString("unStandardFee");
            tv_rate_xiaofei.setText(standardFee);
            tv_rate_feibiao.setText(unStandardFee);
        }

        ((HeaderView) findViewById(R.id.headerview)).getLeftImg().setOnClickListener((v) -> killMyself());
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_rate_xiaofei:
                showRatePicker(tv_rate_xiaofei);
                break;
            case R.id.ll_rate_feibiao:
                showRatePicker(tv_rate_feibiao);
                break;
            case R.id.btn_set_rate:
                String standardFee = tv_rate_xiaofei.getText().toString().trim();
                String unStandardFee = tv_rate_feibiao.getText().toString().trim();

                // The empty checks run in order, so only the first missing rate is reported.
                if (TextUtils.isEmpty(standardFee)) {
                    ToastUtils.show("请选择消费费率");
                } else if (TextUtils.isEmpty(unStandardFee)) {
                    ToastUtils.show("请选择优享费率");
                } else {
                    if (rateType == 1) {
                        mPresenter.updateRate(sns, standardFee, unStandardFee);
                    } else {
                        mPresenter.updateRateById(businessId, standardFee, unStandardFee);
                    }
                }

                break;
        }
    }

    private void showRatePicker(TextView textView) {
        List<String> rateArry = buildRateOptions();
        // The picker returns an index into rateArry, which the lambda captures, and that string is
        // written to the given row.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(MachineRateSetActivity.this, (options1, option2, options3, v) -> {
            String rateStr = rateArry.get(options1);
            textView.setText(rateStr);
        }).setTitleText("请选择单笔费率").build();
        pvOptions.setPicker(rateArry);
        pvOptions.show();
    }

    private List<String> buildRateOptions() {
        List<String> rateArry = new ArrayList<>();
        // The float steps down by 0.5 from 3 to 0 inclusive, giving seven entries: "3.0", "2.5", …
        // "0.0". Halves are exact in binary, so the loop reaches 0 exactly and stops after it.
        for (float i = 3; i >= 0; i -= 0.5) {
            String itemRate = String.valueOf(i);
            rateArry.add(itemRate);
        }
        return rateArry;
    }

    @Override
    public void showApplyResult(String msg) {
        // Subscribers tagged "update_machine_list" receive Integer 1 before this screen closes.
        EventBus.getDefault().post(Integer.valueOf(1), "update_machine_list");
        ToastUtils.show(msg);
        finish();
    }


    @Override
    public int getLayoutId(Bundle arg0) {
        return R.layout.activity_machine_rate_set;
    }
}
