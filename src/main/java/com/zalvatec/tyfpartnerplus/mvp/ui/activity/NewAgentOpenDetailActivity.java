/*
 * Lets the user pick settlement rates, fixed values and per-stage reward amounts for one scheme,
 * check them, and cache them on the device. initData binds the views from the AgentDetailBean
 * passed under the extra "info". It hides stage rows according to the scheme's stage count and
 * pre-fills every field from the JSON last cached for that scheme type. onViewClick opens option
 * popups for the rate and fixed-value fields, writing the chosen text back into them. The Next
 * button validates all fields, saves a new ListStandTypeBean as JSON under the same type key, and
 * shows a dialog whose confirm button closes the screen. The click handlers read agentDetail,
 * which initData sets from the intent.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.DialogUtils;
import com.zalvatec.tyfpartnerplus.app.utils.GsonUtils;
import com.zalvatec.tyfpartnerplus.app.utils.NumberFormatUtils;
import com.zalvatec.tyfpartnerplus.app.utils.OptionBuilder;
import com.zalvatec.tyfpartnerplus.app.utils.SafeParser;
import com.zalvatec.tyfpartnerplus.component.NewAgentOpenDetailComponentImpl;
import com.zalvatec.tyfpartnerplus.di.NewAgentOpenDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.EmptyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AgentDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ListStandTypeBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NewAgentOpenDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.RateValuePopup;

import java.util.ArrayList;

@Route(path = "/activity/new_agent_open_detail")
public class NewAgentOpenDetailActivity extends MyBaseActivity<NewAgentOpenDetailPresenter> implements EmptyContract.EmptyView {


    /**
     * Rate and fixed-value TextViews are filled only by a popup selection or by the cache; Next
     * reads their text back as the values to save.
     */
    private TextView standardRate;
    private TextView nonStandardRate;
    private TextView qrCodeRate;
    private TextView quickRate;
    private TextView standardFixValue;
    private TextView nonStandardFixValue;
    /**
     * Scheme data taken from the intent extra "info"; its info object supplies the stage count,
     * the per-stage maximums and the upper bounds for every option list.
     */
    private AgentDetailBean agentDetail;
    private EditText stepOneValue;
    private EditText stepTwoValue;
    private EditText stepThreeValue;
    private EditText stepFourValue;
    /**
     * Hidden only when the scheme has one stage; Next uses its visibility to decide whether the
     * non-standard rate and fixed value are required.
     */
    private LinearLayout enjoyRateLayout;
    /**
     * Kept in a field so the confirm listener created in showLoadingDialog can dismiss the same
     * dialog instance.
     */
    private ConfirmDialog confirmDialog;


    /**
     * Builds the injection component with a module that receives this activity as its view, which
     * supplies the presenter; initData calls presenter.getSchemeName, so injection has to run
     * before it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        NewAgentOpenDetailComponentImpl.builder().appComponent(appComponent).module(new NewAgentOpenDetailModule(this)).build().inject(this);
    }

    /**
     * Returns the layout whose view ids the findViewById calls in initData expect.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_agent_detail;
    }

    /**
     * Binds the views, wires clicks, then uses the scheme from the intent to set titles, hide
     * unused stages, set hints and restore cached input; with no extras or no "info" bean, the
     * screen keeps its layout defaults.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        CommonTitleLayout titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(v -> killMyself());
        standardRate = findViewById(R.id.tv_biaozhun_rate);
        nonStandardRate = findViewById(R.id.tv_feibiao_rate);
        qrCodeRate = findViewById(R.id.tv_qrCode_rate);
        quickRate = findViewById(R.id.tv_quick_rate);
        TextView standard_title = findViewById(R.id.tv_standard_title);
        enjoyRateLayout = findViewById(R.id.ll_enjoy_rate);
        standardFixValue = findViewById(R.id.tv_biaozhun_fix_value);
        nonStandardFixValue = findViewById(R.id.tv_feibiao_fix_value);

        LinearLayout stepTwoLL = findViewById(R.id.ll_step_two);
        LinearLayout stepThreeLL = findViewById(R.id.ll_step_three);
        LinearLayout stepFourLL = findViewById(R.id.ll_step_four);
        standardRate.setOnClickListener(this);
        nonStandardRate.setOnClickListener(this);
        qrCodeRate.setOnClickListener(this);
        quickRate.setOnClickListener(this);
        standardFixValue.setOnClickListener(this);
        nonStandardFixValue.setOnClickListener(this);
        findViewById(R.id.btnNext).setOnClickListener(this);

        stepOneValue = findViewById(R.id.et_step_one_value);
        stepTwoValue = findViewById(R.id.et_step_two_value);
        stepThreeValue = findViewById(R.id.et_step_three_value);
        stepFourValue = findViewById(R.id.et_step_four_value);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            agentDetail = (AgentDetailBean) b.getSerializable("info");
            if (agentDetail != null) {
                ListStandTypeBean info = agentDetail.getInfo();
                int type = info.getType();
                titleLayout.setTitle(presenter.getSchemeName(type));
                // Puts the scheme name in front of whatever text the layout already gives this
                // title.
                standard_title.setText(String.format("%s %s", presenter.getSchemeName(type), standard_title.getText()));
                // Stage count 3 hides only row four, and 1 hides rows two to four plus the
                // non-standard block; any other value leaves all four rows visible.
                int stages = info.getStages();
                //只有三个阶段，隐藏第四阶段
                if (stages == 3) {
                    stepFourLL.setVisibility(View.GONE);
                } else if (stages == 1) {
                    stepTwoLL.setVisibility(View.GONE);
                    stepThreeLL.setVisibility(View.GONE);
                    stepFourLL.setVisibility(View.GONE);
                    enjoyRateLayout.setVisibility(View.GONE);
                }
                // The hints show each stage's maximum, the same limit Next enforces when comparing
                // input against getStandMoney1..4.
                stepOneValue.setHint("请输入金额,不能超过" + info.getStandMoney1());
                stepTwoValue.setHint("请输入金额,不能超过" + info.getStandMoney2());
                stepThreeValue.setHint("请输入金额,不能超过" + info.getStandMoney3());
                stepFourValue.setHint("请输入金额,不能超过" + info.getStandMoney4());
                //从本地读取缓存数据，并且展示
                String standJson = SPUtils.getInstance(STAND_TYPE_KEY).getString(String.valueOf(type));
                // Restores fields only when an entry exists. Hidden stage fields are filled too,
                // from whatever the cached bean holds, because a one-stage save never sets stages
                // two to four.
                if (!TextUtils.isEmpty(standJson)) {
                    ListStandTypeBean bean = GsonUtils.fromJson(standJson, ListStandTypeBean.class);
                    standardRate.setText(String.valueOf(bean.getShareRate1()));
                    nonStandardRate.setText(String.valueOf(bean.getShareRate2()));
                    qrCodeRate.setText(String.valueOf(bean.getQrcodeRate()));
                    quickRate.setText(String.valueOf(bean.getShareRate()));
                    standardFixValue.setText(String.valueOf(bean.getShareFee1()));
                    nonStandardFixValue.setText(String.valueOf(bean.getShareFee2()));
                    stepOneValue.setText(String.valueOf(bean.getStandMoney1()));
                    stepTwoValue.setText(String.valueOf(bean.getStandMoney2()));
                    stepThreeValue.setText(String.valueOf(bean.getStandMoney3()));
                    stepFourValue.setText(String.valueOf(bean.getStandMoney4()));
                }
            }
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            //下一步进行 校验数据
            case R.id.btnNext:
                // The rate strings are trimmed, but the two fixed values are read as shown, since
                // only popup selections or cached values ever fill them.
                String standardRateValue = standardRate.getText().toString().trim();
                String nonStandardRateValue = nonStandardRate.getText().toString().trim();
                String qrCodeRateValue = qrCodeRate.getText().toString().trim();
                String quickRateValue = quickRate.getText().toString().trim();
                String standardFixValueValue = standardFixValue.getText().toString();
                String nonStandardFixValueValue = nonStandardFixValue.getText().toString();

                String stepOneData = stepOneValue.getText().toString().trim();
                String stepTwoData = stepTwoValue.getText().toString().trim();
                String stepThreeData = stepThreeValue.getText().toString().trim();
                String stepFourData = stepFourValue.getText().toString().trim();

                //享受费率区域隐藏时，不校验非标费率和非标固定值
                if (enjoyRateLayout.getVisibility() == View.GONE) {
                    if (TextUtils.isEmpty(standardRateValue) || TextUtils.isEmpty(qrCodeRateValue) || TextUtils.isEmpty(quickRateValue)) {
                        ToastUtils.showShort("请完善费率信息");
                        return;
                    }
                    if (TextUtils.isEmpty(standardFixValueValue)) {
                        ToastUtils.showShort("请完善固定值信息");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(standardRateValue) || TextUtils.isEmpty(nonStandardRateValue) || TextUtils.isEmpty(qrCodeRateValue) || TextUtils.isEmpty(quickRateValue)) {
                        ToastUtils.showShort("请完善费率信息");
                        return;
                    }
                    if (TextUtils.isEmpty(standardFixValueValue) || TextUtils.isEmpty(nonStandardFixValueValue)) {
                        ToastUtils.showShort("请完善固定值信息");
                        return;
                    }
                }

                // The stage count comes from the intent's scheme, not from field visibility, so
                // the checks below follow the same count that initData used to hide rows.
                ListStandTypeBean info = agentDetail.getInfo();
                int stages = info.getStages();
                // Case 1 checks stage one only, and case 3 checks stages one to three; default
                // covers every other count, such as 4 or 2, and requires all four stages.
                switch (stages) {
                    case 1:
                        if (TextUtils.isEmpty(stepOneData)) {
                            ToastUtils.showShort("请完善达标信息");
                            return;
                        }
                        // Each amount must be a multiple of 5 and at most its stage's maximum;
                        // with getStandMoney1 at 100, an entry of 37 fails here (37 % 5 = 2), 105
                        // fails the next check, and 95 passes both.
                        if (Integer.parseInt(stepOneData) % 5 != 0) {
                            ToastUtils.showShort("达标奖励金，输入需为5的倍数");
                            return;
                        }
                        if (Integer.parseInt(stepOneData) > info.getStandMoney1()) {
                            ToastUtils.showShort("输入金额不能超过每个阶段的最大值,请重新输入");
                            return;
                        }
                        // The one-stage bean carries only the standard rate, standard fixed value,
                        // quick rate, QR rate and stage one amount. Type, idX and stages are
                        // copied from the scheme so the cached entry describes the same scheme.
                        ListStandTypeBean bean1 = new ListStandTypeBean();
                        bean1.setShareFee1(SafeParser.parseDouble(standardFixValueValue));
                        bean1.setStandMoney1(SafeParser.parseInt(stepOneData));
                        bean1.setShareRate1(NumberFormatUtils.parseRate(standardRateValue));
                        bean1.setShareRate(NumberFormatUtils.parseRate(quickRateValue));
                        bean1.setQrcodeRate(NumberFormatUtils.parseRate(qrCodeRateValue));
                        bean1.setType(agentDetail.getInfo().getType());
                        bean1.setIdX(agentDetail.getInfo().getIdX());
                        bean1.setStages(agentDetail.getInfo().getStages());
                        String toJson1 = GsonUtils.toJson(bean1);
                        // Overwrites any earlier entry for this scheme type; initData reads this
                        // same key to pre-fill the screen next time.
                        SPUtils.getInstance(STAND_TYPE_KEY).put(String.valueOf(agentDetail.getInfo().getType()), toJson1);
                        // The confirmation appears only after the write above, so dismissing it
                        // never loses the saved values.
                        showLoadingDialog();

                        break;
                    case 3:
                        if (TextUtils.isEmpty(stepOneData) || TextUtils.isEmpty(stepTwoData) || TextUtils.isEmpty(stepThreeData)) {
                            ToastUtils.showShort("请完善达标信息");
                            return;
                        }
                        if (Integer.parseInt(stepOneData) % 5 != 0 || Integer.parseInt(stepTwoData) % 5 != 0 || Integer.parseInt(stepThreeData) % 5 != 0) {
                            ToastUtils.showShort("达标奖励金，输入需为5的倍数");
                            return;
                        }
                        if (Integer.parseInt(stepOneData) > info.getStandMoney1() || Integer.parseInt(stepTwoData) > info.getStandMoney2() || Integer.parseInt(stepThreeData) > info.getStandMoney3()) {
                            ToastUtils.showShort("输入金额不能超过每个阶段的最大值,请重新输入");
                            return;
                        }
                        // Like the one-stage bean, plus the non-standard rate and fixed value and
                        // the amounts for stages two and three; stage four is left unset.
                        ListStandTypeBean listStandTypeBean = new ListStandTypeBean();
                        listStandTypeBean.setShareFee1(SafeParser.parseDouble(standardFixValueValue));
                        listStandTypeBean.setShareFee2(SafeParser.parseDouble(nonStandardFixValueValue));
                        listStandTypeBean.setStandMoney1(SafeParser.parseInt(stepOneData));
                        listStandTypeBean.setStandMoney2(SafeParser.parseInt(stepTwoData));
                        listStandTypeBean.setStandMoney3(SafeParser.parseInt(stepThreeData));
                        listStandTypeBean.setShareRate1(NumberFormatUtils.parseRate(standardRateValue));
                        listStandTypeBean.setShareRate2(NumberFormatUtils.parseRate(nonStandardRateValue));
                        listStandTypeBean.setShareRate(NumberFormatUtils.parseRate(quickRateValue));
                        listStandTypeBean.setQrcodeRate(NumberFormatUtils.parseRate(qrCodeRateValue));
                        listStandTypeBean.setType(agentDetail.getInfo().getType());
                        listStandTypeBean.setIdX(agentDetail.getInfo().getIdX());
                        listStandTypeBean.setStages(agentDetail.getInfo().getStages());
                        String toJson = GsonUtils.toJson(listStandTypeBean);
                        SPUtils.getInstance(STAND_TYPE_KEY).put(String.valueOf(agentDetail.getInfo().getType()), toJson);
                        showLoadingDialog();
                        break;
                    default:
                        if (TextUtils.isEmpty(stepOneData) || TextUtils.isEmpty(stepTwoData) || TextUtils.isEmpty(stepThreeData) || TextUtils.isEmpty(stepFourData)) {
                            ToastUtils.showShort("请完善达标信息");
                            return;
                        }
                        if (Integer.parseInt(stepOneData) % 5 != 0 || Integer.parseInt(stepTwoData) % 5 != 0 ||
                                Integer.parseInt(stepThreeData) % 5 != 0 || Integer.parseInt(stepFourData) % 5 != 0) {
                            ToastUtils.showShort("达标奖励金，输入需为5的倍数");
                            return;
                        }
                        if (Integer.parseInt(stepOneData) > info.getStandMoney1() || Integer.parseInt(stepTwoData) > info.getStandMoney2() ||
                                Integer.parseInt(stepThreeData) > info.getStandMoney3() || Integer.parseInt(stepFourData) > info.getStandMoney4()) {
                            ToastUtils.showShort("输入金额不能超过每个阶段的最大值,请重新输入");
                            return;
                        }
                        // Fills every field, including stage four, because this branch has already
                        // required all four amounts.
                        ListStandTypeBean listStandTypeBean4 = new ListStandTypeBean();
                        listStandTypeBean4.setShareFee1(SafeParser.parseDouble(standardFixValueValue));
                        listStandTypeBean4.setShareFee2(SafeParser.parseDouble(nonStandardFixValueValue));
                        listStandTypeBean4.setStandMoney1(SafeParser.parseInt(stepOneData));
                        listStandTypeBean4.setStandMoney2(SafeParser.parseInt(stepTwoData));
                        listStandTypeBean4.setStandMoney3(SafeParser.parseInt(stepThreeData));
                        listStandTypeBean4.setStandMoney4(SafeParser.parseInt(stepFourData));
                        listStandTypeBean4.setShareRate1(NumberFormatUtils.parseRate(standardRateValue));
                        listStandTypeBean4.setShareRate2(NumberFormatUtils.parseRate(nonStandardRateValue));
                        listStandTypeBean4.setShareRate(NumberFormatUtils.parseRate(quickRateValue));
                        listStandTypeBean4.setQrcodeRate(NumberFormatUtils.parseRate(qrCodeRateValue));
                        listStandTypeBean4.setType(agentDetail.getInfo().getType());
                        listStandTypeBean4.setIdX(agentDetail.getInfo().getIdX());
                        listStandTypeBean4.setStages(agentDetail.getInfo().getStages());
                        String toJson4 = GsonUtils.toJson(listStandTypeBean4);
                        SPUtils.getInstance(STAND_TYPE_KEY).put(String.valueOf(agentDetail.getInfo().getType()), toJson4);
                        showLoadingDialog();
                        break;
                }
                break;
            case R.id.tv_biaozhun_fix_value:
                //标准 固定值
                ArrayList<String> stringArrayList7 = OptionBuilder.buildOptions(agentDetail.getInfo().getShareFee1(), 3, 0.5, 1);
                showRatePopup(standardFixValue, stringArrayList7, "前选择固定值");
                break;
            case R.id.tv_biaozhun_rate:
                //标准费率
                double max2 = agentDetail.getInfo().getShareRate1() * 100;
                double min2 = 0.55;
                if (4 == agentDetail.getInfo().getType()) {
                    min2 = 0.53;
                }
                // The step passed is 0.005 with 3 as the last argument; the same arguments are
                // used for the other three rate lists.
                ArrayList<String> stringArrayList2 = OptionBuilder.buildOptions(max2, min2, 0.005, 3);
                showRatePopup(standardRate, stringArrayList2, "请选择结算费率");
                break;
            case R.id.tv_feibiao_fix_value:
                //非标 固定值
                ArrayList<String> stringArrayList8 = OptionBuilder.buildOptions(agentDetail.getInfo().getShareFee2(), 3, 0.5, 1);
                showRatePopup(nonStandardFixValue, stringArrayList8, "前选择固定值");
                break;
            case R.id.tv_feibiao_rate:
                //非标费率
                double max1 = agentDetail.getInfo().getShareRate2() * 100;
                double min1 = 0.49;
                ArrayList<String> stringArrayList1 = OptionBuilder.buildOptions(max1, min1, 0.005, 3);
                showRatePopup(nonStandardRate, stringArrayList1, "请选结算费率");
                break;
            case R.id.tv_quick_rate:
                //快捷费率
                double max4 = agentDetail.getInfo().getShareRate() * 100;
                double min4 = 0.38;
                ArrayList<String> stringArrayList4 = OptionBuilder.buildOptions(max4, min4, 0.005, 3);
                showRatePopup(quickRate, stringArrayList4, "请选结算费率");
                break;
            //扫码费率
            case R.id.tv_qrCode_rate:
                // For example, a stored QR rate of 0.0045 gives max3 = 0.45 against the fixed min3
                // of 0.38.
                double max3 = agentDetail.getInfo().getQrcodeRate() * 100;
                double min3 = 0.38;
                ArrayList<String> stringArrayList3 = OptionBuilder.buildOptions(max3, min3, 0.005, 3);
                showRatePopup(qrCodeRate, stringArrayList3, "请选择结算费率");
                break;
            default:
                break;
        }
    }

    /**
     * Shows a confirm dialog after a save; the yes button dismisses it and finishes the activity.
     * The dialog is stored in confirmDialog first so the listener can refer to it.
     */
    private void showLoadingDialog() {
        confirmDialog = DialogUtils.showConfirmDialog(this, "信息保存成功？", new ConfirmDialog.OnYesClickListener() {
            @Override
            public void onYesClick() {
                confirmDialog.dismiss();
                killMyself();
            }
        });
    }


    /**
     * Opens a popup with the given options and title; the selected string goes straight into the
     * target TextView through the listener, where Next later reads it.
     */
    private void showRatePopup(TextView ratePop, ArrayList<String> rateValue, String title) {
        RateValuePopup popup = new RateValuePopup(this, rateValue, title);
        popup.setOnRatePopListener(ratePop::setText);
        popup.showPopupWindow();
    }


    /**
     * Rejects a null intent before handing it to the framework's activity starter.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Used by the title's back button and by the save confirmation; finishing does not clear the
     * cached input.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Name of the preference file shared by the read in initData and the writes in each Next
     * branch.
     */
    public static final String STAND_TYPE_KEY = "standType";

}
