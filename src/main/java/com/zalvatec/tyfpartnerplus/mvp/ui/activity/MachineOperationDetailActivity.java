/*
 * Shows one machine transfer order and lets the user act on it. initData reads the direction and
 * order id from the intent; direction 1 means stock-in, and a missing value defaults to 2. It then
 * binds the views, builds a bottom popup for the full serial list and asks the presenter to load
 * the order. showChangeOrderDetail fills in the person, time and serials, maps the numeric status
 * to text, icon and color, and decides which action buttons appear. onViewClick turns those
 * buttons into confirm dialogs whose callbacks call the presenter with the order id.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.di.component.DaggerMachineOperationDetailComponent;
import com.zalvatec.tyfpartnerplus.di.MachineOperationDetailModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.DialogUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeOrderDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineOperationDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.PurchaseOrderDetailMachineListAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 机具出入库详情
 */
@Route(path = "/activity/machine_operation_detail")
public class MachineOperationDetailActivity extends MyBaseActivity<MachineOperationDetailPresenter> implements ChangeOrderContract.ChangeOrderView {
    private TextView receiverName, timeView, machineNumView, quantityView, statusView, popQuantityView, receiveTitle;
    private ImageView receiverIcon, statusIcon, enterIcon, popCloseButton;
    private CommonTitleLayout titleLayout;
    private RelativeLayout rootLayout, newMachineLayout, callRoot;
    private LinearLayout operationButtons;
    private Button refuseButton, confirmRecycleButton, cancelButton;
    private PurchaseOrderDetailMachineListAdapter machineAdapter;
    private RecyclerView machineList;
    private com.zyyoona7.lib.EasyPopup machinePopup;

    /**
     * Backing list for the popup adapter. It is cleared and refilled on each multi-machine load,
     * so it always mirrors the latest order.
     */
    private List<String> sns = new ArrayList<>();
    /**
     * Direction flag: 1 switches titles to stock-in and offers accept and refuse; the default 2
     * matches the intent fallback and offers only cancel.
     */
    private int operationType = 2;
    private String defaultText = "";
    /**
     * Order id from the intent, used for the initial load and for every confirm action.
     */
    private String machineOrderId;
    /**
     * Last loaded order. It is null until showChangeOrderDetail runs, which the call row checks
     * before dialing.
     */
    private ChangeOrderDetailBean orderDetail;

    /**
     * Injected by the component and handed to callers through getRxPermissions.
     */
    @Inject
    RxPermissions rxPermissions;
    /**
     * Held in a field so each confirm callback can dismiss the dialog that invoked it; each new
     * tap replaces it.
     */
    private ConfirmDialog confirmDialog;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injects the presenter and rxPermissions; initData relies on presenter being set before
        // it requests the load.
        DaggerMachineOperationDetailComponent
                .builder()
                .appComponent(appComponent)
                .machineOperationDetailModule(new MachineOperationDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_machine_operation_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With the default of 2, a missing extra is treated the same as an outbound order.
        operationType = getIntent().getIntExtra("in_out_request_detail_type_key", 2);
        machineOrderId = getIntent().getStringExtra("machine_order_id_key");
        receiverName = findViewById(R.id.tv_detail_receiver);
        receiverIcon = findViewById(R.id.iv_detail_receiver);
        timeView = findViewById(R.id.tv_detail_time);
        machineNumView = findViewById(R.id.tv_machine_num);
        quantityView = findViewById(R.id.tv_machine_quantity);
        statusView = findViewById(R.id.tv_detail_status);
        statusIcon = findViewById(R.id.iv_detail_status);

        titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(v -> finish());

        operationButtons = findViewById(R.id.ll_in_out_operation_button);
        refuseButton = findViewById(R.id.btn_refuse);
        refuseButton.setOnClickListener(this);
        confirmRecycleButton = findViewById(R.id.btn_confirm_recycle);
        confirmRecycleButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);


        rootLayout = findViewById(R.id.rl_machine_operation_root);
        newMachineLayout = findViewById(R.id.rl_new_machine);
        newMachineLayout.setOnClickListener(this);
        enterIcon = findViewById(R.id.iv_list_enter);
        receiveTitle = findViewById(R.id.tv_receive_title);
        callRoot = findViewById(R.id.rl_call_root);
        callRoot.setOnClickListener(this);


        // The popup is built once here, and its list, close button and count label are fetched
        // from its content view and reused every time it opens. It spans the full screen width and
        // dims the background to 0.4.
        machinePopup = new com.zyyoona7.lib.EasyPopup(this)
                .setContentView(R.layout.pop_machine_order_detail_list)
                .setFocusAndOutsideEnable(true)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)  //背景透明度
                .setWidth(ScreenUtils.getScreenWidth())
                .createPopup();
        machineList = (RecyclerView) machinePopup.getView(R.id.rv_machine_list);
        machineList.setLayoutManager(new LinearLayoutManager(this));
        popCloseButton = (ImageView) machinePopup.getView(R.id.iv_pop_close);
        popCloseButton.setOnClickListener(this);
        popQuantityView = (TextView) machinePopup.getView(R.id.tv_machine_quantity);

        // For stock-in, the title and the person label switch to the issuer's point of view and
        // the receiver icon is hidden.
        if (operationType == 1) {
            titleLayout.setTitle("入库");
            receiveTitle.setText("下发者");
            receiverIcon.setVisibility(View.GONE);
        }

        //加载详情
        presenter.loadChangeOrderDetail(machineOrderId);
    }

    @Override
    public void onViewClick(View v) {
        // Dispatch is by view id; unlisted ids do nothing.
        switch (v.getId()) {
            case R.id.btn_cancel:
                // Each confirm case shows a dialog whose callback calls the presenter with
                // machineOrderId and then dismisses the stored dialog.
                DialogUtils.getInstance(this);
                confirmDialog = DialogUtils.showConfirmDialog(this, "确认要撤销吗？", () -> {
                    presenter.finishOrder(machineOrderId);
                    confirmDialog.dismiss();
                });
                break;
            case R.id.btn_confirm_recycle:
                DialogUtils.getInstance(this);
                confirmDialog = DialogUtils.showConfirmDialog(this, "已确认收到对应编号的新机？", () -> {
                    presenter.rejectOrder(machineOrderId);
                    confirmDialog.dismiss();
                });
                break;
            case R.id.btn_refuse:
                DialogUtils.getInstance(this);
                confirmDialog = DialogUtils.showConfirmDialog(this, "确定不接收这批机具？", () -> {
                    presenter.acceptOrder(machineOrderId);
                    confirmDialog.dismiss();
                });
                break;
            case R.id.iv_pop_close:
                machinePopup.dismiss();
                break;


            case R.id.rl_call_root:
                // Dialing needs a loaded order and is skipped for stock-in, where the shown person
                // is the issuer.
                if (orderDetail != null && operationType != 1) {
                    presenter.callPhone(orderDetail.getMobile());
                }
                break;
            case R.id.rl_new_machine:
                // The popup is anchored to the bottom of the root layout; showChangeOrderDetail
                // makes this row unclickable when the order holds a single machine.
                machinePopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                break;
        }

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
    public void showChangeOrderDetail(ChangeOrderDetailBean entity) {
        // A null entity leaves the screen as it was.
        if (entity != null) {
            orderDetail = entity;
            // The call row is hidden on every load, whatever the status.
            callRoot.setVisibility(View.GONE);
            receiverName.setText(entity.getRealname());
            timeView.setText(TimeUtils.millis2String(entity.getCreateTime()));
            quantityView.setText(entity.getQuantity() + "");
            // The serial list must hold at least one entry. For example, with quantity 3 the row
            // shows the first serial plus "...", and the popup lists all serials under the label
            // 共3台. Otherwise the first serial is shown alone, the row becomes unclickable and its
            // arrow is hidden.
            if (entity.getQuantity() > 1) {
                //大于一个机器
                machineNumView.setText(entity.getSns().get(0) + "...");
                sns.clear();
                sns.addAll(entity.getSns());
                machineAdapter = new PurchaseOrderDetailMachineListAdapter(R.layout.item_order_detail_machine_list, sns);
                machineList.setAdapter(machineAdapter);
                popQuantityView.setText("共" + entity.getQuantity() + "台");
            } else {
                newMachineLayout.setClickable(false);
                //一个机器
                machineNumView.setText(entity.getSns().get(0));
                enterIcon.setVisibility(View.GONE);
            }
            // Buttons are hidden first, so only the status branch below can reveal them and a
            // reload leaves no stale buttons.
            hideOperationButtons();
            // Statuses 0, 1, 4, 6 and 8 all read as system processing. Only status 3 shows
            // actions: accept and refuse for stock-in, and the cancel button alone for type 2. An
            // unlisted status keeps the earlier text and icon.
            switch (entity.getStatus()) {
                case 0:
                case 1:
                case 4:
                case 6:
                case 8:
                    statusView.setText("系统处理中");
                    statusIcon.setImageResource(R.mipmap.icon_cometop_waiting);
                    statusView.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.appColor));
                    break;
                case 2:
                    statusView.setText("下发失败");
                    statusIcon.setImageResource(R.mipmap.icon_cometop_defeated);
                    statusView.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.machine_change_order_detail_fail_color));
                    break;
                case 3:
                    statusView.setText("等待入库");
                    statusIcon.setImageResource(R.mipmap.icon_cometop_waiting);
                    statusView.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.appColor));
                    if (operationType == 1) {
                        //入库显示接收和拒绝
                        showOperationButtons();
                    }
                    if (operationType == 2) {
                        //只显示撤销
                        cancelButton.setVisibility(View.VISIBLE);
                    }
                    break;
                case 5:
                    statusView.setText("入库成功");
                    statusIcon.setImageResource(R.mipmap.icon_cometop_finish);
                    statusView.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.machine_change_order_detail_success_color));
                    break;
                case 7:
                    statusView.setText("入库失败");
                    statusIcon.setImageResource(R.mipmap.icon_cometop_defeated);
                    statusView.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.machine_change_order_detail_fail_color));
                    break;
                case 9:
                    statusView.setText("已撤销");
                    statusIcon.setImageResource(R.mipmap.icon_cometop_defeated);
                    statusView.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.machine_change_order_detail_fail_color));
                    break;
            }
        }
    }

    /**
     * Reveals only the container; the cancel button's visibility is set separately.
     */
    private void showOperationButtons() {
        operationButtons.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the container and the cancel button, because showChangeOrderDetail toggles the
     * cancel button on its own.
     */
    private void hideOperationButtons() {
        operationButtons.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * Returns this activity for callers of the view contract that need an Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
