/*
 * Shows the team's trade and activation figures and a per-day list on the second page of the
 * performance trend screen. The component injects the presenter, and initView binds three text
 * views. initData starts two independent loads: the recommend summary, and the team lines for 7
 * days. showRecommend writes this month's figures and the figures to date. showTeamLine joins the
 * day entries into one block of text.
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
import com.zalvatec.tyfpartnerplus.component.CommonComponent;
import com.zalvatec.tyfpartnerplus.di.PerformanceTrendTeamPageModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.RecommendContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerTeamLineBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RecommendPartnerDataBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PerformanceTrendTeamPagePresenter;

import java.util.List;

/**
 * 代理业绩: the second page of PerformanceTrendActivity, the team's figures and its last seven days.
 */
public class PerformanceTrendTeamPageFragment extends MyBaseFragment<PerformanceTrendTeamPagePresenter> implements RecommendContract.View {
    private TextView moneyText;
    private TextView allText;
    private TextView lineText;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        CommonComponent.builder()
                .setComponent(appComponent)
                .setModule(new PerformanceTrendTeamPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_performance_trend_team_page, container, false);
        moneyText = view.findViewById(R.id.tv_trend_team_money);
        allText = view.findViewById(R.id.tv_trend_team_all);
        lineText = view.findViewById(R.id.tv_trend_team_line);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The two requests are not ordered with respect to each other, and each callback fills
        // only its own views.
        mPresenter.loadRecommendData();
        mPresenter.loadTeamLines(7);
    }

    @Override
    public void showRecommend(RecommendPartnerDataBean data) {
        moneyText.setText("本月交易额：" + data.getMoneyCount() + "  本月激活：" + data.getActivateCount());
        allText.setText("累计交易额：" + data.getAllMoneyCount() + "  累计激活：" + data.getAllActivateCount());
    }

    @Override
    public void showTeamLine(List<PartnerTeamLineBean> list) {
        // Each day becomes one line of date, trade amount and activation count, so two days give
        // two lines. Trimming drops the final newline, and an empty list leaves the text blank.
        // The list must not be null.
        StringBuilder lines = new StringBuilder();
        for (PartnerTeamLineBean day : list) {
            lines.append(day.getPayDate()).append("  交易额").append(day.getMoneyCount()).append("  激活").append(day.getActivateCount()).append('\n');
        }
        lineText.setText(lines.toString().trim());
    }
}
