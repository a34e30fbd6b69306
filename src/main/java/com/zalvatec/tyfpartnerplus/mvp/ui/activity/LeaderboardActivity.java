/*
 * Shows a leaderboard in a vertical RecyclerView. initViews first builds the list, adapter, footer
 * and empty view, then asks the presenter for data. showLeaderBoard replaces the list contents and
 * refreshes the adapter. The back action of the common title bar closes the screen.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.DaggerLeaderboardComponent;
import com.zalvatec.tyfpartnerplus.di.LeaderboardModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.LeaderBoardContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LeaderBoardBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.LeaderboardPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.LeaderBoardAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/leader_board")
public class LeaderboardActivity extends MyBaseActivity<LeaderboardPresenter> implements LeaderBoardContract.LeaderBoardView {

    private RecyclerView recyclerView;
    private LeaderBoardAdapter adapter;

    /**
     * Handed to the adapter constructor and afterwards only changed in place, so the reference
     * given there never changes.
     */
    private List<LeaderBoardBean> leaderBoardList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerLeaderboardComponent.builder().appComponent(appComponent).leaderboardModule(new LeaderboardModule(this)).build().inject(this);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setupViews();
        // Called after setupViews, so the adapter already exists when showLeaderBoard runs.
        presenter.loadLeaderboard();
    }

    /**
     * 页面点击事件响应
     * @param view
     */
    @Override
    public void onViewClick(View view) {
        // There are no case ids, so every click falls to default and is ignored.
        switch (view.getId()) {
            default:
                break;
        }
    }

    private void setupViews() {
        final CommonTitleLayout titleLayout = findViewById(R.id.common_title_view);

        titleLayout.setOnBackClickListener(view -> finish());

        recyclerView = findViewById(R.id.rv_leader_body);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new LeaderBoardAdapter(R.layout.item_leader_board, leaderBoardList);

        recyclerView.setAdapter(adapter);

        View footerView = LayoutInflater.from(this).inflate(R.layout.view_leader_board_footer, null);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_machine_list_empty, null);
        adapter.addFooterView(footerView);
        // The footer is added and the empty view set on the same adapter that holds
        // leaderBoardList, before any data has been requested.
        adapter.setEmptyView(emptyView);

    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        // A null intent throws here, before any start is attempted.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLeaderBoard(List<LeaderBoardBean> leaderBoardBeanList) {
        // Clearing before addAll makes each result replace the previous ranking instead of
        // appending to it; an empty result leaves an empty list.
        leaderBoardList.clear();
        leaderBoardList.addAll(leaderBoardBeanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_leaderboard;
    }
}
