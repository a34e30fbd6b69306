/*
 * Shows a paged list of machine change orders grouped under month header rows, and opens an
 * order's detail screen when an order row is tapped. The fragment's arguments pick the request and
 * order types, and these go into every presenter call. Pull-to-refresh reloads page 1 and
 * load-more asks for the next page. The presenter answers through showPartnerOrders, which merges
 * each page into the one list the adapter draws and adds a header row when a month first appears.
 * That list, and the month list beside it, stay in step across pages.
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
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.component.OrganizationMachineChangeOrderListComponent;
import com.zalvatec.tyfpartnerplus.di.OrganizationMachineChangeOrderListModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OrganizationOrderBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachineChangeOrderListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.OrganizationInOutOrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrganizationMachineChangeOrderListFragment extends MyBaseFragment<OrganizationMachineChangeOrderListPresenter> implements PartnerOrderContract.View {

    /**
     * initData replaces both fields with the fragment arguments, which default to 1 when a key is
     * absent. requestType also sets the adapter's display type and is passed on to the detail
     * screen.
     */
    private int requestType = 3;//页面类型和申请类型
    private int orderType = -1;//订单类型
    private List<OrganizationOrderBean> orderList = new ArrayList<>();
    private OrganizationInOutOrderAdapter adapter;


    /**
     * Page counter for load-more, reset to 1 on pull-to-refresh. showPartnerOrders decides
     * first-page handling from the page number the presenter passes back, not from this field.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Tells showPartnerOrders whether to end the load-more animation or the refresh animation.
     */
    private boolean loadingMore = false;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Months that already have a header row in orderList. It is cleared when page 1 arrives, so
     * headers are rebuilt. It is kept across later pages, so a month that spans two pages gets one
     * header.
     */
    private List<String> monthList = new ArrayList<>();

    public static OrganizationMachineChangeOrderListFragment newInstance() {
        OrganizationMachineChangeOrderListFragment fragment = new OrganizationMachineChangeOrderListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        OrganizationMachineChangeOrderListComponent.builder().appComponent(appComponent).module(new OrganizationMachineChangeOrderListModule(this)).build().inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_machine_change_order_list, container, false);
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
        requestType = getArguments().getInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 1);
        orderType = getArguments().getInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, 1);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built over orderList itself, so header beans inserted there appear as
        // header rows, and click positions index orderList directly.
        adapter = new OrganizationInOutOrderAdapter(R.layout.item_change_order_list,R.layout.header_change_order_list, orderList);
        adapter.setType(requestType);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

        mPresenter.loadMachineChangeOrderList(requestType, orderType, 1, pageSize);


        // Clearing and resetting right after issuing the request empties the screen while page 1
        // loads. The response then refills the list through the pageNum == 1 branch.
        refreshLayout.setOnRefreshListener(layout -> {
            mPresenter.loadMachineChangeOrderList(requestType, orderType, 1, pageSize);
            orderList.clear();
            adapter.notifyDataSetChanged();
            pageNum = 1;
            loadingMore = false;
        });
        // Load-more moves the counter forward before requesting that page. loadingMore stays true
        // until the next refresh.
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageNum += 1;
            loadingMore = true;
            mPresenter.loadMachineChangeOrderList(requestType, orderType, pageNum, pageSize);
        });



        // position includes the month header rows. Taps on headers are ignored, and an order row
        // passes its id and its own type to the detail screen.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            OrganizationOrderBean item = orderList.get(position);
            if (!item.isHeader){
                Bundle bundle = new Bundle();
                bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, requestType);
                bundle.putString("machine_order_id_key", String.valueOf(item.getId()));
                bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, item.getType());//跳转订单详情，需要将请求类型和订单id传递过去
                ARouter.getInstance().build("/activity/change_machine_detail").with(bundle).navigation();
            }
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
    public void showPartnerOrders(List<OrganizationOrderBean> list, int pageNum) {

        // Each response ends whichever gesture started it, even when the list is null.
        if (loadingMore){
            refreshLayout.finishLoadMore();//拉加载
        }else {
            refreshLayout.finishRefresh();//下拉刷新
        }
        if (list == null) return;

        // index is where this batch starts in orderList, so i - index maps back to the batch
        // entry.
        int index = 0;//初始增加的位置

        if (pageNum == 1){
            index = 0;
            monthList.clear();
            orderList.clear();
            orderList.addAll(list);
        }else {
            // Read before addAll, so it counts every row already shown, including earlier headers.
            index = orderList.size();//索引为列表的最后一个位置
            orderList.addAll(list);
        }

        List<String> serverMonthList = new ArrayList<>();//服务器返回的月份集合

        for (int i = index; i < list.size()+index; i++) {
            String month = TimeUtils.millis2String(list.get(i-index).getCreateTime(), AppConstants.MONTH_FORMAT);
            LogUtils.debugInfo("解析的月份为：" + month);
           // The membership test searches the JSON text of monthList for the month string, so it
           // is a substring match against the serialized list.
           if (!JsonUtils.toJson(monthList).contains(month)){//目前已存在的集合不包含请求得到的日期
               OrganizationOrderBean monthBean = new OrganizationOrderBean(true, month);
               LogUtils.debugInfo("指针位置："+i);
               // Headers inserted earlier in this batch shift later rows right, so the target is i
               // plus the headers already added for this batch. Example: page 1 with months Jan,
               // Jan, Feb starts as [a, b, c]. At i=0 Jan goes in at 0, giving [Jan, a, b, c]. At
               // i=2 Feb goes in at 1+2=3, giving [Jan, a, b, Feb, c].
               orderList.add(serverMonthList.size()+i, monthBean);//往后增加一条数据
               monthList.add(month);
               serverMonthList.add(month);
           }
        }
        adapter.notifyDataSetChanged();
    }
}
