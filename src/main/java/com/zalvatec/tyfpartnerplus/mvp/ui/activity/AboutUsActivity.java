/*
 * Shows the about screen. setupActivityComponent injects the presenter, and initViews binds the
 * rows and the two agreement links, shows the version from the presenter and keeps a client phone
 * number from the launching intent. onViewClick sends each click to a web page, the app market, or
 * the close-account screen, and passes that phone number on to the close-account screen.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.DaggerAboutUsComponent;
import com.zalvatec.tyfpartnerplus.di.AboutUsModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.AboutUsContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.AboutUsPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;

/**
 * 当前类注释:关于我们界面
 */
@Route(path = "/activity/about_us")
public class AboutUsActivity extends MyBaseActivity<AboutUsPresenter> implements AboutUsContract.AboutUsView {

    private HeaderView headerView;
    private RelativeLayout introduceLayout;
    private RelativeLayout encourageLayout;
    private RelativeLayout updateLayout;
    private RelativeLayout closeAccountLayout;
    private TextView versionText;
    /**
     * Read once in initViews and forwarded unchanged to the close-account screen.
     */
    private String clientTel;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAboutUsComponent
                .builder()
                .appComponent(appComponent)
                .aboutUsModule(new AboutUsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        headerView = findViewById(R.id.headerview);
        introduceLayout = findViewById(R.id.rl_activity_about_us_introduce);
        encourageLayout = findViewById(R.id.rl_activity_about_us_encourage);
        updateLayout = findViewById(R.id.rl_activity_about_us_update);
        closeAccountLayout = findViewById(R.id.rl_activity_close_account);
        versionText = findViewById(R.id.tv_activity_about_us_version);
        // Uses presenter, so injection in setupActivityComponent must already have happened when
        // this runs.
        versionText.setText("当前版本" + presenter.getVersionName(this));
        findViewById(R.id.tv_agreement_tip).setOnClickListener(this);
        findViewById(R.id.tv_agreement_private_tip).setOnClickListener(this);

        // Despite its name, this sets the header back action and the row click listeners, so it
        // must come after the findViewById calls above that fill those fields.
        showLoadingDialog();
        // The fallback value is used when the extras lack client_tel_key; getExtras() itself is
        // dereferenced, so the screen expects to be launched with extras.
        clientTel = getIntent().getExtras().getString("client_tel_key", "400-0000-0000");
    }


    /**
     * Dispatches by view id. Each web case passes an integer under web_type_key together with a
     * page title. Clicks on the update row, which is registered in showLoadingDialog, fall through
     * to default and do nothing.
     */
    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_activity_about_us_introduce:
                Bundle bundle = new Bundle();
                bundle.putInt("web_type_key", 5);
                bundle.putString("web_title_key", "介绍");
                navigateTo("/activity/web", bundle);
                break;
            case R.id.rl_activity_about_us_encourage:
                // Passes this app's own package name, with an empty third argument.
                presenter.gotoMarket(this, getPackageName(), "");
                break;
            case R.id.rl_activity_close_account:
                Bundle bundle2 = new Bundle();
                bundle2.putString("client_tel_key", clientTel);
                // Forwards the stored number so the close-account screen can offer to call it.
                ARouter.getInstance().build("/activity/close_account").with(bundle2).navigation();
                break;
            case R.id.tv_agreement_tip:
                Bundle bundle1 = new Bundle();
                bundle1.putString("web_title_key", "注册协议");
                bundle1.putInt("web_type_key", 1);
                ARouter.getInstance().build("/activity/web").with(bundle1).navigation();
                break;
            case R.id.tv_agreement_private_tip:
                Bundle bundle3 = new Bundle();
                bundle3.putString("web_title_key", "隐私政策");
                bundle3.putInt("web_type_key", 2);
                ARouter.getInstance().build("/activity/web").with(bundle3).navigation();
                break;
            default:
                break;
        }
    }

    private void showLoadingDialog() {
        LogUtils.e("===============");
        headerView.setHeaderLeftLister(new HeaderView.HeaderLeftListener() {
            @Override
            public void onLeftClick() {
                killMyself();
            }
        });
        introduceLayout.setOnClickListener(this);
        encourageLayout.setOnClickListener(this);
        updateLayout.setOnClickListener(this);
        closeAccountLayout.setOnClickListener(this);
    }

    /**
     * Rejects a null intent before handing it to ArmsUtils to start.
     */
    @Override
    public void handleIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Also used by the header's left button to leave the screen.
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }
}
