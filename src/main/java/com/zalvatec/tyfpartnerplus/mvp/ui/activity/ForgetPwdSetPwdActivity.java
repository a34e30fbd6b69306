/*
 * Last step of the forgotten-login-password flow: it takes the RegisterInfoParams parcel built by
 * the phone step, collects the new password twice and hands the filled parcel to the presenter.
 * Done is enabled once both fields have at least six characters. Tapping it checks each field with
 * PasswordUtils and shows a tip if either fails, otherwise it submits.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.PasswordUtils;
import com.zalvatec.tyfpartnerplus.component.DaggerForgetPwdSetPwdComponent;
import com.zalvatec.tyfpartnerplus.di.ForgetPwdSetPwdModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.ForgetPwdSetPwdContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterInfoParams;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ForgetPwdSetPwdPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

/**
 * 忘记登陆密码-身份验证-密码重置
 */
@Route(path = "/activity/forget_pwd_set_pwd")
public class ForgetPwdSetPwdActivity extends MyBaseActivity<ForgetPwdSetPwdPresenter> implements TextWatcher, View.OnClickListener, ForgetPwdSetPwdContract.ForgetPwdSetPwdView {
    private EditText firstPwdEdit, secondPwdEdit;
    private Button doneButton;
    /**
     * Read from the intent in initData; null if this screen is opened without the
     * REGISTER_PARAMS_INFO extra.
     */
    private RegisterInfoParams registerParams;
    private CommonTitleLayout titleLayout;



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerForgetPwdSetPwdComponent
                .builder()
                .appComponent(appComponent)
                .forgetPwdSetPwdModule(new ForgetPwdSetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd_set_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        doneButton = findViewById(R.id.btn_forget_pwd_set_done);
        firstPwdEdit = findViewById(R.id.et_first_pwd);
        secondPwdEdit = findViewById(R.id.et_second_pwd);
        doneButton.setOnClickListener(this);
        firstPwdEdit.addTextChangedListener(this);
        secondPwdEdit.addTextChangedListener(this);
        // Same key that ForgetPwdSetPhoneActivity.navigateTo writes, carrying mobile, captcha and
        // ID suffix.
        registerParams = getIntent().getParcelableExtra(IntentKeys.REGISTER_PARAMS_INFO);

        //返回按钮
        titleLayout = findViewById(R.id.common_title_view);
        // The back arrow is handled in onClick through its iv_title_back ID.
        titleLayout.setOnBackClickListener(this);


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

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checks length only; the full password rule is applied on click. Example: 5 and 8
        // characters keeps Done disabled.
        if (firstPwdEdit.getText().toString().length() >= 6 && secondPwdEdit.getText().toString().length() >= 6) {
            doneButton.setEnabled(true);
        } else {
            doneButton.setEnabled(false);
        }
    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_title_back:
                killMyself();
                break;
            case R.id.btn_forget_pwd_set_done:
                // Each field is validated on its own; both must pass before anything is sent.
                if (!((PasswordUtils.isValidPassword(firstPwdEdit.getText().toString())) && (PasswordUtils.isValidPassword(secondPwdEdit.getText().toString())))) {
                    showMessage(getString(R.string.pwd_no_correct_tip));
                } else {

                    // Fills the received parcel in place, so the mobile and captcha from the
                    // previous step go out with the new password.
                    registerParams.setPassword(firstPwdEdit.getText().toString());
                    registerParams.setRepassword(secondPwdEdit.getText().toString());
                    mPresenter.submitNewPassword(registerParams);
                }
                break;
        }
    }
}
