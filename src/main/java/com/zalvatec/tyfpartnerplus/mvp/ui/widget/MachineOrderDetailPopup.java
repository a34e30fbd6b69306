/*
 * Wrapper around an EasyPopup that lists machine model names with a count line and a close button.
 * The constructor builds a screen-width popup with a 0.4 background dim and focus and outside
 * touches enabled, then looks up the views and gives the list a vertical layout manager. Callers
 * fill it through setMachines and show it through the object from getPopup.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.PurchaseOrderDetailMachineListAdapter;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购单详情中查看全部机器型号场景使用的弹窗
 */

public class MachineOrderDetailPopup {
    private EasyPopup popup;
    private Context context;
    private RecyclerView machineList;
    private PurchaseOrderDetailMachineListAdapter adapter;
    private TextView quantityText, titleText;
    private RelativeLayout contentLayout;
    private ImageView closeView;
    /**
     * Kept as its own list: setMachines clears it and copies the names in, so later edits to the
     * caller's list are not shown.
     */
    private List<String> machineNames = new ArrayList<>();

    public MachineOrderDetailPopup(Context context) {
        this.context = context;
        popup = new EasyPopup(context)
                .setContentView(R.layout.pop_machine_order_detail_list)
                .setFocusAndOutsideEnable(true)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setWidth(ScreenUtils.getScreenWidth())
                .createPopup();
        initViews();
        initListeners();
    }

    private void initViews() {
        machineList = (RecyclerView) popup.getView(R.id.rv_machine_list);
        quantityText = (TextView) popup.getView(R.id.tv_machine_quantity);
        titleText = (TextView) popup.getView(R.id.tv_pop_title);
    }

    private void initListeners() {
        // View lookups read the popup's content, so createPopup must have run first, as the
        // constructor ensures.
        popup.getView(R.id.iv_pop_close).setOnClickListener(view -> popup.dismiss());
        machineList.setLayoutManager(new LinearLayoutManager(context));
    }

    /** 传入机器型号列表数据 */
    public void setMachines(List<String> names) {
        // A null list makes addAll throw; an empty list shows a count of 0. A new adapter is built
        // on every call, and the count text reflects the list size, e.g. 3 names give 3.
        machineNames.clear();
        machineNames.addAll(names);
        adapter = new PurchaseOrderDetailMachineListAdapter(R.layout.item_order_detail_machine_list, machineNames);
        machineList.setAdapter(adapter);
        quantityText.setText("共" + machineNames.size() + "台");
    }

    public EasyPopup getPopup() {
        return popup;
    }
}
