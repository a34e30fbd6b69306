/*
 * Supplies display titles for payment schemes to a screen built on the WithdrawRecordContract
 * model and view. getSchemeName maps a numeric collection type to a fixed title; the injected
 * collaborators are kept only until onDestroy clears them.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.WithdrawRecordContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SchemeInfoPresenter extends BasePresenter<WithdrawRecordContract.Model, WithdrawRecordContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager   appManager;

    @Inject
    public SchemeInfoPresenter(WithdrawRecordContract.Model model, WithdrawRecordContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Drops the references once the screen is destroyed; getSchemeName uses none of them, so it
     * still returns titles afterwards.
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
     *   @param type
     *           收款类型 1：A电签、2：B电签、3：mPOS、4：传统POS
     */
    public String getSchemeName(int type) {
        // Starts with the fallback title, so any type outside 1 to 4, such as 0 or 5, returns it
        // unchanged; type 3, for example, ends with the MPOS title.
        String qrcodeTitle = "达标方案";
        switch (type) {
            case 1:
                qrcodeTitle = "电签方案A";
                break;
            case 2:
                qrcodeTitle = "电签方案B";
                break;
            case 3:
                qrcodeTitle = "MPOS方案";
                break;
            case 4:
                qrcodeTitle = "传统POS方案";
                break;
        }
        return qrcodeTitle;
    }

}
