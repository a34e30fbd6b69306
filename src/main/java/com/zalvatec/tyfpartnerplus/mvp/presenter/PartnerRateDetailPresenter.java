/*
 * Stores injected helpers for a screen bound to NoticeContract and maps a numeric scheme code to a
 * display label.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.NoticeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PartnerRateDetailPresenter extends BasePresenter<NoticeContract.Model, NoticeContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * The helpers arrive as constructor arguments and are stored here, although the fields are
     * also marked for field injection.
     */
    @Inject
    public PartnerRateDetailPresenter(NoticeContract.Model model, NoticeContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown; nothing may use these helpers after onDestroy.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Codes 1 to 4 each return a fixed label; for example, 3 returns the MPOS scheme label. Zero,
     * negative codes and anything above 4 fall back to the fifth, default label.
     */
    public String getSchemeName(int systemCode) {
        if (systemCode == 1) {
            return "电签方案A";
        } else if (systemCode == 2) {
            return "电签方案B";
        } else if (systemCode == 3) {
            return "MPOS方案";
        } else if (systemCode == 4) {
            return "传统POS方案";
        } else {
            return "电签方案设置";
        }
    }
}
