/*
 * Lists inventory records page by page, with a title-bar button that opens a filter popup for a
 * key and a start and end date. initViews sets up that button and issues the first, unfiltered
 * load. loadData sends filterKey, pageIndex, pageSize and the time bounds to the presenter, which
 * answers through showInventoryRecords. A confirmed filter checks the dates, stores the new
 * bounds, resets the list to page one and loads again, and the stored fields stay in force for
 * every later page load.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.BaseRefreshLoadmorAct;
import com.zalvatec.tyfpartnerplus.component.DaggerInventoryRecordComponent;
import com.zalvatec.tyfpartnerplus.di.InventoryRecordModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.InventoryRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.InventoryRecordBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.InventoryRecordPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.InventoryRecordAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.InventRecordTypePopup;

import java.util.List;

@Route(path = "/activity/inventory_record_activity")
public class InventoryRecordAct extends BaseRefreshLoadmorAct<InventoryRecordPresenter,
        InventoryRecordAdapter, InventoryRecordBean> implements InventoryRecordContract.InventoryRecordView {

    /**
     * Created on the first tap of the title-bar button and then kept, so its search listener is
     * registered only once.
     */
    private InventRecordTypePopup filterPopup;

    /**
     * Null until a filter is applied; these three values go unchanged into every query, load-more
     * pages included.
     */
    private String filterKey;
    private String startTime;
    private String endTime;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerInventoryRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .inventoryRecordModule(new InventoryRecordModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initAdapter() {
        adapter = new InventoryRecordAdapter(R.layout.item_inventory_record, dataList);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        filterKey = null;
        titleLayout2.getRightTextView().setText("筛选");
        titleLayout2.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterPopup == null) {
                    filterPopup = new InventRecordTypePopup(InventoryRecordAct.this, findViewById(R.id.ll_root));
                    filterPopup.setOnSearchListener(new InventRecordTypePopup.OnSearchListener() {
                        @Override
                        public void onSearch(String key, String start, String end) {
                            // A rejected range leaves the popup open and keeps the previous filter
                            // and rows.
                            if (!checkDateRange(start, end)) {
                                return;
                            }
                            filterPopup.dismiss();
                            filterKey = key;
                            // Times are appended to the day strings, 00:00 on the start and 24:00
                            // on the end, so the whole end day falls inside the range.
                            startTime = start + " 00:00";
                            endTime = end + " 24:00";
                            //重新加载数据
                            dataList.clear();
                            // showInventoryRecords appends, so the old rows are cleared and paging
                            // restarts at 1 before the refetch; otherwise filtered rows would
                            // follow the unfiltered ones.
                            pageIndex = 1;
                            adapter.notifyDataSetChanged();
                            loadData();

                        }
                    });
                }
                filterPopup.setDimBackground(true);
                filterPopup.showAtOffset(titleLayout2, 0, 0);

            }
        });

        // Cleared before the first load so that it runs without a date range.
        startTime = null;
        endTime = null;

        loadData();
    }

    @Override
    public void loadData() {
        // Page index and page size are sent as decimal strings.
        presenter.queryInventoryRecords(filterKey, "" + pageIndex, "" + pageSize, startTime, endTime);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showInventoryRecords(List<InventoryRecordBean> records) {
        // Rows are appended, never replaced; a result is the first page only when the filter path
        // has emptied dataList beforehand.
        finishRefreshOrLoad();
        dataList.addAll(records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getPageTitle() {
        return "库存记录";
    }


    /**
     * Strips every hyphen and compares the remaining digits as longs; for zero-padded
     * year-month-day strings this numeric order matches calendar order, and equal days pass. Text
     * with any other non-digit character makes Long.valueOf throw NumberFormatException.
     */
    private boolean checkDateRange(String startTime, String endTime) {
        String start = startTime.replaceAll("-", "");
        String end = endTime.replaceAll("-", "");
        long ls = Long.valueOf(start);
        long le = Long.valueOf(end);
        if (ls > le) {
            showMessage("开始时间不能大于结束时间");
            return false;
        }
        return true;
    }
}
