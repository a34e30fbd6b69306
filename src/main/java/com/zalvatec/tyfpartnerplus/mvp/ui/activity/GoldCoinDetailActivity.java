/*
 * Shows the details of one coin record whose id arrives in the intent. initData binds the views,
 * then asks the presenter for the record. The presenter answers through showCoinDetail, which
 * fills the text fields and reveals only the sections that match the record's type. Extra fields
 * such as the coin account flag, order number, business name and machine number are read from the
 * record's source string as JSON.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.DaggerGoldCoinDetailComponent;
import com.zalvatec.tyfpartnerplus.di.GoldCoinDetailModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.CoinListBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.GoldCoinDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import org.json.JSONException;

import static com.jess.arms.utils.Preconditions.checkNotNull;

@Route(path = "/activity/gold_coin_detail")
public class GoldCoinDetailActivity extends MyBaseActivity<GoldCoinDetailPresenter> implements GoldCoinDetailContract.GoldCoinDetailView{

    private CommonTitleLayout titleLayout;
    private TextView statusText,coinTypeText,coinAmountText,machineNumberText,orderNumberText,receiveNameText,createTimeText;
    private RelativeLayout machineInfoLayout,orderInfoLayout,partnerInfoLayout;
    /**
     * Read from the gold_coin_item_id_key extra; it is 0 when the extra is missing.
     */
    private int itemId;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoldCoinDetailComponent
                .builder()
                .appComponent(appComponent)
                .goldCoinDetailModule(new GoldCoinDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gold_coin_detail; //设置 Activity 界面布局
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Binds every view first, because showCoinDetail writes to these fields.
        showLoadingDialog();
        itemId = getIntent().getIntExtra("gold_coin_item_id_key",0);
        mPresenter.loadCoinDetail(itemId);

    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Finds the detail views and wires the title's back button to finish.
     */
    private void showLoadingDialog(){
        titleLayout = findViewById(R.id.common_title_view);
        statusText = findViewById(R.id.tv_detail_status);
        coinTypeText = findViewById(R.id.tv_coin_type);
        coinAmountText = findViewById(R.id.tv_coin_mount);
        machineInfoLayout = findViewById(R.id.rl_machine_info);
        machineNumberText = findViewById(R.id.tv_machine_number);
        orderInfoLayout = findViewById(R.id.rl_order_info);
        orderNumberText = findViewById(R.id.tv_order_number);
        partnerInfoLayout = findViewById(R.id.rl_partner_info);
        receiveNameText = findViewById(R.id.tv_receive_name);
        createTimeText = findViewById(R.id.tv_create_time);
        titleLayout.setOnBackClickListener(v->finish());
    }

    @Override
    public void showCoinDetail(CoinListBean bean) {
        statusText.setText(bean.getDescription());
        createTimeText.setText(TimeUtils.millis2String(bean.getCreateTime(),AppConstants.TIME_PATTERN));
        // Backslashes are stripped so that an escaped string such as {\"gold\":0} becomes
        // {"gold":0}, which JsonUtils can parse.
        String source = bean.getSource().replace("\\","");
        String isActStr = null;
        String coinAcctName = null;
        try {
            // A JSONException leaves isActStr null, which falls through to the same suffix as a
            // non-zero value.
            isActStr = JsonUtils.getValue(source, "gold").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A gold value of 0 picks the first suffix. Any other number, a missing key or a parse
        // failure picks the second; for example, "1" gives the second.
        if(isActStr != null){
            if(Integer.parseInt(isActStr) == 0){
                coinAcctName = "(活动积分)";
            }else{
                coinAcctName = "(通用积分)";
            }
        }else{
            coinAcctName = "(通用积分)";
        }
        coinAmountText.setText(bean.getGold()+coinAcctName);
        // Types 0 and 1 show the order section with orderSn and differ only in the type label.
        // Type 2 shows the partner and machine sections. Any other type leaves those sections as
        // the layout set them and leaves coinTypeText unchanged.
        switch (bean.getType()){
            case 0:
                orderInfoLayout.setVisibility(View.VISIBLE);
                coinTypeText.setText("支出通易付积分");
                try {
                    orderNumberText.setText(JsonUtils.getValue(source, "orderSn").toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                orderInfoLayout.setVisibility(View.VISIBLE);
                coinTypeText.setText("收入通易付积分");
                try {
                    orderNumberText.setText(JsonUtils.getValue(source, "orderSn").toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                partnerInfoLayout.setVisibility(View.VISIBLE);
                machineInfoLayout.setVisibility(View.VISIBLE);
                try {
                    // Each value is read in its own try block, so a missing businessName does not
                    // skip posNo.
                    receiveNameText.setText(JsonUtils.getValue(source,"businessName").toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    machineNumberText.setText(JsonUtils.getValue(source,"posNo").toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                coinTypeText.setText("收入通易付积分");
                break;
        }
    }
}
