/*
 * Shows a paged list of daily Huobanyjday rows. initView builds the adapter over dataList and
 * wires load-more, and initData asks the presenter for the first page. The presenter answers
 * through showDailyPartners on success or clearData on failure. Both of these read and reset page
 * and isLoadingMore, which the load-more callback set, so a failed load-more can undo its page
 * step.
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
import com.zalvatec.tyfpartnerplus.component.DaggerPartnerDayDataComponent;
import com.zalvatec.tyfpartnerplus.di.PartnerDayDataModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.mvp.contract.DailyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Huobanyjday;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerDayDataPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.PartnerDayDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的资料-日明细页
 */
public class PartnerDayDataFragment extends MyBaseFragment<PartnerDayDataPresenter> implements DailyPartnerContract.View {

    private RecyclerView recyclerView;
    private PartnerDayDataAdapter adapter;
    private List<Huobanyjday> dataList = new ArrayList<>();
    /**
     * page is 1-based; load-more raises it and a failed load-more takes it back.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set by a load-more request and cleared by its answer or failure; clearData rolls page back
     * only while it is true.
     */
    private boolean isLoadingMore = false;


    public static PartnerDayDataFragment newInstance() {
        PartnerDayDataFragment fragment = new PartnerDayDataFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPartnerDayDataComponent
                .builder()
                .appComponent(appComponent)
                .module(new PartnerDayDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_day_data, container, false);
        recyclerView = view.findViewById(R.id.rv_data_info_page);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PartnerDayDataAdapter(R.layout.item_data_info_page_3, dataList);
        recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_list_empty, null);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_header_empty_list, null);

        adapter.setHeaderView(headerView);
        adapter.setEmptyView(emptyView);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raises page before the request, for example from 1 to 2, so the answer is
                // appended rather than replacing the rows.
                page++;
                isLoadingMore = true;
                mPresenter.loadDayData(page, pageSize);
            }
        }, recyclerView);

        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Passes a literal 1, which matches page only while no load-more has run.
        mPresenter.loadDayData(1, pageSize);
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
    public void showDailyPartners(List<Huobanyjday> list) {
        isLoadingMore = false;
        // A null or empty page ends load-more so the adapter stops asking, while a non-empty one
        // just closes the current load. Null then returns with dataList untouched.
        if (list == null || list.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        if (list == null) return;
        // Page 1 replaces the rows and later pages append. With page 3 and ten rows, dataList
        // grows from 20 to 30.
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
        // A failed request for page 3 puts page back to 2, so the next load-more asks for 3 again.
        // A failure while page is 1 leaves it at 1.
        if (isLoadingMore && page > 1) {
            page--;
        }
        isLoadingMore = false;
        adapter.loadMoreFail();
    }

}
