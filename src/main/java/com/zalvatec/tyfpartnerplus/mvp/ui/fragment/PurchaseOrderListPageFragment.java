/*
 * Lists purchase orders of one type in a SmartRefreshLayout that supports pull-to-refresh and
 * load-more. initData reads the type from the arguments, asks the presenter for page 1 and wires
 * both gestures and the item click. Each answer arrives in showFilteredOrders, which uses the
 * refreshing flag to decide which indicator to stop and uses page to decide between replacing and
 * appending rows. Tapping a row opens the order-detail route with that order's SN.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.DaggerPurchaseOrderListPageComponent;
import com.zalvatec.tyfpartnerplus.di.PurchaseOrderListPageModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderFilterContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PurchaseOrderListBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PurchaseOrderListPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.PurchaseOrderListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 购机订单列表
 */
public class PurchaseOrderListPageFragment extends MyBaseFragment<PurchaseOrderListPagePresenter> implements PurchaseOrderFilterContract.View {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private PurchaseOrderListAdapter adapter;

    private int page = 1;
    private int pageSize = 10;
    /**
     * True while a load-more is pending and false after a pull-to-refresh or on the first load;
     * showFilteredOrders stops the indicator that matches.
     */
    private boolean refreshing;
    private int orderType;
    private List<PurchaseOrderListBean> orderList = new ArrayList<>();

    public static PurchaseOrderListPageFragment newInstance() {
        PurchaseOrderListPageFragment fragment = new PurchaseOrderListPageFragment();
        return fragment;
    }


    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPurchaseOrderListPageComponent.builder()
                .appComponent(appComponent)
                .module(new PurchaseOrderListPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_order_list_page, container, false);
        refreshLayout = view.findViewById(R.id.srl_order_list);
        recyclerView = view.findViewById(R.id.rv_order_list);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The caller must set arguments holding this key before initData runs, because newInstance
        // sets none and getArguments would then return null.
        orderType = getArguments().getInt("purchase_order_list_order_type");

        // refreshing starts false, so the first answer stops the refresh indicator.
        mPresenter.loadOrderList(orderType, page, pageSize);


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PurchaseOrderListAdapter(R.layout.item_purchase_order_list, orderList);
        recyclerView.setAdapter(adapter);

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        adapter.setEmptyView(emptyView);


        // The rows are emptied and redrawn at once, before the answer arrives, and page goes back
        // to 1 so the answer replaces rather than appends.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.loadOrderList(orderType, 1, pageSize);
            orderList.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            refreshing = false;
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raises page before the request, so the answer lands in the append branch. If the
            // request fails, page is not taken back here.
            page++;
            refreshing = true;
            mPresenter.loadOrderList(orderType, page, pageSize);
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putInt("purchase_order_request_type", 2);
                // Position i indexes orderList directly; no header is added, so screen rows and
                // list positions line up.
                bundle.putString("purchase_order_sn_key", orderList.get(i).getSn());
                ARouter.getInstance().build("/activity/purchase_order_detail").with(bundle).navigation();
            }
        });
    }

    @Override
    public void a(Object message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(int message) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showFilteredOrders(List<PurchaseOrderListBean> list) {
        if (refreshing) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }

        // A null answer still stops the indicator above but leaves the rows as they are.
        if (list == null) {
            return;
        }
        // Page 1 replaces the list and later pages append. For example, page 2 with ten orders
        // takes the list from 10 to 20 rows.
        if (page == 1) {
            orderList.clear();
            orderList.addAll(list);
        } else {
            orderList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }
}
