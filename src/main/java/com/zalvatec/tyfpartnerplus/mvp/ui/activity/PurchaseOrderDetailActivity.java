/*
 * Shows one exchange order's details and lets the user act on it, depending on how the screen was
 * opened. initData reads requestType and orderSn from the intent extras, binds the views and asks
 * the presenter to load the order. showPurchaseOrderDetail stores the returned bean, fills the
 * views through fillDetail, and sets the action button's text and visibility from requestType and
 * the order status. Tapping the button opens a confirm dialog; its shared callback,
 * confirmCallback, branches on the same two values to dispatch machines, cancel the order or
 * confirm receipt. An event tagged update_purchase_order_detail reloads the order with the same
 * two values.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.jiuhongpay.baselibrary.AppConstants;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.utils.DialogUtils;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.PurchaseOrderDetailComponentImpl;
import com.zalvatec.tyfpartnerplus.di.PurchaseOrderDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PurchaseOrderDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PurchaseOrderDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.PurchaseOrderDetailMachineListAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Reachable through ARouter by this path; initData expects purchase_order_request_type and
 * purchase_order_sn_key in the intent extras.
 */
@Route(path = "/activity/purchase_order_detail")
public class PurchaseOrderDetailActivity extends MyBaseActivity<PurchaseOrderDetailPresenter> implements PurchaseOrderDetailContract.View {
    /**
     * machineRoot
     */
    private RelativeLayout machineOperationRoot;
    /**
     * 攒机金抵扣
     */
    private TextView machineGoldView;
    /**
     * Filled by the injection in setupActivityComponent and handed out through getRxPermissions.
     */
    @Inject
    RxPermissions rxPermissions;
    private CommonTitleLayout titleLayout51;
    private ImageView statusIcon;
    private TextView statusText;
    private TextView addressNameView;
    private TextView addressMobileView;
    private TextView addressFullView;
    private RelativeLayout productInfoLayout;
    private ImageView productImage;// 商品图片
    private TextView productNameView;// 商品名称
    private RelativeLayout productPriceLayout;
    private TextView moneySymbolView;
    private TextView productPriceView;
    private TextView productQuantityView;
    private TextView machineNumView;// 机具编号
    private TextView detailReceiverView;
    private TextView orderIdView;// 订单编号
    private TextView detailTimeView;//交易时间
    private Button operationButton;// 操作按钮
    private int requestType = 1;// 1:换机申请进入 2:我的换机进入
    /**
     * Starts as an empty string so onViewClick's emptiness check skips the call until a number has
     * been loaded.
     */
    private String contactMobile = "";// 收货人的手机号
    private RelativeLayout newMachineInfoLayout;// 新机信息
    private TextView receiveTypeView;// 申请人/服务商
    private TextView expressNoView;// 物流单号
    private ImageView listEnterIcon;// 列表进入
    private RelativeLayout addressInfoLayout;// 地址信息
    private RelativeLayout expressInfoLayout;// 物流信息
    private String orderSn;// 订单编号
    /**
     * Null until showPurchaseOrderDetail first runs, which is why confirmCallback returns early
     * while it is null; every reload replaces it.
     */
    private PurchaseOrderDetailBean orderDetail;// 订单信息
    /**
     * Holds whichever dialog onViewClick showed last, so confirmCallback can dismiss it.
     */
    private ConfirmDialog confirmDialog;// 确认弹窗
    /**
     * One callback serves every dialog; it decides what to do from the current order status and
     * requestType, not from which prompt was shown.
     */
    private ConfirmDialog.OnYesClickListener confirmCallback;// 弹出框回调
    /**
     * Bottom popup listing all machine numbers; built once in initPopup, and given an adapter in
     * fillDetail only when the order has more than one machine.
     */
    private com.zyyoona7.lib.EasyPopup detailPopup;
    private RecyclerView machineListView;// 机器列表
    private ImageView popCloseIcon;// 弹出框关闭图标
    private TextView machineQuantityView;// 弹出框标题
    private ImageView receiverCallIcon;// 联系人拨打电话的图标
    private RelativeLayout callRootLayout;// 联系人信息根布局

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        PurchaseOrderDetailComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new PurchaseOrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle bundle) {
        // Views are bound first because fillDetail and the click handlers use the fields that
        // bindViews assigns.
        bindViews();
        Bundle bundle1 = getIntent().getExtras();
        // A missing request type falls back to 1. A value other than 1 or 2 shows no action button
        // and takes the service-provider branch in fillDetail.
        requestType = bundle1.getInt("purchase_order_request_type", 1);
        orderSn = bundle1.getString("purchase_order_sn_key");
        com.jess.arms.utils.LogUtils.debugInfo("兑换订单详情接收到的requestType:"+requestType+"orderSn:"+orderSn);

        // The same call with the same two values is repeated by updateDetail to refresh the
        // screen.
        mPresenter.loadOrderDetail(requestType, orderSn);
        // Only the application entry (type 1) retitles the screen; type 2 keeps whatever title the
        // title bar already has.
        if (requestType == 1) {
            titleLayout51.setTitle("兑换申请");
        }
        // 弹出框回调
        confirmCallback = () -> {
            //消除弹出框
            confirmDialog.dismiss();
            // Guards against a dialog confirmed before any order has been loaded.
            if (orderDetail == null)
                return;
            // Status 1 with type 1 opens the machine list to dispatch machines, passing the
            // quantity, express way, order number, a fixed deliver type of 2 and the whole bean as
            // a Parcelable. Status 1 with type 2 cancels the order, and status 4 with type 2
            // confirms receipt. Every other combination only closes the dialog.
            switch (orderDetail.getOrderInfo().getStatus()) {
                case 1:// 待发货
                    if (requestType == 1) {
                        Bundle deliverArgs = new Bundle();
                        deliverArgs.putInt("organization_new_machine_deliver_quantity", orderDetail.getOrderInfo().getQuantity());
                        deliverArgs.putInt("organization_new_machine_deliver_express_type", orderDetail.getOrderInfo().getExpressWay());
                        deliverArgs.putString("organization_new_machine_deliver_sn", orderDetail.getOrderInfo().getSn());
                        deliverArgs.putInt("organization_new_machine_deliver_type", 2);
                        deliverArgs.putParcelable("organization_new_machine_deliver_purchase_order_bean_key", orderDetail);
                        navigateTo("/activity/organization_new_machine_list", deliverArgs);
                    }
                    if (requestType == 2) {
                        mPresenter.cancelOrder(orderDetail.getOrderInfo().getSn());
                    }
                    break;
                case 4://确认收货
                    if (requestType == 2)
                        mPresenter.confirmOrder(orderDetail.getOrderInfo().getSn());
                    break;
                default:
                    break;
            }

        };
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_new_machine_info:// 点击列表弹出
                //弹出列表
                detailPopup.showAtLocation(machineOperationRoot, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_pop_close:
                detailPopup.dismiss();
                break;
            // The prompt is chosen from the same requestType and status pair that
            // showPurchaseOrderDetail used to show the button, so each visible button label gets a
            // matching prompt; confirmCallback then does the actual work.
            case R.id.btn_purchase_operation:// 操作
                if (requestType == 2) {// 我的兑换进入
                    switch (orderDetail.getOrderInfo().getStatus()) {
                        case 1:// 取消订单
                            confirmDialog = DialogUtils.showConfirmDialog(this, "确定取消订单？", confirmCallback);
                            break;
                        case 4:// 已收到对应编号的新机?
                            confirmDialog = DialogUtils.showConfirmDialog(this, "已确认收到对应编号的新机？", confirmCallback);// 确认收货
                            break;
                    }
                }
                if (requestType == 1) { // 兑换申请进入
                    switch (orderDetail.getOrderInfo().getStatus()) {
                        case 1: // 确定发放
                            confirmDialog = DialogUtils.showConfirmDialog(this, "确定发放机具？", confirmCallback);
                            break;
                    }
                }
                break;
            case R.id.rl_call_root:
                // For type 2, fillDetail switches the call row's clickability off, so taps reach
                // this branch only on the type 1 screen, with the applicant's number.
                if (!contactMobile.equals("")) {
                    mPresenter.callPhone(contactMobile);
                }
                break;
        }
    }

    /**
     * Rejects a null intent before starting it through the framework helper.
     */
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
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_purchase_order_detail;
    }

    @Override
    public void showPurchaseOrderDetail(PurchaseOrderDetailBean purchaseOrderDetailBean) {

        orderDetail = purchaseOrderDetailBean;
        // 操作相关
        operationButton.setVisibility(View.GONE);

        fillDetail(purchaseOrderDetailBean);

        // Type 1 offers dispatch only while the status is 1. Type 2 offers cancel at status 1 and
        // confirm receipt at status 4. Any other pair leaves the button hidden.
        switch (requestType) {
            case 1://申请进入
                if (orderDetail.getOrderInfo().getStatus() == 1) {
                    operationButton.setVisibility(View.VISIBLE);
                    operationButton.setText("发放机具");
                }
                break;
            case 2:// 我的兑换进入
                contactMobile = purchaseOrderDetailBean.getOrderInfo().getMobile();
                if (orderDetail.getOrderInfo().getStatus() == 1) {
                    operationButton.setVisibility(View.VISIBLE);
                    operationButton.setText("取消订单");
                }
                if (orderDetail.getOrderInfo().getStatus() == 4) {
                    operationButton.setVisibility(View.VISIBLE);
                    operationButton.setText("确认收货");
                }
                break;
        }

        // 订单状态
        switch (purchaseOrderDetailBean.getOrderInfo().getStatus()) {
            case 0:
                statusText.setText("已取消");
                setFailedStatus();
                break;
            case 1:
                statusText.setText("待发货");
                setWaitingStatus();
                break;
            case 2:
                statusText.setText("系统处理中");
                setWaitingStatus();
                break;
            case 4:
                statusText.setText("待收货");
                setWaitingStatus();
                break;
            case 5:
                statusText.setText("系统处理中");
                setWaitingStatus();
                break;
            case 7:
                statusText.setText("已完成");
                setSuccessStatus();
                break;
        }
    }

    /**
     * Looks up every view and routes the clicks of the operation button, the new-machine row and
     * the call row to onViewClick. initPopup has to run before machineQuantityView is read,
     * because that view comes from the popup's content.
     */
    private void bindViews() {

        machineOperationRoot = findViewById(R.id.rl_machine_operation_root);
        titleLayout51 = findViewById(R.id.common_title_view);
        statusIcon = findViewById(R.id.iv_detail_status);// 订单状态图标
        statusText = findViewById(R.id.tv_detail_status);// 订单状态
        addressInfoLayout = findViewById(R.id.rl_address_info);// 收货地址
        addressNameView = findViewById(R.id.tv_address_name);// 收货人姓名
        addressMobileView = findViewById(R.id.tv_address_mobile);// 收货人手机号
        addressFullView = findViewById(R.id.tv_address_full);// 地址详情
        expressInfoLayout = findViewById(R.id.rl_express_info);// 物流订单信息
        productInfoLayout = findViewById(R.id.rl_product_info);// 商品信息

        productImage = findViewById(R.id.iv_product_image);// 商品图片
        productNameView = findViewById(R.id.tv_product_name);// 商品名称

        productPriceLayout = findViewById(R.id.rl_product_price_info);// 商品价格布局

        moneySymbolView = findViewById(R.id.tv_money_symbol);// 商品价格
        productPriceView = findViewById(R.id.tv_product_price);// 商品价格
        productQuantityView = findViewById(R.id.tv_product_quantity);// 商品数量
        machineGoldView = findViewById(R.id.tv_machine_gold);// 攒机金抵扣
        machineNumView = findViewById(R.id.tv_machine_num);// 被兑换机具详情
        detailReceiverView = findViewById(R.id.tv_detail_receiver);// 收件人-服务商
        orderIdView = findViewById(R.id.tv_order_id);// 订单id
        detailTimeView = findViewById(R.id.tv_detail_time);// 兑换时间
        operationButton = findViewById(R.id.btn_purchase_operation);// 操作
        // Back in the title bar simply finishes the activity.
        titleLayout51.setOnBackClickListener(view -> finish());
        operationButton.setOnClickListener(this);
        // 新机信息
        newMachineInfoLayout = findViewById(R.id.rl_new_machine_info);
        newMachineInfoLayout.setOnClickListener(this);

        // 收货人类型（申请人 服务商）
        receiveTypeView = findViewById(R.id.tv_receive_type);
        // 收货人昵称
        detailReceiverView = findViewById(R.id.tv_detail_receiver);
        // 物流单号
        expressNoView = findViewById(R.id.tv_express_no);
        // 初始化弹出窗口
        initPopup();
        // 列表进入图标
        listEnterIcon = findViewById(R.id.iv_list_enter);
        // 弹出框标题
        machineQuantityView = detailPopup.getView(R.id.tv_machine_quantity);
        // 拨打电话的图标
        receiverCallIcon = findViewById(R.id.iv_detail_receiver_call_icon);
        // 联系人信息根布局
        callRootLayout = findViewById(R.id.rl_call_root);
        callRootLayout.setOnClickListener(this);
    }

    /**
     * Creates the dimmed popup once, at full screen width, and looks up its list and close icon.
     * The list gets a vertical layout manager here, but its adapter only in fillDetail.
     */
    private void initPopup() {
        detailPopup = new com.zyyoona7.lib.EasyPopup(this)
                .setContentView(R.layout.pop_machine_order_detail_list)
                .setFocusAndOutsideEnable(true)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setWidth(ScreenUtils.getScreenWidth())
                .createPopup();
        machineListView = detailPopup.getView(R.id.rv_machine_list);
        machineListView.setLayoutManager(new LinearLayoutManager(this));
        popCloseIcon = detailPopup.getView(R.id.iv_pop_close);
        // The close icon has its own listener, so dismissing the popup does not go through
        // onViewClick.
        popCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailPopup.dismiss();
            }
        });
    }

    /**
     * Each of the three status helpers sets the icon and the text color together;
     * showPurchaseOrderDetail calls one of them after setting the label for a known status.
     */
    private void setFailedStatus() {
        statusIcon.setImageResource(R.mipmap.icon_cometop_defeated);
        statusText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.machine_change_order_detail_fail_color));
    }

    private void setSuccessStatus() {
        statusIcon.setImageResource(R.mipmap.icon_cometop_finish);
        statusText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.machine_change_order_detail_success_color));
    }

    private void setWaitingStatus() {
        statusIcon.setImageResource(R.mipmap.icon_cometop_waiting);
        statusText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.appColor));
    }

    /**
     * Writes the order fields into their views and sets up the contact, address, logistics and
     * machine sections. It reads requestType but never touches the action button, which
     * showPurchaseOrderDetail handles.
     */
    public void fillDetail(PurchaseOrderDetailBean orderDetailBean) {
        machineGoldView.setText("¥" + orderDetailBean.getOrderInfo().getDeductibleGold()); // 攒机金抵扣
        productNameView.setText(orderDetailBean.getOrderInfo().getProductName()); // 商品名称
        // Concatenating with an empty string turns the value into plain text before it is set.
        productPriceView.setText("" + orderDetailBean.getOrderInfo().getProductPrice()); // 商品价格
        // For example, a quantity of 3 shows as X3.
        productQuantityView.setText("X" + orderDetailBean.getOrderInfo().getQuantity()); // 商品数量
        // createTime is treated as epoch milliseconds and formatted with the app-wide time
        // pattern.
        detailTimeView.setText(TimeUtils.millis2String(orderDetailBean.getOrderInfo().getCreateTime(), AppConstants.TIME_FORMAT)); // 创建时间
        orderIdView.setText(orderDetailBean.getOrderInfo().getSn()); // 订单号
        addressNameView.setText(orderDetailBean.getOrderInfo().getReceiveName());// 收货人姓名
        addressMobileView.setText(orderDetailBean.getOrderInfo().getMobile());// 收货人联系方式(电话)
        machineGoldView.setText("¥" + orderDetailBean.getOrderInfo().getDeductibleGold());// 攒机金抵扣
        // 加载产品图片
        Glide.with(this)
                .load(orderDetailBean.getOrderInfo().getProductPic())
                .into(productImage);
        // 初始化状态
        newMachineInfoLayout.setVisibility(View.GONE);
        // 兑换申请识别
        if (requestType == 1) {
            // Type 1 labels the contact as the applicant and stores the contact number for the
            // call row. Any other type labels the contact as the service provider, hides the call
            // icon and makes the call row non-clickable.
            receiveTypeView.setText("申请人");
            detailReceiverView.setText(orderDetailBean.getOrderInfo().getProposerName());
            contactMobile = orderDetailBean.getOrderInfo().getMobile();
        } else {
            //我的兑换
            receiveTypeView.setText("服务商");
            detailReceiverView.setText(orderDetailBean.getOrderInfo().getPartnerName());
            receiverCallIcon.setVisibility(View.GONE);
            callRootLayout.setClickable(false);
        }
        // 是否是上门自取
        if (orderDetailBean.getOrderInfo().getExpressWay() == 1) {
            // Express way 1 hides both the address and logistics sections. Any other value shows
            // the address, and shows logistics only when the express number is neither null nor
            // empty.
            addressInfoLayout.setVisibility(View.GONE);
            expressInfoLayout.setVisibility(View.GONE);
        } else {
            addressInfoLayout.setVisibility(View.VISIBLE);
            if (orderDetailBean.getOrderInfo().getExpressNo() != null && !orderDetailBean.getOrderInfo().getExpressNo().equals("")) {
                expressNoView.setText("" + (orderDetailBean.getOrderInfo().getExpressNo() == null ? "" : orderDetailBean.getOrderInfo().getExpressNo()));// 物流单号
                expressInfoLayout.setVisibility(View.VISIBLE);
            } else {
                //没有物流单号
                expressInfoLayout.setVisibility(View.GONE);
            }
            addressFullView.setText(orderDetailBean.getOrderInfo().getAddress());// 地址详情
        }
        // 新机信息
        if (orderDetailBean.getMachineInfo().size() != 0) {
            // With no machine numbers the row stays hidden. With one, that number is shown and the
            // row is not clickable. With more, for example three numbers, the row shows the first
            // followed by "...", the popup title reads 共3台, the full list goes into the popup
            // adapter, and the row becomes clickable to open the popup.
            newMachineInfoLayout.setVisibility(View.VISIBLE);
            if (orderDetailBean.getMachineInfo().size() == 1) {// 只有一条机具编号
                listEnterIcon.setVisibility(View.GONE);
                newMachineInfoLayout.setClickable(false);
                // 机具编号
                machineNumView.setText(orderDetailBean.getMachineInfo().get(0));
            } else {
                listEnterIcon.setVisibility(View.VISIBLE);
                newMachineInfoLayout.setClickable(true);
                machineQuantityView.setText("共" + orderDetailBean.getMachineInfo().size() + "台");
                PurchaseOrderDetailMachineListAdapter orderDetailMachineListAdapter = new PurchaseOrderDetailMachineListAdapter(R.layout.item_order_detail_machine_list, orderDetailBean.getMachineInfo());
                machineListView.setAdapter(orderDetailMachineListAdapter);
                machineNumView.setText(orderDetailBean.getMachineInfo().get(0) + "...");
            }
        }
    }

    /**
     * EventBus subscriber for the update_purchase_order_detail tag. The int payload is ignored,
     * and the order is reloaded with the original requestType and orderSn.
     */
    @Subscriber(tag = "update_purchase_order_detail")
    public void updateDetail(int event) {
        mPresenter.loadOrderDetail(requestType, orderSn);
    }

    /**
     * Exposes the injected RxPermissions through the contract view.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * Returns this activity itself through the contract view.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
