/*
 * Shows one bill entry passed in the intent, choosing its layout by the int "type" extra. Types 0,
 * 1 and 2, and any unknown type, inflate the active-bonus ViewStub. They bind its views and fill
 * them from the entry and from a FenRunBean parsed from the entry's extended JSON field. Type 3
 * reads a draw-cash id from that JSON field and asks the presenter for the withdrawal detail. The
 * presenter's showDrawCashInfo callback then inflates the withdrawal ViewStub and fills it. In
 * every path the stub must be inflated before bindViews, because the looked-up ids exist only in
 * the inflated layouts.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.app.utils.NumberFormatUtils;
import com.zalvatec.tyfpartnerplus.component.DetailsOfBillComponent;
import com.zalvatec.tyfpartnerplus.di.DetailsOfBillModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.DetailsOfBillContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.DrawCashIdBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.DrawCashInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.FenRunBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.FullBillBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DetailsOfBillPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;

import java.text.DecimalFormat;

@Route(path = "/activity/details_of_bill")
public class DetailsOfBillActivity extends MyBaseActivity<DetailsOfBillPresenter> implements DetailsOfBillContract.DetailsOfBillView {

    /**
     * The two stubs hold alternative layouts. Only the one matching the bill type is inflated, so
     * the other layout's views are never created.
     */
    private ViewStub activeBonusStub;//活动奖励
    private ViewStub withdrawalsStub;//提现ViewStub
    private TextView explainText;//说明
    private TextView balanceText;//金额
    private TextView dateText;//时间
    private TextView withdrawalsMoneyText;
    private TextView haveBookMoneyText;
    private TextView withdrawalsDateText;
    private TextView bankText;
    private TextView serviceChargeText;
    private TextView centralText;
    private TextView tradeTypeText;
    private TextView tradeOrderNumberText;
    private TextView businessRateText;
    private TextView settleMoneyText;
    private RelativeLayout tradeMoneyLayout;
    private TextView tradeMoneyText;
    private RelativeLayout tradeTypeLayout;
    private RelativeLayout settleMoneyLayout;
    private RelativeLayout businessRateLayout;
    private TextView moneyLeftText;
    private RelativeLayout posNoLayout;
    private RelativeLayout merchantCodeLayout;
    private TextView posNoText;
    private TextView merchantCodeText;


    /**
     * Pattern "0.00" always prints two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat moneyFormat;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DetailsOfBillComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new DetailsOfBillModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_details_of_bill;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // A missing "type" extra defaults to -1, which skips showBillByType and leaves only the
        // header wired.
        Bundle bundle = getIntent().getExtras();
        // 获取到需要显示的样式
        int code = bundle.getInt("type", -1);

        // The header's left button closes the screen through killMyself.
        HeaderView headerView = findViewById(R.id.headerview);

        headerView.setHeaderLeftLister(new HeaderView.HeaderLeftListener() {
            @Override
            public void onHeaderLeftClick() {
                killMyself();
            }
        });

        moneyFormat = new DecimalFormat("0.00");
        activeBonusStub = findViewById(R.id.viewstub_activity_details_of_bill_active_bunus);
        withdrawalsStub = findViewById(R.id.viewstub_activity_details_of_bill_have_withdrawals);
        if (code != -1) {
            showBillByType(code, bundle);
        }

    }

    @Override
    public void onViewClick(View v) {

    }


    /**
     * Reads the entry from the "bean" extra as a Serializable FullBillBean.ListBean and routes it
     * to the matching renderer.
     */
    private void showBillByType(int type, Bundle bundle) {
        FullBillBean.ListBean bean = (FullBillBean.ListBean) bundle.getSerializable("bean");
        switch (type) {
            // Default sits before case 0 with no break, so any unrecognised type, e.g. 7, falls
            // through and renders as a remark bill.
            default:
            case 0://备注
                showRemarkBill(bean);
                break;
            case 1://活动奖励
                showActiveBonus(bean);
                break;
            case 2:
                showPosBill(bean);
                break;
            case 3://提现

                // Withdrawal entries keep only an id in their extended JSON field. The id string
                // is parsed to an int for the presenter request, and the screen is filled later
                // when showDrawCashInfo is called.
                DrawCashIdBean drawCashIdBean = JsonUtils.parseObject(bean.getExtendedField(), DrawCashIdBean.class);

                mPresenter.loadBillDetail(Integer.parseInt(drawCashIdBean.getDrawCashId()));
                break;

        }
    }


    /**
     * Fills the active-bonus layout like showRemarkBill, except that the explanation text is not
     * set.
     */
    private void showActiveBonus(FullBillBean.ListBean bean) {
        if (activeBonusStub != null) {
            //让ViewStub中的View显示出来
            activeBonusStub.inflate();
        }
        // Must follow the inflate call, since findViewById cannot see the stub layout's ids until
        // the stub has been replaced by its inflated views.
        bindViews(1);


        dateText.setText(TimeUtils.millis2String(bean.getCreateTime(),
                AppConstants.TIME_FORMAT));
        balanceText.setText(moneyFormat.format(bean.getMoney()));

        // A null payMoney in the parsed extended data hides the trade amount, trade type, business
        // rate and settlement rows and shows only the order number. Otherwise all five values are
        // filled.
        FenRunBean fenRunBean = JsonUtils.parseObject(bean.getExtendedField(), FenRunBean.class);

        if (fenRunBean.getPayMoney() == null) {
            //现在不需要显示
            tradeMoneyLayout.setVisibility(View.GONE);
            tradeTypeLayout.setVisibility(View.GONE);
            businessRateLayout.setVisibility(View.GONE);
            settleMoneyLayout.setVisibility(View.GONE);
            tradeOrderNumberText.setText(fenRunBean.getTransNum());
        } else {
            // Rate fields go through formatRate, while the amount is shown as sent with "元"
            // appended.
            tradeMoneyText.setText(fenRunBean.getPayMoney() + "元");
            tradeTypeText.setText(fenRunBean.getTransType());
            tradeOrderNumberText.setText(fenRunBean.getTransNum());
            settleMoneyText.setText(formatRate(fenRunBean.getJiesuanjia()));
            businessRateText.setText(formatRate(fenRunBean.getShanghufeilv()));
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


    /**
     * Renders type 0 and unknown types: remark text, amount, creation time, then the same
     * payMoney-dependent trade rows as showActiveBonus.
     */
    private void showRemarkBill(FullBillBean.ListBean bean) {

        if (activeBonusStub != null) {
            //让ViewStub中的View显示出来
            activeBonusStub.inflate();
        }

        bindViews(1);
        explainText.setText(bean.getRemark());
        balanceText.setText(moneyFormat.format(bean.getMoney()));
        dateText.setText(TimeUtils.millis2String(bean.getCreateTime(),
                AppConstants.TIME_FORMAT));

        FenRunBean fenRunBean = JsonUtils.parseObject(bean.getExtendedField(), FenRunBean.class);
        if (fenRunBean.getPayMoney() == null) {
            //现在不需要显示
            tradeMoneyLayout.setVisibility(View.GONE);
            tradeTypeLayout.setVisibility(View.GONE);
            businessRateLayout.setVisibility(View.GONE);
            settleMoneyLayout.setVisibility(View.GONE);
            tradeOrderNumberText.setText(fenRunBean.getTransNum());

        } else {
            tradeMoneyText.setText(fenRunBean.getPayMoney() + "元");
            tradeTypeText.setText(fenRunBean.getTransType());
            tradeOrderNumberText.setText(fenRunBean.getTransNum());
            settleMoneyText.setText(formatRate(fenRunBean.getJiesuanjia()));
            businessRateText.setText(formatRate(fenRunBean.getShanghufeilv()));
        }


    }

    /**
     * Renders type 2 like a remark bill, and also makes the POS number and merchant code rows
     * visible and fills them whether or not payMoney is present.
     */
    private void showPosBill(FullBillBean.ListBean bean) {
        activeBonusStub.inflate();
        bindViews(1);
        //set数据
        explainText.setText(bean.getRemark());
        balanceText.setText(moneyFormat.format(bean.getMoney()));
        dateText.setText(TimeUtils.millis2String(bean.getCreateTime(),
                AppConstants.TIME_FORMAT));

        FenRunBean fenRunBean = JsonUtils.parseObject(bean.getExtendedField(), FenRunBean.class);
        //显示pos机号和商户编号
        posNoLayout.setVisibility(View.VISIBLE);
        merchantCodeLayout.setVisibility(View.VISIBLE);
        if (fenRunBean.getPayMoney() == null) {
            //现在不需要显示
            tradeMoneyLayout.setVisibility(View.GONE);
            tradeTypeLayout.setVisibility(View.GONE);
            businessRateLayout.setVisibility(View.GONE);
            settleMoneyLayout.setVisibility(View.GONE);
            tradeOrderNumberText.setText(fenRunBean.getTransNum());
            //pos机号和商户号显示出来
            posNoText.setText(fenRunBean.getPosNo());
            merchantCodeText.setText(fenRunBean.getMerchantCode());

        } else {
            tradeMoneyText.setText(fenRunBean.getPayMoney() + "元");
            tradeTypeText.setText(fenRunBean.getTransType());
            tradeOrderNumberText.setText(fenRunBean.getTransNum());
            settleMoneyText.setText(formatRate(fenRunBean.getJiesuanjia()));
            businessRateText.setText(formatRate(fenRunBean.getShanghufeilv()));
            posNoText.setText(fenRunBean.getPosNo());
            merchantCodeText.setText(fenRunBean.getMerchantCode());
        }
    }

    /**
     * Looks up the views of one inflated stub: 1 for the active-bonus layout, 2 for the withdrawal
     * layout, and any other value binds nothing. Fields for a stub that was not inflated stay
     * null.
     */
    private void bindViews(int type) {
        switch (type) {
            case 1:
                balanceText = findViewById(R.id.tv_activity_details_of_bill_active_bunus_balance);
                explainText = findViewById(R.id.tv_activity_details_of_bill_active_bunus_explain);
                dateText = findViewById(R.id.tv_activity_details_of_bill_active_bunus_date);

                tradeTypeText = findViewById(R.id.tv_trade_type_name);
                tradeOrderNumberText = findViewById(R.id.tv_trade_order_number);
                settleMoneyText = findViewById(R.id.tv_settle_money);
                businessRateText = findViewById(R.id.tv_business_rate);

                tradeMoneyText = findViewById(R.id.tv_trade_money);
                tradeMoneyLayout = findViewById(R.id.rl_trade_money);
                tradeTypeLayout = findViewById(R.id.rl_tv_trade_type);
                settleMoneyLayout = findViewById(R.id.rl_settle_money);
                businessRateLayout = findViewById(R.id.rl_business_rate);
                posNoLayout = findViewById(R.id.rl_pos_no);
                merchantCodeLayout = findViewById(R.id.rl_merchant_code);
                posNoText = findViewById(R.id.tv_pos_no);
                merchantCodeText = findViewById(R.id.tv_merchant_code);
                break;
            case 2:
                withdrawalsMoneyText = findViewById(R.id.tv_activity_details_of_bill_have_withdrawals_money);
                haveBookMoneyText = findViewById(R.id.tv_activity_details_of_bill_have_book_money);
                withdrawalsDateText = findViewById(R.id.tv_activity_details_of_bill_active_bunus_date);

                bankText = findViewById(R.id.tv_activity_details_of_bill_have_withdrawals_bank);

                serviceChargeText = findViewById(R.id.tv_activity_details_of_bill_have_withdrawals_service_charge);
                centralText = findViewById(R.id.tv_activity_details_of_bill_have_withdrawals_central);
                moneyLeftText = findViewById(R.id.tv_activity_details_of_bill_have_withdrawals_money_left);
                break;
            default:
                break;
        }
    }

    /**
     * Inflates the withdrawal stub, binds its views, and fills amount, received amount, time,
     * service charge, sn and bank name from the loaded detail.
     */
    private void showWithdrawal(DrawCashInfoBean bean) {

        withdrawalsStub.inflate();
        bindViews(2);

        // The entry's remark text is shown in the money-left view.
        moneyLeftText.setText(bean.getRemark());


        withdrawalsMoneyText.setText(moneyFormat.format(bean.getMoney()));
        // Received amount uses the same two-decimal format plus "元", e.g. 99.5 shows as "99.50元".
        haveBookMoneyText.setText(moneyFormat.format(bean.getActMoney()) + "元");


        withdrawalsDateText.setText(TimeUtils.millis2String(bean.getCreateTime(),
                AppConstants.TIME_FORMAT));

        serviceChargeText.setText(moneyFormat.format(bean.getServiceCost()));
        centralText.setText(bean.getSn());


        bankText.setText(bean.getBankName());


    }

    /**
     * Turns a "fraction+fee" string into "percent%+fee元/笔". The part before the first '+' is
     * multiplied by 100 and formatted, and the part from the '+' on is kept as is. For example,
     * "0.5+2" gives 50.0, then NumberFormatUtils' form of "50.0", then "%+2元/笔".
     */
    private String formatRate(String rate) {
        // Null or empty input yields an empty label.
        if (TextUtils.isEmpty(rate)) {
            return "";
        }

        StringBuilder sb = new StringBuilder(rate);
        String s = sb.toString();
        // Takes the fraction part, everything before the first '+'.
        String substring = s.substring(0, s.indexOf('+'));
        String newRate = "";
        if (!TextUtils.isEmpty(substring) && substring.length() > 0) {
            // If the fraction part does not parse as a number, the catch branch drops the
            // percentage and keeps only "+fee元/笔".
            try {
                //解析出数字，将他转化为百分比
                Double v = Double.parseDouble(substring) * 100;
                newRate = NumberFormatUtils.format(String.valueOf(v)) + "%" + sb.substring(s.indexOf('+')) + "元/笔";

            } catch (Exception e) {
                //不需要解析，否则数据异常的时候会出现崩溃
                newRate = sb.substring(s.indexOf('+')) + "元/笔";
            }

        } else {
            // An empty fraction part, as in "+2", gives just "+2元/笔".
            newRate = sb.substring(s.indexOf('+')) + "元/笔";
        }


        return newRate;
    }

    /**
     * Presenter callback after loadBillDetail completes for a type 3 entry. It hands the result to
     * showWithdrawal to build the withdrawal view.
     */
    @Override
    public void showDrawCashInfo(DrawCashInfoBean bean) {
        //提现
        showWithdrawal(bean);

    }
}
