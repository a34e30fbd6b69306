/*
 * Machine product list screen: getLayoutId supplies its layout, and initData, after the base
 * setup, looks up the RecyclerView. Clicks and incoming intents are ignored, and killMyself simply
 * finishes the activity.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;

@Route(path = "/activity/machine_product_list_activity")
public class MachineProductListActivity extends MyBaseActivity {
    private RecyclerView productListView;

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        productListView = findViewById(R.id.rv_product_list);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public int getLayoutId(Bundle arg0) {
        return R.layout.activity_machine_product_list;
    }
}
