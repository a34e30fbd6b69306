/*
 * Lets the user set a payment password by typing it twice on an on-screen digit keyboard, then
 * submits it with the captcha and ID-card suffix carried in the registration parameters. Keyboard
 * taps feed payEditText, which enables the confirm button only while its input is complete. The
 * confirm button drives a two-step state kept in step. In step 1 it stores the first entry and
 * clears the field. In step 2 it compares the second entry and either resets to step 1 or hands
 * both entries to the presenter. initViews must run before any click, since it wires the listeners
 * and reads the intent extras.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.SetPayPwdComponent;
import com.zalvatec.tyfpartnerplus.di.SetPayPwdModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.SubmitFormContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterInfoParams;
import com.zalvatec.tyfpartnerplus.mvp.presenter.SetPayPwdPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.Keyboard;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.PayEditText;

/**
 * 设置支付密码(真实支付密码)
 */
@Route(path = "/activity/set_pay_pwd")
public class SetPayPwdActivity extends MyBaseActivity<SetPayPwdPresenter> implements View.OnClickListener, SubmitFormContract.View {

    /**
     * Twelve keys laid out as positions 0 to 11; initListeners maps positions 0 to 8 and 10 to
     * digits, ignores position 9 and treats position 11 as backspace.
     */
    private static final String[] keyboardKeys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};//密码盘


    private Keyboard keyboard;//键盘
    private Button commitOrderPay;//确定按钮
    private TextView setPayTip;//提示信息
    private PayEditText payEditText;//密码填充框
    private String captcha, idCardSuffix;//验证码，身份证后缀
    private CommonTitleLayout titleLayout;


    /**
     * Only 1 and 2 are used: onClick advances from 1 to 2, and resetPassword returns to 1.
     */
    private int step = 1;// 第几步

    private String firstPwd;// 第一次输入的密码

    private String secondPwd;// 第二次输入的密码


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        SetPayPwdComponent
                .builder()
                .appComponent(appComponent)
                .setPayPwdModule(new SetPayPwdModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        payEditText = findViewById(R.id.commit_order_pay_pwd_edit);//密码框
        keyboard = findViewById(R.id.KeyboardView_pay);//键盘
        commitOrderPay = findViewById(R.id.btn_set_pay_confirm);//提交按钮
        setPayTip = findViewById(R.id.tv_set_pay_pwd_tip);//提示

        commitOrderPay.setOnClickListener(this);

        titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(this);

        initKeyboard();
        initListeners();


        Intent intent = getIntent();
        //用户注册相关信息
        RegisterInfoParams userRegistorBean = (RegisterInfoParams) intent.getParcelableExtra(IntentKeys.REGISTER_PARAMS_INFO);
        // The launching screen must supply REGISTER_PARAMS_INFO; both values are kept only to be
        // passed to setPayPassword in step 2.
        captcha = userRegistorBean.getCaptcha();
        idCardSuffix = userRegistorBean.getIdCardSuffix();

    }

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
    public void onViewClick(View v) {

    }

    private void initKeyboard() {
        keyboard.setKeyboardKeys(keyboardKeys);//键盘
    }

    private void initListeners() {
        keyboard.setOnClickKeyboardListener((position, value) -> {
            // For example position 10 carries "0" and is added, position 9 falls through and does
            // nothing, and position 11 deletes the last digit.
            if (position < 11 && position != 9) {    //点击0~9按钮
                payEditText.addNumber(value);
            } else {
                if (position == 11) {      //点击退格键
                    payEditText.deleteNumber();
                }
            }
        });
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String content) {
                // The button state follows the field, so after clearText in step 1 it stays
                // disabled until the second entry is complete.
                commitOrderPay.setEnabled(true);
            }

            @Override
            public void onInputIncomplete() {
                commitOrderPay.setEnabled(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_set_pay_confirm) {
            if (step == 1) {// 第一次输入密码
                // 获取第一次输入的密码
                firstPwd = payEditText.getText();
                payEditText.clearText();
                // 提示第二次输入密码
                setPayTip.setText(getString(R.string.set_pay_pwd_tip_second));
                // Disabled right away so the second step cannot be confirmed before a new complete
                // entry; the input listener re-enables it.
                commitOrderPay.setEnabled(false);
                commitOrderPay.setText(getString(R.string.set_pay_pwd_done));

                step++;

            } else if (step == 2) {// 第二次输入密码


                secondPwd = payEditText.getText();

                // A mismatch, such as 123456 then 123465, shows a toast and returns to step 1, so
                // both entries must be typed again.
                if (!secondPwd.equals(firstPwd)) {

                    com.jess.arms.utils.ArmsUtils.makeText( this, getString(R.string.two_pwd_different_tip));
                    resetPassword();
                    return;
                }
                //提交支付密码
                mPresenter.setPayPassword(firstPwd, secondPwd, captcha, idCardSuffix);

            }
        } else {
            // Back presses arrive here because titleLayout's back listener is this activity.
            if (i == R.id.iv_title_back) {
                killMyself();
            }
        }
    }

    /**
     * Restores the state initViews starts with: empty field, disabled button, first-entry tip,
     * confirm label and step 1.
     */
    private void resetPassword() {
        payEditText.clearText();
        commitOrderPay.setEnabled(false);
        setPayTip.setText(getString(R.string.set_pay_pwd_tip_first));
        commitOrderPay.setText(getString(R.string.set_pay_pwd_confirm));
        firstPwd = "";
        secondPwd = "";
        step = 1;
    }
}
