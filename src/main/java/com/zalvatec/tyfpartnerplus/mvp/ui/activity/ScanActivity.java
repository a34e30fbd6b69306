/*
 * Scans QR codes with the camera and returns an extracted referral value to the activity that
 * started it. Dagger injects the presenter and an RxPermissions instance. initData registers this
 * activity as the scanner delegate and asks the presenter for camera permission; the camera starts
 * only in onPermissionsGranted. Each decoded result arrives in onScanQRCodeSuccess, which either
 * finishes with RESULT_OK and the value under "scanCodeResult" or shows a toast. onPause,
 * onRestart and onDestroy keep the camera in step with the activity lifecycle.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.DaggerScanComponent;
import com.zalvatec.tyfpartnerplus.di.ScanModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.SecurityContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ScanPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import javax.inject.Inject;

@Route(path = "/activity/scan")
public class ScanActivity extends MyBaseActivity<ScanPresenter> implements QRCodeView.Delegate, SecurityContract.View {

    private CommonTitleLayout titleLayout;
    @Inject
    RxPermissions rxPermissions;
    private QRCodeView qrCodeView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScanComponent
                .builder()
                .appComponent(appComponent)
                .scanModule(new ScanModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        qrCodeView = findViewById(R.id.zxingview);
        titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(v -> ScanActivity.this.finish());
        qrCodeView.setDelegate(this);
        // The camera is not started here; starting it is left to onPermissionsGranted.
        mPresenter.requestCameraPermission();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        this.finish();
    }

    /**
     * Only text containing "referKey" is accepted. The value runs from after the first '=' following "referKey" up to
     * the next '&', or to the end if there is none. For example, "p?referKey=AB12&x=1" gives
     * "AB12".
     */
    @Override
    public void onScanQRCodeSuccess(String result) {

        com.jess.arms.utils.LogUtils.debugInfo("扫描结果为：" + result);

        //判断扫到的是否是推广码
        if (result.toString().contains("referKey")) {

            // Recognition is stopped once a matching code is found, so no further results arrive
            // while the activity finishes.
            qrCodeView.stopSpot();
            //截取指定字段
            int start = result.indexOf("=", result.indexOf("referKey"));
            // 没有 & 时截取到末尾
            int end = result.indexOf("&", start + 1);
            if (end < 0) {
                end = result.length();
            }
            String qrcode = result.substring(start + 1, end);
            Intent intent = new Intent(this, RegisterActivity.class);
            intent.putExtra("scanCodeResult", qrcode);
            // The caller reads the value from the "scanCodeResult" extra of the result intent; the
            // class named in that intent does not affect where the result is delivered.
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Toast.makeText(this, "邀请码不正确，请重试", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * Starts the preview, draws the scan frame and begins recognition, in that order; onRestart
     * also calls it to bring the camera back.
     */
    @Override
    public void onPermissionsGranted() {
        qrCodeView.startCamera();
        qrCodeView.showScanRect();
        qrCodeView.startSpot();
    }

    @Override
    public Activity currentActivity() {
        return this;
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released whenever the activity leaves the foreground.
        qrCodeView.stopCamera();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after the activity has been stopped, so this reopens the camera
        // released in onPause without asking for permission again.
        onPermissionsGranted();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the scanner view release its own resources after the activity's teardown.
        qrCodeView.onDestroy();
    }

}
