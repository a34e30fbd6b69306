/*
 * Shows one machine's serial number and lets the user pick a reason, then submits either an unbind
 * order or a machine-change order, depending on the "machine_change_type" intent extra. initData
 * reads the machine and the type from the intent, builds two reason popups, and asks the presenter
 * for user info. For type 1 it also asks for the bind info, and the presenter answers through
 * showBindInit and showBindResult. A reason comes either from the bind-reason list filled in
 * showBindInit or from the replacement screen opened with request code 1001 and read back in
 * onActivityResult. The reason is kept in bindReason and selectedReasonText, and onViewClick sends
 * one of them to the presenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.DaggerChangeBindComponent;
import com.zalvatec.tyfpartnerplus.di.ChangeBindModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.DialogUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.BindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeBindInitBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeBindPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.ChangeBindReasonAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;

import javax.inject.Inject;

/**
 * Route path through which ARouter opens this screen; callers must pass "machine_entity_key" and
 * may pass "machine_change_type".
 */
@Route(path = "/activity/change_bind")

public class ChangeBindActivity extends MyBaseActivity<ChangeBindPresenter> implements BindContract.View {

    /**
     * Filled by the Dagger component built in setupActivityComponent and handed out through
     * getRxPermissions.
     */
    @Inject
    public RxPermissions rxPermissions;
    private LinearLayout rootLayout;
    private com.zyyoona7.lib.EasyPopup reasonPopup;
    private RelativeLayout reasonLayout;
    private CommonTitleLayout titleLayout;

    private RecyclerView reasonRecyclerView;
    private ImageView closeIcon;
    private ChangeBindReasonAdapter reasonAdapter;
    private TextView reasonTitle;
    private Button bindButton;
    private ConfirmDialog confirmDialog;
    /**
     * Parcelable machine read in initData; its id goes with the bind-info and unbind calls, and
     * its SN goes with the change order.
     */
    private MyMachineBean machine;
    private TextView machinePrefix;
    private TextView machinePostfix;
    /**
     * Stays empty until a reason is picked from the list, or returned from the replacement screen;
     * it is sent as-is with submitMachineOrder.
     */
    private String bindReason = "";
    private RelativeLayout serviceName1Layout;
    private TextView serviceName1;
    private RelativeLayout serviceName2Layout;
    private TextView serviceName2;
    private ChangeBindInitBean initBean;

    /*申请换机布局*/
    private TextView machineReasonTitle;
    private Button nextButton;
    private RelativeLayout bottomLayout;
    /**
     * Read from the intent. A value of 1 means the unbind flow, and any other value switches the
     * page to the change-machine layout. The value also decides which popup the close handler
     * dismisses and which button a returned reason enables.
     */
    private int changeType;
    private com.zyyoona7.lib.EasyPopup machineReasonPopup;
    private RelativeLayout reason1Layout;
    private RelativeLayout reason2Layout;
    private RelativeLayout reason3Layout;
    private TextView reasonTitleText1;
    private TextView reasonTitleText2;
    private TextView reasonTitleText3;
    /**
     * Reason sent with submitChangeOrder; it is set by the three popup rows or by
     * onActivityResult, and is null until then.
     */
    private String selectedReasonText;
    private TextView partnerText;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_bind;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerChangeBindComponent.builder()
                .appComponent(appComponent)
                .module(new ChangeBindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindButton = findViewById(R.id.btn_change_bind);
        bindButton.setOnClickListener(this);
        reasonLayout = findViewById(R.id.rl_change_bind_reason);
        reasonLayout.setOnClickListener(this);
        reasonTitle = findViewById(R.id.tv_reason_title);
        rootLayout = (LinearLayout)

                findViewById(R.id.ll_change_bind_root);
        machinePrefix = findViewById(R.id.tv_machine_prefix);
        machinePostfix = findViewById(R.id.tv_machine_postfix);
        serviceName1 = findViewById(R.id.tv_service_name_1);
        serviceName2 = findViewById(R.id.tv_service_name_2);
        serviceName1Layout = findViewById(R.id.rl_service_name_1);
        serviceName2Layout = findViewById(R.id.rl_service_name_2);
        titleLayout = (CommonTitleLayout)

                findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(view -> finish());
        bottomLayout = findViewById(R.id.rl_bottom_layout);
        nextButton = findViewById(R.id.btn_machine_next);
        nextButton.setOnClickListener(this);
        machineReasonTitle = findViewById(R.id.tv_machine_reason_title);
        partnerText = findViewById(R.id.tv_machine_partner);
        // getExtras() must not be null; when the extra is absent the type falls back to 1, the
        // unbind flow.
        changeType = getIntent()
                .getExtras().getInt("machine_change_type", 1);
        com.jess.arms.utils.LogUtils.debugInfo("换绑页面接收到的类型为：" + changeType);
        machine = getIntent().
                getExtras()
                .getParcelable("machine_entity_key");

        //设置前缀和后缀
        machinePrefix.setText(machine.getSn().substring
                (0,

                        machine.getSn().length() - 4));
        machinePostfix.setText(machine.getSn()
                .substring(machine.getSn().length() - 4, machine.getSn().length()));
        //初始化理由选项弹窗
        reasonPopup = new com.zyyoona7.lib.EasyPopup(this)
                .setContentView(R.layout.pop_change_bind_reason)
                .setFocusAndOutsideEnable(true)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setWidth(ScreenUtils.getScreenWidth())
                .createPopup();
        machineReasonPopup = new com.zyyoona7.lib.EasyPopup(this)
                .setContentView(R.layout.pop_change_machine_reason)
                .setFocusAndOutsideEnable(true)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setWidth(ScreenUtils.getScreenWidth())
                .createPopup();
        // The three fixed change-machine reason rows send their clicks to onViewClick, which
        // copies the row's title text into selectedReasonText.
        reason1Layout = machineReasonPopup.getView(R.id.rl_reason_1);
        reason2Layout = machineReasonPopup.getView(R.id.rl_reason_2);
        reason3Layout = machineReasonPopup.getView(R.id.rl_reason_3);
        reason1Layout.setOnClickListener(this);
        reason2Layout.setOnClickListener(this);
        reason3Layout.setOnClickListener(this);
        reasonTitleText1 = machineReasonPopup.getView(R.id.tv_reason_title_1);
        reasonTitleText2 = machineReasonPopup.getView(R.id.tv_reason_title_2);
        reasonTitleText3 = machineReasonPopup.getView(R.id.tv_reason_title_3);
        reasonRecyclerView = reasonPopup.getView(R.id.rv_reason_list);
        reasonRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        closeIcon = reasonPopup.getView(R.id.iv_pop_reason_close);
        closeIcon.setOnClickListener(this);
        // Each popup's close icon is wired to dismiss that popup directly.
        reasonPopup.getView(R.id.iv_pop_reason_close).setOnClickListener(view -> reasonPopup.dismiss());
        machineReasonPopup.getView(R.id.iv_pop_reason_close).setOnClickListener(view -> machineReasonPopup.dismiss());
        // Only type 1 requests bind info, whose answer fills the reason list and the institution
        // rows; the change flow instead shows the bottom layout with the next button and retitles
        // the page.
        mPresenter.loadUserInfo();
        if (changeType == 1) {
            mPresenter.loadBindInfo(machine.getId());
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            bindButton.setVisibility(View.GONE);
            titleLayout.setTitle("申请换机");
            machineReasonTitle.setText("换机原因");
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pop_reason_close:
                if (changeType == 1) {
                    reasonPopup.dismiss();
                } else {
                    machineReasonPopup.dismiss();
                }
                break;
            case R.id.btn_change_bind:
                if (changeType == 1) {
                    // The dialog is kept in confirmDialog so the confirm callback can close it
                    // after submitting; bindReason is read when the user confirms, not when the
                    // dialog opens.
                    confirmDialog = DialogUtils.showConfirmDialog(ChangeBindActivity.this, "确认申请解绑？", () -> {
                                mPresenter.submitMachineOrder(machine.getId(), bindReason);
                                confirmDialog.dismiss();
                            }
                    );

                }
                break;
            case R.id.btn_machine_next:
                // 申请换机提交申请
                mPresenter.submitChangeOrder(machine.getSn(), selectedReasonText);
                break;
            // Each reason row closes the popup, stores its label, shows it as the reason title and
            // enables the next button.
            case R.id.rl_reason_1:
                machineReasonPopup.dismiss();
                selectedReasonText = reasonTitleText1.getText().toString();
                nextButton.setEnabled(true);
                reasonTitle.setText(selectedReasonText);
                break;
            case R.id.rl_reason_2:
                machineReasonPopup.dismiss();
                selectedReasonText = reasonTitleText2.getText().toString();
                nextButton.setEnabled(true);
                reasonTitle.setText(selectedReasonText);
                break;
            case R.id.rl_reason_3:
                machineReasonPopup.dismiss();
                selectedReasonText = reasonTitleText3.getText().toString();
                nextButton.setEnabled(true);
                reasonTitle.setText(selectedReasonText);
                break;
            case R.id.rl_change_bind_reason:
                // Request code 1001 must match the check in onActivityResult, which reads the
                // picked reason back.
                ARouter.getInstance().build("/activity/change_bind_repalcement")
                        .navigation(this, 1001);
                break;
            default:
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Called by the presenter with the bind info; a null bean leaves the screen unchanged.
     */
    @Override
    public void showBindInit(ChangeBindInitBean bean) {
        if (bean != null) {
            initBean = bean;
            reasonAdapter = new ChangeBindReasonAdapter(R.layout.item_change_change_bind_reason, bean.getBindReasons());
            reasonRecyclerView.setAdapter(reasonAdapter);
            // The business name is shown inside full-width brackets, or as empty text when it is
            // absent.
            partnerText.setText(bean.getBusinessName() == null ? "" : "（" + bean.getBusinessName().toString() + "）");
            // The handler looks the title up by position in bean.getBindReasons(); the adapter was
            // built from that same list, so positions line up.
            reasonAdapter.setOnItemClickListener((adapter, view, position) -> {
                reasonPopup.dismiss();
                reasonTitle.setText(bean.getBindReasons().get(position).getTitle());
                bindReason = bean.getBindReasons().get(position).getTitle();
                bindButton.setEnabled(true);
            });
            // Each institution row is only switched to visible when its name is non-empty; nothing
            // here hides it again.
            if (bean.getFirstInstitutionName() != null && !bean.getFirstInstitutionName().equals("")) {
                serviceName1Layout.setVisibility(View.VISIBLE);
                serviceName1.setText(bean.getFirstInstitutionName());
            }
            if (bean.getSecondInstitutionName() != null && !bean.getSecondInstitutionName().toString().equals("")) {
                serviceName2Layout.setVisibility(View.VISIBLE);
                serviceName2.setText(bean.getSecondInstitutionName().toString());
            }
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * Puts the given title into the first service-name row and makes that row visible.
     */
    @Override
    public void showBindResult(String title, String s) {
        serviceName1.setText(title);
        serviceName1Layout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 1001 that return RESULT_OK are handled, so a cancelled pick
        // keeps the previous reason.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                String bundle1 = bundle.getString("bundle1");
                String bundle2 = bundle.getString("bundle2");
                // The two extras are joined directly for display but joined with a dot for
                // sending, e.g. "A" and "B" show "AB" and send "A.B". Both reason fields are set,
                // so either flow can submit the value.
                reasonTitle.setText(bundle1 + bundle2);
                selectedReasonText = bundle1 + "." + bundle2;
                bindReason = bundle1 + "." + bundle2;
                // Enables only the button that belongs to the current flow.
                if (changeType == 1) {
                    bindButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(true);
                }
            } else {
                b("选择原因错误");
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
