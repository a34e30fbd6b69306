/*
 * Fetches a product's detail and shows it on the view. loadProductInfo runs the model request on
 * the io scheduler and handles the BaseJson reply on the main thread. It maps the data onto
 * ProductInfoBean for showProductDetail, and shows rtnInfo when the server reports failure. The
 * collaborators are filled by field injection rather than through the constructor, and onDestroy
 * clears them.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProductDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ProductInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MerchantdevelopmentPresenter extends BasePresenter<ProductDetailContract.ProductDetailModel, ProductDetailContract.ProductDetailView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MerchantdevelopmentPresenter(ProductDetailContract.ProductDetailModel model, ProductDetailContract.ProductDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    private void loadProductInfo() {
        // errorHandler is read when the chain is built, so this relies on field injection having
        // completed before the method runs.
        mModel.fetchProductDetail()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showLoading((Disposable) o);
                    }
                    public void showLoading(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        // Parsing happens before the view check, so a reply that arrives after the
                        // view is gone is still parsed and then dropped.
                        if (baseJson.isSuccess()) {
                            try {
                                // Any Exception from parsing or from showProductDetail is caught
                                // and printed, so a malformed reply leaves the view with neither a
                                // detail nor a message.
                                ProductInfoBean productInfoBean = (ProductInfoBean) JsonUtils.parseObject( JsonUtils.parseMap(baseJson.getData()) , ProductInfoBean.class);

                                if (mRootView == null) {
                                    return;
                                }
                               mRootView.showProductDetail(productInfoBean);

                            } catch (Exception ignored) {
                                ignored.printStackTrace();
                            }
                        } else {
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
