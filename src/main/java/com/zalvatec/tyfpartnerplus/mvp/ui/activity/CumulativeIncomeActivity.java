/*
 * Displays records in a list topped by a header view with a circular progress widget, and inserts
 * a year header row before the first record of each new month. initData asks the presenter for
 * data and then calls refreshAdapter. On its first call refreshAdapter builds the adapter and
 * binds the header widgets; later calls only notify the adapter of changes. Records arrive through
 * showOrderList, which rewrites the shared changeOrders list in place so the adapter sees them.
 * Tapping a record row opens the monthly income details screen.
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
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.component.DaggerCumulativeIncomeComponent;
import com.zalvatec.tyfpartnerplus.mvp.contract.CumulativeIncomeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.CumulativeIncomeModule;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeOrderListBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.CumulativeIncomePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.CumulativeIncomeAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CircleProgressNew;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc:累计收入界面
 */
@Route(path = "/activity/cumulative_income")
public class CumulativeIncomeActivity extends MyBaseActivity<CumulativeIncomePresenter>
        implements CumulativeIncomeContract.View {

    private HeaderView headerView;
    private CircleProgressNew circleProgress;
    private TextView incomeText, shareText, activeText;
    private RecyclerView recyclerView;
    private CumulativeIncomeAdapter adapter;
    private View headerLayout;
    /**
     * This is the same list instance the adapter reads. showOrderList clears and refills it rather
     * than replacing it, so the adapter keeps seeing the current rows.
     */
    private List<ChangeOrderListBean> changeOrders;
    /**
     * Months that have already received a header row. showOrderList never clears it, so a month
     * seen in an earlier call gets no header in a later call.
     */
    private List<String> months;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cumulative_income;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCumulativeIncomeComponent.builder().setAppComponent(appComponent).setModule(new CumulativeIncomeModule(this)).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        headerView =findViewById(R.id.headerview);
        recyclerView = findViewById(R.id.rc_activity_cumulative_income);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        changeOrders = new ArrayList<>();
        months = new ArrayList<>();
        mPresenter.loadCumulativeIncome(1, 1, 10);

        // This must run before setListeners, which registers the child click listener on the
        // adapter created here.
        refreshAdapter();

        setListeners();
    }

    private void setListeners() {
        headerView.setHeaderLeftLister(new HeaderView.HeaderLeftListener() {
            @Override
            public void onHeaderLeftClick() {
                killMyself();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item_activity_cumulative :     // item点击事件
                        // changeOrders also holds the inserted header beans; these are skipped so
                        // only record rows navigate.
                        ChangeOrderListBean changeOrderListBean = changeOrders.get(position);
                        if (!changeOrderListBean.isHeader){
                            navigateTo("/activity/details_of_monthly_income");
                        }
                        break;
                    default: break;
                }
            }
        });
    }

    /**
     * The first call creates the adapter and binds the header widgets, so circleProgress and the
     * three text views stay null until it has run once. Later calls only notify the adapter that
     * changeOrders changed.
     */
    private void refreshAdapter() {
        if (adapter == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_machine_list_empty, null);
            headerLayout = LayoutInflater.from(this).inflate(R.layout.header_activity_cumulative_income, null);

            adapter = new CumulativeIncomeAdapter(R.layout.item_activity_cumulative_income, R.layout.header_change_order_list, changeOrders);
            recyclerView.setAdapter(adapter);

            adapter.setEmptyView(view);

            adapter.addHeaderView(headerLayout);

            circleProgress = headerLayout.findViewById(R.id.circleprogress);
            incomeText = headerLayout.findViewById(R.id.tv_activity_cumulative_income);
            shareText = headerLayout.findViewById(R.id.tv_activity_cumulative_share);
            activeText = headerLayout.findViewById(R.id.tv_activity_cumulative_active);

        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewClick(View view) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void showOrderList(List<ChangeOrderListBean> changeOrders, int days) {
        if (changeOrders == null){
            return;
        }
        this.changeOrders.clear();
        this.changeOrders.addAll(changeOrders);
        int size = this.changeOrders.size();
        List<String> mTargetMonth = new ArrayList<>();
        // Loops over the original record count and reads from the parameter list, so i always
        // names the i-th record while header beans are inserted into this.changeOrders.
        for (int i = 0; i < size; i++) {
            String month = com.blankj.utilcode.util.TimeUtils.millis2String(changeOrders.get(i).getCreateTime(), AppConstants.MONTH_FORMAT);
            String year = com.blankj.utilcode.util.TimeUtils.millis2String(changeOrders.get(i).getCreateTime(), new SimpleDateFormat("yyyy"));


           com.jess.arms.utils.LogUtils.debugInfo("解析的月份为：" + month);
            String s = JsonUtils.toJson(months);
            // The month is tested as a substring of the JSON text of months, not as a list
            // element.
            if (!s.contains(month)){
                ChangeOrderListBean changeOrderListBean = new ChangeOrderListBean(true, year);
               com.jess.arms.utils.LogUtils.debugInfo("指针位置：" + i);
                // Earlier headers shift record i to index i plus the number of headers added so
                // far in this call, so inserting at that index places the header directly before
                // the record. Example with records in Jan, Jan, Feb and months empty: i=0 inserts
                // at 0, giving [H,J1,J2,F]; i=1 finds Jan and skips; i=2 inserts at 1+2=3, giving
                // [H,J1,J2,H,F].
                this.changeOrders.add(mTargetMonth.size() + i, changeOrderListBean);
                months.add(month);
                mTargetMonth.add(month);
            }
        }
        // The progress is set to a fixed 30 out of 100 on every call and is not derived from the
        // records.
        circleProgress.setMaxValue(100);
        circleProgress.setValue(30);
        refreshAdapter();
    }

}
