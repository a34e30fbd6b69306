/*
 * Lets the user edit the reward amount for each of up to four stages of one terminal plan.
 * initData reads three serializable extras ("info", "selectItem" and "maxInfo") and must have run
 * before any click, because later code uses them without null checks. It fills the inputs from
 * selectItem, hides rows by stage count and shows the caps from maxInfo as hints. The confirm
 * button opens a summary dialog, and "继续" calls showLoadingDialog, which checks the visible inputs
 * and sends them with the agent's current four rates to the presenter. onSubmitResult then closes
 * the screen.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.DaggerModifyAwardMoneyComponent;
import com.zalvatec.tyfpartnerplus.di.ModifyAwardMoneyModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.ModifyAwardMoneyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ListStandTypeBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerTransctionBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ModifyAwardMoneyPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CustomDialog;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;

/**
 * describe: 修改达标奖励金额界面
 */
@Route(path = "/activity/ModifyAwardMoneyActivity")
public class ModifyAwardMoneyActivity extends MyBaseActivity<ModifyAwardMoneyPresenter> implements ModifyAwardMoneyContract.ModifyAwardMoneyView {

    /**
     * One input per stage. Rows above the stage count are hidden, but their text is still read and
     * sent in showLoadingDialog.
     */
    private EditText stepOneEdit,stepTwoEdit,stepThreeEdit,stepFourEdit;
    private TextView standardTitle;
    /**
     * Supplies the stage count, the plan type, comFlag and the current amounts; maxInfo supplies
     * the cap for each stage.
     */
    private ListStandTypeBean selectedItem;    //当前门槛类型
    private PartnerTransctionBean transactionInfo;    //代理商信息
    private ListStandTypeBean maxInfo;    //最大限制值

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerModifyAwardMoneyComponent.builder().appComponent(appComponent)
                .module(new ModifyAwardMoneyModule(this)).build().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initViews();
        // A missing extra gives null here, and the dereferences below would then throw
        // NullPointerException, so the caller must supply all three.
        transactionInfo = (PartnerTransctionBean) getIntent().getSerializableExtra("info");
        selectedItem = (ListStandTypeBean) getIntent().getSerializableExtra("selectItem");
        maxInfo = (ListStandTypeBean) getIntent().getSerializableExtra("maxInfo");

        stepOneEdit.setHint("请输入金额,不能超过"+maxInfo.getStandMoney1());
        stepTwoEdit.setHint("请输入金额,不能超过"+maxInfo.getStandMoney2());
        stepThreeEdit.setHint("请输入金额,不能超过"+maxInfo.getStandMoney3());
        stepFourEdit.setHint("请输入金额,不能超过"+maxInfo.getStandMoney4());

        // When comFlag is 0 the inputs start empty; any other value preloads the current amounts,
        // which are then also what gets sent for hidden rows.
        if (selectedItem.getComFlag()==0){
            stepOneEdit.setText("");
            stepTwoEdit.setText("");
            stepThreeEdit.setText("");
            stepFourEdit.setText("");
        }else {
            stepOneEdit.setText(String.valueOf(selectedItem.getStandMoney1()));
            stepTwoEdit.setText(String.valueOf(selectedItem.getStandMoney2()));
            stepThreeEdit.setText(String.valueOf(selectedItem.getStandMoney3()));
            stepFourEdit.setText(String.valueOf(selectedItem.getStandMoney4()));
        }

        int type = selectedItem.getType();
        int stages = selectedItem.getStages();
        // Stage count 1 shows only step one and 3 hides step four. Any other value, including 2,
        // leaves all four rows visible, and the four-stage branches below treat it the same way.
        if (stages==1){
            findViewById(R.id.ll_step_four).setVisibility(View.GONE);
            findViewById(R.id.ll_step_three).setVisibility(View.GONE);
            findViewById(R.id.ll_step_two).setVisibility(View.GONE);
        }else if (stages==3){
            findViewById(R.id.ll_step_four).setVisibility(View.GONE);
        }

        // Types outside 1–4 keep whatever title the layout holds.
        switch (type){
            case 1:
                standardTitle.setText("电签方案A 达标奖励金额（元/户）");
                break;
            case 2:
                standardTitle.setText("电签方案B 达标奖励金额（元/户）");
                break;
            case 3:
                standardTitle.setText("MPOS方案 达标奖励金额（元/户）");
                break;
            case 4:
                standardTitle.setText("传统POS方案 达标奖励金额（元/户）");
                break;
        }
    }

    private void initViews(){
        stepOneEdit = findViewById(R.id.et_step_one_value);
        stepTwoEdit = findViewById(R.id.et_step_two_value);
        stepThreeEdit = findViewById(R.id.et_step_three_value);
        stepFourEdit = findViewById(R.id.et_step_four_value);
        standardTitle = findViewById(R.id.tv_standard_title);

        // The activity itself is registered as the listener; onViewClick below reacts only to this
        // button's id.
        Button confirmBt = findViewById(R.id.btn_confirm_change);
        confirmBt.setOnClickListener(this);

        HeaderView headerview = findViewById(R.id.headerview);
        headerview.getLeftImg().setOnClickListener(v->finish());
    }

    @Override
    public void onViewClick(View v) {
        // The message uses the raw input text and checks nothing yet; checking happens only after
        // "继续". For three stages with 10, 20 and 30 it reads "…10元、20元、30元…".
        if (v.getId()==R.id.btn_confirm_change){
            int stages = selectedItem.getStages();
            String str;
            if (stages==1){
                str = String.format("达标奖励金额更改为  %s元此变更将影响该代理体系下所有代理商的达标奖励金额，并于次日生效，是否继续？",
                        stepOneEdit.getText().toString());
            }else if (stages==3){
                str = String.format("达标奖励金额更改为  %s元、%s元、%s元"
                                + "此变更将影响该代理体系下所有代理商的达标奖励金额，并于次日生效，是否继续？",
                        stepOneEdit.getText().toString(),
                        stepTwoEdit.getText().toString(),
                        stepThreeEdit.getText().toString());
            }else {
                // Also covers any stage count other than 1 and 3.
                str = String.format("达标奖励金额更改为  %s元、%s元、%s元 %s元"
                                + "此变更将影响该代理体系下所有代理商的达标奖励金额，并于次日生效，是否继续？",
                        stepOneEdit.getText().toString(),
                        stepTwoEdit.getText().toString(),
                        stepThreeEdit.getText().toString(),
                        stepFourEdit.getText().toString());

            }
            CustomDialog.builder(this)
            .setTitle("温馨提示")
            .setMessage(str)
            .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dismisses the confirm dialog first; showLoadingDialog may then return early
                    // with a toast and leave the screen open for correction.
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

    }

    /**
     * Despite its name, this validates and then submits. For each visible stage, in order, it
     * checks that the field is not empty, that it is a multiple of 5, and that it is at most the
     * cap. "23" fails the multiple-of-5 check, and "25" against a cap of 20 fails the cap check.
     * Integer.parseInt throws NumberFormatException on text such as "12.5".
     */
    public void showLoadingDialog(){
        // The agent's four rates are passed on unchanged, turned into strings by concatenation.
        String rate1 = "" + transactionInfo.getShareRate1();
        String rate2 = "" + transactionInfo.getShareRate2();
        String rate3 = "" + transactionInfo.getShareRate();
        String rate4 = "" + transactionInfo.getQrcodeRate();

        String step1= stepOneEdit.getText().toString();
        String step2= stepTwoEdit.getText().toString();
        String step3 = stepThreeEdit.getText().toString();
        String step4 = stepFourEdit.getText().toString();

        int stages = selectedItem.getStages();

        // Only the visible stages are checked. Hidden steps are sent as whatever text they hold,
        // empty or preloaded.
        if (stages == 1){
            if (TextUtils.isEmpty(step1)){
                ToastUtils.showShort("请完善达标信息");
                return;
            }
            if (Integer.parseInt(step1)%5!=0){
                ToastUtils.showShort("达标奖励金，输入需为5的倍数");
                return;
            }
            if (Integer.parseInt(step1)>maxInfo.getStandMoney1()){
                ToastUtils.showShort("输入金额不能超过每个阶段的最大值,请重新输入");
                return;
            }
        }else if (stages==3){
            if (TextUtils.isEmpty(step1)||TextUtils.isEmpty(step2)||TextUtils.isEmpty(step3)){
                ToastUtils.showShort("请完善达标信息");
                return;
            }
            if (Integer.parseInt(step1)%5!=0||Integer.parseInt(step2)%5!=0||Integer.parseInt(step3)%5!=0){
                ToastUtils.showShort("达标奖励金，输入需为5的倍数");
                return;
            }
            if (Integer.parseInt(step1)>maxInfo.getStandMoney1()
                    ||Integer.parseInt(step2)>maxInfo.getStandMoney2()
                    ||Integer.parseInt(step3)>maxInfo.getStandMoney3()){
                ToastUtils.showShort("输入金额不能超过每个阶段的最大值,请重新输入");
                return;
            }

        }else {
            if (TextUtils.isEmpty(step1)||TextUtils.isEmpty(step2)||TextUtils.isEmpty(step3)||TextUtils.isEmpty(step4)){
                ToastUtils.showShort("请完善达标信息");
                return;
            }
            if (Integer.parseInt(step1)%5!=0||Integer.parseInt(step2)%5!=0||Integer.parseInt(step3)%5!=0||Integer.parseInt(step4)%5!=0){
                ToastUtils.showShort("达标奖励金，输入需为5的倍数");
                return;
            }
            if (Integer.parseInt(step1)>maxInfo.getStandMoney1()
                    ||Integer.parseInt(step2)>maxInfo.getStandMoney2()
                    ||Integer.parseInt(step3)>maxInfo.getStandMoney3()
                    ||Integer.parseInt(step4)>maxInfo.getStandMoney4()){
                ToastUtils.showShort("输入金额不能超过每个阶段的最大值,请重新输入");
                return;
            }
        }

        // The agent id goes through Float.valueOf(...).intValue(), so a value such as 12.0 becomes
        // "12". The third argument is the fixed string "4", and all four step strings are always
        // sent.
        mPresenter.modifyAwardMoney((UserEntity.getUser().getId() + ""),
                Float.valueOf(transactionInfo.getId()).intValue()+"",
                "4",
                rate1,
                rate2,
                rate3,
                rate4,
                selectedItem.getType()+"",
                step1,
                step2,
                step3,
                step4,
                transactionInfo.getMdfyMerTxJud(),
                transactionInfo.getUnbindAuth());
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
        return R.layout.activity_modify_award_money;
    }
}
