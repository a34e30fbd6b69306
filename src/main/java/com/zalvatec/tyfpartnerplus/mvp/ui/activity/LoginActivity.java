/*
 * Runs the password login screen. initData wires the views, stops push delivery and prefills the
 * last stored phone number. afterTextChanged enables the login button only while both fields hold
 * text. onViewClick sends each tap to password toggling, login, clearing or routed navigation.
 * Login goes through the injected presenter, which answers through view callbacks:
 * showErrorMessage opens a role picker whose result, in onActivityResult, triggers a code login
 * with the stored role. showLoadingDialog asks the presenter for the policy version, and the reply
 * opens the protocol dialog that leads to the main screen.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.Preconditions;
import com.jiuhongpay.baselibrary.Constants;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.DaggerLoginComponent;
import com.zalvatec.tyfpartnerplus.di.LoginModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.LoginContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.SecretsVersionBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.LoginPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ProtocolDialog;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * 登录
 */
@Route(path = "/activity/login")
public class LoginActivity extends MyBaseActivity<LoginPresenter> implements TextWatcher, View.OnClickListener, LoginContract.LoginView {
    private ImageView concealButton, pwdClearButton;
    private Button loginButton, registerButton;
    private ConstraintLayout rootLayout;
    private CommonTitleLayout titleLayout;
    private TextView forgetPwdView, agreementTip, privateTip;
    /**
     * Whether the password is shown as plain text. It starts false, so the first toggle reveals
     * it, and it must stay in step with the conceal icon and the transformation method that
     * onViewClick sets together.
     */
    private boolean passwordVisible;
    private EditText accountEdit, pwdEdit;
    /**
     * Role string handed in by showErrorMessage and held until the role picker returns, when
     * onActivityResult passes it to loginByCode along with the picked type.
     */
    private String role;
    /**
     * Request code that ties the result handled in onActivityResult back to the role picker
     * launched in showErrorMessage.
     */
    private final int roleRequestCode = 1;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this view and injects the presenter
        // that onViewClick, showLoadingDialog and onActivityResult call; presenter stays unset
        // until inject runs.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        concealButton = findViewById(R.id.btn_conceal);
        concealButton.setOnClickListener(this);
        registerButton = findViewById(R.id.btn_register);
        registerButton.setOnClickListener(this);
        forgetPwdView = findViewById(R.id.tv_forget_pwd);
        forgetPwdView.setOnClickListener(this);
        loginButton = findViewById(R.id.btn_login);
        loginButton.setOnClickListener(this);
        accountEdit = findViewById(R.id.et_login_account);
        pwdEdit = findViewById(R.id.et_login_pwd);
        // Both fields share this activity as their watcher, so afterTextChanged rechecks the pair
        // whichever field changes.
        pwdEdit.addTextChangedListener(this);
        accountEdit.addTextChangedListener(this);
        pwdClearButton = findViewById(R.id.btn_pwd_clear);
        pwdClearButton.setOnClickListener(this);
        agreementTip = findViewById(R.id.tv_agreement_tip);
        agreementTip.setOnClickListener(this);
        privateTip = findViewById(R.id.tv_agreement_private_tip);
        privateTip.setOnClickListener(this);

        rootLayout = findViewById(R.id.root_layout);
        titleLayout = findViewById(R.id.common_title_view);
        // The title bar's back action simply closes the screen.
        titleLayout.setOnBackClickListener(v -> finish());

        //停止极光推送
        JPushInterface.stopPush(this);
        // The prefill reads the phone number from the login preferences, defaulting to an empty
        // string so a first launch leaves the field blank. When a number exists, focus moves to
        // the password field so the user can type it at once.
        String account = SPUtils.getInstance(Constants.SP_LOGIN).getString(Constants.KEY_LOGIN_PHONE, "");
        if (!TextUtils.isEmpty(account)) {
            accountEdit.setText(account);
            pwdEdit.requestFocus();
        }
    }

    private boolean onAccountLongClick(View v) {
        showSavedAccounts();
        return true;
    }

    private void showSavedAccounts() {
        String userJson = SPUtils.getInstance(Constants.SP_SAVED_USERS).getString("users");
        if (TextUtils.isEmpty(userJson)) {
            return;
        }

        Gson gson = new Gson();
        final ArrayList<String> users = gson.fromJson(userJson, new TypeToken<ArrayList<String>>() {
        }.getType());
        String[] userArray = new String[users.size()];
        for (int i = 0; i < users.size(); i++) {
            userArray[i] = users.get(i).split(",")[0];
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, 3);
        builder.setTitle("保存账户信息");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setItems(userArray, (dialog, which) -> {
            dialog.dismiss();
            String user = users.get(which);
            String[] logins = user.split(",");
            accountEdit.setText(logins[0]);
            pwdEdit.setText(logins[1]);
        });
        builder.setPositiveButton("取消", null);
        builder.create().show();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onViewClick(View v) {
        // Dispatch is by view id; ids without a case fall to default and do nothing.
        switch (v.getId()) {
            case R.id.btn_conceal:
                if (!passwordVisible) {
                    concealButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selector_login_password_show));
                    //显示密码
                    passwordVisible = true;
                    pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); //显示密码
                } else {
                    concealButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selector_login_password_hide));
                    //隐藏密码
                    passwordVisible = false;
                    pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance()); // 隐藏密码
                }
                //将光标移至文字末尾
                pwdEdit.setSelection(pwdEdit.getText().toString().length());
                break;
            case R.id.btn_login:
                // These checks repeat the rule from afterTextChanged for each tap; an empty field
                // shows a toast and returns before the presenter is called.
                String phone = accountEdit.getText().toString();
                String password = pwdEdit.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                presenter.loginByPassword(phone, password);
                break;
            case R.id.btn_pwd_clear:
                pwdEdit.setText("");
                break;
            case R.id.btn_register:
                navigateTo("/activity/register");
                break;
            case R.id.tv_agreement_private_tip:
                // Both agreement links open the same routed web page; only the title and
                // web_type_key differ, 2 here and 1 for the registration agreement.
                Bundle pBundle = new Bundle();
                pBundle.putString("web_title_key", "隐私政策");
                pBundle.putInt("web_type_key", 2);
                ARouter.getInstance().build("/activity/web").with(pBundle).navigation();
                break;
            case R.id.tv_agreement_tip:
                Bundle uBundle = new Bundle();
                uBundle.putString("web_title_key", "注册协议");
                uBundle.putInt("web_type_key", 1);
                ARouter.getInstance().build("/activity/web").with(uBundle).navigation();
                break;
            case R.id.tv_forget_pwd:
                navigateTo("/activity/forget_pwd_set_phone");
                break;
            default:
                break;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before handing it to the framework's start helper.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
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
        // Reads both fields, not just the edited one. For example, account "a" with an empty
        // password disables the button; once both lengths are nonzero, it is enabled.
        if (accountEdit.getText().toString().length() == 0 || pwdEdit.getText().toString().length() == 0) {
            loginButton.setEnabled(false);
        } else {
            loginButton.setEnabled(true);
        }
    }

    @Override
    public void showErrorMessage(String type) {
        // Keeps the reported type as the role, then opens the role picker for a result under
        // roleRequestCode; the login resumes in onActivityResult.
        role = type;
        //选择角色
        startActivityForResult(new Intent(this, SelectRoleAct.class), roleRequestCode);
    }

    @Override
    public void showSecretsVersion(final SecretsVersionBean secretsVersion) {
        // The dialog gets the bean's name and policy URL. Only onAgree acts: it saves the policy
        // version under policy_version_key, so later calls to showLoadingDialog send it, then
        // routes to the main screen, posts true on update_mine_ui and closes this screen.
        // onDisagree does nothing here.
        ProtocolDialog protocolDialog = new ProtocolDialog(this, secretsVersion.getName(), "", secretsVersion.getPolicyProtocolUrl());
        protocolDialog.setOnProtocolListener(new ProtocolDialog.OnProtocolClickListener() {
            @Override
            public void onAgree() {
                //保存协议版本号
                SPUtils.getInstance().put("policy_version_key", secretsVersion.getPolicyVersion());
                ARouter.getInstance().build("/activity/main").navigation();
                EventBus.getDefault().post(Boolean.valueOf(true), "update_mine_ui");
                finish();
            }

            @Override
            public void onDisagree() {
            }
        });
        protocolDialog.showPopupWindow();
    }

    /**
     * Instead of showing a spinner, sends the stored policy version to the presenter, or an empty
     * string if none was saved; the reply arrives through showSecretsVersion.
     */
    @Override
    public void showLoadingDialog() {
        //查询协议版本
        presenter.fetchSecretsVersion(SPUtils.getInstance().getString("policy_version_key", ""));
    }

    private void saveAccount() {
        String userJson = SPUtils.getInstance(Constants.SP_SAVED_USERS).getString("users");
        ArrayList<String> users = new ArrayList<>();
        if (!TextUtils.isEmpty(userJson)) {
            Gson gson = new Gson();
            users = gson.fromJson(userJson, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        users.add(accountEdit.getText().toString() + "," + pwdEdit.getText().toString());
        SPUtils.getInstance(Constants.SP_SAVED_USERS).put("users", new Gson().toJson(users));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled role picker leaves the screen
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case roleRequestCode:
                    // The picked type comes from the returned intent's type extra. Together with
                    // the current phone field and the role saved earlier, it drives the code
                    // login.
                    String type = data.getStringExtra("type");
                    String phone = accountEdit.getText().toString();
                    presenter.loginByCode(phone, type, role);
                    break;
                case 22:
                    b("用户取消登录");
                    break;
            }
        }
    }


}
