/*
 * Lets the user pick two per-transaction fee amounts for a partner and submit them. The launching
 * intent supplies two option lists, a rate type and the partner record. The record's current fees
 * seed two text views, and each text view then gets its own bottom picker, whose preselected row
 * is matched against that text. Tapping either text opens its picker, and the chosen item is
 * written back into the text. The confirm button shows a warning dialog, and only its positive
 * button sends both texts to the presenter; the presenter's empty-state callback closes the
 * screen.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.NumberFormatUtils;
import com.zalvatec.tyfpartnerplus.component.DaggerModifySingleRateComponent;
import com.zalvatec.tyfpartnerplus.di.ModifySingleRateModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageQueryContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerTransctionBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ModifySingleRatePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CustomDialog;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.picker.PickerDialog;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.picker.PickerItem;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.picker.PickerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:修改费率
 */
@Route(path = "/activity/ModifySingleRateActivity")
public class ModifySingleRateActivity extends MyBaseActivity<ModifySingleRatePresenter> implements PageQueryContract.PageQueryView {


    /**
     * The two text views double as the state of the form: the pickers write into them and the
     * submit step reads their text back.
     */
    private TextView singleChargeText, enjoyChargeText;
    private PickerDialog singleRatePicker, enjoyRatePicker;
    private PartnerTransctionBean partnerInfo;
    /**
     * Passed through unchanged to the presenter as a string.
     */
    private int rateType;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent component) {
        DaggerModifySingleRateComponent.builder().appComponent(component).module(new
                ModifySingleRateModule(this)).build().inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        enjoyChargeText = findViewById(R.id.tv_enjoy_single_charge);
        // The launching intent must carry these extras, because getExtras returns null otherwise
        // and the reads below would throw. rateArray1 feeds the merchant fee picker and rateArray2
        // the enjoy fee picker.
        Bundle extras = getIntent().getExtras();
        ArrayList<String> dividerRate = (ArrayList<String>) extras.getSerializable("rateArray1");
        ArrayList<String> connectRate = (ArrayList<String>) extras.getSerializable("rateArray2");
        rateType = extras.getInt("ratetype");
        partnerInfo = (PartnerTransctionBean) extras.getSerializable("info");
        ((HeaderView) findViewById(R.id.headerview)).getLeftImg().setOnClickListener(view -> {
            finish();
        });
        findViewById(R.id.btn_confirm_change).setOnClickListener(this);
        singleChargeText = findViewById(R.id.tv_single_charge);
        // The fees must be set before the pickers are built, because buildRatePicker reads the
        // current text to choose the preselected row.
        singleChargeText.setText(String.valueOf(partnerInfo.getBusinessFee1()));
        enjoyChargeText.setText(String.valueOf(partnerInfo.getBusinessFee2()));
        singleChargeText.setOnClickListener(this);
        enjoyChargeText.setOnClickListener(this);
        singleRatePicker = buildRatePicker(dividerRate, singleChargeText);
        enjoyRatePicker = buildRatePicker(connectRate, enjoyChargeText);
    }

    /**
     * 构建费率选择弹窗，并选中当前费率
     */
    private PickerDialog buildRatePicker(ArrayList<String> dividerRate, TextView singleChargeText) {
        // Both the options and the current text are formatted with the same "0.0" pattern so they
        // can be compared as equal strings. If no option matches, the first row stays selected; if
        // several match, the last one wins.
        String preRate = singleChargeText.getText().toString();
        List<PickerItem> rateList = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < dividerRate.size(); i++) {
            String rate = NumberFormatUtils.formatWithPattern(dividerRate.get(i), "0.0");
            if (TextUtils.equals(rate, NumberFormatUtils.formatWithPattern(preRate, "0.0"))) {
                position = i;
            }
            // The second string is the formatted option with "0." replaced by "0.00", so an option
            // formatted as "0.5" gives "0.005".
            rateList.add(new PickerItem(rate, rate.replace("0.", "0.00")));
        }
        PickerDialog singleRatePicker = new PickerDialog(this, "请选择单笔费率 ", rateList, new PickerListener() {
            @Override
            public void onSelected(PickerItem item) {
                // Whatever getValue returns becomes the text that the confirm message later shows
                // and that is submitted.
                singleChargeText.setText(item.getValue());
            }
        });
        singleRatePicker.setSelectedPosition(position);
        return singleRatePicker;
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm_change:
                // Nothing is sent until the user presses the positive button; cancelling only
                // dismisses the dialog and keeps the chosen values.
                CustomDialog.builder(this)
                        .setTitle("温馨提示")
                        .setMessage(String.format("商户消费单笔费率金额更改为%s元" +
                                        "优享单笔费率金额更改为%s元" +
                                        "此变更将影响该代理体系下所有商户的单笔费率金额，并立即生效，是否继续？",
                                singleChargeText.getText().toString(), enjoyChargeText.getText().toString()))
                        .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Despite its name, this call performs the submission.
                                showLoadingDialog();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
                break;
            case R.id.tv_single_charge:
                singleRatePicker.show(findViewById(R.id.llRoot), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                break;
            case R.id.tv_enjoy_single_charge:
                enjoyRatePicker.show(findViewById(R.id.llRoot), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                break;
            default:
                break;
        }
    }

    private void showLoadingDialog() {
        // The partner id goes through Float and then intValue, which truncates, so a value such as
        // 12.0 is sent as "12". The two partner flags go through Integer.valueOf, which throws if
        // their string form is not an integer. Both fee amounts are sent exactly as the visible
        // text.
        presenter.modifySingleRate(UserEntity.getUser().getId() + "", Float.valueOf
                        (partnerInfo.getId()).intValue() + "", String.valueOf(rateType), singleChargeText.getText().toString(),
                enjoyChargeText.getText().toString(),
                Integer.valueOf(partnerInfo.getMdfyMerTxJud()), Integer.valueOf(partnerInfo.getUnbindAuth()));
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
    public void showEmptyState(boolean isEmpty) {
        // The presenter's empty-state callback is used to close the screen, so whatever triggers
        // it ends this page.
        finish();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_single_rate;
    }
}
