/*
 * Lists service work orders in a RecyclerView. initData sets up an adapter over orderList with an
 * empty-state view and then asks the presenter to load orders. The presenter delivers them back
 * through showServiceSheets, which appends them to the same list the adapter displays. Tapping any
 * child view of any item opens the equipment application screen.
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.ServiceOrderComponent;
import com.zalvatec.tyfpartnerplus.di.ServiceOrderModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.ServiceSheetContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ServiceSheet;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ServiceOrderPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.ServiceOrderActListAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/service_order")
public class ServiceOrderActivity extends MyBaseActivity<ServiceOrderPresenter> implements ServiceSheetContract.View {
    private RecyclerView recyclerView;
    private ServiceOrderActListAdapter orderAdapter;
    CommonTitleLayout titleLayout;
    /**
     * Shared with orderAdapter by reference, so changes made here show up once the adapter is
     * notified.
     */
    private List<ServiceSheet> orderList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ServiceOrderComponent
                .builder()
                .appComponent(appComponent)
                .serviceOrderModule(new ServiceOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setTitle("服务工单");
        recyclerView = findViewById(R.id.rv_service_order_list);
        orderList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new ServiceOrderActListAdapter(R.layout.item_service_order_list, orderList);
        // Inflated without a parent. The adapter shows it while the list has no items, for example
        // before the first load arrives or when a load returns nothing.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_machine_list_empty, null);
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.setEmptyView(emptyView);
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/activity/apply_equipment").navigation();
            }
        });
        // Loading is requested last, after the adapter is attached, so results delivered to
        // showServiceSheets have a list and an adapter ready for them.
        mPresenter.loadServiceOrders();

    }

    @Override
    public void showServiceSheets(List<ServiceSheet> list) {
        // Each call appends to what is already shown rather than replacing it; two calls with the
        // same three orders give six rows.
        orderList.addAll(list);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
