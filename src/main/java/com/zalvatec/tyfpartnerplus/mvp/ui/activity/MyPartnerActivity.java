/*
 * Shows a partner summary screen with a short preview of the partner list and a block of team
 * totals, both filled by presenter callbacks after initData binds the views and starts two
 * requests. showPartnerList refills the list the adapter was given and turns the "more" row on or
 * off depending on whether any entries came back. showSurveyData and showPartnerBrief both write
 * the same number labels, so whichever callback runs last decides what the user sees. Taps on rows
 * and header areas open other screens through navigateTo, passing the stored month or survey data
 * in a Bundle.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.MyPartnerComponent;
import com.zalvatec.tyfpartnerplus.di.MyPartnerModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyPartnerBriefBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyPartnerListBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerSurveyDataBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyPartnerPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyPartnerAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CustomScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyPartnerActivity extends MyBaseActivity<MyPartnerPresenter> implements MyPartnerContract.MyPartnerView {

    private LinearLayout nextPageLayout;
    private LinearLayout rootLayout;
    private CustomScrollView scrollView;
    private ImageView recommendMoreIcon;
    private TextView recommendNumber;
    private RelativeLayout recommendMoreLayout;
    private RelativeLayout dataMoreLayout;
    private ImageView dataMoreIcon;
    private TextView addCustomerNumber;
    private TextView addCustomerMonth;
    private TextView totalAddCustomerNumber;
    private TextView cardTransactionMonth;
    private TextView cardTransactionMoneyUnit;
    private TextView cardTransactionMoney;
    private TextView cardTotalMoneyUnit;
    private TextView cardTotalTransactionMoney;
    private View statusView;
    private LinearLayout backLayout;
    private LinearLayout leadBoardLayout;
    private RelativeLayout titleLayout;

    private RecyclerView partnerRecyclerView;
    private MyPartnerAdapter partnerAdapter;
    /**
     * Handed to the adapter in bindViews() and always refilled in place with clear/addAll, so the adapter
     * keeps seeing the same instance.
     */
    List<MyPartnerListBean> partners = new ArrayList<>();
    /**
     * Latest survey payload. It stays null until showSurveyData runs and is passed on as-is when
     * the next-page row is tapped.
     */
    private PartnerSurveyDataBean surveyData;
    /**
     * Date-range description from the latest showPartnerList call, sent to the detail screen
     * together with the tapped partner.
     */
    String month;


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        MyPartnerComponent.builder().appComponent(appComponent).module(new MyPartnerModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_partner;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Views must be bound first, because both requests below report their results back into
        // these fields.
        bindViews();
        // Blank keyword, no rank or sort type, page 1 with page size 3, so only a short preview of
        // partners is fetched. The full list screen passes ints here instead of nulls.
        mPresenter.loadPartnerList("", null, null, 1,3);
        mPresenter.loadSurvey();
    }

    @Override
    public void showPartnerList(List<MyPartnerListBean> list, String desc, String num) {
        // Clearing and refilling keeps the same list instance the adapter holds, so
        // notifyDataSetChanged picks up the new rows.
        partners.clear();
        partners.addAll(list);
        partnerAdapter.setDateRange(desc, num);
        partnerAdapter.notifyDataSetChanged();
        month = desc;
        // With no partners, the count label and arrow are hidden and the row stops taking clicks.
        // Otherwise the count is shown as num followed by 人, so "5" becomes "5人".
        if (partners.size() == 0) {
            recommendNumber.setVisibility(View.GONE);
            recommendMoreIcon.setVisibility(View.GONE);
            recommendMoreLayout.setClickable(false);
        } else {
            recommendNumber.setVisibility(View.VISIBLE);
            recommendMoreIcon.setVisibility(View.VISIBLE);
            recommendNumber.setText(num + "人");
            recommendMoreLayout.setClickable(true);
        }
    }

    private void bindViews() {
        nextPageLayout = findViewById(R.id.ll_activity_my_partner_nextpage);
        // The activity itself is the click listener for this row and the others below; their ids
        // are handled in onViewClick.
        nextPageLayout.setOnClickListener(this);
        rootLayout = findViewById(R.id.rl_partner_root);
        scrollView = findViewById(R.id.partner_home);
        recommendMoreIcon = findViewById(R.id.iv_recommend_more);
        recommendNumber = findViewById(R.id.tv_recommend_number);
        recommendMoreLayout = findViewById(R.id.rl_recommend_more);
        recommendMoreLayout.setOnClickListener(this);

        partnerRecyclerView = findViewById(R.id.rv_partner_list);
        partnerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        partnerAdapter = new MyPartnerAdapter(R.layout.item_partner_client_list, partners);
        partnerRecyclerView.setAdapter(partnerAdapter);
        // Inflated with no parent; the adapter shows it while the partner list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_partner_list_recyle_empty, null);
        partnerAdapter.setEmptyView(emptyView);
        partnerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes the shared partners list. Only a tap on the row root reacts,
            // opening that partner's detail with the stored month.
            MyPartnerListBean bean = partners.get(position);
            switch (view.getId()) {
                case R.id.rl_partner_root:
                    Bundle data = new Bundle();
                    data.putSerializable("partner_detail_data", bean);
                    data.putString("partner_detail_month_key", month);
                    navigateTo("/activity/partner_detail", data);
                    break;
            }
        });

        dataMoreLayout = findViewById(R.id.rl_data_more);
        dataMoreIcon = findViewById(R.id.iv_data_more);
        addCustomerNumber = findViewById(R.id.tv_data_add_customer_number);
        addCustomerMonth = findViewById(R.id.tv_data_add_customer_month);
        totalAddCustomerNumber = findViewById(R.id.tv_data_total_add_customer_number);
        cardTransactionMonth = findViewById(R.id.tv_card_transaction_month);
        cardTransactionMoneyUnit = findViewById(R.id.tv_card_transaction_money_unit);
        cardTransactionMoney = findViewById(R.id.tv_card_transaction_money);
        cardTotalMoneyUnit = findViewById(R.id.tv_card_total_money_unit);
        cardTotalTransactionMoney = findViewById(R.id.tv_card_total_transaction_money);

        statusView = findViewById(R.id.view_partner_status);
        backLayout = findViewById(R.id.rl_partner_back);
        backLayout.setOnClickListener(this);
        leadBoardLayout = findViewById(R.id.rl_partner_lead_board);
        leadBoardLayout.setOnClickListener(this);
        titleLayout = findViewById(R.id.rl_partner_title);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_recommend_more:
                navigateTo("/activity/my_partner_list");
                break;
            case R.id.rl_partner_lead_board:
                navigateTo("/activity/leader_board");
                break;
            case R.id.rl_partner_back:
                finish();
                break;
            case R.id.ll_activity_my_partner_nextpage:
                Bundle data = new Bundle();
                // surveyData may still be null here if the survey result has not arrived yet.
                data.putSerializable("partnerSurveyData", surveyData);
                navigateTo("/activity/partner_data_info",data);
                break;
            default:
                break;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before handing it to the framework helper.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showPartnerBrief(MyPartnerBriefBean bean) {
        // A null brief is ignored and leaves the labels as they were.
        if (bean == null) return;
        // Writes the same labels as showSurveyData2, but unformatted through String.valueOf, so
        // the order in which the two callbacks arrive decides the final text.
        addCustomerNumber.setText(String.valueOf(bean.getBeforeMonthActivateCount()));
        addCustomerMonth.setText("累计代理");
        totalAddCustomerNumber.setText(String.valueOf(bean.getActivateCount()));
        cardTransactionMonth.setText("本月代理商户交易额");
        cardTransactionMoney.setText(String.valueOf(bean.getBeforeMonthMoneyCount()));
        cardTotalTransactionMoney.setText(String.valueOf(bean.getMoneyCount()));
    }

    @Override
    public void showSurveyData(PartnerSurveyDataBean response) {
        // Stored before display, so the next-page tap can forward it even if formatting below
        // throws.
        surveyData = response;
        showSurveyData2(response);
    }

    private void showSurveyData2(PartnerSurveyDataBean response) {
        try {
            // Two fixed decimals for numeric values: 3 becomes "3.00" and 1234.5 becomes
            // "1234.50".
            DecimalFormat df = new DecimalFormat("0.00");
            addCustomerNumber.setText(response.getPartnerCount() +"");
            addCustomerMonth.setText("累计代理");
            totalAddCustomerNumber.setText(String.valueOf(response.getAllTeamBusinessCount()));
            cardTransactionMonth.setText("本月代理商户交易额");
            cardTransactionMoney.setText(df.format(response.getPartnerTeamMoneyCount()));
            cardTotalTransactionMoney.setText(df.format(response.getAllTeamMoneyCount()));
            // Styling runs only after every label has been set. An exception earlier in the block
            // skips it.
            applyTextStyle();
        } catch (Exception e) {
            Log.e("MyPartnerActivity", "Failed to display survey data", e);
        }
    }

    private void applyTextStyle() {
        // The presenter styles the four number labels; caption and unit labels are left untouched.
        mPresenter.applyTextStyle(addCustomerNumber);
        mPresenter.applyTextStyle(totalAddCustomerNumber);
        mPresenter.applyTextStyle(cardTransactionMoney);
        mPresenter.applyTextStyle(cardTotalTransactionMoney);
    }
}
