/*
 * Collects a new password twice during registration and enables the done button only while both
 * fields hold at least six characters. On a tap it checks both entries again, stores them in the
 * registration parameters that came in the intent, and hands those to the presenter for
 * submission. Dagger injects the presenter in setupActivityComponent. initData then binds the
 * views, reads the parameters and makes the activity itself the text watcher for both fields and
 * the click listener for the button and the title's back action. All input events therefore end up
 * in afterTextChanged and onClick.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.PasswordUtils;
import com.zalvatec.tyfpartnerplus.component.DaggerRegisterSettingPwdComponent;
import com.zalvatec.tyfpartnerplus.di.RegisterSettingPwdModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.RegisterContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterInfoParams;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RegisterSettingPwdPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

@Route(path = "/activity/register_set_pwd")
public class RegisterSettingPwdActivity extends MyBaseActivity<RegisterSettingPwdPresenter> implements TextWatcher, View.OnClickListener, RegisterContract.View {

    CommonTitleLayout titleLayout;
    private EditText firstPwdEdit;
    private EditText secondPwdEdit;
    /**
     * Snapshots of the two fields, taken on each done-button tap in onClick and overwritten every
     * time.
     */
    private String firstPwd;
    private String secondPwd;

    private Button doneButton;
    /**
     * Registration data passed in under IntentKeys.REGISTER_PARAMS_INFO; this screen only adds the
     * two password values to it before submission.
     */
    private RegisterInfoParams registerParams;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterSettingPwdComponent.builder()
                .appComponent(appComponent)
                .registerSettingPwdModule(new RegisterSettingPwdModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register_setting_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(this);
        firstPwdEdit = findViewById(R.id.et_first_pwd);
        secondPwdEdit = findViewById(R.id.et_second_pwd);
        doneButton = findViewById(R.id.btn_register_done);
        doneButton.setOnClickListener(this);
        registerParams = getIntent().getParcelableExtra(IntentKeys.REGISTER_PARAMS_INFO);
        // Both fields share this activity as their watcher, so an edit to either one runs the same
        // afterTextChanged check.
        firstPwdEdit.addTextChangedListener(this);
        secondPwdEdit.addTextChangedListener(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back taps from the title bar arrive in this switch because initData passes this to
            // setOnBackClickListener; the clicked view's id picks the branch.
            case R.id.iv_title_back:
                this.killMyself();
                break;
            case R.id.btn_register_done:
                firstPwd = firstPwdEdit.getText().toString();
                secondPwd = secondPwdEdit.getText().toString();
                // The button state already follows this rule, but the lengths are checked again
                // from the live field text, so a tap is turned away with a message if either entry
                // is shorter than six characters.
                if (firstPwd.length() < 6 || secondPwd.length() < 6) {
                    showMessage("密码小于6位");
                    return;
                }
                // Both entries must pass PasswordUtils.isValidPassword; one failure is enough to
                // stop with the pwd_no_correct_tip message.
                if (!PasswordUtils.isValidPassword(firstPwd)
                        || !PasswordUtils.isValidPassword(secondPwd)) {
                    showMessage(getString(R.string.pwd_no_correct_tip));
                    return;
                }
                // The first entry is sent as the password and the second as the repeated password,
                // then the whole parameter object goes to the presenter.
                registerParams.setPassword(firstPwd);
                registerParams.setRepassword(secondPwd);
                mPresenter.submitRegistration(registerParams);
                break;
        }
    }

    /**
     * Contract callback that opens the given ARouter path with no extras.
     */
    @Override
    public void openPage(String path) {
        ARouter.getInstance().build(path)
                .navigation();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Rereads both fields instead of using s, because s is only the field that just changed. For
     * example, "abc123" and "abc12" leave the button disabled; typing one more character into the
     * second field enables it.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (firstPwdEdit.getText().toString().length() < 6 || secondPwdEdit.getText().toString().length() < 6) {
            doneButton.setEnabled(false);
        } else {
            doneButton.setEnabled(true);
        }
    }

    @Override
    public void onViewClick(View view) {

    }
}
