/*
 * Shows a grid of machine types and opens a detail screen for the tapped one, chosen by the
 * integer "type" extra. Loading happens in two steps. onResume asks the presenter for config. The
 * view callback setButtonsEnabled keeps the modify and unbind flags and then requests the machine
 * types for the logged-in user's id. showMachineTypes fills the adapter and installs a click
 * handler. That handler routes to the my-machine screen, with both flags, when the type is
 * TYPE_MY_MACHINE, and to deduction management otherwise.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.ActivityComponent;
import com.zalvatec.tyfpartnerplus.di.MachineTypeModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineTypeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MachineTypeBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineTypePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MachineTypeAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.List;

/**
 * 机具类型选择页面
 */

@Route(path = "/activity/machine_type")
public class MachineTypeActivity extends MyBaseActivity<MachineTypePresenter> implements MachineTypeContract.MachineTypeView {
    /**
     * Values compared with the "type" extra. Only 1 sends clicks to /activity/my_machine, and only
     * 2 changes the title; every other value, including the -1 default, goes to
     * /activity/deduction_management.
     */
    public static final int TYPE_MY_MACHINE = 1;
    public static final int TYPE_DEDUCTION = 2;
    public static final int TYPE_DEFAULT = 4;

    private GridView gridView;
    private MachineTypeAdapter adapter;
    /**
     * Holds -1 when the launching intent carries no "type" extra.
     */
    private int machineType;
    /**
     * Both flags are set in setButtonsEnabled just before the types are requested, and the click
     * handler reads them at click time, so a later call updates navigation for existing items.
     */
    private boolean modifiable;
    private boolean unbindable;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_type;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ActivityComponent.builder()
                .appComponent(appComponent)
                .module(new MachineTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        machineType = getIntent().getIntExtra("type", -1);
        CommonTitleLayout title = findViewById(R.id.common_title_view);
        // Only the deduction entry point retitles the page; any other type keeps the layout's own
        // title.
        if (machineType == TYPE_DEDUCTION) {
            title.setTitle("扣费管理");
        }
        gridView = findViewById(R.id.gv_machine_type);
        // The adapter starts with no items; the grid stays empty until showMachineTypes supplies a
        // list.
        adapter = new MachineTypeAdapter();
        gridView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the config and the types that follow it are
        // fetched again after coming back from a detail screen.
        mPresenter.loadConfig();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void showMachineTypes(final List<MachineTypeBean> machines) {
        adapter.setMachines(machines);
        // The listener is replaced on each call and captures this call's list, so position indexes
        // the same list the adapter was given; for example, tapping position 2 sends
        // machines.get(2).getTermModeType() as the target's "type".
        gridView.setOnItemClickListener((mParent, mView, position, id) -> {
            if (machineType == TYPE_MY_MACHINE) {
                ARouter.getInstance().build("/activity/my_machine")
                        .withInt("type", machines.get(position).getTermModeType())
                        .withBoolean("modify", modifiable)
                        .withBoolean("unbind", unbindable)
                        .navigation();
            } else {
                ARouter.getInstance().build("/activity/deduction_management")
                        .withInt("type", machines.get(position).getTermModeType())
                        .navigation();
            }
        });

    }

    @Override
    public void setButtonsEnabled(boolean modifiable, boolean unbindable) {
        this.modifiable = modifiable;
        this.unbindable = unbindable;
        // getUser() must return a user here; its numeric id is sent as a string.
        mPresenter.loadMachineTypes(String.valueOf(UserEntity.getUser().getId()));
    }
}
