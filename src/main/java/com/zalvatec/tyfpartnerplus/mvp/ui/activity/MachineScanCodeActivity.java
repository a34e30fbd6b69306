/*
 * Scans a QR code and hands the decoded text back through the event bus. initData binds the views,
 * reads the scan type and asks the presenter to request the scan permission. Once that permission
 * is granted, onPermissionsGranted starts the camera, draws the scan frame and begins spotting. A
 * successful scan posts a ScanBean with the text and type under "machine_scan_result" and closes
 * the screen. The camera is stopped in onStop and restarted in onRestart, and the scanner is
 * released in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.MachineScanCodeComponent;
import com.zalvatec.tyfpartnerplus.di.MachineScanCodeModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.PermissionContract;
import com.zalvatec.tyfpartnerplus.mvp.contract.SecurityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ScanBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineScanCodePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 功能描述:扫码界面
 */
@Route(path = "/activity/scan_code")
public class MachineScanCodeActivity extends MyBaseActivity<MachineScanCodePresenter> implements
        QRCodeView.Delegate,
        PermissionContract.PermissionView,
        SecurityContract.View {

    private QRCodeView scannerView;
    private CommonTitleLayout titleLayout;

    /**
     * Supplied by the injected component; getRxPermissions exposes it for the permission request.
     */
    @Inject
    com.tbruyelle.rxpermissions2.RxPermissions permissions;
    /**
     * Comes from the "machine_scan_type" extra, default 1, and is copied into every result so
     * receivers can tell scans apart.
     */
    private int scanType = 1;

    @Override
    public int getLayoutId(Bundle arg0) {
        return R.layout.activity_machine_scan_code;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MachineScanCodeComponent
                .builder()
                .appComponent(appComponent)
                .machineScanCodeModule(new MachineScanCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        scannerView = findViewById(R.id.zxingview);
        titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(v -> finish());
        scanType = getIntent().getIntExtra("machine_scan_type", 1);
        mPresenter.requestScanPermission();
    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        ScanBean scanBean = new ScanBean();
        scanBean.setScanResult(result);
        scanBean.setScanType(scanType);
        // The bean is posted before finish(), so receivers registered for this tag get it before
        // the screen closes.
        EventBus.getDefault().post(scanBean, "machine_scan_result");
        finish();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return permissions;
    }

    @Override
    public void onPermissionsGranted() {
        // The delegate must be set for onScanQRCodeSuccess to receive results; startSpot begins
        // decoding frames.
        scannerView.setDelegate(this);
        scannerView.startCamera();
        scannerView.showScanRect();
        scannerView.startSpot();
    }

    @Override
    public Activity currentActivity() {
        return this;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The camera stops when the screen is stopped; a pause (a dialog over it) leaves it on.
        scannerView.stopCamera();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts the camera that onStop turned off by reusing the granted path, without asking
        // for the permission again.
        onPermissionsGranted();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the scanner view after the base teardown.
        scannerView.onDestroy();
    }
}
