/*
 * Shows a paged list of monthly Huobanyjmonth rows. initView builds the adapter over dataList and
 * hooks load-more to raise page and call the presenter, and initData requests the first page.
 * Answers arrive in showMonthlyPartners, which replaces or appends rows according to page.
 * Failures arrive in clearData, which uses isLoadingMore to take page back one step.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.PartnerMonthDataComponent;
import com.zalvatec.tyfpartnerplus.di.PartnerMonthDataModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.mvp.contract.MonthlyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Huobanyjmonth;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerMonthDataPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.PartnerMonthDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的伙伴 --月份明细
 */
public class PartnerMonthDataFragment extends MyBaseFragment<PartnerMonthDataPresenter> implements MonthlyPartnerContract.View {

    private RecyclerView recyclerView;
    private PartnerMonthDataAdapter adapter;

    private List<Huobanyjmonth> dataList = new ArrayList<>();

    /**
     * Starts at 1; load-more raises it and a failed load-more takes it back.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set only by the load-more callback and cleared by either answer, so it tells clearData
     * whether page was just raised.
     */
    private boolean isLoadingMore = false;

    public static PartnerMonthDataFragment newInstance() {
        PartnerMonthDataFragment fragment = new PartnerMonthDataFragment();
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        PartnerMonthDataComponent
                .builder()
                .setComponent((com.jess.arms.di.component.AppComponent) appComponent)
                .setModule(new PartnerMonthDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_month_data, container, false);
        recyclerView = view.findViewById(R.id.rv_data_info_page);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PartnerMonthDataAdapter(R.layout.item_data_info_page_3, dataList);
        recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_list_empty, null);
        adapter.setEmptyView(emptyView);

        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_header_empty_list, null);
        adapter.setHeaderView(headerView);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raises page first, so a page-2 answer is appended to the rows already shown.
                page++;
                isLoadingMore = true;
                mPresenter.loadMonthData(page, pageSize);
            }
        }, recyclerView);

        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses a literal 1 for the opening request, which equals page while no load-more has
        // happened.
        mPresenter.loadMonthData(1, pageSize);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(@Nullable Object message) {

    }

    @Override
    public void a(int message) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMonthlyPartners(List<Huobanyjmonth> list) {
        isLoadingMore = false;
        // Null or empty ends load-more so the adapter stops requesting, and any other list only
        // closes the current load. Null also returns before touching dataList.
        if (list == null || list.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        if (list == null) return;
        // Page 1 replaces the rows and later pages append. For example, a third page of ten rows
        // takes dataList from 20 to 30.
        if (page == 1) {
            dataList.clear();
            dataList.addAll(list);
        } else {
            dataList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        // No page > 1 check is needed here, because isLoadingMore is only set after page++. page
        // is therefore at least 2 and drops to no less than 1, so a failed page-2 load leaves 1
        // and the next load-more retries 2.
        if (isLoadingMore) {
            page--;
            isLoadingMore = false;
        }
        adapter.loadMoreFail();
    }
}
