/*
 * Shows a paged list of machine purchase orders and opens an order's detail screen, keyed by its
 * SN, when a row is tapped. The fragment's arguments supply the request and order types used in
 * every presenter call. Pull-to-refresh reloads page 1 and load-more asks for the next page.
 * showPurchaseOrders replaces or appends to the single list the adapter draws.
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
import com.jess.arms.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.component.PurchaseOrderPageComponent;
import com.zalvatec.tyfpartnerplus.di.OrganizationPurchaseOrderModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PurchaseOrderListBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachinePurchaseOrderPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.PurchaseOrderListAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrganizationMachinePurchaseOrderPageFragment extends MyBaseFragment<OrganizationMachinePurchaseOrderPagePresenter> implements PurchaseOrderContract.View {


    /**
     * initData replaces both fields with the fragment arguments, and a missing key reads as 0.
     * requestType also sets the adapter's view role and is passed on to the detail screen.
     */
    private int requestType = 1;//请求类型
    private int orderType = -1;//订单类型

    private List<PurchaseOrderListBean> orderList = new ArrayList<>();
    private PurchaseOrderListAdapter adapter;


    /**
     * Page counter, reset to 1 by refresh and moved forward by load-more. showPurchaseOrders reads
     * it to tell a first page from a later one.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Tells showPurchaseOrders whether to end the load-more animation or the refresh animation.
     */
    private boolean loadingMore = false;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    public static OrganizationMachinePurchaseOrderPageFragment newInstance() {
        OrganizationMachinePurchaseOrderPageFragment fragment = new OrganizationMachinePurchaseOrderPageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        PurchaseOrderPageComponent.builder().appComponent(appComponent).module(new OrganizationPurchaseOrderModule(this)).build().inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_change_bind_order_page, container, false);
        refreshLayout = view.findViewById(R.id.srl_order_list);
        recyclerView = view.findViewById(R.id.rv_order_list);
        return view;
    }

    @Override
    public void onViewClicked(int viewID) {

    }

    @Override
    public void onSuccess(Object needToRefresh) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        orderType = getArguments().getInt(IntentKeys.ORGANIZATION_MACHINE_PURCHASE_ORDER_TYPE);//页面orderType
        requestType = getArguments().getInt(IntentKeys.ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE);//请求类型
        LogUtils.debugInfo("收到的订单类型和请求类型："+orderType + "  requestType:"+requestType);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PurchaseOrderListAdapter(R.layout.item_purchase_order_list, orderList);
        adapter.setViewRole(requestType);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

        mPresenter.loadPurchaseOrders(requestType, orderType, 1, pageSize);


        // Clearing the list right after issuing the request empties the screen while page 1 loads.
        // Resetting pageNum makes the response replace the list rather than append to it.
        refreshLayout.setOnRefreshListener(layout -> {
            mPresenter.loadPurchaseOrders(requestType, orderType, 1, pageSize);
            orderList.clear();
            adapter.notifyDataSetChanged();
            pageNum = 1;
            loadingMore = false;
        });
        // The counter moves forward before the request, so the response is appended. loadingMore
        // stays true until the next refresh.
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageNum += 1;
            loadingMore = true;
            mPresenter.loadPurchaseOrders(requestType, orderType, pageNum, pageSize);
        });



        // There are no header rows here, so position indexes orderList directly. The detail screen
        // gets the request type and the order's SN.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            LogUtils.debugInfo("我的订单跳转到订单详情界面--" + requestType);
            Bundle bundle = new Bundle();
            bundle.putInt("purchase_order_request_type", requestType);
            bundle.putString("purchase_order_sn_key", orderList.get(position).getSn());
            ARouter.getInstance().build("/activity/purchase_order_detail").with(bundle).navigation();//跳转订单详情，需要将请求类型和订单编号传递过去
        });
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showPurchaseOrders(List<PurchaseOrderListBean> list) {

        // Each response ends whichever gesture started it, even when the list is null.
        if (loadingMore){
            refreshLayout.finishLoadMore();//拉加载
        }else {
            refreshLayout.finishRefresh();//下拉刷新
        }
        if (list == null) return;

        // The first-page test reads the field pageNum, which refresh resets to 1 and load-more
        // increments, rather than a page number from the response.
        if (pageNum == 1){
            orderList.clear();
            orderList.addAll(list);
        }else {
            orderList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }
}
