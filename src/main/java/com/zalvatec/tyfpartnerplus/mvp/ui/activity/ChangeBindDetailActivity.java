/*
 * Shows one unbind order and lets an organization user approve or refuse it. initData reads the
 * order id and the request type from the intent and asks the presenter to load the order.
 * showUnBindDetail then fills in the texts, stores the machine id and the partner phone, and sets
 * the status view. The refuse and confirm buttons pass the stored machineId to unbindCard with
 * false or true. An "update_change_bind_detail" event reloads the same order so the page refreshes
 * after a change.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.utils.Preconditions;
import com.jiuhongpay.baselibrary.AppConstants;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.DialogUtils;
import com.zalvatec.tyfpartnerplus.component.ChangeBindDetailComponent;
import com.zalvatec.tyfpartnerplus.di.ChangeBindDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.UnbindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UnBindDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeBindDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Route path through which ARouter opens this screen; callers pass the order id and request type
 * under the IntentKeys constants.
 */
@Route(path = "/activity/change_bind_detail")
public class ChangeBindDetailActivity extends MyBaseActivity<ChangeBindDetailPresenter> implements UnbindContract
        .View {


    private LinearLayout refuseConfirmLayout;
    TextView partnerText;
    TextView badSnText;
    private TextView newMachineText;
    TextView reasonText;
    TextView createTimeText;
    ImageView statusImage;
    TextView statusText;
    private Button confirmBindButton;
    @Inject
    RxPermissions rxPermissions;
    private CommonTitleLayout titleLayout8;
    private ConfirmDialog confirmDialog;
    private Button refuseButton;
    private Button recycleButton;
    private Button confirmReceiveButton;
    private RelativeLayout partnerInfoLayout;
    private RelativeLayout receiveInfoLayout;
    private RelativeLayout unbindReasonLayout;

    /**
     * Placeholder values until they are read: orderId comes from the intent, while partnerMobile
     * and machineId come from the loaded detail.
     */
    private int orderId = -1;
    private String partnerMobile = "";
    private int detailType = 1;
    /**
     * Stays -1 until showUnBindDetail runs; both unbindCard calls send this value.
     */
    private int machineId = -1;
    private TextView unbindPartnerText;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_bind_detail;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ChangeBindDetailComponent
                .newBuilder()
                .setAppComponent(appComponent)
                .setActivityModule(new ChangeBindDetailModule(this))
                .build()
                .inject(this);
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
    public void initData(Bundle savedInstanceState) {
        // Bundle.getInt returns 0 for a missing key, so an absent id loads order 0 and an absent
        // type gets the "解绑申请" title.
        orderId = getIntent().getExtras().getInt(IntentKeys.CHANGE_BIND_ID_KEY);
        detailType = getIntent().getExtras().getInt(IntentKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE);
        confirmBindButton = findViewById(R.id.btn_confirm_bind);
        confirmBindButton.setOnClickListener(this);
        confirmReceiveButton = findViewById(R.id.btn_confirm_receive);
        confirmReceiveButton.setOnClickListener(this);
        refuseButton = findViewById(R.id.btn_refuse);
        refuseButton.setOnClickListener(this);
        recycleButton = findViewById(R.id.btn_confirm_recycle);
        recycleButton.setOnClickListener(this);
        refuseConfirmLayout = findViewById(R.id.ll_refuse_confirm);
        titleLayout8 = findViewById(R.id.common_title_view);
        titleLayout8.setOnBackClickListener(view -> finish());
        partnerInfoLayout = findViewById(R.id
                .rl_partner_info);
        statusImage = findViewById(R.id.iv_change_bind_status);
        statusText = findViewById(R.id.tv_change_bind_status);
        badSnText = findViewById(R.id.tv_machine_bad_sn);
        partnerText = findViewById(R.id.tv_change_bind_detail_partner);
        createTimeText = findViewById(R.id.tv_change_bind_detail_create_time);
        reasonText = findViewById(R.id.tv_change_bind_detail_reason);
        newMachineText = findViewById(R.id.tv_new_machine);
        partnerInfoLayout = findViewById(R.id.rl_partner_info);
        unbindPartnerText = findViewById(R.id.tv_unbind_partner);
        receiveInfoLayout = findViewById(R.id.rl_receive_info);
        receiveInfoLayout.setOnClickListener(this);
        unbindReasonLayout = findViewById(R.id.rl_unbind_reason);
        // Type 1 uses the short title and any other value uses the application title.
        if (detailType == 1) {
            titleLayout8.setTitle("解绑");
        } else {
            titleLayout8.setTitle("解绑申请");
        }
        mPresenter.loadUnbindDetail(orderId);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_receive_info:
                // Tapping the receiver row dials the partner only once the detail has supplied a
                // non-empty number.
                if (!partnerMobile.equals("")) {
                    mPresenter.callPhone(partnerMobile);
                }
                break;
            case R.id.btn_refuse:
                // In both dialogs the dialog is closed first; refuse then passes false and confirm
                // passes true for the same machineId.
                confirmDialog = DialogUtils.showConfirmDialog(this, "已确认该机具不符合解绑要求？", () -> {
                    confirmDialog.dismiss();
                    mPresenter.unbindCard(machineId, false);
                });
                break;
            case R.id.btn_confirm_bind:
                confirmDialog = DialogUtils.showConfirmDialog(this, "已确认该机具符合解绑要求？", () -> {
                    confirmDialog.dismiss();
                    mPresenter.unbindCard(machineId, true);
                });
                break;
            default:
                break;
        }
    }

    /**
     * Called with the loaded order, including after each reload; a null bean keeps whatever is
     * already on screen.
     */
    @Override
    public void showUnBindDetail(UnBindDetailBean bean) {
        if (bean == null) {
            return;
        }
        machineId = bean.getMachineId();
        // The action buttons are hidden before the status switch, so only a pending order viewed
        // by an organization user shows them again; a reload after a decision removes them.
        hideActionButtons();
        partnerMobile = bean.getPartnerMobile();
        // The creation time is in milliseconds and is formatted with the app's shared time format.
        createTimeText.setText(TimeUtils.millis2String(bean.getCreateTime(), AppConstants.TIME_FORMAT));
        badSnText.setText(bean.getMachineSn());
        reasonText.setText(bean.getReason());
        newMachineText.setText(bean.getMachineSn());
        // The institution and partner rows are shown or hidden on every call, so a reload can
        // change them either way; the reason row below is only ever hidden.
        if (bean.getInstitutionName() != null && !bean.getInstitutionName().equals("")) {
            partnerInfoLayout.setVisibility(View.VISIBLE);
            partnerText.setText(bean.getInstitutionName());
        } else {
            partnerInfoLayout.setVisibility(View.GONE);
        }
        if (bean.getPartnerName() != null && !bean.getPartnerName().equals("")) {
            receiveInfoLayout.setVisibility(View.VISIBLE);
            unbindPartnerText.setText(bean.getPartnerName());
        } else {
            receiveInfoLayout.setVisibility(View.GONE);
        }
        if (bean.getReason() == null || bean.getReason().equals("")) {
            unbindReasonLayout.setVisibility(View.GONE);
        }
        // Status 0 is pending, 1 is failed and 2 is unbound; any other value leaves the status
        // icon and text as they were.
        switch (bean.getStatus()) {
            case 0:
                statusImage.setImageResource(R.mipmap.icon_cometop_waiting);
                setPendingColor(statusText);
                statusText.setText("待审批");
                if (UserEntity.isOrganization()) {
                    refuseConfirmLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                // 审批失败
                setFailColor(statusText);
                statusImage.setImageResource(R.mipmap.icon_cometop_defeated);
                statusText.setText("解绑失败");
                break;
            case 2:
                setSuccessColor(statusText);
                statusImage.setImageResource(R.mipmap.icon_result_complete);
                statusText.setText("已解绑");
                break;
            default:
                break;
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    private void hideActionButtons() {
        refuseConfirmLayout.setVisibility(View.GONE);
        recycleButton.setVisibility(View.GONE);
        confirmReceiveButton.setVisibility(View.GONE);
    }

    /**
     * Whatever int is posted under this tag, the order reloaded is the stored orderId.
     */
    @Subscriber(tag = "update_change_bind_detail")
    public void updateChangeBindDetail(int position) {
        mPresenter.loadUnbindDetail(orderId);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The three color helpers differ only in the color resource they apply to the status text.
     */
    private void setSuccessColor(TextView textView) {
        textView.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.machine_change_order_detail_success_color));
    }

    //失败颜色
    private void setFailColor(TextView textView) {
        textView.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.machine_change_order_detail_fail_color));
    }

    //待审核颜色
    private void setPendingColor(TextView textView) {
        textView.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.appColor));
    }
}
