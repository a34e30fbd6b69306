/*
 * Holds no request logic; apart from the injected dependencies cleared in onDestroy, it only maps
 * a numeric scheme type to a display label.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.EmptyContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NewAgentOpenDetailPresenter extends BasePresenter<EmptyContract.EmptyModel, EmptyContract.EmptyView> {
    /**
     * These fields are set both by the constructor and by Dagger's field injection, which runs
     * after the constructor.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public NewAgentOpenDetailPresenter(EmptyContract.EmptyModel model, EmptyContract.EmptyView rootView, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * 获取方案名称
     */
    public String getSchemeName(int schemeType){
        // Types 1 to 4 map to fixed labels; for example, 3 gives "MPOS方案". Any other value, such
        // as 0 or 5, falls through to the default label.
        if (schemeType == 1){
            return "电签方案A";
        }else if (schemeType == 2){
            return "电签方案B";
        }else if (schemeType == 3){
            return "MPOS方案";
        }else if (schemeType == 4){
            return "传统POS方案";
        }

        return "电签方案设置";
    }
}
