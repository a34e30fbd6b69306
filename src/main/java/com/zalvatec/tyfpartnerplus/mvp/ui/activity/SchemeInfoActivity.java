/*
 * Fills a scheme detail page from a ListStandTypeBean passed in the intent extras under "info".
 * The presenter supplies the scheme's display name from its type, the rate fields are scaled to
 * percentages and formatted, and stage rows are hidden to match the number of stages. If the
 * extras or the bean are missing, only the back button is wired and the layout's default texts
 * stay in place.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.NumberFormatUtils;
import com.zalvatec.tyfpartnerplus.component.DaggerSchemeInfoComponent;
import com.zalvatec.tyfpartnerplus.di.SchemeInfoModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.WithdrawRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ListStandTypeBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.SchemeInfoPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

/**
 * 方案介绍
 */
@Route(path = "/activity/SchemeInfoActivity")
public class SchemeInfoActivity extends MyBaseActivity<SchemeInfoPresenter> implements WithdrawRecordContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSchemeInfoComponent
                .builder()
                .appComponent(appComponent)
                .schemeInfoModule(new SchemeInfoModule(this))
                .build()
                .inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        CommonTitleLayout commonTitleView = findViewById(R.id.common_title_view);
        commonTitleView.setOnBackClickListener(v -> finish());

        TextView tvStandardTitle = findViewById(R.id.tv_standard_title);
        TextView tvBiaozhunRate = findViewById(R.id.tv_biaozhun_rate);
        TextView tvFeibiaoRate = findViewById(R.id.tv_feibiao_rate);
        TextView tvScancodeRate = findViewById(R.id.tv_scancode_rate);
        TextView tvQuickRate = findViewById(R.id.tv_quick_rate);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ListStandTypeBean infoBean = (ListStandTypeBean) bundle.getSerializable("info");
            if (infoBean != null) {
                int schemeCode = infoBean.getType();
                // A type of 4 removes the rl_feibiao_rate row entirely; its text is still set
                // below but is not shown.
                if (schemeCode == 4)
                    findViewById(R.id.rl_feibiao_rate).setVisibility(View.GONE);

                // The same scheme name becomes both the page title and the prefix of the standard
                // title.
                commonTitleView.setTitle(mPresenter.getSchemeName(schemeCode));
                // The scheme name is put in front of the title text from the layout; with a layout
                // text "T" and a name "N", the result is "N T".
                tvStandardTitle.setText(String.format("%s %s", mPresenter.getSchemeName(schemeCode), tvStandardTitle.getText()));

                // Rates arrive as fractions and are multiplied by 100 for display; a shareRate1 of
                // 0.25 becomes 25.0, and NumberFormatUtils.format then receives its string form.
                double shareRate1 = infoBean.getShareRate1() * 100;
                double shareRate2 = infoBean.getShareRate2() * 100;
                double qrcodeRate = infoBean.getQrcodeRate() * 100;
                double shareRate = infoBean.getShareRate() * 100;
                // Fees are added as plain floats, so a fee of 3 shows as "3.0元/笔" after the
                // percentage and a plus sign.
                float shareFee1 = infoBean.getShareFee1();
                float shareFee2 = infoBean.getShareFee2();

                tvBiaozhunRate.setText(NumberFormatUtils.format(String.valueOf(shareRate1)) + "%+" + shareFee1 + "元/笔");
                tvFeibiaoRate.setText(NumberFormatUtils.format(String.valueOf(shareRate2)) + "%+" + shareFee2 + "元/笔");
                // The scan-code and quick rates show a percentage only, with no per-transaction
                // fee.
                tvScancodeRate.setText(NumberFormatUtils.format(String.valueOf(qrcodeRate)) + "%");
                tvQuickRate.setText(NumberFormatUtils.format(String.valueOf(shareRate)) + "%");

                TextView tvFirstStepValue = findViewById(R.id.tv_first_step_value);
                TextView tvSecondStepValue = findViewById(R.id.tv_second_step_value);
                TextView tvThreeStepValue = findViewById(R.id.tv_three_step_value);
                TextView tvFourStepValue = findViewById(R.id.tv_four_step_value);

                RelativeLayout rlStepTwo = findViewById(R.id.rl_step_two);
                RelativeLayout rlStepThree = findViewById(R.id.rl_step_three);
                RelativeLayout rlStepFour = findViewById(R.id.rl_step_four);
                int stages = infoBean.getStages();
                // A stage count of 3 hides only the fourth row, and 1 hides rows two to four; any
                // other value, such as 2, leaves all four rows visible.
                if (stages == 3)
                    rlStepFour.setVisibility(View.GONE);
                else if (stages == 1) {
                    rlStepTwo.setVisibility(View.GONE);
                    rlStepThree.setVisibility(View.GONE);
                    rlStepFour.setVisibility(View.GONE);
                }
                // All four amounts are written whether or not their rows are visible.
                tvFirstStepValue.setText(String.valueOf(infoBean.getStandMoney1()));
                tvSecondStepValue.setText(String.valueOf(infoBean.getStandMoney2()));
                tvThreeStepValue.setText(String.valueOf(infoBean.getStandMoney3()));
                tvFourStepValue.setText(String.valueOf(infoBean.getStandMoney4()));
            }
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scheme_info;
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }


}
