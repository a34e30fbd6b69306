/*
 * Shows a paged list of in/out orders under month header rows and opens a tapped order's machine
 * operation detail. initData takes the request and order types from the arguments, loads page 1,
 * and sets refresh and load-more listeners that repeat the request with the same types.
 * showOrganizationOrders merges each returned page into the orders list and inserts a header
 * before the first row of each month not yet seen. monthKeys carries the known months across
 * pages, and isLoadingMore picks which spinner to stop.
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
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.utils.LogUtils;
import com.jiuhongpay.baselibrary.AppConstants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.component.OrganizationInOutOrderListComponent;
import com.zalvatec.tyfpartnerplus.di.OrganizationInOutOrderListModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OrganizationOrderBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationInOutOrderListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.OrganizationInOutOrderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 出入库订单列表fragment
 */
public class OrganizationInOutOrderListFragment extends MyBaseFragment<OrganizationInOutOrderListPresenter>
        implements OrganizationOrderContract.View {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private OrganizationInOutOrderAdapter adapter;

    /**
     * Sent with every request and also passed to the adapter and to the detail screen.
     */
    private int requestType = 1;
    private int orderType = -1;
    /**
     * Mixes order rows and month header rows, in the order they are shown.
     */
    private List<OrganizationOrderBean> orders = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = 10;
    private boolean isLoadingMore = false;
    /**
     * Cleared only when a page with type 1 arrives.
     */
    private List<String> monthKeys = new ArrayList<>();//已经添加的月份标题

    /**
     * Creates the fragment without arguments; initData needs them set, because it calls getInt on
     * getArguments.
     */
    public static OrganizationInOutOrderListFragment newInstance() {
        OrganizationInOutOrderListFragment fragment = new OrganizationInOutOrderListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        OrganizationInOutOrderListComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent((com.jess.arms.di.component.AppComponent) appComponent)
                .setModule(new OrganizationInOutOrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_in_out_order_list, container, false);
        refreshLayout = view.findViewById(R.id.srl_order_list);
        recyclerView = view.findViewById(R.id.rv_order_list);
        return view;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing argument falls back to 1 for both types.
        requestType = getArguments().getInt("organization_in_out_request_type", 1);
        orderType = getArguments().getInt("organization_in_out_order_type", 1);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrganizationInOutOrderAdapter(R.layout.item_change_order_list, R.layout.header_change_order_list, orders);
        adapter.setType(requestType);
        View notDataView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        adapter.setEmptyView(notDataView);
        recyclerView.setAdapter(adapter);

        // 1 初次请求
        mPresenter.loadInOutOrderList(requestType, orderType, 1, pageSize);
        // 2 下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Requests page 1 before clearing the list and resetting paging; the new rows appear
            // when showOrganizationOrders receives them.
            mPresenter.loadInOutOrderList(requestType, orderType, 1, pageSize);
            orders.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            isLoadingMore = false;
        });
        // 3。加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageIndex grows before the request, so the second load-more asks for page 3.
            pageIndex++;
            isLoadingMore = true;
            mPresenter.loadInOutOrderList(requestType, orderType, pageIndex, pageSize);
        });


        // 4 详情
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // Header rows do nothing when tapped; for an order row, the id is passed as a string
            // together with the request type.
            if (!orders.get(position).isHeader) {
                Bundle bundle = new Bundle();
                bundle.putInt("in_out_request_detail_type_key", requestType);
                bundle.putString("machine_order_id_key", orders.get(position).getId()+"");
                ARouter.getInstance().build("/activity/machine_operation_detail")
                        .with(bundle).navigation();
            }
        });

    }

    @Override
    public void a(int value) {

    }

    /**
     * Rejects a null intent, then starts it through the framework utility.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Stops the spinner that matches isLoadingMore, then returns early on null data. With type 1
     * the list and month keys are rebuilt; otherwise rows are appended after the existing ones.
     */
    @Override
    public void showOrganizationOrders(List<OrganizationOrderBean> data, int type) {
        if (isLoadingMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        if (data == null) return;
        int orderBeforeLength = 0;
        if (type == 1) {
            orderBeforeLength = 0;
            monthKeys.clear();
            orders.clear();
            orders.addAll(data);
        } else {
            orderBeforeLength = orders.size();
            orders.addAll(data);
        }


        //添加标题
        List<String> dates = new ArrayList<>();
        // A header's index is i plus the headers already added in this call. Example on a second
        // page: orders holds 5 rows and data is Mar, Apr, with only Mar known. Mar at index 5 is
        // skipped, and the Apr header goes to 0 + 6 = 6, which pushes the Apr row to 7.
        for (int i = orderBeforeLength; i < data.size() + orderBeforeLength; i++) {
            //获取月份标识
            String month = TimeUtils.millis2String(data.get(i - orderBeforeLength).getCreateTime(), AppConstants.MONTH_FORMAT);
            LogUtils.debugInfo("解析的月份为：" + month);
            // The known-month check searches for the month text inside the JSON text of monthKeys.
            if (!JsonUtils.toJson(monthKeys).contains(month)) {
                OrganizationOrderBean orderBean = new OrganizationOrderBean(true, month);
                LogUtils.debugInfo("指针位置：" + i);
                orders.add(dates.size() + i, orderBean);
                monthKeys.add(month);
                dates.add(month);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void a(Object result) {

    }

    /**
     * Does nothing, so the host activity stays open.
     */
    @Override
    public void killMyself() {

    }
}
