/*
 * Shows the share rates, per-transaction fees and stage amounts of one scheme entry for a partner.
 * The entry, the partner detail and the matching config entry arrive in the bundle sent from the
 * partner detail scheme list. Stored rates are fractions and are shown multiplied by 100 as
 * percentages. Tapping a rate row builds option lists bounded by the config entry and opens the
 * rate editor, and tapping the step row opens the award amount editor with the same three objects.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.PartnerRateDetailComponent;
import com.zalvatec.tyfpartnerplus.di.PartnerRateDetailModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.OptionBuilder;
import com.zalvatec.tyfpartnerplus.app.utils.NumberFormatUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.NoticeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ListStandTypeBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerTransctionBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerRateDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;

/**
 * 分润比例详情
 */

@Route(path = "/activity/partner_rate_detail")
public class PartnerRateDetailActivity extends MyBaseActivity<PartnerRateDetailPresenter> implements NoticeContract.View {

    /**
     * The scheme entry being shown and the partner detail it belongs to; both come from the bundle
     * and are forwarded to every editor this screen opens.
     */
    private ListStandTypeBean selectItem;
    private PartnerTransctionBean agentInfo;
    private ListStandTypeBean maxInfo;//最大分润比例

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects the
        // presenter.
        PartnerRateDetailComponent
                .builder()
                .setComponent((com.jess.arms.di.component.AppComponent) appComponent)
                .setModule(new PartnerRateDetailModule(this))
                .build()
                .inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        CommonTitleLayout titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(v -> finish());

        RelativeLayout feibiaoRateLayout = findViewById(R.id.rl_feibiao_rate);
        TextView standardTitleText = findViewById(R.id.tv_standard_title);
        findViewById(R.id.rl_biaozhun_rate).setOnClickListener(this);
        feibiaoRateLayout.setOnClickListener(this);
        findViewById(R.id.rl_scan_rate).setOnClickListener(this);
        findViewById(R.id.rl_quick_rate).setOnClickListener(this);
        findViewById(R.id.ll_step_change).setOnClickListener(this);

        TextView biaozhunRateText = findViewById(R.id.tv_biaozhun_rate);
        TextView feibiaoRateText = findViewById(R.id.tv_feibiao_rate);
        TextView scanRateText = findViewById(R.id.tv_scan_rate);
        TextView quickRateText = findViewById(R.id.tv_quick_rate);

        // With no extras, all three fields stay null and the labels keep their layout text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectItem = (ListStandTypeBean) bundle.getSerializable("info");
            agentInfo = (PartnerTransctionBean) bundle.getSerializable("agentInfo");
            maxInfo = (ListStandTypeBean) bundle.getSerializable("maxInfo");

            int type = selectItem.getType();

            // The title and the standard-rate header are both prefixed with the presenter's scheme
            // name for this type; the header keeps its layout text after the name.
            titleLayout.setTitle(presenter.getSchemeName(type) + "设置");
            standardTitleText.setText(String.format("%s %s", presenter.getSchemeName(type), standardTitleText.getText()));

            if (selectItem != null) {

                // A comFlag of 0 blanks all four rate labels. Otherwise each rate is multiplied by
                // 100 and passed through formatNumber; a stored 0.006, for example, becomes about
                // 0.6, and the two fee rows then append "%+" and the fee per transaction.
                if (selectItem.getComFlag() == 0) {
                    biaozhunRateText.setText("");
                    feibiaoRateText.setText("");
                    quickRateText.setText("");
                    scanRateText.setText("");
                } else {
                    float rate1 = selectItem.getShareRate1();
                    float farRate = selectItem.getShareRate2();
                    float quickRate = selectItem.getShareRate();
                    float scanRate = selectItem.getQrcodeRate();

                    float feel = selectItem.getShareFee1();
                    float feel2 = selectItem.getShareFee2();

                    biaozhunRateText.setText(NumberFormatUtils.formatNumber(String.valueOf(rate1 * 100))
                            + "%+" + feel + "元/笔");
                    feibiaoRateText.setText(NumberFormatUtils.formatNumber(String.valueOf(farRate * 100))
                            + "%+" + feel2 + "元/笔");
                    quickRateText.setText(NumberFormatUtils.formatNumber(String.valueOf(quickRate * 100)) + "%");
                    scanRateText.setText(NumberFormatUtils.formatNumber(String.valueOf(scanRate * 100)) + "%");
                }

                TextView firstStepValueText = findViewById(R.id.tv_first_step_value);
                TextView secondStepValueText = findViewById(R.id.tv_second_step_value);
                TextView threeStepValueText = findViewById(R.id.tv_three_step_value);
                TextView fourStepValueText = findViewById(R.id.tv_four_step_value);

                RelativeLayout stepTwoLayout = findViewById(R.id.rl_step_two);
                RelativeLayout stepThreeLayout = findViewById(R.id.rl_step_three);
                RelativeLayout stepFourLayout = findViewById(R.id.rl_step_four);

                // Three stages hide only the fourth step. One stage hides the non-standard rate
                // row and steps two to four. Any other value leaves every row visible.
                int stages = selectItem.getStages();
                if (stages == 3) {
                    stepFourLayout.setVisibility(View.GONE);
                } else if (stages == 1) {
                    feibiaoRateLayout.setVisibility(View.GONE);
                    stepTwoLayout.setVisibility(View.GONE);
                    stepThreeLayout.setVisibility(View.GONE);
                    stepFourLayout.setVisibility(View.GONE);
                }

                // The step amounts follow the same comFlag rule as the rates: they are blank when
                // the flag is 0.
                if (selectItem.getComFlag() == 0) {
                    firstStepValueText.setText("");
                    secondStepValueText.setText("");
                    threeStepValueText.setText("");
                    fourStepValueText.setText("");
                } else {
                    firstStepValueText.setText(String.valueOf(selectItem.getStandMoney1()));
                    secondStepValueText.setText(String.valueOf(selectItem.getStandMoney2()));
                    threeStepValueText.setText(String.valueOf(selectItem.getStandMoney3()));
                    fourStepValueText.setText(String.valueOf(selectItem.getStandMoney4()));
                }
            }
        }
    }

    /**
     * The step row goes straight through ARouter with the entry, the partner and maxInfo. The four
     * rate rows map to codes 0 to 3 for openRateSetting.
     */
    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_step_change:
                Bundle bundle = new Bundle();
                bundle.putSerializable("selectItem", selectItem);
                bundle.putSerializable("info", agentInfo);
                bundle.putSerializable("maxInfo", maxInfo);
                ARouter.getInstance().build("/activity/ModifyAwardMoneyActivity")
                        .with(bundle)
                        .navigation();
                break;
            case R.id.rl_biaozhun_rate:
                openRateSetting(0);
                break;
            case R.id.rl_feibiao_rate:
                openRateSetting(1);
                break;
            case R.id.rl_quick_rate:
                openRateSetting(2);
                break;
            case R.id.rl_scan_rate:
                openRateSetting(3);
                break;
        }
    }

    /**
     * Each rate option list comes from OptionBuilder, with maxInfo's rate converted to a percent
     * as the first argument and fixed values for the rest per row. The standard row uses 0.53 for
     * scheme type 4 and 0.55 for other types. The two fee rows also build fee options from
     * maxInfo's fee and pass the entry's current fee as text.
     */
    public void openRateSetting(int type) {
        switch (type) {
            case 0:
                float rate1 = maxInfo.getShareRate1() * 100;
                float feel1 = maxInfo.getShareFee1();
                openFenRunRateWithFeel(OptionBuilder.buildOptions(rate1, selectItem.getType() == 4 ? 0.53 : 0.55, 0.005, 3),
                        OptionBuilder.buildOptions(feel1, 3, 0.5, 1)
                        , type, String.valueOf(selectItem.getShareFee1()));
                break;
            case 1:
                float rate2 = maxInfo.getShareRate2() * 100;
                float feel2 = maxInfo.getShareFee2();
                openFenRunRateWithFeel(OptionBuilder.buildOptions(rate2, 0.49, 0.005, 3),
                        OptionBuilder.buildOptions(feel2, 3, 0.5, 1)
                        , type, String.valueOf(selectItem.getShareFee2()));
                break;
            case 2:
                float quickRate = maxInfo.getShareRate() * 100;
                openFenRunRate(OptionBuilder.buildOptions(quickRate, 0.38, 0.005, 3), type);
                break;
            case 3:
                float scanRate = maxInfo.getQrcodeRate() * 100;
                openFenRunRate(OptionBuilder.buildOptions(scanRate, 0.38, 0.005, 3), type);
                break;
        }
    }


    /**
     * Along with the options, the row code and the entry, the bundle carries the partner's id, the
     * scheme type and both permission values.
     */
    private void openFenRunRateWithFeel(ArrayList<String> rates, ArrayList<String> feels, int type, String feel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("rates", rates);
        bundle.putInt("ratetype", type);
        bundle.putSerializable("info", selectItem);
        bundle.putSerializable("feels", feels);
        bundle.putString("feel", feel);
        bundle.putInt("mdfyMerTxJud", agentInfo.getMdfyMerTxJud());
        bundle.putString("id", agentInfo.getId());
        bundle.putString("standType", String.valueOf(selectItem.getType()));
        bundle.putInt("unBindAuth", agentInfo.getUnbindAuth());
        navigateTo("/activity/FenRunRateActivity", bundle);
    }

    /**
     * This is the same bundle as openFenRunRateWithFeel but without the fee options and current
     * fee; the quick and scan rows use it.
     */
    private void openFenRunRate(ArrayList<String> rates, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("rates", rates);
        bundle.putInt("ratetype", type);
        bundle.putSerializable("info", selectItem);
        bundle.putInt("mdfyMerTxJud", agentInfo.getMdfyMerTxJud());
        bundle.putString("standType", String.valueOf(selectItem.getType()));
        bundle.putString("id", agentInfo.getId());
        bundle.putInt("unBindAuth", agentInfo.getUnbindAuth());
        navigateTo("/activity/FenRunRateActivity", bundle);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails this check before anything is started.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int getLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_partner_rate_detail;
    }
}
