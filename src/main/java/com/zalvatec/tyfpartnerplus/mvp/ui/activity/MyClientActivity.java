/*
 * Shows a partner's client overview: survey figures for new merchants and transaction totals above
 * a list of recent clients. initData binds the views first. It then takes survey data passed in
 * the launching intent under "partnerSurveyData"; if none came, it asks the presenter for it, and
 * the presenter's reply arrives through showSurveyData. Either path ends in showLoadingDialog,
 * which writes the figures into the views. The client list is requested from the presenter in the
 * same start-up step and comes back through showClientList, which refills the list shared with the
 * adapter. Clicks open the data, list, maintenance and detail screens, passing the survey data or
 * the tapped client along.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.TextFontUtils;
import com.zalvatec.tyfpartnerplus.component.MyClientComponent;
import com.zalvatec.tyfpartnerplus.di.MyClientModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientBriefContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyClientBriefBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyClientListBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerSurveyDataBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyClientPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyClientAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CustomScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 伙伴管理-我的客户
 */
public class MyClientActivity extends MyBaseActivity<MyClientPresenter> implements ClientBriefContract.ClientBriefView {


    /**
     * These four query values and searchKey are passed to loadClients in initData, and nothing in
     * this class changes them, so every list request uses these defaults and searchKey stays null.
     */
    private int pageIndex = 0;
    private int sortType = 1;
    private int statusFilter = 3;
    private int typeFilter = 0;
    private LinearLayout nextPageLayout;
    private LinearLayout rootLayout;
    private LinearLayout backLayout;
    private RelativeLayout titleLayout35;
    private CustomScrollView bodyScrollView;
    private TextView recommendNumber;

    private ImageView recommendMoreIcon;
    private RecyclerView clientListView;
    private RelativeLayout recommendMoreLayout;
    private String searchKey;
    /**
     * The adapter is built on this same list instance, so showClientList must change it in place
     * and then notify. Assigning a new list here would leave the adapter showing the old one, and
     * the item click handler would read positions from a different list.
     */
    List<MyClientListBean> clientList = new ArrayList<>();

    private RelativeLayout dataLayout;
    private RelativeLayout dataMoreLayout;
    private ImageView dataMoreIcon;
    private TextView addCustomerNumber;
    private TextView addCustomerMonth;
    private TextView totalAddCustomerNumber;
    private TextView transactionMonth;
    private TextView transactionMoneyUnit;
    private TextView transactionMoney;
    private TextView totalMoneyUnit;
    private TextView totalTransactionMoney;

    private RelativeLayout maintainMoreLayout;
    private ImageView maintainMoreIcon;
    private TextView maintainGoodNumber;
    private TextView maintainNormalNumber;

    private MyClientAdapter clientAdapter;
    /**
     * Null until it is read from the intent or delivered by showSurveyData. showLoadingDialog
     * dereferences it, and the data-info click forwards it as it stands.
     */
    private PartnerSurveyDataBean surveyData;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // initData calls mPresenter, which this injection supplies.
        MyClientComponent.builder().appComponent(appComponent).myClientModule(new MyClientModule(this)).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before anything else here, because showLoadingDialog writes into the views this
        // call looks up.
        initViews();
        Bundle bundle = getIntent().getExtras();
        try {
            // If the extra is present, the figures are shown at once without a request. An
            // exception anywhere in this block is caught and ignored, and the client list request
            // below still runs.
            surveyData = bundle == null ? null : (PartnerSurveyDataBean) bundle.getSerializable("partnerSurveyData");
            if (null == surveyData)
                mPresenter.loadSurveyData();
            else showLoadingDialog();
        } catch (Exception e) {

        }
        // Runs whichever way the survey data was obtained, so the figures and the list load
        // independently.
        mPresenter.loadClients(pageIndex, searchKey, sortType, statusFilter, typeFilter);
    }


    @Override
    public void showClientBrief(MyClientBriefBean brief) {
        if (brief == null) {
            return;
        }
    }

    MyClientBriefBean clientBrief;

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_activity_my_client_nextpage:
                Bundle bundleA = new Bundle();
                // If the survey data has not arrived yet, null is put into the bundle.
                bundleA.putSerializable("partnerSurveyData", surveyData);
                navigateTo("/activity/client_data_info", bundleA);
                break;
            case R.id.rl_client_back:
                finish();
                break;

            case R.id.rl_recommend_more:
                navigateTo("/activity/my_client_list");
                break;

            case R.id.rl_maintain_more:
                navigateTo("/activity/my_client_maintain");
                break;

        }
    }

    private void initViews() {
        nextPageLayout = findViewById(R.id.ll_activity_my_client_nextpage);
        nextPageLayout.setOnClickListener(this);
        rootLayout = findViewById(R.id.rl_client_root);
        backLayout = findViewById(R.id.rl_client_back);
        backLayout.setOnClickListener(this);
        titleLayout35 = findViewById(R.id.rl_client_title);
        bodyScrollView = findViewById(R.id.client_body);

        recommendNumber = findViewById(R.id.tv_recommend_number);
        recommendMoreIcon = findViewById(R.id.iv_recommend_more);
        // Only the three layouts whose listener is set here, plus the back layout, reach
        // onViewClick; rl_data_more is looked up but gets no listener.
        recommendMoreLayout = findViewById(R.id.rl_recommend_more);/*最近推荐*/
        recommendMoreLayout.setOnClickListener(this);

        dataMoreLayout = findViewById(R.id.rl_data_more);

        dataMoreIcon = findViewById(R.id.iv_data_more);
        addCustomerNumber = findViewById(R.id.tv_data_add_customer_number);
        addCustomerMonth = findViewById(R.id.tv_data_add_customer_month);
        totalAddCustomerNumber = findViewById(R.id.tv_data_total_add_customer_number);
        transactionMonth = findViewById(R.id.tv_card_transaction_month);
        transactionMoneyUnit = findViewById(R.id.tv_card_transaction_money_unit);
        transactionMoney = findViewById(R.id.tv_card_transaction_money);
        totalMoneyUnit = findViewById(R.id.tv_card_total_money_unit);
        totalTransactionMoney = findViewById(R.id.tv_card_total_transaction_money);

        maintainMoreLayout = findViewById(R.id.rl_maintain_more);
        maintainMoreIcon = findViewById(R.id.iv_maintain_more);
        maintainMoreLayout.setOnClickListener(this);
        maintainGoodNumber = findViewById(R.id.tv_maintain_good_number);
        maintainNormalNumber = findViewById(R.id.tv_maintain_normal_number);

        clientListView = findViewById(R.id.rv_client_list);/*最近推荐 列表*/

        clientListView.setLayoutManager(new LinearLayoutManager(this));

        clientAdapter = new MyClientAdapter(R.layout.item_partner_client_list_new, clientList);//客户列表
        clientListView.setAdapter(clientAdapter);
        // Inflated with no parent. The adapter shows this view while clientList is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_client_list_recyler_empty, null);
        clientAdapter.setEmptyView(emptyView);
        // The position indexes clientList directly, which matches the adapter rows because both
        // share one list. Only taps on rl_partner_root are handled; other child ids do nothing.
        clientAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, final int position) -> {
            MyClientListBean clientBean = clientList.get(position);
            switch (view.getId()) {
                case R.id.rl_partner_root:
                    Bundle bundleA = new Bundle();
                    bundleA.putSerializable("client_detail_data", clientBean);
                    navigateTo("/activity/my_client_detail", bundleA);
                    break;
            }
        });
    }


    @Override
    public void handleIntent(@NonNull Intent intent) {
        // Throws on a null intent before any activity is started.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showClientList(List<MyClientListBean> clients, String startDate, String endDate) {
        // The list is replaced in place rather than swapped, so the adapter keeps the same
        // instance; notifyDataSetChanged then redraws every row.
        clientList.clear();
        clientList.addAll(clients);
        clientAdapter.setDateRange(startDate, endDate);
        clientAdapter.notifyDataSetChanged();

        // With an empty reply, for example zero clients, the count and arrow are hidden and only
        // the empty view shows.
        if (clientList.size() == 0) {
            recommendNumber.setVisibility(View.GONE);
            recommendMoreIcon.setVisibility(View.GONE);
        } else {
            recommendNumber.setVisibility(View.VISIBLE);
            recommendMoreIcon.setVisibility(View.VISIBLE);
            recommendNumber.setText(endDate + "人");
        }
    }


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_client;
    }


    @Override
    public void showSurveyData(PartnerSurveyDataBean partnerSurveyDataBean) {
        // Stores the reply before filling the views, because showLoadingDialog reads the field
        // rather than a parameter.
        this.surveyData = partnerSurveyDataBean;
        showLoadingDialog();
    }



    private void showLoadingDialog() {
        LogUtils.e("================");
        // The pattern has no grouping separator and always prints two decimals, so 1234.5 becomes
        // "1234.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        //本月新增商户
        addCustomerNumber.setText(surveyData.getBusinessCount() + "");
        addCustomerMonth.setText("本月新增商户(户)");
        //总新增商户
        totalAddCustomerNumber.setText(surveyData.getAllBusinessCount() + "");
        //本月交易额
        transactionMonth.setText("本月商户交易额(元)");
        transactionMoney.setText(decimalFormat.format(surveyData.getMoneyCount()));
        //总交易额
        totalTransactionMoney.setText(decimalFormat.format(surveyData.getAllMoneyCount()));

        // Runs after the texts are set, and only on the four numeric views.
        applyFonts();

    }


    private void applyFonts() {
        TextFontUtils.applyFont(addCustomerNumber);
        TextFontUtils.applyFont(totalAddCustomerNumber);
        TextFontUtils.applyFont(transactionMoney);
        TextFontUtils.applyFont(totalTransactionMoney);
    }
}
