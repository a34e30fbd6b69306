/*
 * Shows one type of gold-coin records as a paged list grouped under month headers. initData reads
 * the list type from the arguments, wires the adapter and asks the presenter for page 1.
 * Pull-to-refresh starts again at page 1, and pull-up asks for the next page. The presenter
 * answers through showCoinList, which stops whichever indicator is running, replaces or extends
 * coinList, and inserts a header item before the first record of each month not seen yet. Tapping
 * a record (not a header) opens the detail screen with that record's id.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.LogUtils;
import com.jiuhongpay.baselibrary.AppConstants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.component.DaggerGoldCoinListPageComponent;
import com.zalvatec.tyfpartnerplus.di.GoldCoinListPageModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.CoinListBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.GoldCoinListPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.CoinListAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoldCoinListPageFragment extends MyBaseFragment<GoldCoinListPagePresenter> implements GoldCoinListContract.GoldCoinListPageView {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    private CoinListAdapter adapter;
    /**
     * Read from the arguments in initData and passed unchanged on every presenter request.
     */
    private int listType;
    /**
     * page is the page last asked for: pull-up increments it before its request, and refresh sets
     * it back to 1.
     */
    private int page = 1, pageSize = 10;
    /**
     * Backing list shared with the adapter. It holds both records and the header items that
     * showCoinList inserts, so adapter positions index it directly.
     */
    private List<CoinListBean> coinList = new ArrayList<>();
    /**
     * Tells showCoinList which indicator to stop. Each pull gesture sets it before its request,
     * and only a refresh sets it back to false.
     */
    private boolean isLoadMore = false;
    /**
     * Months that already have a header in coinList, kept across pages so that a month split over
     * two pages gets only one header. It is cleared when page 1 arrives.
     */
    private List<String> months = new ArrayList<>();

    public static GoldCoinListPageFragment newInstance() {
        return new GoldCoinListPageFragment();
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerGoldCoinListPageComponent.builder().appComponent(appComponent)
                .goldCoinListPageModule(new GoldCoinListPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gold_coin_list_page, container, false);
        refreshLayout = view.findViewById(R.id.srl_order_list);
        recyclerView = view.findViewById(R.id.rv_order_list);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        listType = getArguments().getInt("gold_coin_list_type_key");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CoinListAdapter(R.layout.item_coin_list, R.layout.header_change_order_list, coinList);
        recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        adapter.setEmptyView(emptyView);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                coinList.clear();
                // Clearing and notifying right away empties the screen while page 1 loads;
                // showCoinList clears again when the answer comes.
                adapter.notifyDataSetChanged();
                page = 1;
                isLoadMore = false;
                mPresenter.loadCoinList(listType, page, pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                page++;
                isLoadMore = true;
                mPresenter.loadCoinList(listType, page, pageSize);
            }
        });
        // Initial request for page 1, made after both pull listeners are in place.
        mPresenter.loadCoinList(listType, page, pageSize);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //列表条目详情
                CoinListBean bean = coinList.get(position);
                // Header items carry no record id, so taps on them are ignored.
                if (!bean.isHeader) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("gold_coin_item_id_key", bean.getId());
                    ARouter.getInstance().build("/activity/gold_coin_detail").with(bundle).navigation();
                }
            }
        });
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showCoinList(List<CoinListBean> list, int page) {
        // The indicator is stopped before the null check, so an answer with no list still ends the
        // spinner.
        if (isLoadMore) {
            //加载更多
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        if (list == null) {
            return;
        }

        // Index in coinList where this batch's first record lands. On page 1 it is 0; later it is
        // the size before appending, headers included.
        int plusPosition = 0; //加载更多的时候指针开始
        // Uses the page the presenter reports, which shadows the field. Page 1 also resets months,
        // so the headers are rebuilt from scratch.
        if (page == 1) {
            plusPosition = 0;
            months.clear();
            coinList.clear();
            coinList.addAll(list);
        } else {
            plusPosition = coinList.size();
            coinList.addAll(list);
        }

        //每个新出现的月份前插入一个分组标题
        List<String> tempList = new ArrayList<>();
        // Each header inserted earlier in this batch shifts later records right by one, so the
        // record at list index i - plusPosition sits at tempList.size() + i. Example on page 1
        // with months Jan, Jan, Feb: the Jan header goes in at 0, giving [H,a,b,c]; the Feb header
        // then goes in at 1 + 2 = 3, giving [H,a,b,H,c].
        for (int i = plusPosition; i < plusPosition + list.size(); i++) {
            String monthStr = TimeUtils.millis2String(list.get(i - plusPosition).getCreateTime(), AppConstants.MONTH_FORMAT);
            LogUtils.debugInfo("解析的月份为：" + monthStr);

            // Membership is tested against the JSON text of months, so a month counts as seen if
            // its string appears anywhere in that text.
            if (!JsonUtils.toJson(months).contains(monthStr)) {
                CoinListBean entity = new CoinListBean(true, monthStr);
                LogUtils.debugInfo("指针位置：" + i);
                coinList.add(tempList.size() + i, entity);
                months.add(monthStr);
                tempList.add(monthStr);
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewClicked(int resId) {

    }
}
