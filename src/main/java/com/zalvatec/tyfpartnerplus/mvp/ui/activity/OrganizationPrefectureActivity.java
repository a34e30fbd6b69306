/*
 * Builds the organization home screen: it finds the counter text views and the entry rows, shows
 * the signed-in user's real name, and asks the presenter for three data sets. Three show methods
 * write those data sets into the views. Each entry row and the send button use the activity itself
 * as click listener, and onViewClick maps each view id to a route. Where one target list serves
 * both directions, it attaches an int request type. The show methods write into views that
 * initPage looks up, so they rely on initPage having run first.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.DaggerOrganizationPrefectureComponent;
import com.zalvatec.tyfpartnerplus.di.MyOrganizationModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationInitContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.InstitutionDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LinePosCountBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OrganizationInitBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationPrefecturePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.text.DecimalFormat;

@Route(path = "/activity/organization_prefecture")
public class OrganizationPrefectureActivity extends MyBaseActivity<OrganizationPrefecturePresenter> implements OrganizationInitContract.View {

    //坏机数量
    private TextView badMachineQuantityText;
    //发送机器按钮
    private Button sendMachineButton;
    //坏机跳转按钮
    private RelativeLayout badMachineLayout;
    //在线库存跳转按钮
    private RelativeLayout onlineInventoryLayout;
    //在线库存张数
    private TextView onlineInventoryNumberText;
    //机构业务
    private TextView organizationBusinessText;
    //合作伙伴名称
    private TextView partnerNameText;
    //接收入库申请
    private RelativeLayout receiveInLayout;
    //发出入库申请
    private RelativeLayout sendInLayout;
    //调整机申请（接收）跳转按钮
    private RelativeLayout changeMachineReceiveLayout;
    //调整机申请（发出）跳转按钮
    private RelativeLayout changeMachineSendLayout;
    //换绑申请（接收）跳转按钮
    private RelativeLayout changeBindReceiveLayout;
    //换绑申请（发出）跳转按钮
    private RelativeLayout changeBindSendLayout;
    //采购申请（接收）跳转按钮
    private RelativeLayout machinePurchaseReceiveLayout;
    //采购申请（发出）跳转按钮
    private RelativeLayout machinePurchaseSendLayout;
    //标题布局
    private CommonTitleLayout titleLayout;
    //下级代理总金额
    private TextView subAllMoneyText;
    //下级代理总激活数
    private TextView subAllActivateText;
    //所有代理总激活数
    private TextView allActiveText;
    //下级代理总数
    private TextView subCountText;
    //所有代理总数
    private TextView countText;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_organization_prefecture;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds this screen's Dagger component on top of the app component, hands the module this
        // activity as its view, and injects into the activity.
        DaggerOrganizationPrefectureComponent
                .builder()
                .initialize(appComponent)
                .module(new MyOrganizationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        sendMachineButton = findViewById(R.id.btn_send_machine);
        // The activity itself is the listener for this button and for each row below; onViewClick
        // branches on these same ids.
        sendMachineButton.setOnClickListener(this);
        badMachineLayout = findViewById(R.id.rl_bad_machine);
        badMachineLayout.setOnClickListener(this);
        onlineInventoryLayout = findViewById(R.id.rl_online_inventory);
        onlineInventoryLayout.setOnClickListener(this);
        badMachineQuantityText = findViewById(R.id.tv_bad_machine_quantity);
        receiveInLayout = findViewById(R.id.rl_receive_in);
        sendInLayout = findViewById(R.id.rl_send_in);
        receiveInLayout.setOnClickListener(this);
        sendInLayout.setOnClickListener(this);
        changeMachineReceiveLayout = findViewById(R.id.rl_change_machine_receive);
        changeMachineReceiveLayout.setOnClickListener(this);
        changeMachineSendLayout = findViewById(R.id.rl_change_machine_send);
        changeMachineSendLayout.setOnClickListener(this);
        changeBindReceiveLayout = findViewById(R.id.rl_change_bind_receive);
        changeBindReceiveLayout.setOnClickListener(this);
        changeBindSendLayout = findViewById(R.id.rl_change_bind_send);
        changeBindSendLayout.setOnClickListener(this);
        machinePurchaseReceiveLayout = findViewById(R.id.rl_machine_purchase_receive);
        machinePurchaseReceiveLayout.setOnClickListener(this);
        machinePurchaseSendLayout = findViewById(R.id.rl_machine_purchase_send);
        machinePurchaseSendLayout.setOnClickListener(this);

        //标题栏
        titleLayout = findViewById(R.id.common_title_view);
        // The title bar's back action just closes this screen; there is no result to return.
        titleLayout.setOnBackClickListener(view -> finish());

        badMachineQuantityText = findViewById(R.id.tv_bad_machine_quantity);
        onlineInventoryNumberText = findViewById(R.id.tv_online_inventory_number);
        organizationBusinessText = findViewById(R.id.tv_organization_business);
        partnerNameText = findViewById(R.id.tv_organization_partner_name);
        subAllMoneyText = findViewById(R.id.tv_suball_monery_bym);
        subAllActivateText = findViewById(R.id.tv_sub_allactivateby_m);
        allActiveText = findViewById(R.id.tv_all_active);
        subCountText = findViewById(R.id.tv_sub_count);
        countText = findViewById(R.id.tv_count);
        // The name is read once from the static current user and is not refreshed while the screen
        // stays open.
        partnerNameText.setText(UserEntity.getUser().getRealname());

        // Three separate requests; each show method below touches only its own views, so their
        // results can be applied in any order.
        mPresenter.loadOrganizationInit();
        mPresenter.loadInstitutionDetail();
        mPresenter.loadLinePosCount();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Opens the machine screen straight through ARouter with no extras, unlike the other
            // rows, which go through navigateTo.
            case R.id.btn_send_machine: {
                ARouter.getInstance()
                        .build("/activity/my_machine")
                        .navigation();
                break;
            }
            case R.id.rl_bad_machine: {
                navigateTo("/activity/organization_bad_machine");
                break;
            }
            case R.id.rl_online_inventory: {
                navigateTo("/activity/inventory_record_activity");
                break;
            }
            // Receive and send in/out requests share one list screen and differ only by the int
            // under organization_in_out_request_type: 1 for the receive row, 2 for the send row.
            case R.id.rl_receive_in: {
                Bundle bundle = new Bundle();
                bundle.putInt("organization_in_out_request_type", 1);
                navigateTo("/activity/organization_in_out_request", bundle);
                break;
            }
            case R.id.rl_send_in: {
                Bundle bundle = new Bundle();
                bundle.putInt("organization_in_out_request_type", 2);
                navigateTo("/activity/organization_in_out_request", bundle);
                break;
            }
            // Machine-change rows pass 3 for receive and 4 for send under their key, whereas the
            // bind and purchase pairs use 1 and 2.
            case R.id.rl_change_machine_receive: {
                Bundle bundle = new Bundle();
                bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 3);
                navigateTo("/activity/organization_machine_change_order_list", bundle);
                break;
            }
            case R.id.rl_change_machine_send: {
                Bundle bundle = new Bundle();
                bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 4);
                navigateTo("/activity/organization_machine_change_order_list", bundle);
                break;
            }
            // Change-bind rows share one list: 1 for receive here, 2 for send below.
            case R.id.rl_change_bind_receive: {
                Bundle bundle = new Bundle();
                bundle.putInt(IntentKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 1);
                navigateTo("/activity/organization_change_bind_order_list", bundle);
                break;
            }
            case R.id.rl_change_bind_send: {
                Bundle bundle = new Bundle();
                bundle.putInt(IntentKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 2);
                navigateTo("/activity/organization_change_bind_order_list", bundle);
                break;
            }
            // Purchase rows follow the same pairing as change-bind, 2 for send and 1 for receive,
            // even though send is listed first here.
            case R.id.rl_machine_purchase_send: {
                Bundle bundle = new Bundle();
                bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE, 2);
                navigateTo("/activity/organization_machine_purchase_order_list", bundle);
                break;
            }
            case R.id.rl_machine_purchase_receive: {
                Bundle bundle = new Bundle();
                bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE, 1);
                navigateTo("/activity/organization_machine_purchase_order_list", bundle);
                break;
            }
        }
    }

    @Override
    public void launchIntent(@NonNull Intent intent) {
        // Fails fast on a null intent before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void exitPage() {
        finish();
    }

    @Override
    public void showOrganizationInit(OrganizationInitBean data) {
        // Concatenating with an empty string makes the argument a CharSequence, so setText shows
        // the value as text instead of picking the int overload that expects a resource id.
        badMachineQuantityText.setText(data.getBad() + "");
        organizationBusinessText.setText(data.getInsName());
    }

    @Override
    public void showLinePosCount(LinePosCountBean data) {
        // The amount is passed to setText exactly as the bean returns it.
        onlineInventoryNumberText.setText(data.getAmount());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showInstitutionDetail(InstitutionDetailBean data) {
        // A null detail leaves all five views with whatever they showed before.
        if (data != null) {
            try {
                // Two fixed decimals, e.g. 1234.5 becomes "1234.50" and 0 becomes "0.00". If the
                // amount does not parse, only the amount is left as it was.
                DecimalFormat df = new DecimalFormat("0.00");
                subAllMoneyText.setText(df.format(Double.valueOf(data.getSubAllmoneryByM())));
            } catch (Exception e) {
                // After logging, the method still fills the four count fields, because they sit
                // outside the try.
                Log.w("OrganizationPrefecture", "Sub-agent amount could not be parsed", e);
            }
            subAllActivateText.setText(data.getSubAllActivateByM());
            allActiveText.setText(data.getAllActive());
            // Both counts go through the same empty-string concatenation, while the two activation
            // totals are passed as returned.
            subCountText.setText(data.getSubcount() + "");
            countText.setText(data.getCount() + "");
        }
    }
}
