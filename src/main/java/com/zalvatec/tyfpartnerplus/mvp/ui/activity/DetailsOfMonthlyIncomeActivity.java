/*
 * Shows the monthly income breakdown for one income record. initData reads the "incomeId" extra,
 * binds every label and wires the header's back button. It then asks the presenter to load that
 * record, and the presenter returns it through showDetail. showDetail writes trade counts, trade
 * amounts, ratios, allowances and totals into the labels with two-decimal formatting.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.DetailsOfMonthlyIncomeComponent;
import com.zalvatec.tyfpartnerplus.di.DetailsOfMonthlyIncomeModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.DetailsOfMonthlyIncomeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.DetailsOfMonthlyIncomeBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DetailsOfMonthlyIncomePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;

import io.reactivex.annotations.NonNull;

import java.text.DecimalFormat;

import org.jetbrains.annotations.Nullable;

@Route(path = "/activity/details_of_monthly_income")
public class DetailsOfMonthlyIncomeActivity extends MyBaseActivity<DetailsOfMonthlyIncomePresenter> implements DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeView {

    /**
     * Header whose left button closes the screen. It is wired in showLoadingDialog, so that call
     * must come after this field is bound.
     */
    private HeaderView headerView;
    //累计收入  title
    private TextView incomeTitleText;
    //累计收入  金额
    private TextView cumulativeIncomeText;
    //更改显示或者隐藏   收入详情
    private View incomeDetailView;
    //自身交易总笔数
    private TextView selfTradingNumText;
    //自身交易金额
    private TextView selfTradingAmountText;
    //T+0
    private TextView selfT0AmountText;
    //T+1
    private TextView selfT1AmountText;
    //下级交易总笔数
    private TextView lowerPenNumText;
    //下级交易总数
    private TextView lowerVolumeText;
    //下级T+0
    private TextView lowerVolumeT0Text;
    //下级T+1
    private TextView lowerVolumeT1Text;
    //业务分成比例
    private TextView divisionRatioText;
    //交易分成
    private TextView tradeSeparationText;
    //管理津贴
    private TextView managementAllowanceText;
    //皇冠提成比例
    private TextView crownProportionText;
    //皇冠提成津贴
    private TextView crownAllowanceText;
    //钻石管理奖
    private TextView diamondBonusText;
    //四项总计
    private TextView fourItemsText;
    //四项缴税后总计
    private TextView afterTaxText;
    //收入详情id
    private String incomeId;

    /**
     * Builds the Dagger graph with this activity as the module's view and injects it, which
     * supplies the mPresenter used to load the income record.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DetailsOfMonthlyIncomeComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new DetailsOfMonthlyIncomeModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_details_of_monthly_income;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Falls back to "0" when the intent carries no "incomeId" string.
        incomeId = getIntent().getExtras().getString("incomeId", "0");
        headerView = findViewById(R.id.headerview);

        incomeTitleText = findViewById(R.id.tv_activity_cumulative_income_title);

        cumulativeIncomeText = findViewById(R.id.tv_activity_cumulative_income);
        incomeDetailView = findViewById(R.id.view_detail_of_income);

        selfTradingNumText = findViewById(R.id.tv_self_trading_number);
        selfTradingAmountText = findViewById(R.id.tv_self_trading_amount);
        selfT0AmountText = findViewById(R.id.tv_self_trading_amount_t0);
        selfT1AmountText = findViewById(R.id.tv_self_trading_amount_t1);
        lowerPenNumText = findViewById(R.id.tv_lower_overall_transaction_pen_number);
        lowerVolumeText = findViewById(R.id.tv_lower_overall_volume_of_transaction);
        lowerVolumeT0Text = findViewById(R.id.tv_lower_overall_volume_of_transaction_t0);
        lowerVolumeT1Text = findViewById(R.id.tv_lower_overall_volume_of_transaction_t1);
        divisionRatioText = findViewById(R.id.tv_business_division_ratio);
        tradeSeparationText = findViewById(R.id.tv_trade_separation);
        managementAllowanceText = findViewById(R.id.tv_management_allowance);
        crownProportionText = findViewById(R.id.tv_crown_proportion);
        crownAllowanceText = findViewById(R.id.tv_crown_allowance);
        diamondBonusText = findViewById(R.id.tv_diamond_bonus);
        fourItemsText = findViewById(R.id.tv_four_items);
        afterTaxText = findViewById(R.id.tv_after_four_taxes);
        // Wires the header's back button before the load request, so the screen can be closed
        // while the data is loading.
        showLoadingDialog();
        // The result arrives later through showDetail, which is what fills all the labels bound
        // above.
        mPresenter.loadMonthlyIncome(incomeId);
    }

    /**
     * Its body only sets the header's left-click listener to killMyself.
     */
    private void showLoadingDialog() {
        headerView.setHeaderLeftLister(new HeaderView.HeaderLeftListener() {
            @Override
            public void onHeaderLeftClick() {
                killMyself();
            }
        });
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    public void onViewClick(View v) {
    }

    /**
     * Fills every label from the loaded record. Counts get "笔" appended, amounts get a currency
     * sign plus two decimals, and ratios get a percent sign.
     */
    @Override
    public void showDetail(DetailsOfMonthlyIncomeBean bean) {

        // Ratios arrive scaled by 100 and are divided back before formatting, so a ratio of 150
        // shows as "1.50%". Amounts such as 12.5 show as "12.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Every hyphen in the income date becomes a dot before "月收入（元）" is appended for the title.
        String replace = bean.getIncomeDate().replace("-", ".");
        incomeTitleText.setText(replace + "月收入（元）");
        //累计收入
        cumulativeIncomeText.setText(decimalFormat.format(bean.getTaxAllMoney()));
        //自身交易总笔数
        selfTradingNumText.setText(bean.getSelfTransactionsNum() + "笔");
        //自身交易总金额
        selfTradingAmountText.setText("¥" + decimalFormat.format(bean.getSelfTransactionMoney()));
        //自身交易T+0
        selfT0AmountText.setText("¥" + decimalFormat.format(bean.getSelfT0Money()));
        // T+1 self amount uses the same sign and two-decimal format as the T+0 line above it.
        selfT1AmountText.setText("¥" + decimalFormat.format(bean.getSelfT1Money()));
        //下级交易总笔数
        lowerPenNumText.setText(bean.getSubsetTransactionNum() + "笔");
        //下级交易总金额
        lowerVolumeText.setText("￥" + decimalFormat.format(bean.getSubsetTransactionMoney()));
        //下级交易总金额结算金额T+0
        lowerVolumeT0Text.setText("￥" + decimalFormat.format(bean.getSubsetT0Money()));
        //下级交易总金额结算金额T+1
        lowerVolumeT1Text.setText("￥" + decimalFormat.format(bean.getSubsetT1Money()));
        //经营分成比例
        divisionRatioText.setText(decimalFormat.format(bean.getRatio() / 100.0) + "%");
        //交易分成
        tradeSeparationText.setText("￥" + decimalFormat.format(bean.getTransactionMoney()));
        //管理津贴
        managementAllowanceText.setText("￥" + decimalFormat.format(bean.getTransactionManageMoney()));
        //皇冠提成比例
        crownProportionText.setText(decimalFormat.format(bean.getCrownRatio() / 100.0) + "%");
        //皇冠提成津贴
        crownAllowanceText.setText("￥" + decimalFormat.format(bean.getCrownMoney()));
        // Diamond management bonus, formatted like the other allowances.
        diamondBonusText.setText("￥" + decimalFormat.format(bean.getDiamondMoney()));
        // The four-item total comes from allMoney, which is the amount before tax.
        fourItemsText.setText("￥" + decimalFormat.format(bean.getAllMoney()));
        // The after-tax total uses taxAllMoney, the same value shown in the cumulative income
        // label at the top.
        afterTaxText.setText("￥" + decimalFormat.format(bean.getTaxAllMoney()));

    }
}
