/*
 * Shows the result of a confirmed purchase. initData reads six string extras from the launching
 * Intent, fills the views and asks the presenter to start its countdown. The presenter answers
 * through the InputView callbacks, which repaint the message line and result icon on the UI
 * thread, and it can read the order id back through showLoadingDialog. Both buttons open another
 * route and finish this screen.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.DaggerActivitysConfirmSuccessComponent;
import com.zalvatec.tyfpartnerplus.di.ActivitysConfirmSuccessModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.InputContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysConfirmSuccessPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;

@Route(path = "/activity/activitys_confirm_success_activity")
public class ActivitysConfirmSuccessAct extends MyBaseActivity<ActivitysConfirmSuccessPresenter> implements InputContract.InputView {

    private ImageView resultImage;
    private TextView priceText;
    private TextView productNameText;
    private TextView machineNumberText;
    private TextView outTradeCodeText;
    private TextView timeText;
    private TextView messageText;
    /**
     * These six fields come from the extras "bundle1" to "bundle6". Only orderId is read after
     * initData, through showLoadingDialog.
     */
    private String productName;
    private String price;
    private String orderId;
    private String machineNumber;
    private String outTradeCode;
    private String createTime;

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The extras are read by position. The sender must put product name, price, machine
        // number, order id, creation time and trade code under "bundle1" to "bundle6", in that
        // order.
        productName = getIntent().getStringExtra("bundle1");
        price = getIntent().getStringExtra("bundle2");
        machineNumber = getIntent().getStringExtra("bundle3");
        orderId = getIntent().getStringExtra("bundle4");
        createTime= getIntent().getStringExtra("bundle5");
        outTradeCode = getIntent().getStringExtra("bundle6");
        resultImage = findViewById(R.id.iv_img);
        priceText = findViewById(R.id.tv_price);
        productNameText = findViewById(R.id.tv_product_name);
        messageText = findViewById(R.id.tv_msg);
        machineNumberText = findViewById(R.id.tv_machine_number);
        outTradeCodeText = findViewById(R.id.tv_out_trade_code);
        timeText = findViewById(R.id.tv_time);
        // The currency sign is joined to the raw string, so a missing extra shows as "¥null".
        priceText.setText("¥"+price);
        productNameText.setText(productName);
        machineNumberText.setText(machineNumber);
        outTradeCodeText.setText(outTradeCode);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createTime must be a decimal count of milliseconds since the epoch. Long.valueOf throws
        // NumberFormatException on null or non-numeric text, which stops initData.
        timeText.setText(formatter.format(new Date(Long.valueOf(createTime))));
        findViewById(R.id.tv_order_detail).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        // This call comes only after every view field is assigned, so any callback into
        // setInputText or the others finds messageText and resultImage set.
        mPresenter.scheduleCountdown();
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_confirm_success; //设置布局文件
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivitysConfirmSuccessComponent.builder()
                .setModule(new ActivitysConfirmSuccessModule(this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void onViewClick(View view) {
        // Each branch finishes this activity after navigating, so Back from the next screen does
        // not return to this result page.
        switch (view.getId()) {
            case R.id.tv_order_detail:
                ARouter.getInstance().build("/activity/activitys_purchase_order_list_activity")
                        .navigation();
                killMyself();
                break;
            case R.id.tv_back:
                ARouter.getInstance().build("/activity/activitys_list_activity111")
                .navigation();
                killMyself();
                break;
        }

    }

    @Override
    public void setInputText(final String message) {
        // post queues the update on the view's UI thread, so this may be called from a background
        // thread. The text, its colour and the icon change together.
        messageText.post(new Runnable() {
            @Override
            public void run() {
                messageText.setText(message);
                messageText.setTextColor(Color.parseColor("#999999"));
                resultImage.setImageResource(R.mipmap.icon_result_defeated);
            }
        });
    }

    @Override
    public void showFieldError(final String message) {
        messageText.post(new Runnable() {
            @Override
            public void run() {
                messageText.setText(message);
                messageText.setTextColor(Color.parseColor("#7fdc10"));
                resultImage.setImageResource(R.mipmap.icon_result_complete);
            }
        });
    }

    @Override
    public void setInputTextAt(final String message, final int mp) {
        messageText.post(new Runnable() {
            @Override
            public void run() {
                SpannableStringBuilder msgFinish;

                msgFinish = new SpannableStringBuilder();
                msgFinish.append(message);

                ColorStateList csl = ColorStateList.valueOf(Color.parseColor("#ffe885"));

                TextAppearanceSpan tas = new TextAppearanceSpan(null, 0, (int) getResources().getDimension(R.dimen.px_size_48px), csl, null);

                // fl is how many characters from the end the highlight starts, and the end is
                // fixed at four characters before the end. For a 20-character message with mp = 7
                // the span covers index 15 only; with mp = 12 it covers 14 to 15. Any value from
                // 10 up gets two characters. A message shorter than fl makes setSpan throw.
                int fl = 5;
                if (mp > 9) {
                    fl = 6;
                } else {
                    fl = 5;
                }

                msgFinish.setSpan(tas, message.length() - fl, message.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                messageText.setText(msgFinish);

            }
        });
    }

    /**
     * Returns the order id from extra "bundle4" and displays nothing.
     */
    @Override
    public String showLoadingDialog() {
        return orderId;
    }


    @Override
    public void killMyself() {
        finish();
    }


}
