/*
 * Presenter for a paged transfer request. transferMerchant asks the PageDataContract model for one
 * page and shows the view's loading indicator while the request runs. It reports the outcome
 * either through onTransferSuccess or through the server's rtnInfo message. Dagger sets the four
 * service fields after construction, and onDestroy clears them.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageDataContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TransferMerchantPresenter extends BasePresenter<PageDataContract.Model, PageDataContract.View> {
    /**
     * Field-injected, so the field is null inside the constructor and is set only after Dagger's
     * members injection runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    Application mApplication;

    @Inject
    ImageLoader mImageLoader;

    @Inject
    AppManager mAppManager;

    @Inject
    public TransferMerchantPresenter(PageDataContract.Model model, PageDataContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected references once the base class has torn down. A request already in
     * flight checks mRootView before each view call rather than relying on these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * pageIndex and pageSize go to loadPageData unchanged. Only the success flag and rtnInfo of
     * the reply are read; any data payload is ignored.
     */
    public void transferMerchant(int pageIndex, int pageSize) {
        mModel.loadPageData(pageIndex, pageSize).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The view may already be gone by the time the subscription starts, so
                        // loading is shown only when it still exists.
                        if (mRootView == null) return;
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    // doOnTerminate runs on both success and error after observeOn, so the loading
                    // indicator is hidden on the main thread in either case.
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson baseResult) {
                        handleResult(baseResult);
                    }

                    public void handleResult(BaseJson baseResult) {
                        if (mRootView == null) return;
                        if (baseResult.isSuccess()) {
                            // On success the view's onTransferSuccess is called; any other result
                            // shows the server's rtnInfo text.
                            mRootView.onTransferSuccess();
                        } else {
                           //加载失败提示
                            mRootView.showMessage(baseResult.getRtnInfo());
                        }
                    }
                });
    }
}
