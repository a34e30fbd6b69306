/*
 * Shows the machines handed over in the launching intent and lets the user pick a partner, then
 * sends those machines' serial numbers and the partner's id to the presenter. initData fills the
 * list, the count label and serialNumbers from the same intent list. Tapping the partner row opens
 * the person search screen for a result. onActivityResult stores the chosen partner and enables
 * the next button. The next-button handler sends the request only once selectedPerson is set.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.di.component.DaggerDeliverMachineComponent;
import com.zalvatec.tyfpartnerplus.di.DeliverMachineModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeliverMachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PersonSearchBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DeliverMachinePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyMachineAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;

/**
 * Registered with ARouter under this path so other screens can open it by path string.
 */
@Route(path = "/activity/deliver_machine")
public class DeliverMachineActivity extends MyBaseActivity<DeliverMachinePresenter> implements DeliverMachineContract.DeliverMachineView {


    private CommonTitleLayout titleLayout17;
    private RelativeLayout deliverPersonLayout;
    private TextView emptyPartnerText;
    private TextView personInfoText;
    private Button nextButton;
    private RecyclerView machineList;
    private TextView machineNumText;


    /**
     * Request code sent to the person search screen and matched in onActivityResult. As a final
     * int initialised with a constant it is a compile-time constant, which is what lets it serve
     * as a switch case label.
     */
    private final int personSearchRequestCode = 1002;
    /**
     * Serial numbers in the same order as machines, filled once in initData and joined into one
     * string for the deliver request.
     */
    private ArrayList<String> serialNumbers = new ArrayList<>();

    private ArrayList<MyMachineBean> machines;
    /**
     * Partner returned by the search screen. It stays null until a RESULT_OK result arrives, and
     * the next-button handler does nothing while it is null.
     */
    private PersonSearchBean selectedPerson;

    private MyMachineAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the module's view and injects it, which
        // supplies the mPresenter used when delivering.
        DaggerDeliverMachineComponent
                .builder()
                .appComponent(appComponent)
                .deliverMachineModule(new DeliverMachineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_deliver_machine;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The same list backs the adapter, the count label and serialNumbers, so all three
        // describe the same machines.
        machines = getIntent().getExtras().getParcelableArrayList(IntentKeys.MACHINE_BOX_KEY);
        machineList = findViewById(R.id.rv_machine_deliver);
        //需要显示有几个机具
        machineList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyMachineAdapter(R.layout.item_machine_list, machines);
        machineList.setAdapter(adapter);
        // Inflated with a null parent and handed to the adapter as a header, so it sits above the
        // machine rows inside the RecyclerView.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_machine_list_deliver, null);
        adapter.setHeaderView(headerView);
        // The list is display-only on this screen: selection icons are hidden and swipe actions
        // are turned off.
        adapter.hideSelectIcon();
        adapter.disableSwipe();

        titleLayout17 = findViewById(R.id.common_title_view);
        titleLayout17.setOnBackClickListener(v -> finish());
        deliverPersonLayout = findViewById(R.id.rl_deliver_person);
        deliverPersonLayout.setOnClickListener(this);
        emptyPartnerText = findViewById(R.id.tv_partner_empty);
        personInfoText = findViewById(R.id.tv_search_person_info);
        machineNumText = findViewById(R.id.tv_machine_num);

        machineNumText.setText("数量: " + machines.size());
        nextButton = findViewById(R.id.btn_machine_next);
        nextButton.setOnClickListener(this);
        // Copies each machine's serial number in list order for the later request.
        for (MyMachineBean machineBean : machines) {
            serialNumbers.add(machineBean.getSn());
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_deliver_person:
                // Opens the search screen for a result, so the chosen partner comes back through
                // onActivityResult with personSearchRequestCode.
                ARouter.getInstance()
                        .build("/activity/person_search")
                        .navigation(this, personSearchRequestCode);
                break;
            case R.id.btn_machine_next:
                if (selectedPerson != null) {
                    LogUtils.debugInfo("打印的JsonArray:" + JsonUtils.toJson(serialNumbers));
                    // Joins the serial numbers with commas: each one gets a trailing comma and the
                    // last comma is removed afterwards, so ["A1","B2"] becomes "A1,B2," and then
                    // "A1,B2".
                    StringBuilder sb = new StringBuilder();
                    for (String string : serialNumbers) {
                        string=string+",";
                        sb.append(string);
                    }
                    sb.deleteCharAt(sb.length()-1);
                    LogUtils.debugInfo("发送的机具集合为："+sb.toString());
                    // The presenter receives the comma-joined serial numbers and the selected
                    // partner's id.
                    mPresenter.deliverMachine(sb.toString(), selectedPerson.getId());
                }
                break;
        }
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled search leaves the earlier selection
        // and button state as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case personSearchRequestCode:
                    // Reads the partner from the "search_partner" extra, hides the empty hint, and
                    // shows "name (mobile)" in the info label.
                    selectedPerson = data.getParcelableExtra("search_partner");
                    //合伙人不为空
                    emptyPartnerText.setVisibility(View.GONE);
                    LogUtils.debugInfo("返回的真实姓名为:" + selectedPerson.getRealname());
                    personInfoText.setText(selectedPerson.getRealname()
                            + " ("
                            + selectedPerson.getMobile()
                            + ")");
                    //可以点击下一步
                    nextButton.setEnabled(true);
                    break;


            }
        }
    }
}
