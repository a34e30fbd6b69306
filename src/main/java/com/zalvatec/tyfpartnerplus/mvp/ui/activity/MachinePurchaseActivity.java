/*
 * Machine exchange screen where the user buys a device with a gold or cash balance. Each onResume
 * asks the presenter to reload products. showProductList keeps the first product in productInfo
 * and shows its name, price, detail and picture; showPriceRange stores both balances and enables
 * or disables the buy button. Tapping buy opens a pay-way popup, shows a message, or goes straight
 * to the order confirmation route with the product, the usable balance and the pay way. Touches on
 * the scroll view hide the soft keyboard.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.KeyboardUtils;
import com.zalvatec.tyfpartnerplus.component.MachinePurchaseComponent;
import com.zalvatec.tyfpartnerplus.di.MachinePurchaseModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProductContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ProductInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachinePurchasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CustomScrollView;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.IntegralExchangeWayPopup;

import java.util.List;

/**
 * 功能描述:机具兑换
 */
@Route(path = "/activity/machine_purchase")
public class MachinePurchaseActivity extends MyBaseActivity<MachinePurchasePresenter>
        implements ProductContract.ProductView {
    private CommonTitleLayout titleLayout;
    private TextView productNameText;
    private RelativeLayout priceInfoLayout;
    private TextView moneySymbolText;
    private TextView priceText;
    private TextView maxQuantityText;
    private TextView infoTitleText;
    private TextView infoContentText;
    private TextView warnTitleText;
    private Button purchaseButton;
    private ImageView productImageView;
    private CustomScrollView scrollView;
    /**
     * First product of the last loaded list. showPriceRange and the buy flow read it, so it must
     * be set before either runs.
     */
    private ProductInfoBean productInfo;
    /**
     * Balances from the last showPriceRange call; the buy handler compares them with zero to pick
     * a flow.
     */
    private double cashBalance;
    private double goldBalance;
    /**
     * Created on the first tap that needs it and reused afterwards, so its buy listener is
     * registered only once.
     */
    private IntegralExchangeWayPopup payWayDialog;
    private int selectedPayWay = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MachinePurchaseComponent.builder()
                .appComponent(appComponent)
                .machinePurchaseModule(new MachinePurchaseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_machine_purchase:
                KeyboardUtils.hideSoftInput(this, getCurrentFocus());
                // With both balances positive, the user picks the pay way in the popup.
                if (goldBalance > 0 && cashBalance > 0) {
                    if (payWayDialog == null) {
                        payWayDialog = new IntegralExchangeWayPopup(this);
                        payWayDialog.setOnBuyListener(new IntegralExchangeWayPopup.OnBuyClickListener() {
                            @Override
                            public void onBuy(String payWay) {
                                // The popup reports the pay way as a numeric string: 1 sends the
                                // gold balance, any other value sends the cash balance.
                                int type = Integer.parseInt(payWay);
                                Bundle bundle = new Bundle();
                                // The listener reads the productInfo field when tapped, not when
                                // it was created, so a reload after the popup was built still
                                // sends the current product.
                                bundle.putParcelable(IntentKeys.PRODUCT_INFO_KEY, productInfo);
                                if (type == 1) {
                                    // Balances are truncated to int for the next screen; for
                                    // example, 120.8 gold becomes 120.
                                    bundle.putInt("available_gold_key", (int) goldBalance);
                                } else {
                                    bundle.putInt("available_gold_key", (int) cashBalance);
                                }
                                bundle.putInt("pay_way_key", type);
                                ARouter.getInstance().build("/activity/commit_product_order").with(bundle)
                                        .navigation();
                            }
                        });
                    }
                    payWayDialog.setDimBackground(true);
                    payWayDialog.showAtGravity(titleLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    // Refreshed on every show so the popup matches the current product.
                    // A missing picture is passed as null, which the popup skips.
                    payWayDialog.showProduct(productInfo.getName(), productInfo.getPrice(),
                            productInfo.getPicture() != null ? productInfo.getPicture().toString() : null);
                } else if (goldBalance == 0 && cashBalance == 0) {
                    onMessage("暂无可用积分!");
                } else {
                    // Reached when the balances are neither both positive nor both zero. For
                    // example, gold 0 and cash 30.5 send available_gold_key 30 with pay_way_key 2
                    // to the order screen.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(IntentKeys.PRODUCT_INFO_KEY, productInfo);
                    if (goldBalance > 0) {
                        bundle.putInt("available_gold_key", (int) goldBalance);
                        bundle.putInt("pay_way_key", 1);
                    }
                    if (cashBalance > 0) {
                        bundle.putInt("available_gold_key", (int) cashBalance);
                        bundle.putInt("pay_way_key", 2);
                    }
                    ARouter.getInstance().build("/activity/commit_product_order").with(bundle)
                            .navigation();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.csl_purchase:
                // Falls through to default, which only breaks.
                KeyboardUtils.hideSoftInput(this, getCurrentFocus());
            default:
                break;
        }
    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        // Rejects a null intent before ArmsUtils is asked to start it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showProductList(List<ProductInfoBean> products) {
        // An empty list leaves the previous product and page content as they were.
        if (products.size() == 0) return;
        productInfo = products.get(0);
        priceText.setText("" + productInfo.getPrice());
        infoContentText.setText(productInfo.getDetail());
        productNameText.setText(productInfo.getName());
        // The image is loaded only when the product has a picture; otherwise the image view keeps
        // its current content.
        if (productInfo.getPicture() != null) {
            Glide.with(this).load(products.get(0).getPicture().toString())
                    .into(productImageView);
        }
    }

    @Override
    public void showPriceRange(double cash, double gold) {
        // productInfo must already be set, because the counts below divide by its gold value.
        goldBalance = gold;
        cashBalance = cash;
        // The counts are the whole units each balance can pay for, and both divide by the
        // product's gold value. For example, gold 250 and cash 80 with a value of 100 give 2 and
        // 0, which still enables the button.
        int goldCount = (int) (gold / productInfo.getGold());
        int cashCount = (int) (cash / productInfo.getGold());
        // The button is disabled only when neither balance alone covers one unit.
        if (goldCount < 1 && cashCount < 1) {
            purchaseButton.setEnabled(false);
        } else {
            purchaseButton.setEnabled(true);
        }
        // The format is filled with the combined total, the gold balance and the cash balance, in
        // that order, each in Java's default double form. For example, cash 80 and gold 250 give
        // "330.0", "250.0" and "80.0".
        maxQuantityText.setText(
                String.valueOf(
                        String.format(
                                getResources().getString(R.string.machine_purchase_available_texts),
                                (cash + gold) + "", gold + "", cash + ""
                        )
                )
        );
    }

    @Override
    public void showTotalPrice(double totalPrice) {

    }

    private void initViews() {
        titleLayout = findViewById(R.id.common_title_view);
        productNameText = findViewById(R.id.tv_product_name);
        priceInfoLayout = findViewById(R.id.rl_product_price_info);
        moneySymbolText = findViewById(R.id.tv_money_symbol);
        priceText = findViewById(R.id.tv_machine_price);
        maxQuantityText = findViewById(R.id.tv_max_quantity);
        infoTitleText = findViewById(R.id.tv_product_info_title);
        infoContentText = findViewById(R.id.tv_product_info_content);
        warnTitleText = findViewById(R.id.tv_product_warn_title);
        purchaseButton = findViewById(R.id.btn_machine_purchase);
        // The activity is the click listener, so taps on the button arrive in its onClick.
        purchaseButton.setOnClickListener(this);
        titleLayout.setOnBackClickListener(view -> finish());
        productImageView = findViewById(R.id.iv_product_image);
        scrollView = findViewById(R.id.csl_purchase);
        // Returning false lets the scroll view go on handling the touch after the keyboard is
        // hidden on ACTION_DOWN.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.hideSoftInput(MachinePurchaseActivity.this, getCurrentFocus());
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload runs on every resume, including the first, so product data is requested again
        // when the user comes back from the order screen.
        mPresenter.loadProductList();
    }

    @Override
    public int getLayoutId(Bundle arg0) {
        return R.layout.activity_machine_purchase;
    }
}
