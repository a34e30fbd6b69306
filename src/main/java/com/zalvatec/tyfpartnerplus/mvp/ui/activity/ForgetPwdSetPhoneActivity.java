/*
 * Verifies identity with a phone number and a code before a password reset or a mobile change,
 * then routes on with the phone, code and ID-card suffix. The SETTING_PAY_PWD extra chooses the
 * mode. Without it, the user types a phone number and SMS captcha calls are used. With it, the
 * account's mobile is shown masked and locked, and authType drives the voice-captcha and verify
 * calls. Both the get-code and next buttons first call presenter.resetPassword with a lambda that
 * picks the call for the mode. showLoadingDialog starts a 90-second countdown that keeps get-code
 * disabled.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.ForgetPwdSetPhoneComponent;
import com.zalvatec.tyfpartnerplus.di.ForgetPwdSetPhoneModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.ForgetPwdSetPhoneContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterInfoParams;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ForgetPwdSetPhonePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 忘记交易密码-身份验证
 * 忘记登陆密码-身份验证
 */
@Route(path = "/activity/forget_pwd_set_phone")
public class ForgetPwdSetPhoneActivity extends MyBaseActivity<ForgetPwdSetPhonePresenter> implements TextWatcher, View.OnClickListener, ForgetPwdSetPhoneContract.ForgetPwdSetPhoneView {
    private EditText phoneEdit, codeEdit;
    /**
     * Set only when the SETTING_PAY_PWD extra exists, otherwise null; every read of it sits inside
     * a hasExtra check.
     */
    String type;
    private Button nextButton, getCodeButton;
    private CommonTitleLayout titleLayout;
    private RelativeLayout idCardSuffixLayout;
    private EditText idCardSuffixEdit;
    private ConstraintLayout rootLayout;
    private LinearLayout contentLayout;

    private TextView lostMobileText;
    /**
     * True while the countdown runs, so typing in the phone field cannot re-enable get-code early.
     */
    private boolean countingDown;
    private Disposable countdownDisposable;

    /**
     * Stays empty when no extra is given, which sends afterTextChanged to its default branch and
     * needs only phone and code.
     */
    private String authType = "";
    /**
     * Holds the unmasked account number; when it is empty, navigateTo uses the phone field's text
     * instead.
     */
    private String mobile = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ForgetPwdSetPhoneComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ForgetPwdSetPhoneModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        if (getIntent().hasExtra(IntentKeys.SETTING_PAY_PWD)) {
            type = getIntent().getStringExtra(IntentKeys.SETTING_PAY_PWD);

            // initData looks up the same view IDs whatever the layout, so both layouts must define
            // all of them.
            if (type.equals(AppConstants.TYPE_CHANGE_MOBILE)) {
                return R.layout.activity_change_mobile_normal;
            } else {
                return R.layout.activity_forget_pwd_set_phone;
            }

        } else {
            return R.layout.activity_forget_pwd_set_phone;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        phoneEdit = findViewById(R.id.et_register_phone);
        codeEdit = findViewById(R.id.et_phone_code);
        phoneEdit.addTextChangedListener(this);
        codeEdit.addTextChangedListener(this);
        nextButton = findViewById(R.id.btn_next_step);
        nextButton.setOnClickListener(this);
        getCodeButton = findViewById(R.id.btn_get_phone_code);
        getCodeButton.setOnClickListener(this);
        titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(this);
        idCardSuffixLayout = findViewById(R.id.rl_id_card_suffix);
        idCardSuffixEdit = findViewById(R.id.et_id_card_suffix);
        idCardSuffixEdit.addTextChangedListener(this);
        rootLayout = findViewById(R.id.layout_root);
        contentLayout = findViewById(R.id.layout_content);
        lostMobileText = findViewById(R.id.tv_lost_mobile);
        lostMobileText.setOnClickListener(this);


        if (getIntent().hasExtra(IntentKeys.SETTING_PAY_PWD)) {

            // Locks the phone field and enables get-code right away, since the number comes from
            // the stored user and not from typing.
            String mobile = UserEntity.getUser().getMobile();
            phoneEdit.setText(mobile);
            phoneEdit.setEnabled(false);
            getCodeButton.setEnabled(true);
            phoneEdit.setTextColor(ArmsUtils.getColor(this, R.color.text_no_edit_color));
            titleLayout.setTitle(getIntent().getStringExtra(IntentKeys.SETTING_PHONE_TITLE_KEY));

            if (type.equals(AppConstants.TYPE_PAY_PASSWORD)) {
                authType = "paypassword";
                idCardSuffixLayout.setVisibility(View.VISIBLE);
                String phone_org = UserEntity.getUser().getMobile();
                // Masks digits 4–7: "12345678901" becomes "123****8901". substring(7) needs at
                // least seven characters in the stored mobile.
                String s = phone_org.substring(0, 3) + "****" + phone_org.substring(7);
                phoneEdit.setText(s);
                // The field now shows the masked text, so the real number is kept here for
                // navigateTo.
                this.mobile = phone_org;

            }
            if (type.equals(AppConstants.TYPE_UPDATE_PASSWORD)) {
               authType = "updatepassword";
                String phone_org_p = UserEntity.getUser().getMobile();
                String s_p = phone_org_p.substring(0, 3) + "****" + phone_org_p.substring(7);
                phoneEdit.setText(s_p);
                this.mobile = phone_org_p;

            }
            if (type.equals(AppConstants.TYPE_CHANGE_MOBILE)) {
                authType = "changeMobile";
                String phone_org_q = UserEntity.getUser().getMobile();
                String s_q = phone_org_q.substring(0, 3) + "****" + phone_org_q.substring(7);
                phoneEdit.setText(s_q);
                this.mobile = phone_org_q;

            }

        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only phone edits change get-code; the Editable given to the watcher is compared by
        // identity with the phone field's text.
        if (s == phoneEdit.getText()) {
            if (phoneEdit.getText().toString().length() == 11) {
                // An 11-character phone enables get-code only when no countdown is running.
                if (!countingDown) {
                    getCodeButton.setEnabled(true);
                }

            } else {
                getCodeButton.setEnabled(false);
            }
        }

        // Next needs an 11-character phone and a code of at least 6 characters, then by authType:
        // a 6-character ID suffix for the pay password, any suffix for a mobile change.
        if (phoneEdit.getText().toString().length() == 11 && codeEdit.getText().toString().length() >= 6) {
            if (authType.equals(AppConstants.TYPE_PAY_PASSWORD)) {
                if (idCardSuffixEdit.getText().length() == 6) {
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
            } else if (authType.equals(AppConstants.TYPE_CHANGE_MOBILE)) {
                if (idCardSuffixEdit.getText().length() != 0) {
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
            } else {
                nextButton.setEnabled(true);


            }
        } else {
            nextButton.setEnabled(false);
        }
    }

    @Override
    public void navigateTo(String path) {
        RegisterInfoParams entity = new RegisterInfoParams();
        // Prefers the stored number because, in extra mode, the field holds the masked text.
        entity.setMobile(mobile.equals("")?phoneEdit.getText().toString():mobile);
        entity.setCaptcha(codeEdit.getText().toString());
        entity.setIdCardSuffix(idCardSuffixEdit.getText().toString());
        // Sends the filled entity as a parcelable under REGISTER_PARAMS_INFO, the key
        // ForgetPwdSetPwdActivity reads.
        ARouter.getInstance().build(path).withParcelable(IntentKeys.REGISTER_PARAMS_INFO, entity).navigation();
    }

    @Override
    public void showLoadingDialog() {
        // This loading hook starts the code countdown instead of showing a dialog.
        startCountdownTimer();
    }


    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_lost_mobile:
                // Navigates with whatever is typed so far; code and suffix may be empty.
                navigateTo("/activity/change_mobile");
                break;
            case R.id.iv_title_back:
                killMyself();
                break;
            case R.id.btn_get_phone_code:
                // In extra mode a voice captcha is requested for authType, without the masked
                // field text; otherwise an SMS captcha goes to the typed phone.
                mPresenter.resetPassword(phoneEdit.getText().toString(), () -> {
                    if (getIntent().hasExtra(IntentKeys.SETTING_PAY_PWD)) {
                        mPresenter.requestVoiceCaptcha(authType);
                    } else {
                        mPresenter.requestCaptcha(phoneEdit.getText().toString());
                    }

                });

                break;
            case R.id.btn_next_step:
                mPresenter.resetPassword(phoneEdit.getText().toString(), () -> {
                    if (getIntent().hasExtra(IntentKeys.SETTING_PAY_PWD)) {
                        // In extra mode, verification uses authType, the code and the ID suffix;
                        // otherwise it uses the typed phone and code.
                        mPresenter.verifyChangeMobileCaptcha(authType, codeEdit.getText().toString(), idCardSuffixEdit.getText().toString());
                    } else {
                        mPresenter.verifyCaptcha(phoneEdit.getText().toString(), codeEdit.getText().toString());
                    }

                });

                break;
        }
    }


    /**
     * 开启倒计时
     */
    private void startCountdownTimer() {

        // Emits 0 to 89, the first at once and then one a second, so the label counts 90s down to
        // 1s; completing after 89 re-enables get-code.
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Long count) -> {
                    countingDown = true;
                    getCodeButton.setEnabled(false);
                    getCodeButton.setText(90 - count + "s");
                })
                .doOnComplete(() -> {
                    countingDown = false;
                    getCodeButton.setEnabled(true);
                    getCodeButton.setText("获取验证码");
                })
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops later ticks from touching views after the activity is destroyed.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }
}
