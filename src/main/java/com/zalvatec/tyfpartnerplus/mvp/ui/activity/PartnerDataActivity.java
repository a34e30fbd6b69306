/*
 * Shows a partner's summary figures from a PartnerSurveyDataBean passed in the launching intent,
 * then hosts day and month detail fragments in a ViewPager with matching tabs. initPage first
 * finds the views and builds the pager in initViews, and only then fills the figures in
 * showPartnerData. Money values are formatted to two decimals and counts as plain integers. The
 * presenter's showSurveyData callback has an empty body, so the figures on screen come only from
 * the intent.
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
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.TextFontUtils;
import com.zalvatec.tyfpartnerplus.component.DaggerPartnerDataComponent;
import com.zalvatec.tyfpartnerplus.di.PartnerDataModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerSurveyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerSurveyDataBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerDataPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyFragmentAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.PartnerDayDataFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.PartnerMonthDataFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/partner_data_info")
public class PartnerDataActivity extends MyBaseActivity<PartnerDataPresenter> implements PartnerSurveyContract.View {

    //返回
    private LinearLayout backLayout;
    //刷卡交易月标题
    private TextView cardMonthText;
    //本月代理商户交易额
    private TextView cardMoneyText;
    //累计代理商户交易额
    private TextView cardTotalMoneyText;
    //本月新增代理商户数
    private TextView addCustomerNumberText;
    //累计代理（人）
    private TextView addCustomerMonthText;
    //总新增代理商户数
    private TextView totalAddCustomerText;
    //日维度、月维度TabLayout
    private TabLayout tabLayout;
    //页面Viewpager
    private ViewPager viewPager;

   /**
    * Pager adapter built over the fragments list; page order follows the order fragments were
    * added.
    */
   private MyFragmentAdapter viewPagerAdapter;

    private RelativeLayout titleLayout;
   /**
    * Page 0 holds the day fragment and page 1 the month fragment, matching the tab labels set in
    * initViews.
    */
   PartnerDayDataFragment dayDataFragment;
    PartnerMonthDataFragment monthDataFragment;


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_partner_data;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPartnerDataComponent
                .builder()
                .initialize(appComponent)
                .module(new PartnerDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        initViews();
        showPartnerData();
    }

    /**
     * 显示代理商数据
     */
    private void showPartnerData() {
        // getExtras() returns null when the intent has no extras, and the getSerializable call
        // then throws. The catch below ends the method in that case, and likewise when the bean is
        // missing or of another type. Any text not yet set keeps its layout value.
        Bundle data = getIntent().getExtras();
        try {
            PartnerSurveyDataBean dataBean = (PartnerSurveyDataBean) data.getSerializable("partnerSurveyData");
            // Always two decimals, with default half-even rounding: 1234.5 becomes "1234.50" and
            // 0.125 becomes "0.12".
            DecimalFormat df = new DecimalFormat("0.00");
            cardMonthText.setText("本月代理商户交易额(元)");
            cardMoneyText.setText(df.format(dataBean.getPartnerTeamMoneyCount()));
            cardTotalMoneyText.setText(df.format(dataBean.getAllTeamMoneyCount()));
            addCustomerNumberText.setText(String.valueOf(dataBean.getPartnerCount()));
            addCustomerMonthText.setText("累计代理(人)");
            totalAddCustomerText.setText(String.valueOf(dataBean.getAllTeamBusinessCount()));
            // Reached only when all six texts were set without an exception.
            autoSizeTexts();
        } catch (Exception e) {

        }

    }

    private void autoSizeTexts() {
        TextFontUtils.setTextFont(cardMoneyText);
        TextFontUtils.setTextFont(cardTotalMoneyText);
        TextFontUtils.setTextFont(addCustomerNumberText);
        TextFontUtils.setTextFont(totalAddCustomerText);
    }

    /**
     * 初始化页面views
     */
    private void initViews() {
        backLayout = findViewById(R.id.rl_data_info_back);
        backLayout.setOnClickListener(this);
        cardMonthText = findViewById(R.id.tv_card_transaction_month);
        cardMoneyText = findViewById(R.id.tv_card_transaction_money);
        cardTotalMoneyText = findViewById(R.id.tv_card_total_transaction_money);
        addCustomerNumberText = findViewById(R.id.tv_data_add_customer_number);
        addCustomerMonthText = findViewById(R.id.tv_data_add_customer_month);
        totalAddCustomerText = findViewById(R.id.tv_data_total_add_customer_number);
        viewPager = findViewById(R.id.vp_data_info);
        tabLayout = findViewById(R.id.tab_data_info_list);

        titleLayout = findViewById(R.id.rl_title_layout);
        RelativeLayout.LayoutParams layoutParams
                = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        // leave room for the status bar above the title
        if (Build.VERSION.SDK_INT > 19) {
            // Runs only on API 20 and above. The margin equals the status bar height, and the
            // params are set again so the view lays out with the new margin.
            layoutParams.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
            titleLayout.setLayoutParams(layoutParams);
        }

        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        // Both fragments are created fresh each time initViews runs and added in day-then-month
        // order.
        dayDataFragment = PartnerDayDataFragment.newInstance();
        monthDataFragment = PartnerMonthDataFragment.newInstance();
        fragments.add(dayDataFragment);
        fragments.add(monthDataFragment);
        viewPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Labels are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter, which would drop any text set earlier. getTabAt(0) and getTabAt(1) rely on the
        // adapter having exactly these two pages.
        tabLayout.getTabAt(0).setText("日维度");
        tabLayout.getTabAt(1).setText("月维度");
    }

    @Override
    public void onViewClick(View v) {
        // Only the back row is registered here, so no other id needs handling.
        if (v.getId() == R.id.rl_data_info_back) {
            finish();
        }
    }

    @Override
    public void launchIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void exitPage() {
        finish();
    }

    @Override
    public void showSurveyData(PartnerSurveyDataBean bean) {

    }
    /**
     * As a field initializer this runs at construction, so the list already exists when initViews
     * adds the fragments, despite being declared last.
     */
    private List<Fragment> fragments = new ArrayList<>();

}
