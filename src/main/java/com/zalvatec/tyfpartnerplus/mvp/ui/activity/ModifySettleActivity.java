/*
 * Edits one of four settlement rates for an agent, chosen by the "ratetype" extra 0–3, plus a
 * per-transaction fee for types 0 and 1. initData reads the extras, shows the current rate as a
 * percentage, and builds two PickerDialogs whose choices are written back into the text views;
 * tapping those views opens them through onViewClick. The submit listener checks the required
 * fields and asks for confirmation. showLoadingDialog then turns the percentage back into a
 * fraction, replaces only the matching rate of the four, and calls the presenter. onSubmitResult
 * closes the screen.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.NumberFormatUtils;
import com.zalvatec.tyfpartnerplus.component.DaggerModifySettleComponent;
import com.zalvatec.tyfpartnerplus.di.ModifySettleModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.ModifySettleContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ListStandTypeBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ModifySettlePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CustomDialog;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.picker.PickerDialog;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.picker.PickerItem;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.picker.PickerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:修改结算费率界面
 */
@Route(path = "/activity/FenRunRateActivity")
public class ModifySettleActivity extends MyBaseActivity<ModifySettlePresenter> implements ModifySettleContract.ModifySettleView {

    private TextView rateText,rateTitle,singleChargeText;
    private int rateType;         //费率类型
    private ListStandTypeBean settleInfo;   //代理商费率信息
    /**
     * consumeRatePicker is always built in initData; singleChargePicker only for types 0 and 1
     * when the "feels" list is non-null.
     */
    private PickerDialog singleChargePicker,consumeRatePicker;
    private String standType;
    /**
     * Read from int extras (0 when absent) and forwarded unchanged to the presenter.
     */
    private int modifyMerTxJudge, unBindAuth;  //判断标识
    private String recordId;    //代理商id

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerModifySettleComponent.builder().appComponent(appComponent)
                .module(new ModifySettleModule(this)).build().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initViews();
        TextView rateTypeText = findViewById(R.id.tvRateType);
        LinearLayout singleLayout = findViewById(R.id.ll_single);
        singleChargeText = findViewById(R.id.tv_single_charge);

        Bundle extras = getIntent().getExtras();
        // The "rates" list is required, since setupRatePicker iterates it without a null check.
        ArrayList<String> rateList = (ArrayList<String>) extras.getSerializable("rates");
        rateType = extras.getInt("ratetype");
        settleInfo = (ListStandTypeBean)extras.getSerializable("info");
        standType = extras.getString("standType");
        modifyMerTxJudge = extras.getInt("mdfyMerTxJud");
        unBindAuth = extras.getInt("unBindAuth");
        recordId = extras.getString("id");

        // The per-transaction fee row is shown only for rate types 0 and 1. Its current value
        // "feel" is displayed only when comFlag is 1.
        if ((rateType==0) || (rateType==1)){
            ArrayList<String> feelList = (ArrayList<String>) extras.getSerializable("feels");
            String feelText = extras.getString("feel");

            singleLayout.setVisibility(View.VISIBLE);
            if (settleInfo.getComFlag()==1){
                singleChargeText.setText(feelText);
            }else {
                singleChargeText.setText("");
            }
            if (feelList!=null)setupSingleChargePicker(feelList,singleChargeText);
        }

        switch (rateType){
            case 0:
                rateTypeText.setText("消费费率");
                rateTitle.setText("设置结算价(消费)");
                // Stored rates are fractions and are multiplied by 100 to show a percentage to
                // three decimals. For example, 0.0055 becomes "0.550". A comFlag other than 1
                // leaves the field empty, so the user must pick a value.
                String value = String.valueOf(settleInfo.getShareRate1()*100f);
                if (settleInfo.getComFlag()==1){
                    rateText.setText(NumberFormatUtils.formatWithPattern(value, "0.000"));
                }else {
                    rateText.setText("");
                }
                break;
            case 1:
                rateTypeText.setText("优享费率");
                rateTitle.setText("设置结算价(优享)");
                String value1 = String.valueOf(settleInfo.getShareRate2()*100f);
                if (settleInfo.getComFlag()==1){
                    rateText.setText(NumberFormatUtils.formatWithPattern(value1, "0.000"));
                }else {
                    rateText.setText("");
                }
                break;
            case 2:
                rateTypeText.setText("闪付费率");
                rateTitle.setText("设置结算价(闪付)");
                String value2 = String.valueOf(settleInfo.getShareRate()*100f);
                if (settleInfo.getComFlag()==1){
                    rateText.setText(NumberFormatUtils.formatWithPattern(value2, "0.000"));
                }else {
                    rateText.setText("");
                }
                break;
            case 3:
                rateTypeText.setText("扫码费率");
                rateTitle.setText("设置结算价(扫码)");
                String value3 = String.valueOf(settleInfo.getQrcodeRate()*100f);
                if (settleInfo.getComFlag()==1){
                    rateText.setText(NumberFormatUtils.formatWithPattern(value3, "0.000"));
                }else {
                    rateText.setText("");
                }
                break;
            default:
                break;
        }

        //设置费率
        setupRatePicker(rateList,rateText);
        //点击弹出费率选择框
        findViewById(R.id.tv_fenrun_rate).setOnClickListener(this);
        singleChargeText.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId()==R.id.tv_fenrun_rate){
            // Both pickers are anchored at the bottom centre of the root layout.
            consumeRatePicker.show(findViewById(R.id.llRoot), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }else if (v.getId() == R.id. tv_single_charge) {
            singleChargePicker.show(findViewById(R.id.llRoot), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
    }

    private void initViews(){
        //费率
        rateText = findViewById(R.id.tv_fenrun_rate);
        rateTitle = findViewById(R.id.tv_fenrun_rate_title);
        //提交
        Button submitButton = findViewById(R.id.btn_confirm_change);
        //标题
        HeaderView headerview = findViewById(R.id.headerview);
        //返回
        headerview.getLeftImg().setOnClickListener(v-> finish());
        //提交
        submitButton.setOnClickListener(v->{
            String feel = singleChargeText.getText().toString();
            // The rate is always required. The fee is required only for types 0 and 1, matching
            // the visible fee row.
            if (TextUtils.isEmpty(rateText.getText().toString().trim())) {
                ToastUtils.showShort("请完善信息");
            }else if ((rateType==0||rateType==1)&&TextUtils.isEmpty(feel)){
                ToastUtils.showShort("请完善信息");
            }else {
                // The summary shows the picked percentage with "%" added. Submitting happens only
                // after "继续".
                CustomDialog.builder(this)
                        .setTitle("温馨提示")
                        .setMessage(String.format("结算价更改为 %s\n此变更将影响该代理体系下所有代理商的结算价，并于次日生效，是否继续？",
                                rateText.getText().toString()+"%"))
                        .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                showLoadingDialog();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });
    }

    //单笔费率选择弹出框设置
    private void setupSingleChargePicker(ArrayList<String> singleChargeFeel, TextView view){
        // The current text and each option are compared after formatting both to one decimal. The
        // last match wins, and no match, such as empty text, leaves index 0.
        String string = view.getText().toString();
        List<PickerItem> pickerItems = new ArrayList<>();

        int index = 0;
        for(int i=0;i<singleChargeFeel.size();i++){
            String value = NumberFormatUtils.formatWithPattern(singleChargeFeel.get(i),"0.0");
            if (TextUtils.equals(value,NumberFormatUtils.formatWithPattern(string,"0.0"))){
                index = i;
            }
            // The second argument turns every "0." into "0.00", so "0.6" becomes "0.006". The
            // listener writes item.getValue() back into the view.
            pickerItems.add(new PickerItem(value,value.replace("0.","0.00")));
        }

        singleChargePicker = new  PickerDialog(this, "请选择结算费率",pickerItems, new PickerListener() {
            @Override
            public void onItemSelected(PickerItem item) {
                view.setText(item.getValue());
            }
        });

        singleChargePicker.setSelectedIndex(index);
    }

    //费率选择弹出框设置
    private void setupRatePicker(ArrayList<String> rateList, TextView view){
        // Reads rateText rather than the view parameter; initData passes rateText for both.
        String string = rateText.getText().toString();

        List<PickerItem> pickerItems = new ArrayList<>();

        int index = 0;
        for(int i=0;i<rateList.size();i++){
            // Matching uses three decimals, so "0.55" and "0.550" select the same option. The
            // second PickerItem argument turns "0.550" into "0.00550".
            String value = NumberFormatUtils.formatWithPattern(rateList.get(i),"0.000");
            if (TextUtils.equals(value,NumberFormatUtils.formatWithPattern(string,"0.000"))){
                index = i;
            }
            pickerItems.add(new PickerItem(value,value.replace("0.","0.00")));
        }

        consumeRatePicker = new PickerDialog(this, "请选择结算费率",pickerItems, new PickerListener() {
            @Override
            public void onItemSelected(PickerItem item) {
                view.setText(item.getValue());
            }
        });

        consumeRatePicker.setSelectedIndex(index);
    }

    public void showLoadingDialog(){
        String rate1 =""+settleInfo.getShareRate1() ,
                rate2 = "" + settleInfo.getShareRate2(),
                rate3 = "" +  settleInfo.getShareRate(),
                rate4 = "" + settleInfo.getQrcodeRate();
        String feel = singleChargeText.getText().toString();

        // rateText is a TextView filled only in initData or by the picker. Non-numeric text would
        // make parseDouble throw NumberFormatException.
        double newValue = Double.parseDouble(rateText.getText().toString().trim());

        // Only the slot for rateType is replaced, after dividing by 100 and formatting to five
        // decimals: 0.55 becomes "0.00550". The other three keep their stored values, and the
        // default case sends all four unchanged.
        switch (rateType) {
            case 0:
                rate1 = NumberFormatUtils.formatWithPattern(String.valueOf(newValue /100),"0.00000");
                break;
            case 1:
                rate2 = NumberFormatUtils.formatWithPattern(String.valueOf(newValue/100),"0.00000");
                break;
            case 2:
                rate3 = NumberFormatUtils.formatWithPattern(String.valueOf(newValue/100),"0.00000");
                break;
            case 3:
                rate4 = NumberFormatUtils.formatWithPattern(String.valueOf(newValue/100),"0.00000");
                break;
            default:
                break;
        }

        // recordId goes through Float.valueOf(...).intValue(), so "12.0" becomes "12". The fee
        // goes only in the argument slot that matches rate type 0 or 1; the other slot, and both
        // slots for types 2 and 3, get "".
        mPresenter.modifySettle((UserEntity.getUser().getId() + ""),
                Float.valueOf(recordId).intValue()+"",
                String.valueOf(rateType),
                rate1,
                rate2,
                rate3,
                rate4,
                standType,
                rateType==0?feel:"",
                rateType==1?feel:"",
                modifyMerTxJudge,
                unBindAuth);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onSubmitResult(boolean result) {
        finish();
    }

    @Override
    public int getLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fenrun_rate;
    }
}
