package com.zalvatec.tyfpartnerplus.app.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvatec.tyfpartnerplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the paged list fragments: a list under pull-down refresh (back to page 1) and pull-up
 * load-more (next page). The fragment makes the adapter over dataList in initViews(), loads a page
 * in loadData(), appends what arrives and calls finishRefreshOrLoad().
 */
public abstract class BaseRefreshLoadmorFrag<T extends BasePresenter, K extends BaseQuickAdapter, B> extends MyBaseFragment<T> {
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected K adapter;
    protected List<B> dataList = new ArrayList<>();
    protected int pageIndex = 1;
    protected int pageSize = 10;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_refresh_loadmore, container, false);
        refreshLayout = view.findViewById(R.id.srl_base_list);
        recyclerView = view.findViewById(R.id.rv_base_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    /**
     * Makes the adapter and joins it and the refresh listeners to the list.
     */
    public void initView(Bundle savedInstanceState) {
        initViews();
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> refreshData());
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageIndex++;
            loadData();
        });
    }

    public abstract void initViews();

    public abstract void loadData();

    @Override
    public void launchActivity(Intent intent) {
        handleIntent(intent);
    }

    public void handleIntent(Intent intent) {
        startActivity(intent);
    }

    public void enterPage(String path, Bundle extras) {
        navigateTo(path, extras);
    }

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
