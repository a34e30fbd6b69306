/*
 * Shows a paged list of change orders (types 1–3) or unbind records (type 4), grouped under month
 * header rows. Pull-to-refresh and load-more ask the presenter for a page, and the result returns
 * through showChangeOrders or showUnBindList with its page number. Those methods append or replace
 * rows and insert a header before the first row of each month not yet in monthList. isLoadMore
 * tells them which refresh indicator to close.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.component.ChangeOrderPageComponentImpl;
import com.zalvatec.tyfpartnerplus.di.ChangeOrderPageModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeOrderListBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UnBindDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeOrderPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.ChangeBindListAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.ChangeOrderListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChangeOrderPageFragment extends MyBaseFragment<ChangeOrderPagePresenter> implements ChangeOrderPageContract.View {

    private ChangeOrderListAdapter orderAdapter;
    private ChangeBindListAdapter  bindAdapter;
    private RecyclerView           recyclerView;
    /**
     * Read from the arguments in initData. Values 1–3 create orderAdapter, 4 creates bindAdapter,
     * and any other value creates neither.
     */
    private int                    orderType;
    /**
     * The last page the presenter reported. Load-more asks for pageNum + 1.
     */
    private int                    pageNum  = 1;
    private int                    pageSize = 10;
    private boolean                isLoadMore;
    private SmartRefreshLayout     refreshLayout;

    private List<ChangeOrderListBean> orderList = new ArrayList<>();
    private List<UnBindDetailBean>    bindList  = new ArrayList<>();
    /**
     * Months that already have a header row in the shown list. Cleared when page 1 arrives.
     */
    private List<String>                             monthList = new ArrayList<>();

    /**
     * Sets no arguments, yet initData reads machine_order_type_key from them, so the caller must
     * supply arguments before the fragment starts.
     */
    public static ChangeOrderPageFragment newInstance()
    {
        ChangeOrderPageFragment fragment = new ChangeOrderPageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent)
    {
        ChangeOrderPageComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ChangeOrderPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_order_page, container, false);
        refreshLayout = view.findViewById(R.id.srl_order_list);
        recyclerView = view.findViewById(R.id.rv_change_order_page);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Refresh always asks for page 1 and clears isLoadMore, so the result closes the refresh
        // indicator.
        refreshLayout.setOnRefreshListener(layout -> {
            mPresenter.loadOrderPage(orderType, 1, pageSize);
            pageNum = 1;
            isLoadMore = false;
        });
        // The next page is requested and pageNum is updated when its result arrives. isLoadMore
        // decides which refreshLayout call the result handlers make.
        refreshLayout.setOnLoadMoreListener(layout -> {
            isLoadMore = true;
            mPresenter.loadOrderPage(orderType, pageNum + 1, pageSize);
        });
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // One empty view, shared by whichever adapter the type selects.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        orderType = getArguments().getInt("machine_order_type_key");
        switch (orderType){
            case 1:
            case 2:
            case 3:
                orderAdapter = new ChangeOrderListAdapter(R.layout.item_change_order_list, R.layout.header_change_order_list, orderList);
                recyclerView.setAdapter(orderAdapter);
                orderAdapter.setEmptyView(emptyView);
                orderAdapter.setStatusType(orderType);
                orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()){
                        case R.id.rl_change_order_item_root://整个item根布局
                            // Positions include header rows, so a tap on a month header is
                            // ignored.
                            if(orderList.get(position).isHeader) return;
                            // Types 1 and 2 open the same detail route with in/out type 1 or 2.
                            // Type 3 opens the change-machine detail with request type 1.
                            switch (orderType){
                                case 1:
                                    ARouter.getInstance()
                                            .build("/activity/machine_operation_detail")
                                            .withString("machine_order_id_key", orderList.get(position).getId()+"")
                                            .withInt("in_out_request_detail_type_key",1)
                                            .navigation();
                                    break;
                                case 2:
                                    ARouter.getInstance()
                                            .build("/activity/machine_operation_detail")
                                            .withString("machine_order_id_key", orderList.get(position).getId()+"")
                                            .withInt("in_out_request_detail_type_key",2)
                                            .navigation();
                                    break;
                                case 3:
                                    Bundle bundle = new Bundle();
                                    bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 1);
                                    bundle.putString("machine_order_id_key", orderList.get(position).getId()+"");
                                    ARouter.getInstance()
                                            .build("/activity/change_machine_detail")
                                            .with(bundle)
                                            .navigation();
                                    break;
                            }
                            break;
                    }
                });
                break;
            case 4:
                bindAdapter = new ChangeBindListAdapter(R.layout.item_change_order_list, R.layout.header_change_order_list, bindList);
                recyclerView.setAdapter(bindAdapter);
                bindAdapter.setEmptyView(emptyView);
                // The unbind list reacts to whole-item clicks and also skips header rows.
                bindAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if(bindList.get(position).isHeader) return;
                    Bundle bundle = new Bundle();
                    bundle.putInt(IntentKeys.CHANGE_BIND_ID_KEY,bindList.get(position).getId());
                    ARouter.getInstance().build("/activity/change_bind_detail").with(bundle).navigation();
                });
                break;
        }
        // Initial page 1 with size 10, which matches pageSize.
        mPresenter.loadOrderPage(orderType, 1, 10);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(int position) {

    }
    @Override
    public void a(Object data) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showChangeOrders(List<ChangeOrderListBean> orders, int pageNum) {
        // The indicator is closed before the null check, so a failed page still stops the spinner.
        if(isLoadMore){
            refreshLayout.finishLoadMore();
        }else {
            refreshLayout.finishRefresh();
        }

        if(orders == null){
            return;
        }
        this.pageNum = pageNum;

        // start is the index in orderList, headers included, where this batch begins.
        int            start     = 0;
        if(pageNum == 1){
            monthList.clear();
            orderList.clear();
            orderList.addAll(orders);
        }else {
            start = orderList.size();
            orderList.addAll(orders);
        }
        // tempMonth counts headers inserted in this batch, since each one shifts later rows right
        // by one. Example: page 1 dated Mar, Mar, Feb puts a header at 0 and a Feb header at
        // 2+1=3, giving [Mar, o0, o1, Feb, o2].
        List<String> tempMonth = new ArrayList<>();
        for (int i = start; i < orders.size() + start; i++) {
            String month =  TimeUtils.millis2String(orders.get(i - start).getCreateTime(), AppConstants.MONTH_FORMAT);
            LogUtils.debugInfo("解析的月份为："+month);
            // Checks whether the month is already present by searching for its text inside
            // monthList serialized as JSON.
            if (!JsonUtils.toJson(monthList).contains(month)) {
                ChangeOrderListBean  orderListBean = new ChangeOrderListBean(true,month);
                LogUtils.debugInfo("指针位置："+i);
                orderList.add(i+ tempMonth.size(),orderListBean);
                monthList.add(month);
                tempMonth.add(month);
            }
        }
        // Only orderAdapter is refreshed, because this path fills orderList.
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * Closes both indicators, since either may be running.
     */
    @Override
    public void finishRefresh()
    {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showUnBindList(List<UnBindDetailBean> data, int pageNum) {
        // Same page-merge and month-header insertion as showChangeOrders, applied to bindList and
        // bindAdapter.
        if(isLoadMore){
            refreshLayout.finishLoadMore();
        }else {
            refreshLayout.finishRefresh();
        }

        if(data == null){
            return;
        }
        this.pageNum = pageNum;

        int start = 0;
        if (pageNum == 1) {
            monthList.clear();
            bindList.clear();
            bindList.addAll(data);
        } else {
            // start includes the header rows already in bindList, so the batch begins after them.
            start = bindList.size();
            bindList.addAll(data);
        }
        // headers inserted in this batch shift the positions of the following items
        int addedHeaders = 0;
        for (int i = start; i < data.size() + start; i++) {
            String month =  TimeUtils.millis2String(data.get(i - start).getCreateTime(), AppConstants.MONTH_FORMAT);
            LogUtils.debugInfo("解析的月份为："+month);
            if (!JsonUtils.toJson(monthList).contains(month)) {
                UnBindDetailBean  orderListBean = new UnBindDetailBean(true,month);
                LogUtils.debugInfo("指针位置："+i);
                LogUtils.debugInfo("添加的位置为："+ (i + addedHeaders));
                bindList.add(i+addedHeaders,orderListBean);
                monthList.add(month);
                addedHeaders++;
            }
        }
        // Redraws the unbind list after the rows and any new headers are in place.
        bindAdapter.notifyDataSetChanged();
    }
}
