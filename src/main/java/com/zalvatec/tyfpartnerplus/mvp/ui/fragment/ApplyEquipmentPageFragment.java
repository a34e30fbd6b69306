/*
 * Fragment with no UI logic of its own. setupFragmentComponent builds the Dagger component that
 * injects the presenter, and initData calls an empty init hook. The only view callback that acts
 * is launchActivity, which starts the given intent.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.di.component.DaggerApplyEquipmentPageFragmentComponent;
import com.zalvatec.tyfpartnerplus.di.ApplyEquipmentPageModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.mvp.contract.SkippedFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ApplyEquipmentPagePresenter;

/**
 * Registers this fragment with ARouter under the path given here.
 */
@Route(path = "/activity/about_us")
public class ApplyEquipmentPageFragment extends MyBaseFragment<ApplyEquipmentPagePresenter> implements SkippedFlowContract.View {

    public static ApplyEquipmentPageFragment newInstance()
    {
        ApplyEquipmentPageFragment fragment = new ApplyEquipmentPageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent)
    {
        // Injects the presenter through the generated component, passing this fragment as the
        // view.
        DaggerApplyEquipmentPageFragmentComponent
                .newBuilder()
                .setAppComponent(appComponent)
                .setModule(new ApplyEquipmentPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        // Placeholder for setup work; init currently does nothing.
        init();
    }


    private void init()
    {

    }


    /**
     * Fails fast on a null intent, then starts it through ArmsUtils.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(int position) {

    }

    @Override
    public void killMyself() {

    }

}
