/*
 * Shows summary figures about the partner's merchants, plus a day-view and a month-view page of
 * client data. initData first binds the views, which also sets up the two-tab pager and the
 * status-bar offset of the title bar. It then fills the summary cards from a PartnerSurveyDataBean
 * passed as the serializable intent extra "partnerSurveyData". showSurveyData is empty, so in this
 * class the cards are filled only from what the launching screen sent. Back navigation goes
 * through onViewClick, which finishes the activity when the back layout is tapped.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.ClientDataComponentImpl;
import com.zalvatec.tyfpartnerplus.di.ClientDataModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.TextFontUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.SurveyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerSurveyDataBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientDataPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyFragmentAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ClientDayDataFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ClientMonthDataFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：  我的客户数据信息主界面
 */
@Route(path = "/activity/client_data_info")
public class ClientDataActivity extends MyBaseActivity<ClientDataPresenter> implements SurveyContract.View {

    /**
     * Headline labels and values for the two summary cards: monthly and all-time transaction
     * amount, and monthly and all-time new merchants.
     */
    private TextView titleText, monthTransactionText, transactionMoneyText, totalTransactionMoneyText, addCustomerNumberText, addCustomerMonthText, totalAddCustomerNumberText;
    private LinearLayout backLayout;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private MyFragmentAdapter adapter;

    private List<Fragment> fragments = new ArrayList<>();

    private RelativeLayout titleLayout;

    ClientDayDataFragment dayDataFragment;
    ClientMonthDataFragment monthDataFragment;


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ClientDataComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ClientDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // bindViews must run first, because fillSurveyData writes into the TextViews it looks up.
        bindViews();
        fillSurveyData();
    }

    private void fillSurveyData() {
        // Any exception here, for example from absent extras or a missing bean, ends the block
        // early and is caught and ignored. Cards not yet written keep their layout text, and
        // adjustTextSizes is skipped.
        Bundle b = getIntent().getExtras();
        try {
            PartnerSurveyDataBean mPartnerSurveyDataBean = (PartnerSurveyDataBean) b.getSerializable("partnerSurveyData");
            //保留两位小数
            DecimalFormat fnum = new DecimalFormat("0.00");
            monthTransactionText.setText("本月商户交易额(元)");

            transactionMoneyText.setText(fnum.format(mPartnerSurveyDataBean.getMoneyCount()));
            totalTransactionMoneyText.setText(fnum.format(mPartnerSurveyDataBean.getAllMoneyCount()));
            // Counts are shown in their plain string form, with no decimal formatting.
            addCustomerNumberText.setText(mPartnerSurveyDataBean.getBusinessCount() + "");
            addCustomerMonthText.setText("本月新增商户(户)");
            totalAddCustomerNumberText.setText(mPartnerSurveyDataBean.getAllBusinessCount() + "");
            // Adjusts only the four value views, after their text is set; the two headline labels
            // are left as they are.
            adjustTextSizes();
        } catch (Exception e) {

        }
    }

    private void adjustTextSizes() {
        TextFontUtils.adjustTextSize(transactionMoneyText);
        TextFontUtils.adjustTextSize(totalTransactionMoneyText);
        TextFontUtils.adjustTextSize(addCustomerNumberText);
        TextFontUtils.adjustTextSize(totalAddCustomerNumberText);
    }

    /**
     * Empty: the presenter's callback changes nothing, and the figures come only from the intent
     * in fillSurveyData.
     */
    @Override
    public void showSurveyData(PartnerSurveyDataBean data) {

    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Matches the back layout, which bindViews registers with this activity as its click
            // listener.
            case R.id.rl_data_info_back:
                finish();
                break;
        }
    }

    private void bindViews() {
        titleText = findViewById(R.id.tv_data_info_title);
        backLayout = findViewById(R.id.rl_data_info_back);
        backLayout.setOnClickListener(this);
        monthTransactionText = findViewById(R.id.tv_card_transaction_month);
        transactionMoneyText = findViewById(R.id.tv_card_transaction_money);
        totalTransactionMoneyText = findViewById(R.id.tv_card_total_transaction_money);
        addCustomerNumberText = findViewById(R.id.tv_data_add_customer_number);
        addCustomerMonthText = findViewById(R.id.tv_data_add_customer_month);
        totalAddCustomerNumberText = findViewById(R.id.tv_data_total_add_customer_number);

        titleLayout = findViewById(R.id.rl_title_layout);

        // The cast requires the title layout's parent to be a RelativeLayout; with any other
        // parent it throws a ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
       // Only on API levels above 19 is the top margin replaced by the value from BarUtils.getStatusBarHeight(). On 19 and
       // below the layout's own margin stays.
       if(Build.VERSION.SDK_INT>19){
           layoutParams.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
           // Assigning the params again makes the changed top margin take effect.
           titleLayout.setLayoutParams(layoutParams);
       }


        viewPager = findViewById(R.id.vp_data_info);
        tabLayout = findViewById(R.id.tab_data_info_list);

        // Placeholder tabs; setupWithViewPager below replaces them with one tab per adapter page.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        dayDataFragment = ClientDayDataFragment.newInstance();
        monthDataFragment = ClientMonthDataFragment.newInstance();
        // Page 0 is the day view and page 1 the month view, matching the labels set on tabs 0 and
        // 1.
        fragments.add(dayDataFragment);
        fragments.add(monthDataFragment);

        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Set after setupWithViewPager, because that call recreates the tabs and would drop these
        // labels.
        tabLayout.getTabAt(0).setText("日维度");
        tabLayout.getTabAt(1).setText("月维度");



    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);

        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_client_data;
    }
}
