/*
 * Finishes a mobile-number change. It reads the old phone and ID card number passed from
 * ChangeMobileActivity, lets the user request an SMS code for a new number, and submits everything
 * through the presenter. The get-code click asks the presenter to send a code, and the presenter's
 * showLoadingDialog callback then starts a 90-second countdown on that button. Text watchers on
 * the new-number and code fields decide when each button is enabled. Countdown subscriptions are
 * kept in a CompositeDisposable that onDestroy clears.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.ChangeMobileDoneComponent;
import com.zalvatec.tyfpartnerplus.di.ChangeMobileDoneModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.PaymentContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeMobileDonePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

@Route(path = "/activity/change_mobile_done")
public class ChangeMobileDoneActivity extends MyBaseActivity<ChangeMobileDonePresenter> implements TextWatcher, PaymentContract.View {

    private CommonTitleLayout titleLayout;
    private ImageView lockIcon;
    private EditText newPhoneView;
    private ImageView captchaIcon;
    private Button getCodeButton;
    private EditText phoneCodeView;
    private RelativeLayout idCardLayout;
    private ImageView idCardIcon;
    private EditText idCardSuffixView;
    private Button doneButton;
    private String oldPhone;
    private String idCardNumber;
    /**
     * Starts as empty, and initData also falls back to "" when the extra is absent, so
     * changeMobile gets "" rather than null for this argument.
     */
    private String oldCaptcha = "";
    /**
     * Holds every countdown subscription so onDestroy can stop timers that would otherwise keep
     * updating getCodeButton after the screen is gone.
     */
    private final CompositeDisposable countdownDisposables = new CompositeDisposable();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        ChangeMobileDoneComponent //如找不到该类,请编译一下项目
                .newBuilder()
                .setAppComponent(appComponent)
                .setActivityModule(new ChangeMobileDoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_mobile_done;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initViews();
        // These keys must match what ChangeMobileActivity writes: a string literal for the old
        // phone and IntentKeys.CHANGE_MOBILE_ID_CARD for the ID card.
        Bundle bundle = getIntent().getExtras();
        oldPhone = bundle.getString("change_mobile_old_phone_key");
        idCardNumber = bundle.getString(IntentKeys.CHANGE_MOBILE_ID_CARD);
        oldCaptcha = bundle.getString("change_mobile_old_captcha_key", "");

    }

    @Override
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.btn_get_phone_code:
                // Passes only the new number; the countdown does not start here but when the
                // presenter calls showLoadingDialog.
                mPresenter.verifyCode(newPhoneView.getText().toString());
                break;
            case R.id.btn_change_mobile_done:

                // Argument order is old captcha, new phone, SMS code, ID card, old phone. The
                // first, fourth and fifth values come from the previous screen, the rest from this
                // screen's fields.
                mPresenter.changeMobile(oldCaptcha, newPhoneView.getText().toString(),
                        phoneCodeView.getText().toString(), idCardNumber, oldPhone);
                break;
            default:
                break;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        titleLayout = findViewById(R.id.common_title_view);
        lockIcon = findViewById(R.id.icon_lock);
        newPhoneView = findViewById(R.id.et_change_mobile_new);
        captchaIcon = findViewById(R.id.icon_input_box_code);
        getCodeButton = findViewById(R.id.btn_get_phone_code);
        phoneCodeView = findViewById(R.id.et_phone_code);
        idCardLayout = findViewById(R.id.rl_id_card_suffix);
        idCardIcon = findViewById(R.id.icon_id_card);
        idCardSuffixView = findViewById(R.id.et_id_card_suffix);
        doneButton = findViewById(R.id.btn_change_mobile_done);

        // The back action closes this screen without submitting.
        titleLayout.setOnBackClickListener(v -> finish());

        // Both edit fields share one watcher. Clicks on both buttons route through this activity
        // to onViewClick.
        newPhoneView.addTextChangedListener(this);
        phoneCodeView.addTextChangedListener(this);
        getCodeButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
    }

    /**
     * 显示验证码倒计时
     */
    @Override
    public void showLoadingDialog() {

        // The presenter's loading signal starts the code countdown instead of showing a dialog.
        startCountdown();
    }

    /**
     * 验证码倒计时
     */
    private void startCountdown() {
        // intervalRange(0, 90, 0, 1 s) emits 0 through 89, the first at once and then one per
        // second. The label shows 90 minus the value, so it reads 90s, 89s, down to 1s. On
        // completion the button is re-enabled and its label restored.
        countdownDisposables.add(Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // Disabling on each tick also undoes afterTextChanged, which may re-enable the
                    // button during the countdown when the new number reaches 11 characters, until
                    // the next tick.
                    getCodeButton.setEnabled(false);
                    getCodeButton.setText((90 - aLong) + "s");
                })
                .doOnComplete(() -> {
                    getCodeButton.setEnabled(true);
                    getCodeButton.setText("获取验证码");
                })
                .subscribe());
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes every running countdown, so no tick or completion touches the views
        // after destruction.
        countdownDisposables.clear();
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The code button needs exactly 11 characters in the new number: 10 or 12 disables it and
        // 11 enables it. The characters themselves are not checked.
        if (newPhoneView.getText().toString().length() == 11) {
            getCodeButton.setEnabled(true);
        } else {
            getCodeButton.setEnabled(false);
        }
        // Submitting needs both the SMS code and the new number non-empty. Neither length is
        // checked here.
        if (TextUtils.isEmpty(phoneCodeView.getText().toString())
                || TextUtils.isEmpty(newPhoneView.getText().toString())) {
            doneButton.setEnabled(false);
        } else {
            doneButton.setEnabled(true);
        }
    }
}
