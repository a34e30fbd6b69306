/*
 * Shows daily records page by page through the adapter's built-in load-more. initData requests
 * page 1. Each load-more raises pageNum and requests that page. showDailyRecords replaces the list
 * on page 1 and appends on later pages, while the empty-or-null check decides whether more pages
 * may be requested. hideLoading marks the load-more as failed.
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
import com.zalvatec.tyfpartnerplus.component.ClientDayDataComponentImpl;
import com.zalvatec.tyfpartnerplus.di.ClientDayDataModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.mvp.contract.DailyRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Gryjday;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientDayDataPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.ClientDayDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClientDayDataFragment extends MyBaseFragment<ClientDayDataPresenter> implements DailyRecordContract.View {

    /**
     * Backs the adapter, which is created over this same list, so adding to it and notifying
     * updates the view.
     */
    private List<Gryjday> dataList = new ArrayList<>();
    private ClientDayDataAdapter adapter;
    private RecyclerView    recyclerView;
    /**
     * The page most recently requested. It starts at 1 to match the first request in initData.
     */
    private int             pageNum = 1;
    private int             pageSize = 10;

    public static ClientDayDataFragment newInstance()
    {
        return new ClientDayDataFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent)
    {
        ClientDayDataComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ClientDayDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_day_data, container, false);
        recyclerView = view.findViewById(R.id.rv_data_info_page);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets an empty view for no rows and a header view above the list.
        adapter = new ClientDayDataAdapter(R.layout.item_data_info_page2,dataList);
        recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_list_empty, null);
        adapter.setEmptyView(emptyView);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_header_empty_list, null);
        adapter.setHeaderView(headerView);
        // Raises pageNum before the request, so the next showDailyRecords call appends rather than
        // replaces.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum ++;
                mPresenter.loadDayData(pageNum, pageSize);
            }
        },recyclerView);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // First page with size 10, which matches pageSize.
        mPresenter.loadDayData(1, 10);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(@Nullable Object data) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void a(int position) {

    }

    @Override
    public void showDailyRecords(List<Gryjday> list) {
        // An empty or null page ends load-more so no further pages are requested. Otherwise the
        // footer is reset for the next request.
        if (list == null || list.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        if (list == null) {
            return;
        }

        // Page 1 replaces the rows. Later pages are appended to the existing ones.
        if (pageNum == 1) {
            dataList.clear();
            dataList.addAll(list);
        } else {
            dataList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading()
    {
        // A hidden loading state is treated as a failed load-more, so the footer shows its retry
        // state. hideLoadingDialog routes here as well.
        adapter.loadMoreFail();
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }


}
