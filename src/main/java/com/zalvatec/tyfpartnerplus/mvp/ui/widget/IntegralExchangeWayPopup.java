/*
 * Popup where the user picks one of two point-exchange options for a product and then confirms the
 * purchase. initViews wires the two check boxes to onClick. onClick makes them behave as a pair of
 * radio buttons, enables the purchase button and records the tapped view's tag as the chosen way.
 * The purchase button hands that tag to the OnBuyClickListener set through setOnBuyListener.
 * showProduct fills in the name, count and image.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.zalvatec.tyfpartnerplus.R;

/**
 * 兑换方式
 */
public class IntegralExchangeWayPopup extends BasePopup implements View.OnClickListener {

    private CheckBox generalCheckBox;
    private CheckBox activityCheckBox;
    private Button purchaseButton;
    private ImageView productImage;
    private TextView productNameView;
    private TextView priceView;
    private OnBuyClickListener buyListener;
    /**
     * Tag of the last option view routed to onClick, as set in the layout. It stays null until one
     * of the options is tapped.
     */
    private String exchangeWayTag;

    private String rawTitle;
    private int rawCount;
    private String rawExtra;

    public interface OnBuyClickListener {
        void onBuy(String exchangeWayTag);
    }
    public IntegralExchangeWayPopup(Context context) {
        super(context);
        this.rawTitle = rawTitle;
        this.rawCount = rawCount;
        this.rawExtra = rawExtra;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_integral_exchange_way;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_integral:
                activityCheckBox.setChecked(true);
                generalCheckBox.setChecked(false);
                purchaseButton.setEnabled(true);
                break;
            case R.id.general_integral:
                generalCheckBox.setChecked(true);
                activityCheckBox.setChecked(false);
                purchaseButton.setEnabled(true);
                break;
        }
        // Runs for every view routed here, so both check boxes need a tag in the layout for the
        // chosen way to be known.
        exchangeWayTag = (String) v.getTag();
    }

    @Override
    public void initViews() {
        findView(R.id.general_integral).setOnClickListener(this);
        findView(R.id.activity_integral).setOnClickListener(this);
        findView(R.id.btn_machine_purchase).setOnClickListener(this);

        generalCheckBox = findView(R.id.general_integral);
        activityCheckBox = findView(R.id.activity_integral);
        purchaseButton = findView(R.id.btn_machine_purchase);

        productImage = findView(R.id.iv_product_image);
        productNameView = findView(R.id.tv_product_name);
        priceView = findView(R.id.tv_machine_price);

        // This listener replaces the earlier setOnClickListener(this) on the same button, so
        // onClick only ever sees the two check boxes.
        purchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buyListener == null) {
                    LogUtils.e("null  ==========");
                } else {
                    buyListener.onBuy(exchangeWayTag);
                }
            }
        });
    }

    public void showProduct(String title, int count, String extra) {
        // Concatenating with "" turns the int into text, so 500 shows as "500". A plain
        // setText(int) would instead look the number up as a string resource id.
        priceView.setText(count + "");
        productNameView.setText(title);
        // The image is loaded only when extra is non-null. Otherwise the image view keeps whatever
        // it showed before.
        if (extra != null)
        Glide.with(getContentView())
                .load(extra.toString())
                .into(productImage);
    }

    public void setOnBuyListener(OnBuyClickListener listener) {
        buyListener = listener;

    }
}
