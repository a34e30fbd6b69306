/*
 * Service hub screen with four rows, each opening another screen through ARouter with a small
 * bundle that says which mode to use. Dagger injects the presenter in setupActivityComponent.
 * initData wires the header's back image and registers the activity as click listener for the
 * rows. onViewClick maps the clicked row id to a destination and its arguments.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.ServiceAreaComponent;
import com.zalvatec.tyfpartnerplus.di.ServiceAreaModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.ShareContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ServiceAreaPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;

/**
 * 服务专区Act
 */
@Route(path = "/activity/ServiceAreaActivity")
public class ServiceAreaActivity extends MyBaseActivity<ServiceAreaPresenter> implements ShareContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ServiceAreaComponent
                .builder()
                .appComponent(appComponent)
                .serviceAreaModule(new ServiceAreaModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        HeaderView commonTitleView = findViewById(R.id.headerview);
        // Back is handled by the header's left image finishing the activity, not by the click
        // listener used for the rows.
        commonTitleView.getLeftImg().setOnClickListener(view -> ServiceAreaActivity.this.finish());

        findViewById(R.id.ll_replace_applay).setOnClickListener(this);
        findViewById(R.id.ll_apply_rate).setOnClickListener(this);
        findViewById(R.id.ll_exchange).setOnClickListener(this);
        findViewById(R.id.ll_send_rate).setOnClickListener(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_area;
    }

    @Override
    public void onViewClick(View view) {
        // One bundle variable is reused, but each branch creates a fresh Bundle, so arguments
        // never carry over between taps.
        Bundle bundle;
        switch (view.getId()) {
            // The two rate rows share the /activity/rate_change screen and differ only in the
            // "character" string: "0" for ll_send_rate and "1" for ll_apply_rate.
            case R.id.ll_send_rate:
                bundle = new Bundle();
                bundle.putString("character", "0");
                ARouter.getInstance().build("/activity/rate_change").with(bundle).navigation();
                break;
            case R.id.ll_apply_rate:
                bundle = new Bundle();
                bundle.putString("character", "1");
                ARouter.getInstance().build("/activity/rate_change").with(bundle).navigation();
                break;
            // The exchange and replacement rows share the change order list and differ only in the
            // int under ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE: 4 for ll_exchange and 3 for
            // ll_replace_applay. These go through the base class's navigateTo rather than calling
            // ARouter directly.
            case R.id.ll_exchange:
                bundle = new Bundle();
                bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 4);
                navigateTo("/activity/organization_machine_change_order_list", bundle);
                break;
            case R.id.ll_replace_applay:
                bundle = new Bundle();
                bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 3);
                navigateTo("/activity/organization_machine_change_order_list", bundle);
                break;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }


}
