/*
 * Shows one client's detail: shop name, address, device serial, join and activation times, monthly
 * amounts and counts per payment channel, and two fee rates. The client arrives as a serialized
 * MyClientListBean under "client_detail_data". On every onResume its id is sent to the presenter,
 * and showClientExpandDetail fills the views from the reply. That same method stores the phone
 * number and the formatted fee strings that the click handlers use later. initData binds the views
 * and asks the presenter for a modify flag; setLoadMoreEnabled shows or hides the rate-setting
 * section. Tapping either rate opens the rate screen with the client id and both fees, and tapping
 * call dials the stored number.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.PhoneUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.DateUtils;
import com.zalvatec.tyfpartnerplus.app.utils.TextFontUtils;
import com.zalvatec.tyfpartnerplus.component.MyClientDetailComponent;
import com.zalvatec.tyfpartnerplus.di.MyClientDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ClientDetailTransactionBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ClientExpandDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.InitChangePartnerBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyClientListBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyClientDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.text.DecimalFormat;
import java.util.List;

/**
 * This path is the one MyClientActivity's item click navigates to.
 */
@Route(path = "/activity/my_client_detail")
public class MyClientDetailTwoActivity extends MyBaseActivity<MyClientDetailPresenter> implements ClientDetailContract.ClientDetailView {


    private RelativeLayout callLayout;

    /**
     * Re-read from the intent in each onResume, so it is null until the first resume.
     */
    MyClientListBean businessInfo;

    @Override
    public void handleIntent(Intent message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.startActivity(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        MyClientDetailComponent.builder().appComponent(appComponent).myClientDetailModule(new MyClientDetailModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        mPresenter.loadModifyFlag();
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {

            case R.id.rl_client_detail_call:
                // telephone stays null until a detail reply is shown; TextUtils.isEmpty treats
                // null and an empty string alike, so the message appears in both cases.
                if (TextUtils.isEmpty(telephone)) {
                    showMessage("该用户未留下联系方式！");
                    return;
                }
               PhoneUtils.call(telephone);
                break;

            // Both rate rows open the same screen with type 2. The fee strings are the one-decimal
            // texts shown on screen, or null if no detail reply has arrived yet.
            case R.id.ll_rate_xiaofei:
            case R.id.ll_rate_feibiao:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putInt("businessId", businessInfo.getId());
                bundle.putString("standardFee", standardFee);
                bundle.putString("unStandardFee", unStandardFee);
                navigateTo("/activity/MachineRateSetActivity", bundle);
                break;
        }
    }

    private TextView realNameView;
    private TextView createTimeView;
    private TextView shopAddressView;
    private TextView deviceSnView;
    private TextView activeTimeView;
    private TextView cusNumberView;
    private TextView totalCusNumberView;
    private String telephone;
    private String fullName;
    private TextView qpMoneyView;
    private TextView qpPayCountView;

    private TextView rateXiaofeiView;
    private TextView rateFeibiaoView;
    private LinearLayout rateSetLayout;
    private String standardFee;
    private String unStandardFee;

    private TextView hbTradeAmtView;//扫码交易额
    private TextView hbTradeCountView;//扫码笔数

    private void initViews() {
        callLayout = findViewById(R.id.rl_client_detail_call);
        rateSetLayout = findViewById(R.id.ll_client_rate_set);
        callLayout.setOnClickListener(this);
        realNameView = findViewById(R.id.tv_real_name);
        createTimeView = findViewById(R.id.tv_create_time);
        shopAddressView = findViewById(R.id.tv_shop_address);
        deviceSnView = findViewById(R.id.tv_device_sn);
        activeTimeView = findViewById(R.id.tv_active_time);
        cusNumberView = findViewById(R.id.tv_detail_cus_number);
        totalCusNumberView = findViewById(R.id.tv_detail_total_cus_number);
        qpMoneyView = findViewById(R.id.qpMoney1);
        qpPayCountView = findViewById(R.id.qpPaycount1);


        CommonTitleLayout commonTitleView = findViewById(R.id.common_title_view);
        commonTitleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.ll_rate_xiaofei).setOnClickListener(this);
        findViewById(R.id.ll_rate_feibiao).setOnClickListener(this);
        rateXiaofeiView = findViewById(R.id.tv_rate_xiaofei);
        rateFeibiaoView = findViewById(R.id.tv_rate_feibiao);


        hbTradeAmtView = findViewById(R.id.hbScTradeAmt);
        hbTradeCountView = findViewById(R.id.hbScTradeCount);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, the detail is fetched again whenever the screen
        // returns to the front, for example after the rate screen closes.
        businessInfo = (MyClientListBean) getIntent().getSerializableExtra("client_detail_data");
        mPresenter.loadExpandDetail(businessInfo.getId());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showClientExpandDetail(ClientExpandDetailBean clientExpandDetailBean) {
        // A null reply leaves the previously shown values and the stored phone and fee strings
        // unchanged.
        if (clientExpandDetailBean == null) {
            return;
        }

        // The three patterns print two, one and zero decimals. For example, 0.6 prints as "0.60",
        // "0.6" and "1"; amounts use the first, fees the second and counts the third.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        DecimalFormat decimalFormat2 = new DecimalFormat("0.0");
        DecimalFormat decimalFormat3 = new DecimalFormat("0");

        fullName = clientExpandDetailBean.getFullName();
        telephone = clientExpandDetailBean.getTelephone();

        cusNumberView.setText(decimalFormat.format(clientExpandDetailBean.getMonthMoney()));
        totalCusNumberView.setText(decimalFormat3.format(clientExpandDetailBean.getPayCount()));

        qpMoneyView.setText(decimalFormat.format(clientExpandDetailBean.getQpMoney()));
        qpPayCountView.setText(decimalFormat3.format(clientExpandDetailBean.getQpPaycount()));

        hbTradeAmtView.setText(decimalFormat.format(clientExpandDetailBean.getQrcodeMoney()));
        hbTradeCountView.setText(decimalFormat3.format(clientExpandDetailBean.getQrcodePayCount()));

        // Both timestamps are passed through DateUtils with the same full date-time pattern.
        String createTime = DateUtils.formatDate(clientExpandDetailBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
        createTimeView.setText("入网时间：" + createTime);
        activeTimeView.setText("激活时间：" + DateUtils.formatDate(clientExpandDetailBean.getActiveTime(), "yyyy-MM-dd HH:mm:ss"));
        deviceSnView.setText("设备编号：" + clientExpandDetailBean.getSn());
        realNameView.setText(fullName + "的店铺");
        // A null address is shown as an empty value after the label instead of the text "null".
        shopAddressView.setText("商户地址：" + (clientExpandDetailBean.getAddress() == null ? "" : clientExpandDetailBean.getAddress()));

        // The formatted strings are kept as well as displayed, so the rate screen receives exactly
        // the text the user sees, such as "0.6".
        standardFee = decimalFormat2.format(clientExpandDetailBean.getStandardFee());
        rateXiaofeiView.setText(standardFee);
        unStandardFee = decimalFormat2.format(clientExpandDetailBean.getUnStandardFee());
        rateFeibiaoView.setText(unStandardFee);

        // Only the two amount-and-count views and the address get the custom font.
        applyFonts();
    }


    /**
     * This screen shows no transaction list, so the callback does nothing.
     */
    @Override
    public void showTransactions(List<ClientDetailTransactionBean> clientDetailTransactionBeans, String currentMonth, String dateWeek, String ifUp) {

    }

    /**
     * Despite its name, this only toggles the rate-setting section: visible when true, gone when
     * false.
     */
    @Override
    public void setLoadMoreEnabled(boolean canload) {
        rateSetLayout.setVisibility(canload ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showInitPartners(List<InitChangePartnerBean> clientBriefBean) {

    }

    private void applyFonts() {
        TextFontUtils.applyFont(cusNumberView);
        TextFontUtils.applyFont(totalCusNumberView);
        TextFontUtils.applyFont(shopAddressView);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_client_detail_two;
    }



    @Override
    public void showLoadingDialog() {

    }
}
