/*
 * Routed screen whose setup injects MerchantdevelopmentPresenter through MerchantComponent with a
 * module built around this view. showProductDetail, initData and onViewClick do nothing, so
 * besides its layout it only supports starting another activity through ArmsUtils and finishing
 * itself.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.MerchantComponent;
import com.zalvatec.tyfpartnerplus.di.MerchantdevelopmentModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProductDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ProductInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MerchantdevelopmentPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;

@Route(path = "/activity/merchant_development")
public class MerchantdevelopmentActivity extends MyBaseActivity<MerchantdevelopmentPresenter> implements ProductDetailContract.ProductDetailView {
    private HeaderView header;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource id for this screen, here activity_about_us.
        return R.layout.activity_about_us;//关于我们
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Binds this activity as the view in MerchantdevelopmentModule before the graph injects
        // the presenter.
        MerchantComponent.builder()//商户开发
                .appComponent(appComponent)
                .module(new MerchantdevelopmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before ArmsUtils is asked to start it.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showProductDetail(ProductInfoBean productInfoBean) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onViewClick(View v) {

    }
}
