/*
 * Shows monthly records as a paged, load-more list in a RecyclerView, with the rows fetched
 * through the injected presenter. initView binds the adapter to dataList and registers a load-more
 * listener that raises pageNum and requests that page. initData requests the first page. The
 * presenter answers with showMonthRecords, which settles the load-more state and merges the rows,
 * or with showEmpty, which undoes a pending page step and marks the load as failed. dataList is
 * shared with the adapter, so it is only changed in place and each change is followed by
 * notifyDataSetChanged.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.ClientMonthDataComponent;
import com.zalvatec.tyfpartnerplus.di.ClientMonthDataModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.mvp.contract.MonthRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Getgryjmonth;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientMonthDataPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.ClientMonthDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of Getgryjmonth records. pageNum holds the page being requested, or the last one loaded, and decides whether a
 * result replaces the rows or is added to them.
 */
public class ClientMonthDataFragment extends MyBaseFragment<ClientMonthDataPresenter> implements MonthRecordContract.View {

    private RecyclerView recyclerView;

    /**
     * The adapter is built over this same list instance, so rows must be changed through clear and
     * addAll; assigning a new list here would leave the adapter showing the old rows.
     */
    private List<Getgryjmonth> dataList = new ArrayList<>();
    private ClientMonthDataAdapter adapter;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True only between a load-more request and its answer, so showEmpty can tell whether the
     * failed call was a next page whose pageNum increment must be undone.
     */
    private boolean loadingMore = false;

    public static ClientMonthDataFragment newInstance() {
        ClientMonthDataFragment fragment = new ClientMonthDataFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ClientMonthDataComponent.builder()
                .setAppComponent(appComponent)
                .setClientMonthDataModule(new ClientMonthDataModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_month_data, container, false);

        recyclerView = view.findViewById(R.id.rv_data_info_page);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter keeps a reference to dataList rather than receiving rows later, which is why
        // showMonthRecords only calls notifyDataSetChanged after editing the list.
        adapter = new ClientMonthDataAdapter(R.layout.item_data_info_page2, dataList);
        recyclerView.setAdapter(adapter);

        // 设置空布局View
        View EmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_list_empty, null);
        adapter.setEmptyView(EmptyView);

        // 设置头布局View
        View headView= LayoutInflater.from(getActivity()).inflate(R.layout.view_header_empty_list,null);
        adapter.setHeaderView(headView);


        // 设置加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The increment comes before the request so the presenter gets the next page;
                // after page 1, the next scroll asks for page 2 with size 10.
                pageNum++;
                loadingMore = true;
                mPresenter.loadMonthData(pageNum, pageSize);
            }
        }, recyclerView);


        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The literals 1 and 10 match the initial pageNum and pageSize, so changing pageSize alone
        // would not change the size of this first request.
        mPresenter.loadMonthData(1, 10);
    }

    @Override
    public void onViewClicked(int id) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object obj) {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showMonthRecords(List<Getgryjmonth> list) {
        loadingMore = false;
        // A null or empty page ends load-more, so the adapter stops asking for pages. Any
        // non-empty page keeps load-more open, even one shorter than pageSize, so the end is only
        // reached by an empty reply.
        if (list == null || list.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        if (list == null) {
            return;
        }

        // Page 1 replaces the rows so a repeated first load does not duplicate them; every later
        // page is appended.
        if (pageNum == 1) {
            dataList.clear();
            dataList.addAll(list);
        } else {
            dataList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // Only a failed load-more steps back: a failed page 3 returns pageNum to 2, so the next
        // scroll asks for page 3 again. A failed first load leaves pageNum at 1.
        if (loadingMore) {
            pageNum--;
            loadingMore = false;
        }
        adapter.loadMoreFail();
    }
}
