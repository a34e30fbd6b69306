/*
 * Shows a paged list of purchase orders for one order id taken from the fragment arguments. After
 * injection sets up the presenter, initViews builds the adapter over the shared dataList. initData
 * then reads the id, requests the first page and makes row taps open a detail screen for a result.
 * Pages arrive in showPurchaseOrders and are appended. When the detail screen returns RESULT_OK,
 * an event makes this fragment clear the list and reload from page 1, but only once initData has
 * run.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.DaggerPurchaseOrderListComponent;
import com.zalvatec.tyfpartnerplus.di.ActivitysPurchaseOrderListModule;
import com.zalvatec.tyfpartnerplus.app.base.BaseRefreshLoadmorFrag;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ActivitysPurchaseOrderListBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysPurchaseOrderListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.ActivitysPurchaseOrderListAdapter;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 采购订单列表
 */
public class ActivitysPurchaseOrderListFragment extends BaseRefreshLoadmorFrag<ActivitysPurchaseOrderListPresenter, ActivitysPurchaseOrderListAdapter, ActivitysPurchaseOrderListBean> implements PurchaseOrderListContract.View {

    /**
     * Request code passed when opening the detail screen and checked in onActivityResult.
     */
    public static int REQUEST_PURCHASE_DETAIL = 1003;
    private String orderId = "";
    /**
     * Set at the end of initData, and updata ignores events until then, when orderId and the click
     * listener are in place.
     */
    boolean dataLoaded = false;

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPurchaseOrderListComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ActivitysPurchaseOrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initViews() {
        adapter = new ActivitysPurchaseOrderListAdapter(R.layout.item_purchase_order_list, dataList);
    }

    @Override
    public void loadData() {
        // The base class's page index and size are sent as strings, e.g. page 2 with size 10
        // becomes "2" and "10".
        presenter.loadOrderList(orderId, pageIndex + "", pageSize + "");
    }

    @Override
    public void onViewClicked(int viewId) {

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getArguments must be non-null and carry bundle1; a missing key leaves orderId null
        // rather than the empty default.
        orderId = getArguments().getString("bundle1");
        loadData();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives field11 of the tapped order under the same bundle1
                // key.
                bundle.putString("bundle1", dataList.get(position).getField11());
                ARouter.getInstance().build("/activity/activitys_purchase_details_activity").with(bundle).navigation(getActivity(), REQUEST_PURCHASE_DETAIL);
            }
        });
        dataLoaded = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PURCHASE_DETAIL && resultCode == Activity.RESULT_OK) {
            // Posted on the default EventBus, so every subscriber for this tag reloads, this
            // fragment included.
            EventBus.getDefault().post(1, "UPDATA_PURCHASE_ORDER");
        }
    }

    @Subscriber(tag = "UPDATA_PURCHASE_ORDER")
    public void updata(int i) {
        if (dataLoaded) {
            // Clearing and resetting pageIndex to 1 first means the next result replaces the list
            // instead of adding to it.
            dataList.clear();
            pageIndex = 1;
            loadData();
        }
    }

    @Override
    public void showPurchaseOrders(List<ActivitysPurchaseOrderListBean> purchaseOrderListBeans) {
        // Called before the null check so the refresh or load-more indicator stops even when
        // nothing arrives.
        finishRefreshOrLoad();
        if (purchaseOrderListBeans == null) {
            return;
        }
        dataList.addAll(purchaseOrderListBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void closeView() {
        getActivity().finish();
    }
}
