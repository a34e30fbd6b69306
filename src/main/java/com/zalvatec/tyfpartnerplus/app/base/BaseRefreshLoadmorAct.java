package com.zalvatec.tyfpartnerplus.app.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the paged list screens: a title bar with the page title, and a list under pull-down
 * refresh (back to page 1) and pull-up load-more (next page). The screen makes the adapter over
 * dataList in initViews() or initAdapter(), loads a page in loadData(), appends what arrives and
 * calls finishRefreshOrLoad().
 */
public abstract class BaseRefreshLoadmorAct<T extends BasePresenter, K extends BaseQuickAdapter, B> extends MyBaseActivity<T> {
    protected CommonTitleLayout titleLayout2;
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected K adapter;
    protected List<B> dataList = new ArrayList<>();
    protected int pageIndex = 1;
    protected int pageSize = 10;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_base_refresh_loadmore;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleLayout2 = findViewById(R.id.common_title_view);
        titleLayout2.setTitle(getPageTitle());
        titleLayout2.setOnBackClickListener(v -> killMyself());
        refreshLayout = findViewById(R.id.srl_base_list);
        recyclerView = findViewById(R.id.rv_base_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initViews();
        initAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> refreshData());
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageIndex++;
            loadData();
        });
    }

    public void initViews() {
    }

    public void initAdapter() {
    }

    public abstract void loadData();

    public abstract String getPageTitle();

    /**
     * Drops the rows held and loads page 1 again.
     */
    public void refreshData() {
        pageIndex = 1;
        dataList.clear();
        adapter.notifyDataSetChanged();
        loadData();
    }

    public void finishRefreshOrLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
