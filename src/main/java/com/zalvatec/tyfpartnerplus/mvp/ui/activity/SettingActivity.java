/*
 * Shows the settings list and routes each row tap to another screen or action. initViews finds the
 * seven rows and registers this activity as their click listener, and onViewClick then switches on
 * the view id. The personal info and pay password rows first check whether the current user's
 * status is 0 and send such users to the identify screen instead. Logout goes through a confirm
 * dialog and the presenter, whose success callback onLogoutSuccess opens the login screen.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.DialogUtils;
import com.zalvatec.tyfpartnerplus.component.SettingComponent;
import com.zalvatec.tyfpartnerplus.di.SettingModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.SettingActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.SettingPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;

/**
 * 设置界面
 */
@Route(path = "/activity/setting")
public class SettingActivity extends MyBaseActivity<SettingPresenter> implements View.OnClickListener, SettingActivityContract.View {
    //退出登录确认框
    private ConfirmDialog confirmDialog;



    private CommonTitleLayout titleLayout;
    //个人信息
    private RelativeLayout personalInfoLayout;
    //登陆密码
    private RelativeLayout loginPwdLayout;
    //支付密码
    private RelativeLayout payPwdLayout;
    //地址管理
    private RelativeLayout addressLayout;
    //微信绑定
    private RelativeLayout weixinBindLayout;
    //清除缓存
    private RelativeLayout clearCacheLayout;
    //退出登录
    private RelativeLayout logoutLayout;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here directly and the private no-argument initViews is called right
        // after, so every findViewById in it sees this layout.
        setContentView(R.layout.activity_setting);
        initViews();

    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        SettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);

    }

    private void initViews() {

        //标题栏
        titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(v -> finish());

        //个人信息
        personalInfoLayout = findViewById(R.id.rl_setting_personal_info);
        //登陆密码
        loginPwdLayout = findViewById(R.id.rl_setting_login_password);
        //支付密码
        payPwdLayout = findViewById(R.id.rl_setting_pay_password);
        //地址管理
        addressLayout = findViewById(R.id.rl_setting_address);

        //微信绑定
        weixinBindLayout = findViewById(R.id.rl_weixin_bind);
        //清除缓存
        clearCacheLayout = findViewById(R.id.rl_clear_cache);
        //退出登录
        logoutLayout = findViewById(R.id.rl_setting_login_out);


        // All rows share this activity as listener and onViewClick tells them apart by id, so a
        // new row needs both a listener here and a case there.
        personalInfoLayout.setOnClickListener(this);
        loginPwdLayout.setOnClickListener(this);
        payPwdLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        weixinBindLayout.setOnClickListener(this);
        clearCacheLayout.setOnClickListener(this);
        logoutLayout.setOnClickListener(this);
    }


    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_setting_personal_info://个人信息
                // Status 0 marks an unverified user, who is sent to identity verification; any
                // other value opens the personal info screen.
                if (UserEntity.getUser().getStatus() == 0) {//未认证
                    ARouter.getInstance().build("/activity/identify").navigation();
                } else {//已认证
                    ARouter.getInstance().build("/activity/personal_info").navigation();
                }
                break;

            case R.id.rl_setting_login_password://修改登录密码
                // Reuses the phone-entry screen of the forgot-password flow. SETTING_PAY_PWD
                // selects the flow and SETTING_PHONE_TITLE_KEY sets its heading. Unlike the pay password row, there is no status
                // check here.
                ARouter.getInstance()
                        .build("/activity/forget_pwd_set_phone")
                        .withString(IntentKeys.MOBILE_KEY, UserEntity.getUser().getMobile())
                        .withString(IntentKeys.SETTING_PHONE_TITLE_KEY, "修改登录密码")
                        .withString(IntentKeys.SETTING_PAY_PWD, AppConstants.TYPE_UPDATE_PASSWORD)
                        .navigation();

                break;

            case R.id.rl_setting_pay_password://设置支付密码
                // Same status rule as personal info: verified users reach the shared phone-entry
                // screen with TYPE_PAY_PASSWORD and the pay password heading.
                if (UserEntity.getUser().getStatus() == 0) {
                    //未认证
                    navigateTo("/activity/identify");
                } else {
                    //已认证
                    ARouter.getInstance()
                            .build("/activity/forget_pwd_set_phone")
                            .withString(IntentKeys.MOBILE_KEY, UserEntity.getUser().getMobile())
                            .withString(IntentKeys.SETTING_PHONE_TITLE_KEY, "设置支付密码")
                            .withString(IntentKeys.SETTING_PAY_PWD, AppConstants.TYPE_PAY_PASSWORD)
                            .navigation();
                }


                break;

            case R.id.rl_setting_address: //地址管理
                ARouter.getInstance()
                        .build("/activity/my_address_list")
                        .navigation();

                break;

            // No action is taken for this row.
            case R.id.rl_weixin_bind://微信绑定
                break;

            case R.id.rl_clear_cache://清除缓存
                // Only the data under AppConstants.CACHE_PATH is targeted, and the success message
                // that follows is shown unconditionally.
                com.blankj.utilcode.util.AppUtils.cleanAppData(AppConstants.CACHE_PATH);
                showMessage("缓存清理成功");
                break;

            case R.id.rl_setting_login_out://退出登录
                DialogUtils.getInstance(this);
                // The dialog is kept in confirmDialog so the yes callback can dismiss it; the
                // callback runs on the user's tap, after the field has been assigned.
                confirmDialog = DialogUtils.showConfirmDialog(this, "确定要退出吗？", () -> {
                    mPresenter.logout();
                    confirmDialog.dismiss();
                });
                break;

        }

    }


    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onLogoutSuccess() {

        // Called from the presenter after logout succeeds; opens the login screen.
        navigateTo("/activity/login");
    }

}
