/*
 * Shows a paged, filterable list of bill entries and opens a detail screen when an item child is
 * tapped. initData binds views and asks the presenter for page 1. The presenter answers through
 * showBills, which appends to billList and builds the adapter around that same list on the first
 * reply. Pull-to-refresh, load-more and the filter popup all share pageNum, billType and billList.
 * Each path sets these fields first and then calls loadBills, which sends the current field values
 * to the presenter. The popup is inflated once and reused, and its rows route their clicks back to
 * onViewClick.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.DaggerFullBillComponent;
import com.zalvatec.tyfpartnerplus.di.FullBillModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.FullBillContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.FullBillBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.FullBillPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.FullBillAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

@Route(path = "/activity/full_bill")
public class FullBillActivity extends MyBaseActivity<FullBillPresenter> implements FullBillContract.View {


    private ImageView backIcon;
    private TextView titleText;
    private RecyclerView recyclerView;
    private FullBillAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Set by load-more and cleared by showBills, so showBills knows whether a reply ends a
     * load-more or a refresh.
     */
    private boolean loadingMore;
    /**
     * Copied from each reply; load-more only requests another page while it is true.
     */
    private boolean hasNextPage;
    /**
     * Page index sent to the presenter. Refresh and every filter choice reset it to 1, and only
     * load-more increments it.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Filter sent with every request: null for the all-bills row, and "1" to "4" for the other
     * four popup rows.
     */
    private String billType;
    /**
     * The adapter is built on this very list object, so it is cleared and appended in place and
     * never reassigned; a new list would leave the adapter showing the old one.
     */
    private List<FullBillBean.ListBean> billList;
    /**
     * Filled once by initPopupViews with the five row labels; selectTab walks it to recolor them.
     */
    private List<TextView> tabTextViews;
    private PopupWindow filterPopup;
    private FullBillBean billBean;
    private RelativeLayout allLayout, shareLayout, activeLayout, withdrawalsLayout, onlineLayout;
    private TextView allText, shareText, activeText, withdrawalsText, onlineText;
    private ImageView arrowIcon;
    private RelativeLayout titleLayout;
    /**
     * Flipped between 90 and -90 by each click in onViewClick and reset to 90 when the popup
     * closes. For example, opening the popup turns the arrow to -90, and dismissing it returns it
     * to 90.
     */
    int arrowRotation = 90;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and a module bound to this view, then
        // fills this activity's injected fields.
        DaggerFullBillComponent.builder()
                .appComponent(appComponent)
                .fullBillModule(new FullBillModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_full_bill;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tabTextViews = new ArrayList<>();
        loadingMore = false;
        pageNum = 1;
        pageSize = 10;
        billType = null;
        titleLayout = findViewById(R.id.rl_activity_full_bill_title);
        backIcon = findViewById(R.id.iv_title_back);
        titleText = findViewById(R.id.tv_activity_full_bill_title);
        recyclerView = findViewById(R.id.rc_activity_full_bill);
        arrowIcon = findViewById(R.id.iv_arrow_down);
        findViewById(R.id.ll_full_bill).setOnClickListener(this);
        billList = new ArrayList<>();
        // Requests page 1 with no filter. The adapter is not created here but in updateAdapter,
        // once the first reply arrives.
        loadBills(pageNum, billType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = findViewById(R.id.smartrefreshlayout);
        // Lets the layout trigger onLoadMore by itself when the list is scrolled near its end.
        refreshLayout.setEnableAutoLoadMore(true);
        showLoadingDialog();
    }

    /**
     * Registers the back click and the refresh and load-more listeners.
     */
    private void showLoadingDialog(){
        backIcon.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout layout) {
                // Clearing before the request, with loadBills notifying the adapter, empties the
                // screen at once; the reply then appends page 1 from scratch.
                if(billList != null){
                    billList.clear();
                }
                pageNum = 1;
                loadBills(pageNum, billType);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Asks for the next page only when the last reply reported one. For example, after
                // page 2 arrives with hasNextPage false, the next load-more turns the feature off
                // and closes the spinner.
                if(hasNextPage){
                    pageNum++;
                    loadingMore = true;
                    loadBills(pageNum, billType);
                }else {
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        // The sign flips on every click handled here, including the row and back clicks, turning
        // the arrow between 90 and -90 degrees.
        arrowRotation = arrowRotation * -1;
        arrowIcon.setRotation(arrowRotation);
        switch (v.getId()) {
            case R.id.ll_full_bill:
                showFilterPopup();
                break;
            // Every filter row follows the same order: highlight its label, set the title, reset
            // pageNum to 1, set billType, clear billList, request, then close the popup. Clearing
            // before the request keeps the new filter's rows from mixing with the old ones.
            case R.id.rl_pop_activity_full_bill_all:
                selectTab(allText);
                titleText.setText("全部账单");
                pageNum = 1;
                billType = null;
                billList.clear();
                loadBills(pageNum, billType);
                // Dismissing triggers DismissListener, which puts the arrow back to 90.
                filterPopup.dismiss();
                break;
            case R.id.rl_pop_activity_full_bill_share:
                selectTab(shareText);
                titleText.setText("分润");
                pageNum = 1;
                billType = "1";
                billList.clear();
                loadBills(pageNum, billType);
                filterPopup.dismiss();
                break;
            case R.id.rl_pop_activity_full_bill_active:
                selectTab(activeText);
                titleText.setText("激活奖金");
                pageNum = 1;
                billType = "2";
                billList.clear();
                loadBills(pageNum, billType);
                filterPopup.dismiss();
                break;
            case R.id.rl_pop_activity_full_bill_withdrawals:
                titleText.setText("提现");
                selectTab(withdrawalsText);
                pageNum = 1;
                billType = "3";
                billList.clear();
                loadBills(pageNum, billType);
                filterPopup.dismiss();
                break;
            case R.id.rl_pop_activity_full_bill_online:
                titleText.setText("在线支付");
                selectTab(onlineText);
                pageNum = 1;
                billType = "4";
                billList.clear();
                loadBills(pageNum, billType);
                filterPopup.dismiss();
                break;
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    /**
     * Notifies the adapter first so that a clear done by the caller shows at once. It then asks
     * the presenter with pageSize and the current pageNum and billType fields.
     */
    private void loadBills(int pageNum, String type) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        mPresenter.loadBill(pageSize, this.pageNum, billType);
    }

    /**
     * Compares each label in tabTextViews by reference, painting the match blue and the rest
     * black; a view not in the list changes nothing.
     */
    private void selectTab(TextView selectText) {
        for (int i = 0; i < tabTextViews.size(); i++) {
            if (selectText == tabTextViews.get(i)) {
                selectText.setTextColor(Color.rgb(73, 161, 248));
            } else {
                tabTextViews.get(i).setTextColor(Color.rgb(0, 0, 0));
            }
        }
    }

    /**
     * Inflates and configures the popup on the first call only, anchoring it under titleText;
     * later calls reuse it and anchor it under titleLayout. The transparent background together
     * with outside-touchable lets a tap outside close it.
     */
    private void showFilterPopup() {
        if (filterPopup == null) {
            View view = getLayoutInflater().inflate(R.layout.pop_activity_full_bill, null);
            filterPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            filterPopup.setFocusable(true);
            filterPopup.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x00ffffff);
            filterPopup.setBackgroundDrawable(dw);
            filterPopup.setOnDismissListener(new DismissListener());
            filterPopup.showAsDropDown(titleText);
            // Runs only on the first show, so the five labels are added to tabTextViews once and
            // the all-bills row starts highlighted.
            initPopupViews(view);
        }else{
            filterPopup.showAsDropDown(titleLayout);
        }
    }

    /**
     * Keeps arrowRotation and the icon in step however the popup closes, whether by a row click or
     * a tap outside.
     */
    class DismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            arrowRotation = 90;
            arrowIcon.setRotation(arrowRotation);
        }
    }

    private void initPopupViews(View popupView) {
        allLayout = popupView.findViewById(R.id.rl_pop_activity_full_bill_all);
        allText = popupView.findViewById(R.id.tv_pop_activity_full_bill_all);
        shareLayout = popupView.findViewById(R.id.rl_pop_activity_full_bill_share);
        shareText = popupView.findViewById(R.id.tv_pop_activity_full_bill_share);
        activeLayout = popupView.findViewById(R.id.rl_pop_activity_full_bill_active);
        activeText = popupView.findViewById(R.id.tv_pop_activity_full_bill_active);
        withdrawalsLayout = popupView.findViewById(R.id.rl_pop_activity_full_bill_withdrawals);
        withdrawalsText = popupView.findViewById(R.id.tv_pop_activity_full_bill_withdrawals);
        onlineLayout = popupView.findViewById(R.id.rl_pop_activity_full_bill_online);
        onlineText = popupView.findViewById(R.id.tv_pop_activity_full_bill_online);

        tabTextViews.add(allText);
        tabTextViews.add(shareText);
        tabTextViews.add(activeText);
        tabTextViews.add(withdrawalsText);
        tabTextViews.add(onlineText);
        selectTab(allText);

        allLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        activeLayout.setOnClickListener(this);
        withdrawalsLayout.setOnClickListener(this);
        onlineLayout.setOnClickListener(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showBills(FullBillBean bean) {
        // Both branches append. The flag only picks which indicator to stop, since refresh and
        // filter changes have already cleared billList before their request.
        if (loadingMore) {
            billList.addAll(bean.getList());
            loadingMore = false;
            refreshLayout.finishLoadMore();
        }else{
            billList.addAll(bean.getList());
            refreshLayout.finishRefresh();
        }
        // Read from every reply, so a filter change also updates whether load-more may ask for
        // more.
        hasNextPage = bean.isHasNextPage();
        updateAdapter();

    }

    /**
     * Created on the first reply around billList, with an empty view shown while the list has no
     * rows; later replies only notify the adapter.
     */
    private void updateAdapter() {
        if (adapter == null) {
            adapter = new FullBillAdapter(R.layout.item_activity_full_bill, billList);
            recyclerView.setAdapter(adapter);
            View view = LayoutInflater.from(this).inflate(R.layout.view_machine_list_empty, null);
            adapter.setEmptyView(view);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // Passes the tapped entry's type and the entry itself; the entry is cast to
                    // Serializable to fit into the Bundle.
                    bundle.putInt("type",billList.get(position).getType());
                    bundle.putSerializable("bean",(Serializable) billList.get(position));
                    navigateTo("/activity/details_of_bill",bundle);
                    // Applied right after navigating, so the switch to the new screen uses these
                    // enter and exit animations.
                    overridePendingTransition(R.anim.translate_left_to_center,R.anim.translate_center_to_right);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

}
