/*
 * Shows app details for an about screen. getVersionName reads the installed app's version name
 * from the package manager, and gotoMarket opens a store page for a package through an ACTION_VIEW
 * intent on a market: URI. Neither method uses the model or the view. The injected helpers sit in
 * fields until onDestroy clears them.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.AboutUsContract.AboutUsModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.AboutUsContract.AboutUsView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsModel, AboutUsView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AboutUsPresenter(AboutUsModel model, AboutUsView rootView) {
        super(model, rootView);
    }

    /**
     * After super.onDestroy(), drops the injected helpers so that a retained presenter no longer
     * references them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取版本号名称
     *
     * @param context 上下文
     */
    public String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        // Starts empty, so when the package lookup throws NameNotFoundException the caller gets ""
        // rather than null.
        String versionName = "";
        try {
            // Flags 0 asks for no extra package data; only versionName is read.
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public void gotoMarket(Context context, String appPkg, String marketPkg) {
        try {
            // TextUtils.isEmpty covers both null and "", so neither value starts anything.
            if (TextUtils.isEmpty(appPkg)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            // With a marketPkg the intent goes only to that store app. Without one, any app that
            // handles market: URIs may take it.
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            // NEW_TASK is required when the context is not an Activity, for example the
            // Application context; without it startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
