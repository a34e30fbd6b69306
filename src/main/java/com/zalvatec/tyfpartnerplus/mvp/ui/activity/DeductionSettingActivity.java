/*
 * Lets the user confirm one of three operations on the machine numbers passed in the intent,
 * chosen by the "type" extra: "0" sets a deduction with a selectable amount, "1" cancels a
 * deduction and "2" performs a call-back for a machine owner. initData reads the extras, adapts
 * the title, button text and visible controls to the type, and lists the machine numbers. Tapping
 * commit sends the matching presenter request from onViewClick. The presenter answers through
 * handleResult, which on success opens the result screen and finishes.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.DeductionSettingComponent;
import com.zalvatec.tyfpartnerplus.di.DeductionSettingModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionSettingContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DeductionSettingPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MachineNoAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import java.util.ArrayList;

@Route(path = "/activity/deduction_setting")
public class DeductionSettingActivity extends MyBaseActivity<DeductionSettingPresenter> implements DeductionSettingContract.View {

    private HeaderView headerView;
    private RecyclerView machineList;
    private MachineNoAdapter machineAdapter;
    private TextView sizeText, commitText;

    private ArrayList<String> machineNos;

    /**
     * Holds the raw "type" extra, which may become null after initData; the TextUtils.equals
     * checks accept null without throwing.
     */
    private String type = "";
    /**
     * The amount sent with a set or cancel request. It starts equal to the first option's value,
     * so 9900 is sent if the radio group never reports a change. This is what a cancel request
     * sends, since the group is hidden for type "1".
     */
    private int deductionAmount = 9900;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DeductionSettingComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new DeductionSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_deduction_setting;

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        super.initData(savedInstanceState);
        machineList = findViewById(R.id.rvMachineNo);
        headerView = findViewById(R.id.headerview);
        commitText = findViewById(R.id.tvCommit);
        sizeText = findViewById(R.id.tvSize);

        RadioButton deductionThreeRb = findViewById(R.id.deduction_three_rb);
        RadioGroup deductionRg = findViewById(R.id.rg_deduction_amount);
        TextView deductionMoneyText = findViewById(R.id.tv_select_money);

        headerView.setHeaderLeftLister(new HeaderView.HeaderLeftListener() {
            @Override
            public void onHeaderLeftClick() {
                finish();
            }
        });

        type = getIntent().getStringExtra("type");
        machineNos = (ArrayList<String>) getIntent().getSerializableExtra("sns");

        // The third amount option shows only when the machineType extra equals 4; a missing extra
        // defaults to 0 and hides it.
        int machineType = getIntent().getIntExtra("machineType", 0);
        deductionThreeRb.setVisibility(machineType == 4 ? View.VISIBLE : View.GONE);

        // Without machine numbers the method returns early, so no adapter, commit listener or
        // amount listener is set, and tapping commit does nothing.
        if (machineNos == null) {
            showMessage("机器编号不能为空");
            return;
        }

        // A type other than "0", "1" or "2" matches no branch, keeps the layout defaults, and
        // later makes a commit tap send nothing.
        if (TextUtils.equals("0", type)) {
            deductionRg.setVisibility(View.VISIBLE);
            deductionMoneyText.setVisibility(View.VISIBLE);
            findViewById(R.id.llMessage).setVisibility(View.VISIBLE);
            headerView.setTitleTxt("扣费设置");
            commitText.setText("确认扣费");
        } else if (TextUtils.equals("1", type)) {
            deductionRg.setVisibility(View.GONE);
            deductionMoneyText.setVisibility(View.GONE);
            commitText.setText("确认取消");
            headerView.setTitleTxt("取消扣费");
            findViewById(R.id.llMessage).setVisibility(View.GONE);
        } else if (TextUtils.equals("2", type)) {
            deductionRg.setVisibility(View.GONE);
            deductionMoneyText.setVisibility(View.GONE);
            commitText.setText("确认回拨");
            headerView.setTitleTxt("回拨");
            findViewById(R.id.llMessage).setVisibility(View.GONE);
        }

        // The adapter reads the same machineNos list, whose size is shown as the count below.
        machineAdapter = new MachineNoAdapter(machineNos);
        machineList.setLayoutManager(new LinearLayoutManager(this));
        machineList.setAdapter(machineAdapter);
        machineList.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 13, Color.parseColor("#F7F7F7")));
        machineAdapter.notifyDataSetChanged();
        sizeText.setText(String.format("数量：%s", "" + (machineNos.size())));
        findViewById(R.id.tvCommit).setOnClickListener(this);

        // Maps the checked radio button id to its amount; any other id leaves the current amount
        // unchanged.
        deductionRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.deduction_one_rb:
                        deductionAmount = 9900;
                        break;
                    case R.id.deduction_two_rb:
                        deductionAmount = 19900;
                        break;

                    case R.id.deduction_three_rb:
                        deductionAmount = 29900;
                        break;
                }
            }
        });
    }


    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvCommit:
                // Types "0" and "1" share one request that differs only in the operation code:
                // type "0" sends "1" and type "1" sends "2". Type "2" instead sends the machine
                // numbers with the machineOwnerId extra.
                if (TextUtils.equals("0", type) || TextUtils.equals("1", type)) {
                    String operation = TextUtils.equals("0", type) ? "1" : "2";
                    mPresenter.saveDeductionSetting(machineNos, deductionAmount, operation);
                } else if (TextUtils.equals("2", type)) {
                    String machineOwnerId = getIntent().getStringExtra("machineOwnerId");
                    mPresenter.saveDeductionValue(machineNos, machineOwnerId);
                }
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

    @Override
    public void handleResult(boolean result, String orderId) {
        // A false result leaves the screen open and takes no further action here.
        if (result) {
            if (TextUtils.equals("0", type) || TextUtils.equals("1", type)) {
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                ARouter.getInstance().build("/activity/deduction_setting_result").with(bundle).navigation();
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("orderId", orderId);
                ARouter.getInstance().build("/activity/deduction_setting_result").with(bundle).navigation();
                finish();
            }
        }
    }


}
