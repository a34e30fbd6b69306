/*
 * Confirms a machine change for the machines passed in the launching intent. initData lists them
 * read-only, shows their count and asks the presenter for default records. That result comes back
 * through showRecordResult, which fills the service name row. The next button joins every
 * machine's SN with commas and sends that string with the change type through changeMachine.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.OrganizationMachineChangeComponent;
import com.zalvatec.tyfpartnerplus.di.OrganizationMachineChangeModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.RecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachineChangePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyMachineAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.List;

@Route(path = "/activity/organization_machine_change")
public class OrganizationMachineChangeActivity extends MyBaseActivity<OrganizationMachineChangePresenter> implements RecordContract.View {


    private RecyclerView machineList;
    private MyMachineAdapter machineAdapter;
    private List<MyMachineBean> machines;

    private Button nextButton;

    private TextView machineCountView;

    /**
     * The initial 1 is replaced in initData by the intent extra.
     */
    private int changeType = 1;

    private CommonTitleLayout titleLayout45;
    private TextView serviceNameView;

    /**
     * Stays empty until showRecordResult receives a non-empty order number. It then holds that
     * number, not the name shown on screen.
     */
    private String serviceName = "";

    private RelativeLayout serviceNameLayout;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent activityComponent) {
        // Builds the Dagger component from the app component and a module that wraps this view,
        // then injects the presenter.
        OrganizationMachineChangeComponent
                .builder()
                .appComponent(activityComponent)
                .module(new OrganizationMachineChangeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        machineList = findViewById(R.id.rv_machine_list);
        machineList.setLayoutManager(new LinearLayoutManager(this));

        Bundle bundle = getIntent().getExtras();

        // Defaults to 0 when the extra is missing. The value is passed unchanged to
        // changeMachine.
        changeType = bundle.getInt("machine_change_type");
        // Required: the adapter, the count text and the SN join in onViewClick all read this list.
        machines = bundle.getParcelableArrayList(IntentKeys.MACHINE_BOX_KEY);

        machineAdapter = new MyMachineAdapter(R.layout.item_machine_list, machines);
        machineList.setAdapter(machineAdapter);

        // Swipe and the selection icon are switched off, so the list only displays the machines.
        machineAdapter.disableSwipe();
        machineAdapter.hideSelectIcon();

        nextButton = findViewById(R.id.btn_machine_next);
        nextButton.setOnClickListener(this);
        // Enabled unconditionally. An empty machine list is submitted as an empty SN list.
        nextButton.setEnabled(true);


        machineCountView = findViewById(R.id.tv_machine_num);
        // Shows the number of passed machines, for example 2 entries give 数量: 2.
        machineCountView.setText("数量: " + machines.size());

        titleLayout45 = findViewById(R.id.common_title_view);

        titleLayout45.setOnBackClickListener(v -> finish());

        serviceNameView = findViewById(R.id.tv_service_name);

        serviceNameLayout = findViewById(R.id.rl_service_name);

        serviceNameLayout.setOnClickListener(this);


        // The result arrives later through showRecordResult.
        presenter.loadDefaultRecords();
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_organization_machine_change;
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_machine_next: {

                // SNs A and B build "A,B," and the trailing comma is then removed to give "A,B".
                // The length check below skips the removal for an empty list, which sends an empty
                // string.
                StringBuilder sb = new StringBuilder();

                for (MyMachineBean machine : machines) {
                    sb.append(machine.getSn() + ",");
                }

                //去掉最后一个逗号
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }

                // Sends the change type exactly as read from the intent, together with the joined
                // SNs.
                presenter.changeMachine(changeType, sb.toString());

                break;
            }
            case R.id.rl_service_name: {

                if (!serviceName.equals("")) {
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showRecordResult(String name, String orderNo) {
        // The name is shown as given. Only a non-empty order number replaces serviceName.
        serviceNameView.setText(name);

        if (orderNo != null && !orderNo.equals("")) {
            serviceName = orderNo;
        }

    }


    @Override
    public void killMyself() {
        finish();
    }



}
