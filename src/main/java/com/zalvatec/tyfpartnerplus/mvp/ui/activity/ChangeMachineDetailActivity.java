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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jiuhongpay.baselibrary.AppConstants;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.DialogUtils;
import com.zalvatec.tyfpartnerplus.component.ChangeMachineDetailComponent;
import com.zalvatec.tyfpartnerplus.di.ChangeMachineDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeMachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeMachineDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OrganizationChangeMachineDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeMachineDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.PurchaseOrderDetailMachineListAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Detail screen for one machine change order. The same layout shows either a
 * ChangeMachineDetailBean or an OrganizationChangeMachineDetailBean, depending on which show
 * method the presenter calls back.
 */
@Route(path = "/activity/change_machine_detail")
public class ChangeMachineDetailActivity extends MyBaseActivity<ChangeMachineDetailPresenter> implements ChangeMachineContract.View {
    /**
     * Overwritten in initData. When the intent carries no request type, 3 is used, so this 4 only
     * holds before initData runs.
     */
    private int type = 4;
    /**
     * Stays -1 when the intent omits the order type. In the recycle confirm, 2 reads
     * machineDetailBean and any other value reads organizationDetailBean.
     */
    private int sourceType;
    private String machineOrderId;
    private CommonTitleLayout titleLayout;
    private ImageView bindStatusIcon;
    private TextView bindStatusText;
    private TextView machineQuantityView;
    private TextView serviceNameView;
    private TextView partnerView;
    private TextView createTimeView;
    private TextView reasonView;
    private LinearLayout refuseConfirmLayout;
    private Button confirmReceiveButton;
    private Button refuseButton;
    private Button confirmRecycleButton;
    private RelativeLayout changeMachineRoot;
    private RelativeLayout callRoot;
    private RelativeLayout newMachineLayout;
    private TextView newMachineView;
    private ImageView newMachineEnterIcon;
    private RelativeLayout oldMachineLayout;
    private TextView oldMachineView;
    private ImageView oldMachineEnterIcon;

    private ConfirmDialog confirmDialog;

    @Inject
    RxPermissions rxPermissions;

    /**
     * Only showOrganizationChangeDetail fills these, and only when there is more than one serial;
     * they back the popup list.
     */
    private List<String> newSnList = new ArrayList<>();
    private List<String> oldSnList = new ArrayList<>();

    private PurchaseOrderDetailMachineListAdapter machineListAdapter;

    private com.zyyoona7.lib.EasyPopup popupWindow;
    private RecyclerView machineRecyclerView;
    private ImageView popCloseIcon;
    private TextView popTitleView;
    private TextView popQuantityView;
    private TextView applicantLabel;
    ImageView callIcon;
    /**
     * 换机详情对象
     */
    private ChangeMachineDetailBean machineDetailBean;
    /**
     * 机构换机详情对象
     */
    private OrganizationChangeMachineDetailBean organizationDetailBean;

    /**
     * 申请人手机号
     */
    private String phone = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // inject(this) fills the @Inject fields such as rxPermissions, so it must run before
        // anything reads them.
        ChangeMachineDetailComponent //如找不到该类,请编译一下项目
                .newBuilder()
                .setAppComponent(appComponent)
                .setActivityModule(new ChangeMachineDetailModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.activity_change_machine_detail;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        // Views must be bound before the type check below touches titleLayout, applicantLabel and
        // callIcon.
        initViews();

        Intent intent = getIntent();
        machineOrderId = intent.getStringExtra("machine_order_id_key");
        // Type 3 is the only type that gets the "换机申请" title, the call icon, the phone number and
        // the refuse row in status 2. Every other type shows the 服务商 label and hides the call
        // icon.
        type = intent.getIntExtra(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 3);
        sourceType = intent.getIntExtra(IntentKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, -1);

        com.jess.arms.utils.LogUtils.debugInfo("换机详情type:" + type);
        if (type == 3) {
            titleLayout.setTitle("换机申请");
            applicantLabel.setText("申请人");
        } else {
            applicantLabel.setText("服务商");
            callIcon.setVisibility(View.GONE);
        }

        // Which detail is loaded follows from sourceType and type. The result comes back through
        // one of the two show methods, which set the visible buttons.
        mPresenter.loadMachineDetail(sourceType, type, machineOrderId);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_receive:
                // Each button reassigns confirmDialog, and the yes callback reads the field, so it
                // dismisses the dialog shown most recently.
                confirmDialog = DialogUtils.showConfirmDialog(this, "已确认收到对应编号的新机？", new ConfirmDialog.OnYesClickListener() {
                    @Override
                    public void onYesClick() {
                        confirmDialog.dismiss();
                        // 更新机具状态-确认收到新机
                        mPresenter.saveDetail(sourceType, type, machineOrderId);

                    }
                });
                break;
            case R.id.iv_pop_close:
                popupWindow.dismiss();
                break;
            case R.id.btn_confirm_recycle:
                // Confirming recycle opens the new machine list instead of calling the presenter.
                // The bean matching sourceType must already have arrived.
                confirmDialog = DialogUtils.showConfirmDialog(this, "已确认收到对应编号的坏机？", new ConfirmDialog.OnYesClickListener() {
                    @Override
                    public void onYesClick() {
                        confirmDialog.dismiss();

                        Bundle bundle = new Bundle();
                        if (sourceType == 2) {
                            bundle.putInt("organization_new_machine_deliver_quantity", machineDetailBean.getQuantity());
                            bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, sourceType);
                            bundle.putString(IntentKeys.ORGANIZATION_MACHINE_CHANGE_DELIVER_PARTNER, machineDetailBean.getRealname());
                            bundle.putString("organization_machine_change_deliver_phone_key", machineDetailBean.getMobile());
                        } else {
                            bundle.putInt("organization_new_machine_deliver_quantity", organizationDetailBean.getChangeOrder().getQuantity());
                            bundle.putString(IntentKeys.ORGANIZATION_MACHINE_CHANGE_DELIVER_PARTNER, organizationDetailBean.getPartner().getRealname());
                            // A null mobile becomes an empty string, so the next screen always
                            // gets a non-null phone.
                            bundle.putString("organization_machine_change_deliver_phone_key", organizationDetailBean.getPartner().getMobile() == null ? "" : organizationDetailBean.getPartner().getMobile().toString());
                        }
                        //在此传入所属的换机单id
                        bundle.putString(IntentKeys.ORGANIZATION_NEW_MACHINE_DELIVER_ORDER_ID, machineOrderId);
                        bundle.putInt("organization_new_machine_deliver_type", 1);
                        navigateTo("/activity/organization_new_machine_list", bundle);
                    }
                });
                break;
            case R.id.btn_refuse:
                confirmDialog = DialogUtils.showConfirmDialog(this, "已确认该机具不符合换机要求？", new ConfirmDialog.OnYesClickListener() {
                    @Override
                    public void onYesClick() {
                        confirmDialog.dismiss();
                        mPresenter.submitDetail(sourceType, type, machineOrderId);

                    }
                });
                break;
            case R.id.rl_new_machine:
                // A fresh adapter is built on each tap so the popup shows the list that was
                // tapped. The count follows the same list, e.g. three serials give "共3台".
                machineListAdapter = new PurchaseOrderDetailMachineListAdapter(R.layout.item_order_detail_machine_list, newSnList);
                machineRecyclerView.setAdapter(machineListAdapter);
                popTitleView.setText("新机编号");
                popQuantityView.setText("共" + newSnList.size() + "台");
                popupWindow.showAtLocation(changeMachineRoot, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rl_old_machine:
                machineListAdapter = new PurchaseOrderDetailMachineListAdapter(R.layout.item_order_detail_machine_list, oldSnList);
                machineRecyclerView.setAdapter(machineListAdapter);
                popTitleView.setText("旧机编号");
                popQuantityView.setText("共" + oldSnList.size() + "台");
                popupWindow.showAtLocation(changeMachineRoot, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rl_call_root:
                // phone is only set for type 3 from the plain detail, so in every other case
                // tapping the call row does nothing.
                if (!phone.equals("")) {
                    mPresenter.requestPermission(phone);
                }
                break;
            default:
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

    /**
     * 初始化视图
     */
    private void initViews() {
        // Must run before any show method, since they all assume these fields are bound.
        titleLayout = findViewById(R.id.common_title_view);
        bindStatusIcon = findViewById(R.id.iv_change_bind_status);
        bindStatusText = findViewById(R.id.tv_change_bind_status);
        machineQuantityView = findViewById(R.id.tv_machine_quantity);
        serviceNameView = findViewById(R.id.tv_service_name_1);
        partnerView = findViewById(R.id.tv_change_bind_detail_partner);
        createTimeView = findViewById(R.id.tv_change_bind_detail_create_time);
        reasonView = findViewById(R.id.tv_change_bind_detail_reason);
        confirmReceiveButton = findViewById(R.id.btn_confirm_receive);
        refuseButton = findViewById(R.id.btn_refuse);
        confirmRecycleButton = findViewById(R.id.btn_confirm_recycle);

        titleLayout.setOnBackClickListener(v -> finish());
        confirmReceiveButton.setOnClickListener(this);
        confirmRecycleButton.setOnClickListener(this);
        refuseButton.setOnClickListener(this);
        refuseConfirmLayout = findViewById(R.id.ll_refuse_confirm);
        applicantLabel = findViewById(R.id.tv_receive_title);

        //新机编号列表
        newMachineLayout = findViewById(R.id.rl_new_machine);
        oldMachineLayout = findViewById(R.id.rl_old_machine);
        newMachineLayout.setOnClickListener(this);
        oldMachineLayout.setOnClickListener(this);
        newMachineView = findViewById(R.id.tv_new_machine);
        oldMachineView = findViewById(R.id.tv_old_machine);
        newMachineEnterIcon = findViewById(R.id.iv_new_machine_list_enter);
        oldMachineEnterIcon = findViewById(R.id.iv_old_machine_list_enter);

        // The popup and its inner views are set up once here; tapping a serial row only swaps the
        // adapter and texts.
        popupWindow = new com.zyyoona7.lib.EasyPopup(this)
                .setContentView(R.layout.pop_machine_order_detail_list)
                .setFocusAndOutsideEnable(true)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setWidth(ScreenUtils.getScreenWidth())
                .createPopup();
        popTitleView = popupWindow.getView(R.id.tv_pop_title);
        machineRecyclerView = popupWindow.getView(R.id.rv_machine_list);
        // The list needs a layout manager before any adapter set in onViewClick can show rows.
        machineRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        popCloseIcon = popupWindow.getView(R.id.iv_pop_close);
        popCloseIcon.setOnClickListener(this);
        // Same id as machineQuantityView, but read through the popup rather than the activity's
        // findViewById.
        popQuantityView = popupWindow.getView(R.id.tv_machine_quantity);

        changeMachineRoot = findViewById(R.id.rl_change_machine_root);

        callRoot = findViewById(R.id.rl_call_root);
        callRoot.setOnClickListener(this);
        callIcon = findViewById(R.id.iv_call_icon);

    }

    @Override
    public void showChangeMachineDetail(ChangeMachineDetailBean bean) {
        // Both action areas are hidden first and only the status switch shows one. A reload after
        // a status change therefore drops buttons that no longer apply.
        machineDetailBean = bean;
        showConfirmReceive(false);
        showRefuseConfirm(false);

        if (type == 3) {
            phone = bean.getMobile();
        }

        //隐藏列表入口Icon
        oldMachineEnterIcon.setVisibility(View.GONE);
        newMachineEnterIcon.setVisibility(View.GONE);

        newMachineLayout.setVisibility(View.GONE);

        serviceNameView.setText(bean.getRealname());
        oldMachineView.setText(bean.getOldSns());
        oldMachineLayout.setClickable(false);
        reasonView.setText(bean.getMemo());
        createTimeView.setText(TimeUtils.millis2String(bean.getCreateTime(), AppConstants.DATE_FORMAT));
        machineQuantityView.setText(bean.getQuantity() + "");
        // The new-serial row stays hidden when the string is null or empty.
        if (bean.getNewSns() != null && !bean.getNewSns().equals("")) {
            newMachineLayout.setVisibility(View.VISIBLE);
            newMachineView.setText(bean.getNewSns());
            newMachineLayout.setClickable(false);
        }

        // Codes 0, 3, 5 and 7 all show as processing. An unknown code leaves the previous text,
        // icon and color in place.
        switch (bean.getStatus()) {
            case 0:
            case 3:
            case 5:
            case 7:
                bindStatusText.setText("系统处理中");
                showWaitingStatus();
                break;
            case 1:
                bindStatusText.setText("系统处理失败");
                showFailStatus();
                break;
            case 2:
                bindStatusText.setText("等待回收");
                showWaitingStatus();
                if (type == 3) {
                    showRefuseConfirm(true);
                }
                break;
            case 4:
                bindStatusText.setText("已拒绝");
                showFailStatus();
                break;
            case 6:
                bindStatusText.setText("待收货");
                showWaitingStatus();
                // Unlike the organization detail, type 1 may also confirm receipt here.
                if (type == 4 || type == 1) {
                    showConfirmReceive(true);

                }
                break;
            case 8:
                bindStatusText.setText("换机完成");
                showSuccessStatus();
                break;
            default:
                break;
        }
    }

    @Override
    public void showOrganizationChangeDetail(OrganizationChangeMachineDetailBean bean) {
        organizationDetailBean = bean;
        showConfirmReceive(false);
        showRefuseConfirm(false);
        // Organization orders never offer the call action, and phone is not set here.
        callIcon.setVisibility(View.GONE);
        newMachineLayout.setVisibility(View.GONE);
        serviceNameView.setText(bean.getPartner().getRealname());
        // The quantity here is the number of old serials, not a quantity field as in the plain
        // detail.
        machineQuantityView.setText(bean.getOldSns().size() + "");
        reasonView.setText(bean.getChangeOrder().getMemo());

        // One serial is shown inline and its row is not clickable. With several, the first is
        // shown with "...", e.g. "A..." for A and B, and the full list is copied for the popup.
        // Clearing first keeps a reload from adding duplicates.
        if (bean.getNewSns().size() > 0) {
            newMachineLayout.setVisibility(View.VISIBLE);
            if (bean.getNewSns().size() == 1) {
                newMachineView.setText(bean.getNewSns().get(0));
                newMachineLayout.setClickable(false);
                newMachineEnterIcon.setVisibility(View.GONE);
            } else {
                newSnList.clear();
                newSnList.addAll(bean.getNewSns());
                newMachineView.setText(bean.getNewSns().get(0) + "...");
            }
        }
        if (bean.getOldSns().size() > 0) {
            oldMachineLayout.setVisibility(View.VISIBLE);
            if (bean.getOldSns().size() == 1) {
                oldMachineView.setText(bean.getOldSns().get(0));
                oldMachineView.setClickable(false);
                oldMachineEnterIcon.setVisibility(View.GONE);
                oldMachineLayout.setClickable(false);
            } else {
                oldSnList.clear();
                oldSnList.addAll(bean.getOldSns());
                oldMachineView.setText(bean.getOldSns().get(0) + "...");
            }
        }
        createTimeView.setText(TimeUtils.millis2String(bean.getChangeOrder().getCreateTime(), AppConstants.DATE_FORMAT));

        switch (bean.getChangeOrder().getStatus()) {
            case 0:
            case 3:
            case 5:
            case 7:
                bindStatusText.setText("系统处理中");
                showWaitingStatus();
                break;
            case 1:
                bindStatusText.setText("系统处理失败");
                showFailStatus();
                break;
            case 2:
                bindStatusText.setText("等待回收");
                showWaitingStatus();
                if (type == 3) {
                    showRefuseConfirm(true);
                }
                break;
            case 4:
                bindStatusText.setText("已拒绝");
                showFailStatus();
                break;
            case 6:
                bindStatusText.setText("待收货");
                showWaitingStatus();
                // Only type 4 gets the confirm receive button for organization orders.
                if (type == 4) {
                    showConfirmReceive(true);
                }
                break;
            case 8:
                bindStatusText.setText("换机完成");
                showSuccessStatus();
                break;
            default:
                break;
        }

    }

    /**
     * 显示等待状态
     */
    public void showWaitingStatus() {
        bindStatusIcon.setImageResource(R.mipmap.icon_cometop_waiting);
        bindStatusText.setTextColor(ArmsUtils.getColor(this, R.color.appColor));
    }

    /**
     * 显示失败状态
     */
    private void showFailStatus() {
        bindStatusIcon.setImageResource(R.mipmap.icon_cometop_defeated);
        bindStatusText.setTextColor(ArmsUtils.getColor(this, R.color.machine_change_order_detail_fail_color));
    }

    /**
     * 显示成功状态
     */
    private void showSuccessStatus() {
        bindStatusIcon.setImageResource(R.mipmap.icon_cometop_finish);
        bindStatusText.setTextColor(ArmsUtils.getColor(this, R.color.machine_change_order_detail_success_color));
    }

    /**
     * 显示拒绝的标签
     */
    private void showRefuseConfirm(boolean show) {
        // GONE rather than INVISIBLE, so the row takes no space when hidden.
        if (show) {
            refuseConfirmLayout.setVisibility(View.VISIBLE);
        } else {
            refuseConfirmLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示确认并收到的按钮
     */
    private void showConfirmReceive(boolean show) {
        if (show) {
            confirmReceiveButton.setVisibility(View.VISIBLE);
        } else {
            confirmReceiveButton.setVisibility(View.GONE);
        }
    }

    /**
     * 响应更新换机详情的消息
     */
    @Subscriber(tag = "update_change_machine_detail")
    public void updateDetail(int refresh) {
        // Reloads with the ids from initData. The refresh value is ignored, so any int posted
        // under this tag triggers a reload.
        mPresenter.loadMachineDetail(sourceType, type, machineOrderId);
    }

    /**
     * Returned through the view contract; the instance is the one injected in
     * setupActivityComponent.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return this.rxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
