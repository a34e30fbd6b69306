/*
 * Shows the outcome page after a merchant transfer and sends the user on to the client list.
 * initViews finds the header, state image and texts and wires two exits, the header's left button
 * and the see-log text, both of which navigate to /activity/my_client_list. Messages from the
 * presenter appear as a snackbar.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.DaggerTransferMerchantSucComponent;
import com.zalvatec.tyfpartnerplus.di.TransferMerchantSucModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.ReservedFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.TransferMerchantSucPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;

@Route(path = "/activity/transfer_merchant_suc")
public class TransferMerchantSucActivity extends MyBaseActivity<TransferMerchantSucPresenter> implements ReservedFlowContract.View {
    private HeaderView headerView;
    private ImageView stateImage;
    private TextView stateText;
    private TextView seeLogText;



    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerTransferMerchantSucComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new TransferMerchantSucModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        headerView = findViewById(R.id.headerview);
        stateImage = findViewById(R.id.imgv_activity_present_result_state);
        stateText = findViewById(R.id.tv_activity_present_result_state);
        seeLogText = findViewById(R.id.tv_activity_present_result_see_log);
        // This activity is the click listener, and onViewClick matches the see-log id.
        seeLogText.setOnClickListener(this);

        headerView.setHeaderLeftLister(new HeaderView.HeaderLeftListener() {
            @Override
            public void onLeftClick() {
                // Back from the header goes to the client list instead of finishing, the same
                // target as the see-log text.
                navigateTo("/activity/my_client_list");
            }
        });


    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()){
            case R.id.tv_activity_present_result_see_log:
                navigateTo("/activity/my_client_list");
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails checkNotNull before any snackbar is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails checkNotNull before it reaches ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_transfer_merchant_suc;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
