/*
 * Shows the partner's own monthly figures and figures to date on one page of the performance trend
 * screen. The fragment is injected through SharedComponent with its page module. initView binds
 * four text views, and initData asks the presenter once for survey data. When that data arrives,
 * showPartnerSurvey writes the month, the trade amounts, the merchant counts and the direct
 * partner count into the views. The other contract callbacks have empty bodies, so survey data is
 * the only data this page displays.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.component.SharedComponent;
import com.zalvatec.tyfpartnerplus.di.PerformanceTrendPageModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerDataContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OnlyPartnerDataBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerActivateCountBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerMoneyCountBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerSurveyDataBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PerformanceTrendPagePresenter;

import java.util.List;

/**
 * 我的业绩: the first page of PerformanceTrendActivity, the partner's own figures.
 */
public class PerformanceTrendPageFragment extends MyBaseFragment<PerformanceTrendPagePresenter> implements PartnerDataContract.View {
    /**
     * Bound in initView. showPartnerSurvey writes into them, so it depends on the view having been
     * created first.
     */
    private TextView monthText;
    private TextView moneyText;
    private TextView businessText;
    private TextView partnerText;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the shared component with this fragment as the module's view and injects it,
        // giving the mPresenter used in initData.
        SharedComponent.builder()
                .setComponent(appComponent)
                .setModule(new PerformanceTrendPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_performance_trend_page, container, false);
        monthText = view.findViewById(R.id.tv_trend_month);
        moneyText = view.findViewById(R.id.tv_trend_money);
        businessText = view.findViewById(R.id.tv_trend_business);
        partnerText = view.findViewById(R.id.tv_trend_partner);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A single request each time data is initialised; nothing on this page reloads it.
        mPresenter.loadSurveyData();
    }

    @Override
    public void showPartnerSurvey(PartnerSurveyDataBean data) {
        // The month gets a 月 suffix, so 6 shows as 6月. Each of the next lines pairs this month's
        // figure with the total to date.
        monthText.setText(data.getMonth() + "月");
        moneyText.setText("本月交易额：" + data.getMoneyCount() + "  累计交易额：" + data.getAllMoneyCount());
        businessText.setText("本月新增商户：" + data.getBusinessCount() + "  累计商户：" + data.getAllBusinessCount());
        partnerText.setText("直属伙伴：" + data.getPartnerCount());
    }

    /**
     * An empty body, so this page ignores these results even though it implements the whole
     * contract.
     */
    @Override
    public void showOnlyPartnerData(OnlyPartnerDataBean data) {
    }

    @Override
    public void showMoneyCounts(List<PartnerMoneyCountBean> list) {
    }

    @Override
    public void showActivateCounts(List<PartnerActivateCountBean> list) {
    }
}
