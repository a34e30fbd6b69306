/*
 * Machine scan result screen wired through dependency injection. setupActivityComponent builds its
 * component from the app component and a module bound to this view, then injects this activity.
 * The layout comes from getLayoutId, while initData and onViewClick take no action.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.MachineScanResultComponent;
import com.zalvatec.tyfpartnerplus.di.MachineScanResultModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.BlankContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineScanResultPresenter;

@Route(path = "/activity/machine_scan_result")
public class MachineScanResultActivity extends MyBaseActivity<MachineScanResultPresenter>
        implements BlankContract.BlankView {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MachineScanResultComponent.builder()
                .appComponent(appComponent)
                .machineScanResultModule(new MachineScanResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        // A null intent fails the check before ArmsUtils is asked to start it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes the screen with finish(), without setting a result.
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public int getLayoutId(Bundle arg0) {
        return R.layout.activity_machine_scan_result;
    }
}
