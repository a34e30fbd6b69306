package com.zalvatec.tyfpartnerplus.app.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.app.utils.ClickFilter;
import com.zalvatec.tyfpartnerplus.app.utils.ToastUtils;

/**
 * Base of the app's screens: filters fast repeat taps before onViewClick, navigates by route,
 * shows a loading dialog, and takes the other hook names its screens override, each going on to
 * the next: the layout from getLayoutId or getLayout, the views from initViews or initPage, the
 * component from setupActivityComponent(AppComponent), started intents through handleIntent or
 * launchIntent, and closing through exit or exitPage.
 */
public abstract class MyBaseActivity<P extends IPresenter> extends BaseActivity<P> implements IView, View.OnClickListener {
    public ClickFilter clickFilter = new ClickFilter();
    private ProgressDialog loadingDialog;

    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return getLayoutId(savedInstanceState);
    }

    public int getLayoutId(Bundle savedInstanceState) {
        return getLayout(savedInstanceState);
    }

    public int getLayout(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    public void initViews(Bundle savedInstanceState) {
        initPage(savedInstanceState);
    }

    public void initPage(Bundle savedInstanceState) {
    }

    /**
     * For screens that hold a refresh layout; this base holds none.
     */
    protected void initRefreshLayout() {
    }

    protected void onBackClicked() {
        killMyself();
    }

    @Override
    public void onClick(View v) {
        // A repeat tap on the same view that the filter finds too fast is dropped.
        if (clickFilter.isFastClick(v.getId())) return;
        onViewClick(v);
    }

    public abstract void onViewClick(View v);

    /**
     * 路由导航
     */
    public void navigateTo(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 路由导航
     */
    public void navigateTo(String path, Bundle extras) {
        ARouter.getInstance().build(path)
                .with(extras)
                .navigation();
    }

    /** Upload screens call it from the thread that compressed the picture (MyBaseUploadActivity). */
    @Override
    public void a_() {
        runOnUiThread(() -> {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
                loadingDialog.setMessage("加载中...");
                loadingDialog.setCancelable(false);
            }
            if (!isFinishing()) {
                loadingDialog.show();
            }
        });
    }

    @Override
    public void c() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void b(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        handleIntent(intent);
    }

    public void handleIntent(Intent intent) {
        launchIntent(intent);
    }

    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        exit();
    }

    public void exit() {
        exitPage();
    }

    public void exitPage() {
        finish();
    }

    @Override
    protected void onDestroy() {
        c();
        super.onDestroy();
    }
}
