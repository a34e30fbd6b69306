/*
 * Confirms a product order paid in gold. initViews reads the product, available gold and pay way
 * from the launching intent, shows the amounts, and asks the presenter for addresses and pickup
 * points. The express or self-pickup choice decides whether the address block or the pickup list
 * is visible. updateCommitButton enables the commit button only once the current mode has its
 * address or pickup point. Committing runs in steps: presenter.checkPayPassword, then
 * onPayPasswordSuccess shows a password popup, a complete entry goes to presenter.checkOrderCode,
 * onCheckOrderSuccess submits the order, and onCommitSuccess closes the screen.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.ToastUtils;
import com.zalvatec.tyfpartnerplus.component.DaggerCommitProductOrderComponent;
import com.zalvatec.tyfpartnerplus.di.CommitProductOrderModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.CommitProductOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AddressInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.CommitOrderServiceListBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ProductInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.CommitProductOrderPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.ServiceListAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.Keyboard;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.PayEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品订单确认界面: buys a product from MachinePurchaseActivity with gold. The order goes by
 * express to an address or is picked up at a service point; the chosen gold balance pays for as
 * much of it as it covers, and the pay password confirms it.
 */
@Route(path = "/activity/commit_product_order")
public class CommitProductOrderActivity extends MyBaseActivity<CommitProductOrderPresenter>
        implements CommitProductOrderContract.View {
    /**
     * Delivery mode codes. expressWay holds one of them, and that value is sent unchanged as the
     * delivery mode of the order request.
     */
    private static final int EXPRESS_DELIVERY = 2;
    private static final int SELF_PICKUP = 1;
    /**
     * Twelve keypad keys: the digits 1 to 9, a blank at index 9, then 0, then a blank at index 11.
     * In the keypad listener the last position deletes a digit, and the blank at index 9 adds
     * nothing.
     */
    private static final String[] KEYBOARD_KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};

    /**
     * Request code for the address picked on the address list.
     */
    private final int addressRequestCode = 1001;

    /**
     * Read once from the intent extras in initViews. Its price times quantity drives every amount,
     * and its id is sent with the order.
     */
    private ProductInfoBean productInfo;
    /**
     * Balance from the intent, 0 when the extra is absent. A negative balance counts as 0 when the
     * deduction is computed.
     */
    private int availableGold;
    /**
     * Defaults to 1 when the extra is absent and is passed unchanged to commitProductOrder.
     */
    private int payWay;
    /**
     * Starts at 1. The minus button never takes it below 1; the plus button only adds.
     */
    private int quantity = 1;
    /**
     * Starts as express delivery, so the address decides the commit button until the radio group
     * is changed.
     */
    private int expressWay = EXPRESS_DELIVERY;
    /**
     * Null until an address comes from the loaded list or from the address picker. It must be set
     * for express delivery.
     */
    private AddressInfoBean selectedAddress;
    /**
     * Set by tapping a pickup list row. It must be set for self pickup.
     */
    private CommitOrderServiceListBean selectedService;
    /**
     * The same list object the adapter shows. showServiceList refills it in place, so the adapter
     * never needs a new list.
     */
    private final List<CommitOrderServiceListBean> services = new ArrayList<>();

    private TextView addressTipText;
    private View addressLayout;
    private TextView receiverNameText;
    private TextView mobileText;
    private TextView fullAddressText;
    private View receiverLayout;
    private TextView selectedServiceText;
    private RecyclerView serviceList;
    private ServiceListAdapter serviceAdapter;
    private TextView quantityText;
    private TextView deductibleText;
    private TextView payAmountText;
    private Button commitButton;
    /**
     * Built on the first onPayPasswordSuccess and reused afterwards. payEditText lives inside it
     * and is null until then.
     */
    private PopupWindow passwordPopup;
    private PayEditText payEditText;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects it, which
        // supplies the presenter that initViews calls.
        DaggerCommitProductOrderComponent.builder()
                .setModule(new CommitProductOrderModule(this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_commit_product_order;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The launching intent must carry extras with the product, because the extras and the
        // product are used below without a null check.
        Bundle extras = getIntent().getExtras();
        productInfo = extras.getParcelable(IntentKeys.PRODUCT_INFO_KEY);
        availableGold = extras.getInt("available_gold_key", 0);
        payWay = extras.getInt("pay_way_key", 1);

        CommonTitleLayout titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(v -> killMyself());
        receiverLayout = findViewById(R.id.rl_receive_person_info);
        receiverLayout.setOnClickListener(this);
        addressTipText = findViewById(R.id.tv_address_tip);
        addressLayout = findViewById(R.id.rl_order_address);
        receiverNameText = findViewById(R.id.tv_address_name);
        mobileText = findViewById(R.id.tv_address_mobile);
        fullAddressText = findViewById(R.id.tv_address_full);
        selectedServiceText = findViewById(R.id.tv_selected_service);
        serviceList = findViewById(R.id.rv_service_list);
        quantityText = findViewById(R.id.tv_product_quantity);
        deductibleText = findViewById(R.id.tv_deductible_gold);
        payAmountText = findViewById(R.id.tv_pay_amount);
        commitButton = findViewById(R.id.btn_commit_order);
        commitButton.setOnClickListener(this);
        findViewById(R.id.tv_quantity_minus).setOnClickListener(this);
        findViewById(R.id.tv_quantity_plus).setOnClickListener(this);

        // The product header is filled once; the price and the balance are shown in gold (积分).
        Glide.with(this).load(productInfo.getPicture()).into((ImageView) findViewById(R.id.iv_product_image));
        ((TextView) findViewById(R.id.tv_product_name)).setText(productInfo.getName());
        ((TextView) findViewById(R.id.tv_product_price)).setText(productInfo.getPrice() + "积分");
        ((TextView) findViewById(R.id.tv_available_gold)).setText("可用积分：" + availableGold);

        // A tapped row becomes the pickup point, its name is shown, and the commit button is
        // rechecked.
        serviceAdapter = new ServiceListAdapter(R.layout.item_commit_order_service, services);
        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedService = services.get(position);
            selectedServiceText.setText("自提点：" + selectedService.getName());
            updateCommitButton();
        });
        serviceList.setLayoutManager(new LinearLayoutManager(this));
        serviceList.setAdapter(serviceAdapter);

        ((RadioGroup) findViewById(R.id.rg_express_way)).setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than the self-pickup button counts as express delivery. The
            // switch shows one block and hides the other but keeps the earlier address or pickup
            // choice, so switching back needs no new pick.
            expressWay = checkedId == R.id.rb_self_pickup ? SELF_PICKUP : EXPRESS_DELIVERY;
            boolean pickup = expressWay == SELF_PICKUP;
            receiverLayout.setVisibility(pickup ? View.GONE : View.VISIBLE);
            serviceList.setVisibility(pickup ? View.VISIBLE : View.GONE);
            selectedServiceText.setVisibility(pickup ? View.VISIBLE : View.GONE);
            updateCommitButton();
        });

        // Amounts for quantity 1 appear before any data arrives. The two loads are independent,
        // and each result may enable the commit button on its own.
        showAmounts();
        presenter.loadAddressList();
        presenter.loadServiceList();
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_receive_person_info:
                Bundle bundle = new Bundle();
                bundle.putInt("address_come_source_key", 2);
                // Opens the address list for a result. onActivityResult accepts the pick only
                // under addressRequestCode.
                ARouter.getInstance().build("/activity/my_address_list").with(bundle).navigation(this, addressRequestCode);
                break;
            case R.id.tv_quantity_minus:
                // At quantity 1 the tap is ignored and nothing is redrawn.
                if (quantity > 1) {
                    quantity--;
                    showAmounts();
                }
                break;
            case R.id.tv_quantity_plus:
                quantity++;
                showAmounts();
                break;
            case R.id.btn_commit_order:
                // The pay password must be set before it is asked for.
                presenter.checkPayPassword();
                break;
            default:
                break;
        }
    }

    private int totalGold() {
        // Whole gold units: a price of 300 and quantity 3 give 900.
        return productInfo.getPrice() * quantity;
    }

    private int deductibleGold() {
        // The balance clamped between 0 and the total. With a total of 900, a balance of 500
        // deducts 500, a balance of 1200 deducts 900, and a balance of -20 deducts 0.
        return Math.min(Math.max(availableGold, 0), totalGold());
    }

    private void showAmounts() {
        quantityText.setText(String.valueOf(quantity));
        deductibleText.setText("积分抵扣：" + deductibleGold());
        // The remainder is the total minus the deduction, so it is never negative. A total of 900
        // with 500 deducted shows 还需支付：¥400.
        payAmountText.setText("合计：" + totalGold() + "积分，还需支付：¥" + (totalGold() - deductibleGold()));
    }

    private void updateCommitButton() {
        // Each mode needs its own choice: a pickup point for self pickup, an address for express.
        // It runs after every change of mode, address or pickup point.
        commitButton.setEnabled(expressWay == SELF_PICKUP ? selectedService != null : selectedAddress != null);
    }

    private void showAddress(AddressInfoBean address) {
        // Used both for the default loaded from the list and for an address picked on the list
        // screen. It swaps the empty-address tip for the details.
        selectedAddress = address;
        addressTipText.setVisibility(View.GONE);
        addressLayout.setVisibility(View.VISIBLE);
        receiverNameText.setText(address.getReceiveName());
        mobileText.setText(address.getMobile());
        fullAddressText.setText(address.getFullAddr());
        updateCommitButton();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the address request that carries data is used, so a cancelled pick
        // keeps the current address.
        if (resultCode == RESULT_OK && requestCode == addressRequestCode && data != null) {
            AddressInfoBean address = data.getParcelableExtra("commit_order_select_address_key");
            if (address != null) {
                showAddress(address);
            }
        }
    }

    @Override
    public void showAddressList(List<AddressInfoBean> addressInfoBeans) {
        if (addressInfoBeans == null || addressInfoBeans.isEmpty()) {
            // With no addresses the tip asks for one to be added, and the button follows the
            // current mode's rule.
            addressTipText.setText("请先添加配送地址");
            updateCommitButton();
            return;
        }
        // The default address comes first; otherwise the first one.
        AddressInfoBean chosen = addressInfoBeans.get(0);
        // The first entry whose getBDefault() is 1 wins. Flags [0,1,1] choose the second address,
        // and with no 1 the first address is kept.
        for (AddressInfoBean address : addressInfoBeans) {
            if (address.getBDefault() == 1) {
                chosen = address;
                break;
            }
        }
        showAddress(chosen);
    }

    @Override
    public void showServiceList(List<CommitOrderServiceListBean> serviceBeans) {
        // Clearing first makes a repeated load replace the list instead of appending to it; a null
        // list leaves it empty.
        services.clear();
        if (serviceBeans != null) {
            services.addAll(serviceBeans);
        }
        serviceAdapter.notifyDataSetChanged();
        // Only the label changes here; selectedService keeps any earlier pick.
        selectedServiceText.setText(services.isEmpty() ? "暂无自提点" : "请选择自提点");
    }

    @Override
    public void onServiceListFailed() {
        selectedServiceText.setText("自提点获取失败");
    }

    /**
     * The pay password is set: ask for it.
     */
    @Override
    public void onPayPasswordSuccess() {
        // The popup is built once: a title, the digit field and the keypad stacked vertically.
        if (passwordPopup == null) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            TextView title = new TextView(this);
            title.setText("请输入支付密码");
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 24, 0, 24);
            root.addView(title);
            payEditText = new PayEditText(this);
            root.addView(payEditText);
            Keyboard keyboard = new Keyboard(this);
            keyboard.setKeyboardKeys(KEYBOARD_KEYS);
            keyboard.setOnClickKeyboardListener((position, value) -> {
                // Index 11 deletes a digit. Index 9 has an empty value and is skipped, and every
                // digit key appends its digit.
                if (position == KEYBOARD_KEYS.length - 1) {
                    payEditText.deleteNumber();
                } else if (!value.isEmpty()) {
                    payEditText.addNumber(value);
                }
            });
            root.addView(keyboard);
            payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
                @Override
                public void onInputFinished(String content) {
                    // A complete entry goes to the presenter for checking; an incomplete entry
                    // does nothing.
                    presenter.checkOrderCode(content);
                }

                @Override
                public void onInputIncomplete() {
                }
            });
            // A focusable popup as wide as the screen and as tall as its content.
            passwordPopup = new PopupWindow(root, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        }
        // Cleared on every showing so an earlier entry is not shown again. The popup is placed at
        // the bottom of the commit button's window.
        payEditText.clearText();
        passwordPopup.showAtLocation(commitButton, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The pay password is right: place the order.
     */
    @Override
    public void onCheckOrderSuccess() {
        // The popup is closed before the order is submitted.
        dismissPasswordDialog();
        boolean pickup = expressWay == SELF_PICKUP;
        // Pickup orders send the point's id and empty address fields; express orders send 0 for
        // the point plus the address text. This relies on the commit button having required the
        // matching choice. The amount left to pay is the total minus the deduction, for example
        // 900 − 500 = 400.
        presenter.commitProductOrder(productInfo.getId(), quantity, expressWay, 0,
                pickup ? selectedService.getId() : 0, deductibleGold(),
                pickup ? "" : selectedAddress.getFullAddr(),
                pickup ? "" : selectedAddress.getMobile(),
                pickup ? "" : selectedAddress.getReceiveName(),
                payWay, totalGold() - deductibleGold());
    }

    @Override
    public void dismissPasswordDialog() {
        // Does nothing when the popup was never built or is not showing, so both onDestroy and
        // onCheckOrderSuccess can call it.
        if (passwordPopup != null && passwordPopup.isShowing()) {
            passwordPopup.dismiss();
        }
    }

    @Override
    public void onCommitSuccess() {
        killMyself();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void showErrorMessage(String message) {
        // An error also clears the typed digits, so a wrong password is entered again from the
        // start. Before the popup exists, only the toast is shown.
        if (payEditText != null) {
            payEditText.clearText();
        }
        ToastUtils.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the popup before the activity goes away, so it is not left attached to a
        // destroyed window.
        dismissPasswordDialog();
        super.onDestroy();
    }
}
