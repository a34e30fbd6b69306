/*
 * Shows one purchase order. initData binds the views, hides the scroll view and requests the order
 * by the id in extra "bundle1". showPurchaseOrderInfo stores the bean in orderInfo and calls
 * renderOrderDetail. That method picks a layout by status, fills and masks the fields and, for any
 * status but "1", requests the machine serial list. The list comes back through showOrderIds,
 * which builds a popup holding the full list and decides whether the machine row opens it. The
 * confirm-receipt button appears only for status "2" and asks the presenter to confirm the order.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.DaggerPurchaseOrderInfoComponent;
import com.zalvatec.tyfpartnerplus.di.ActivitysPurchaseOrderInfoModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.ActivitysPurchaseOrderInfoContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ActivitysPurchaseOrderInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysPurchaseOrderInfoPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.PurchaseOrderDetailMachineListAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.MachineOrderDetailPopup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@Route(path = "/activity/activitys_purchase_details_activity")
public class ActivitysPurchaseOrderInfoActivity extends MyBaseActivity<ActivitysPurchaseOrderInfoPresenter> implements ActivitysPurchaseOrderInfoContract.View {

    private ImageView bindStatusImage;
    private ImageView listEnterImage;
    private TextView bindStatusText;
    private TextView nameTelText;
    private TextView addressText;
    private TextView expressCompanyText;
    private TextView expressCodeText;
    private TextView productNameText;
    private TextView productPriceText;
    private TextView productContentNumberText;
    private TextView productQuantityText;
    private TextView productTotalPriceText;
    private ScrollView rootScrollView;

    private TextView paymentCardNumberText;
    private TextView orderNumberText;
    private TextView serviceProviderText;
    private TextView creditTimeText;
    private TextView machineNumberText;
    private TextView machineCodeText;
    private TextView deliveryTimeText;

    private TextView machineQuantityText;
    private RecyclerView machineListView;
    private ImageView productImage;
    private String orderId;
    private TextView confirmReceiptText;
    private MachineOrderDetailPopup popupWidget;
    /**
     * initMachinePopup creates this anew on each showOrderIds call that gets a list. It is null
     * before that.
     */
    private com.zyyoona7.lib.EasyPopup machineListPopup;
    /**
     * showPurchaseOrderInfo sets this field, and renderOrderDetail reads every displayed value
     * from it.
     */
    ActivitysPurchaseOrderInfoBean orderInfo;


    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        bindStatusImage = findViewById(R.id.iv_change_bind_status);
        bindStatusText = findViewById(R.id.tv_change_bind_status);
        listEnterImage = findViewById(R.id.iv_list_enter);
        productImage = findViewById(R.id.iv_product_image);
        nameTelText = findViewById(R.id.tv_name_tel);
        addressText = findViewById(R.id.tv_address);
        expressCompanyText = findViewById(R.id.tv_express_company);
        expressCodeText = findViewById(R.id.tv_express_code);
        productNameText = findViewById(R.id.tv_product_name);
        productPriceText = findViewById(R.id.tv_product_price);
        productContentNumberText = findViewById(R.id.tv_product_content_number);
        productQuantityText = findViewById(R.id.tv_product_quantity);
        productTotalPriceText = findViewById(R.id.tv_product_total_price);
        paymentCardNumberText = findViewById(R.id.tv_payment_card_number);
        orderNumberText = findViewById(R.id.tv_order_number);
        serviceProviderText = findViewById(R.id.tv_service_provider);
        creditTimeText = findViewById(R.id.tv_credit_time);
        machineNumberText = findViewById(R.id.tv_machine_number);
        machineCodeText = findViewById(R.id.tv_machine_code);
        deliveryTimeText = findViewById(R.id.tv_delivery_time);
        rootScrollView = findViewById(R.id.sl_root);
        confirmReceiptText = findViewById(R.id.tv_confirm_receipt);
        orderId = getIntent().getStringExtra("bundle1");
        // The blank layout stays hidden until renderOrderDetail shows it, and a null order leaves
        // it hidden.
        rootScrollView.setVisibility(View.GONE);
        mPresenter.loadOrderInfo(orderId);
    }

    private void renderOrderDetail(String orderStatus) {
        // The button is hidden first so that only the status-"2" branch turns it back on.
        confirmReceiptText.setVisibility(View.GONE);
        rootScrollView.setVisibility(View.VISIBLE);
        // The pattern puts a hyphen between hour and minute, so 14:05 shows as "14-05".
        // getCreateTime must be a decimal millisecond string or Long.valueOf throws.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm");
        creditTimeText.setText(formatter.format(new Date(Long.valueOf(orderInfo.getCreateTime()))));
        // Status "1" hides the express rows, the serial row and ll2, and requests no serial list.
        // Status "2" shows them plus the confirm-receipt button. Any other value is shown as
        // finished. A null status throws on equals.
        if (orderStatus.equals("1")) {
            expressCompanyText.setVisibility(View.GONE);
            expressCodeText.setVisibility(View.GONE);
            findViewById(R.id.ll_express).setVisibility(View.GONE);
            findViewById(R.id.ll_pos_sn).setVisibility(View.GONE);
            findViewById(R.id.ll2).setVisibility(View.GONE);
            bindStatusImage.setImageResource(R.mipmap.icon_cometop_waiting);
            bindStatusText.setText("待发货");
        } else {
            findViewById(R.id.ll_express).setVisibility(View.VISIBLE);
            expressCompanyText.setVisibility(View.VISIBLE);
            expressCodeText.setVisibility(View.VISIBLE);
            findViewById(R.id.ll_pos_sn).setVisibility(View.VISIBLE);
            findViewById(R.id.ll2).setVisibility(View.VISIBLE);
            if (orderStatus.equals("2")) {
                bindStatusImage.setImageResource(R.mipmap.icon_cometop_waiting);
                confirmReceiptText.setVisibility(View.VISIBLE);
                confirmReceiptText.setOnClickListener(this);
                bindStatusText.setText("待收货");
            } else {
                bindStatusImage.setImageResource(R.mipmap.icon_cometop_finish);
                bindStatusText.setText("购机完成");
            }
            // An empty delivery date becomes "0", so it renders as the epoch start instead of
            // throwing. A non-empty, non-numeric value still throws.
            deliveryTimeText.setText(formatter.format(new Date(Long.valueOf(TextUtils.isEmpty(orderInfo.getDeliveryDate())?"0":orderInfo.getDeliveryDate()))));
            // The serial list is requested only for orders past status "1". The answer arrives at
            // showOrderIds.
            mPresenter.loadPosSnList(orderInfo.getId());
        }
        String phone = orderInfo.getMobile();
        // The phone number keeps characters 0 to 3 and everything from index 8. For example,
        // "01234567890" becomes "0123 **** 890". A number shorter than 8 characters makes
        // substring throw.
        nameTelText.setText(orderInfo.getReceiveName() + "   " + phone.substring(0, 4) + " **** " + phone.substring(8));
        addressText.setText(orderInfo.getAddress());
        expressCompanyText.setText(orderInfo.getExpressCompany());
        expressCodeText.setText(orderInfo.getExpressNo());
        productNameText.setText(orderInfo.getProductName());
        Glide.with(this).load(orderInfo.getPicUrl()).into(productImage);
        productPriceText.setText(orderInfo.getUnitPrice());
        productContentNumberText.setText("/" + orderInfo.getAmount() + "台");
        productQuantityText.setText("x" + orderInfo.getQuantity());
        productTotalPriceText.setText("¥" + orderInfo.getPayAmount());
        // The card keeps its first six and last four characters, so "1234567890123456" becomes
        // "123456 **** **** 3456". Fewer than six characters makes substring throw.
        paymentCardNumberText.setText(orderInfo.getBank_code().substring(0, 6) + " **** **** " + orderInfo.getBank_code().substring(orderInfo.getBank_code().length() - 4));
        orderNumberText.setText(orderInfo.getSn());
        // This shows sn_count for now. For orders past status "1", showOrderIds overwrites it with
        // the size of the returned list.
        machineNumberText.setText(orderInfo.getSn_count());
        serviceProviderText.setText("总部");
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_activitys_purchase_order_info; //设置布局文件
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPurchaseOrderInfoComponent.builder().setAppComponent(appComponent).setModule(new ActivitysPurchaseOrderInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void showPurchaseOrderInfo(ActivitysPurchaseOrderInfoBean info) {
        // The bean is stored before the null check, so a null answer also clears the previous
        // order.
        orderInfo = info;
        if (info == null) {
            showMessage("订单异常，请稍等在试");
            return;
        }
        renderOrderDetail(info.getStatus());
    }

    @Override
    public void showLoadingDialog() {
        // This re-requests the same order with the saved orderId and shows no dialog itself.
        mPresenter.loadOrderInfo(orderId);
    }

    @Override
    public void showOrderIds(List<String> orderIds) {
        if (orderIds == null) {
            showMessage("机具编号获取异常");
            return;
        }
        // This must run first, because machineQuantityText and machineListView live inside the
        // popup and are null until it is built.
        initMachinePopup();
        machineNumberText.setText("共" + orderIds.size() + "台");
        // With zero serials the row shows dashes and hides the arrow. With one it shows that
        // serial and no arrow, and the row stays unclickable. With two or more it shows the first
        // serial plus "...", fills the popup adapter and makes ll_pos_sn open the popup.
        if (orderIds.size() == 0) {
            listEnterImage.setVisibility(View.GONE);
            machineCodeText.setText("-------------------");
        } else if (orderIds.size() == 1) {
            machineQuantityText.setText("共" + orderIds.size() + "台");
            listEnterImage.setVisibility(View.GONE);
            machineCodeText.setText(orderIds.get(0));
        } else {
            machineQuantityText.setText("共" + orderIds.size() + "台");
            findViewById(R.id.ll_pos_sn).setOnClickListener(this);
            PurchaseOrderDetailMachineListAdapter adapter = new PurchaseOrderDetailMachineListAdapter(R.layout.item_order_detail_machine_list, orderIds);
            machineListView.setAdapter(adapter);
            machineCodeText.setText(orderIds.get(0) + "...");
        }
    }

    private void initMachinePopup() {
        // The popup dismisses on an outside touch, dims the background at 0.4 and spans the full
        // screen width.
        machineListPopup = new com.zyyoona7.lib.EasyPopup(this).setContentView(R.layout.pop_machine_order_detail_list)
                .setFocusAndOutsideEnable(true).setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true).setDimValue(0.4f).setWidth(ScreenUtils.getScreenWidth())
                .createPopup();
        machineListView = (RecyclerView) machineListPopup.getView(R.id.rv_machine_list);
        machineQuantityText = (TextView) machineListPopup.getView(R.id.tv_machine_quantity);
        machineListView.setLayoutManager(new LinearLayoutManager(this));
        machineListPopup.getView(R.id.iv_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                machineListPopup.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first, then the ids this class registers itself are handled.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_pos_sn:
                // This click is reachable only after the two-or-more branch of showOrderIds
                // registers it, so machineListPopup is already set.
                machineListPopup.showAtLocation(findViewById(R.id.lyaout_root), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_confirm_receipt:
                // This uses the orderId from the Intent, whereas loadPosSnList is given
                // orderInfo.getId().
                mPresenter.confirmOrder(orderId);
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }



}
