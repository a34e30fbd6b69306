/*
 * Shows a paged list of change-bind records under month header rows and opens a record's detail
 * when it is tapped. initData reads the filter and request type from the arguments, requests page
 * 1, and sets refresh and load-more listeners that request again with the same filters.
 * showUnbindDetails receives each page, replaces or extends the orders list, and inserts header
 * rows for months not yet shown. monthKeys remembers which month headers exist so later pages do
 * not repeat them, and isLoadingMore tells the callback which spinner to stop.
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
import com.zalvatec.tyfpartnerplus.component.OrganizationChangeBindOrderPageComponent;
import com.zalvatec.tyfpartnerplus.di.OrganizationChangeBindOrderPageModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.UnbindDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UnBindDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationChangeBindOrderPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.OrganizationChangeBindOrderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 换绑记录fragment
 */
public class OrganizationChangeBindOrderPageFragment extends MyBaseFragment<OrganizationChangeBindOrderPagePresenter>
        implements UnbindDetailContract.View {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private OrganizationChangeBindOrderAdapter adapter;

    /**
     * 1 scopes each request to the user's institution id; any other value sends null in that
     * place. The value is also passed to the adapter and to the detail screen.
     */
    private int requestType = 1;
    /**
     * -1 means no filter and is sent as null.
     */
    private int filterId = -1;
    /**
     * Holds both data rows and month header rows (isHeader true), in display order.
     */
    private List<UnBindDetailBean> orders = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = 10;
    private boolean isLoadingMore = false;
    /**
     * Cleared only when a page with type 1 arrives.
     */
    private List<String> monthKeys = new ArrayList<>();//已经添加的月份标题

    /**
     * Creates the fragment without arguments; the caller must set arguments carrying the filter
     * and request type before initData reads them from getArguments.
     */
    public static OrganizationChangeBindOrderPageFragment newInstance() {
        OrganizationChangeBindOrderPageFragment fragment = new OrganizationChangeBindOrderPageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        OrganizationChangeBindOrderPageComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent((com.jess.arms.di.component.AppComponent) appComponent)
                .setModule(new OrganizationChangeBindOrderPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_change_bind_order_page, container, false);
        refreshLayout = view.findViewById(R.id.srl_order_list);
        recyclerView = view.findViewById(R.id.rv_order_list);
        return view;
    }


    /**
     * Uses the views found in initView: it sets up the adapter with item and header layouts, then
     * starts loading.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        filterId = getArguments().getInt(IntentKeys.ORGANIZATION_CHANGE_BIND_ORDER_TYPE);
        requestType = getArguments().getInt(IntentKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrganizationChangeBindOrderAdapter(R.layout.item_change_order_list,
                R.layout.header_change_order_list, orders);
        View notDataView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        adapter.setEmptyView(notDataView);
        adapter.setRole(requestType);
        recyclerView.setAdapter(adapter);

        // 1 初次请求
        mPresenter.requestUnBindDetails(requestType == 1 ? Integer.valueOf(UserEntity.getUser().getInstitutionId()) : null,
                filterId != -1 ? filterId : null,
                1, pageSize);
        // 2 下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh sends the page-1 request first and only then clears the list and resets
            // pageIndex and isLoadingMore; the list fills again when showUnbindDetails receives
            // the page.
            mPresenter.requestUnBindDetails(requestType == 1 ? Integer.valueOf(UserEntity.getUser().getInstitutionId()) : null,
                    filterId != -1 ? filterId : null,
                    1, pageSize);
            orders.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            isLoadingMore = false;
        });
        // 3。加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advances the page before requesting, e.g. from page 1 to 2, and marks the reply as
            // an append so that finishLoadMore is the spinner stopped.
            pageIndex++;
            isLoadingMore = true;
            mPresenter.requestUnBindDetails(requestType == 1 ? Integer.valueOf(UserEntity.getUser().getInstitutionId()) : null,
                    filterId != -1 ? filterId : null,
                    pageIndex, pageSize);
        });

        // 4 详情
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // Header rows are skipped; a data row opens the change-bind detail with its id and
            // this fragment's request type.
            if (!orders.get(position).isHeader) {
                Bundle bundle = new Bundle();
                bundle.putInt(IntentKeys.CHANGE_BIND_ID_KEY, orders.get(position).getId());
                bundle.putInt(IntentKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, requestType);
                ARouter.getInstance().build("/activity/change_bind_detail")
                        .with(bundle).navigation();
            }
        });
    }

    @Override
    public void a(int value) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Type 1 replaces the list and forgets the known months; any other type appends after the
     * current rows, headers included. A null page only stops the spinner.
     */
    @Override
    public void showUnbindDetails(List<UnBindDetailBean> data, int type) {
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
        // Each new header goes at i plus the number of headers already inserted in this call.
        // Example, a first page with months Jan, Jan, Feb: the rows sit at 0..2; Jan is new, so
        // its header goes to 0; the second Jan is already known; Feb is new, so its header goes to
        // 1 + 2 = 3, giving header, Jan, Jan, header, Feb.
        for (int i = orderBeforeLength; i < data.size() + orderBeforeLength; i++) {
            //获取月份标识
            String month = TimeUtils.millis2String(data.get(i - orderBeforeLength).getCreateTime(), AppConstants.MONTH_FORMAT);
            LogUtils.debugInfo("解析的月份为：" + month);
            // A month counts as known when its text appears anywhere in the JSON text of
            // monthKeys.
            if (!JsonUtils.toJson(monthKeys).contains(month)) {
                UnBindDetailBean orderBean = new UnBindDetailBean(true, month);
                LogUtils.debugInfo("指针位置：" + i);
                LogUtils.debugInfo("添加的位置为：" + (dates.size() + i));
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
