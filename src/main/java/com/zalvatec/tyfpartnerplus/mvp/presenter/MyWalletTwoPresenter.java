/*
 * Loads a combined account object and hands it straight to the view. The model's stream yields
 * TypedBaseJson<AccountAllBean>, so no cast or JSON parsing is needed. The request runs on the io
 * scheduler and is handled on the main thread. A loading indicator is shown on subscribe and
 * hidden when the stream completes or fails. Errors go to rxErrorHandler, and a failed response
 * shows the server's message.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.AccountContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AccountAllBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.TypedBaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyWalletTwoPresenter extends BasePresenter<AccountContract.AccountModel, AccountContract.AccountView> {

    /**
     * The constructor assigns these fields, and then Dagger's field injection runs after the
     * constructor, so the final values come from field injection. onDestroy clears them.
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
    public MyWalletTwoPresenter(AccountContract.AccountModel model, AccountContract.AccountView rootView, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    public void loadAccount() {
        mModel.fetchAccountAll()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<TypedBaseJson<AccountAllBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(TypedBaseJson<AccountAllBean> baseJson2) {
                        handleResult(baseJson2);
                    }

                    public void handleResult(TypedBaseJson<AccountAllBean> result) {
                        if (mRootView == null) {
                            return;
                        }
                        //请求成功
                        if (result.isSuccess()) {
                            // Whatever getData returns is passed to the view as is, including
                            // null.
                            mRootView.showAccountAll(result.getData());
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }
}
