/*
 * Confirms an order for a gift package passed in the intent. It loads the saved addresses and
 * shows the first one, or the one picked from the address list, and the next button is enabled
 * only once an address is selected. Next opens a bank card popup. Picking a card opens an SMS
 * popup, whose get-code button submits the order and whose buy button checks the code. After the
 * presenter reports the saved order, the screen opens the success page and posts an
 * end_the_transaction event that its own subscriber answers by finishing.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.ToastUtils;
import com.zalvatec.tyfpartnerplus.component.DaggerActivitysConfirmOrderComponent;
import com.zalvatec.tyfpartnerplus.di.ActivitysConfirmOrderModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddressBankContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AddressInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.GiftPackageDetailsBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.QuickPayBankBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysConfirmOrderPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.BankcardSelectPopup;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.QuickSendSmsPopup;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 当前类注释:  活动订单确认界面
 */

@Route(path = "/activity/activitys_confirm_order_activity")
public class ActivitysConfirmOrderAct extends MyBaseActivity<ActivitysConfirmOrderPresenter>
        implements AddressBankContract.AddressBankView {

    /**
     * Null until an address is loaded or picked. It decides whether the next button is enabled and
     * is dereferenced when the order is submitted.
     */
    private AddressInfoBean selectedAddress;

    /**
     * Set when a card is chosen in the bank popup; supplies the mobile shown in the SMS popup and
     * the account id sent with the order.
     */
    private QuickPayBankBean selectedBank;

    /**
     * Created on the first next click and reused afterwards. showQuickPayBankList and
     * bindBankcardSuccess dereference it, so they expect that click to have happened.
     */
    private BankcardSelectPopup bankSelectDialog;
    /**
     * Replaced with a new popup each time a card is selected.
     */
    private QuickSendSmsPopup smsCodeDialog;
    /**
     * Matched in onActivityResult to recognise the address picker's result.
     */
    private int requestCode = 1001;

    private RelativeLayout addressLayout;
    private TextView hintText;
    private TextView addressTipText;

    private TextView fullAddressText;
    private TextView receiverNameText;
    private TextView mobileText;
    private Button nextButton;
    /**
     * Copies of the selected address, written by fillAddress.
     */
    private String receiveMobile = "";
    private String receiveName = "";
    private String fullAddress = "";

    private ImageView productImage;
    private TextView productNameText;
    private TextView priceText;
    private TextView machineNumberText;
    private TextView quantityText;
    /**
     * Holds this activity for use inside the anonymous listeners below, where this refers to the
     * listener.
     */
    private Activity activity;
    /**
     * Read from the serializable extra bundle1 and dereferenced without a null check, so the
     * launcher must supply it.
     */
    private GiftPackageDetailsBean giftPackage;
    /**
     * orderNo, extraParam3 and payChannel come from the string extras bundle2, bundle3 and
     * bundle4.
     */
    private String orderNo;
    private String extraParam3;
    private String payChannel;
    private int otherRequestCode = 1002;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with a module holding this view and injects the presenter.
        DaggerActivitysConfirmOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .activitysConfirmOrderModule(new ActivitysConfirmOrderModule(this))
                .build()
                .inject(this);
    }

    /**
     * The address views and the next button are bound before loadAddresses, so showAddressList
     * finds them set when the list arrives.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        activity = this;
        findViewById(R.id.rl_receive_person_info).setOnClickListener(this);
        findViewById(R.id.btn_machine_next).setOnClickListener(this);
        addressTipText = findViewById(R.id.tv_address_tip);
        addressLayout = findViewById(R.id.rl_order_address);
        fullAddressText = findViewById(R.id.tv_address_full);
        receiverNameText = findViewById(R.id.tv_address_name);
        mobileText = findViewById(R.id.tv_address_mobile);
        nextButton = findViewById(R.id.btn_machine_next);
        presenter.loadAddresses();
        giftPackage = (GiftPackageDetailsBean) getIntent().getSerializableExtra("bundle1");
        productImage = findViewById(R.id.iv_product_image);
        productNameText = findViewById(R.id.tv_product_name);
        priceText = findViewById(R.id.tv_product_price);
        machineNumberText = findViewById(R.id.tv_machine_number);
        quantityText = findViewById(R.id.tv_bottom_product_quantity);
        Glide.with(this)
                .load(giftPackage.getPicUrl())
                .into(productImage);
        productNameText.setText(giftPackage.getName());
        priceText.setText(giftPackage.getUnitPrice());
        // The total line shows the unit price as is, with no multiplication by quantity.
        quantityText.setText("合计：¥" + giftPackage.getUnitPrice());
        // Displays the package amount as /N台, for example amount 3 shows /3台.
        machineNumberText.setText("/" + giftPackage.getAmount() + "台");
        orderNo = getIntent().getStringExtra("bundle2");
        extraParam3 = getIntent().getStringExtra("bundle3");
        payChannel = getIntent().getStringExtra("bundle4");
    }

    /**
     * Only calls super, so a new intent does not replace the package or order data read in
     * initViews.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    /**
     * Both callers set selectedAddress first, so the closing showLoadingDialog call enables the
     * next button.
     */
    private void fillAddress(AddressInfoBean addressInfoBean) {
        receiveName = addressInfoBean.getReceiveName();
        receiveMobile = addressInfoBean.getMobile();
        fullAddress = addressInfoBean.getFullAddr();
        showLoadingDialog();
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    /**
     * An empty list shows a hint and keeps the button state tied to selectedAddress. Otherwise the
     * first entry becomes the selection, and its mobile is masked as 123****8901 for 12345678901.
     */
    @Override
    public void showAddressList(List<AddressInfoBean> addressInfoBeans) {
        if (addressInfoBeans != null && addressInfoBeans.size() == 0) {
            addressTipText.setText("请先添加配送地址");
            showLoadingDialog();
        } else {
            addressLayout.setVisibility(View.VISIBLE);
            addressTipText.setVisibility(View.GONE);
            selectedAddress = addressInfoBeans.get(0);
            fullAddressText.setText(selectedAddress.getFullAddr());
            receiverNameText.setText(selectedAddress.getReceiveName());
            String mobile = selectedAddress.getMobile().substring(0, 3) + "****" + selectedAddress.getMobile().substring(7);
            mobileText.setText(mobile);
            fillAddress(selectedAddress);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Despite its name, this only enables the next button when an address is selected and disables
     * it otherwise.
     */
    private void showLoadingDialog() {
        if (selectedAddress == null) {
            nextButton.setEnabled(false);
            return;
        }

        nextButton.setEnabled(true);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_receive_person_info:
                Bundle bundle = new Bundle();
                bundle.putInt("address_come_source_key", 2);
                // Opens the address list for a result with request code 1001, passing source value
                // 2 under address_come_source_key.
                ARouter.getInstance().build("/activity/my_address_list").with(bundle).navigation(this, requestCode);

                break;
            case R.id.btn_machine_next:

                // 点击确认点 展示输入验证码
                if (bankSelectDialog == null) {
                    bankSelectDialog = new BankcardSelectPopup(this);
                    bankSelectDialog.setMoney("¥" + giftPackage.getUnitPrice());

                    bankSelectDialog.setFootViewOnclickListtener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The card-binding screen is opened from the popup footer; after a
                            // successful bind, bindBankcardSuccess reloads the list.
                            ARouter.getInstance()
                                    .build("/activity/bind_bankcard_activity")
                                    .navigation(activity);
                        }
                    });
                    bankSelectDialog.setSelectBankOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismisses the card popup, records the chosen card, and builds a
                            // fresh SMS popup showing the unit price and that card's mobile.
                            bankSelectDialog.dismiss();
                            selectedBank = bankSelectDialog.getSelectedBank();

                            smsCodeDialog = new QuickSendSmsPopup(activity);
                            smsCodeDialog.setMoneyAndPhone(giftPackage.getUnitPrice(),
                                    selectedBank.getMobile());
                            smsCodeDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    // Stops the presenter's countdown and resets the window alpha
                                    // to fully opaque whenever the SMS popup closes.
                                    if (presenter != null) {
                                        presenter.setCountdownRunning(false);
                                    }
                                    WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
                                    wl.alpha = 1.0f;
                                    activity.getWindow().setAttributes(wl);
                                }
                            });
                            smsCodeDialog.addOnclickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.btn_buy:
                                            // The code must be exactly six characters; for example
                                            // 12345 is rejected with a toast and nothing is sent.
                                            if (TextUtils.isEmpty(smsCodeDialog.getInputCode())
                                                    || smsCodeDialog.getInputCode().length() != 6) {
                                                ToastUtils.show("请输入6位短信验证码");
                                                return;
                                            }

                                            presenter.verifyCode(smsCodeDialog.getInputCode());
                                            break;
                                        case R.id.btn_get_phone_code:

                                            // payChannel is overwritten with orderNo just before
                                            // the call, so both of those arguments carry the same
                                            // value.
                                            bankSelectDialog.dismiss();
                                            payChannel = orderNo;
                                            presenter.submitOrder(
                                                    orderNo,
                                                    selectedBank.getSwpaccid(),
                                                    payChannel,
                                                    extraParam3,
                                                    "1",
                                                    "2",
                                                    selectedAddress.getFullAddr(),
                                                    selectedAddress.getMobile(),
                                                    selectedAddress.getReceiveName()
                                            );
                                            break;
                                    }
                                }
                            });
                            smsCodeDialog.show();
                        }
                    });
                }
                // Clears the old cards before reloading, so the popup does not show stale entries
                // until showQuickPayBankList fills it.
                bankSelectDialog.setBankList(new ArrayList<QuickPayBankBean>());
                presenter.loadBankList("1", "50");
                bankSelectDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from request 1001 is handled. The picked address replaces the selection
        // and is shown and masked the same way as in showAddressList.
        if (resultCode == RESULT_OK) {
            if (requestCode == this.requestCode) {
                selectedAddress = data.getParcelableExtra("commit_order_select_address_key");
                addressLayout.setVisibility(View.VISIBLE);
                addressTipText.setVisibility(View.GONE);
                fullAddressText.setText(selectedAddress.getFullAddr());
                receiverNameText.setText(selectedAddress.getReceiveName());
                String mobile = selectedAddress.getMobile().substring(0, 3) + "****" + selectedAddress.getMobile().substring(7);
                mobileText.setText(mobile);
                fillAddress(selectedAddress);
            }
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_activitys_comfirm_order;
    }

    /**
     * Fills the card popup and shows it again if it was dismissed meanwhile, for example after a
     * card was bound.
     */
    @Override
    public void showQuickPayBankList(List<QuickPayBankBean> bankBeanList) {
        bankSelectDialog.setBankList(bankBeanList);
        if (!bankSelectDialog.isShowing()) {
            bankSelectDialog.show();
        }
    }

    /**
     * Forwards the countdown label and its running flag to the SMS popup, if one has been built.
     */
    @Override
    public void showDefaultFlag(String defaultFlag, boolean isRun) {
        if (smsCodeDialog != null) {
            smsCodeDialog.setCodeButton(defaultFlag, isRun);
        }
    }

    @Override
    public void showSaveResult(String orderNumber, String realPayMoney) {
        // Passes name, unit price, amount, order number, the current time in milliseconds as a
        // string, and the paid money under bundle1 to bundle6.
        Bundle bundle = new Bundle();
        LogUtils.e(giftPackage.toString());
        bundle.putString("bundle1", giftPackage.getName());
        bundle.putString("bundle2", giftPackage.getUnitPrice());
        bundle.putString("bundle3", giftPackage.getAmount());
        bundle.putString("bundle4", orderNumber);
        bundle.putString("bundle5", "" + System.currentTimeMillis());
        bundle.putString("bundle6", realPayMoney);
        ARouter.getInstance().build("/activity/activitys_confirm_success_activity")
                .with(bundle)
                .navigation();
        // Posted with the tag that entTheTransaction subscribes to, so this screen finishes once
        // the success page is opened.
        EventBus.getDefault().post(1, "end_the_transaction");
    }

    @Subscriber(tag = "end_the_transaction")
    public void entTheTransaction(int num) {
        killMyself();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses popups that are still showing while the activity is torn down, so their
        // windows are not leaked.
        if (smsCodeDialog != null && smsCodeDialog.isShowing()) {
            smsCodeDialog.dismiss();
        }
        if (bankSelectDialog != null && bankSelectDialog.isShowing()) {
            bankSelectDialog.dismiss();
        }
    }

    @Subscriber(tag = "bind_bankcrad_success")
    public void bindBankcardSuccess(int i) {
        bankSelectDialog.dismiss();
        bankSelectDialog.setBankList(new ArrayList<QuickPayBankBean>());

        presenter.loadBankList("1", "50");
    }
}
