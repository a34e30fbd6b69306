/*
 * Feeds a product purchase screen with three server reads: the product list, a minimum/maximum
 * amount pair, and a single total. loadProductList is the entry point, and it chains into
 * loadGoldInfo only after the list has been shown. loadAccountBalance is independent of both.
 * Every request runs on the IO scheduler, is observed on the main thread, and makes no view calls
 * when mRootView is null. Refused responses, and parse failures caught as JSONException, show the
 * server's getRtnInfo text.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProductContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ProductInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class MachinePurchasePresenter extends BasePresenter<ProductContract.ProductModel, ProductContract.ProductView> {
    /**
     * Given to each ErrorHandleSubscriber so that stream errors bypass onNext and go to the shared
     * handler.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public MachinePurchasePresenter(ProductContract.ProductModel model, ProductContract.ProductView rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Drops the injected references after the base cleanup; the request methods read errorHandler,
     * so they belong before this call.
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
     * The price range is requested only after the product list parsed and was shown. A
     * JSONException is printed and the server's message is shown; the view then gets neither the
     * list nor the range.
     */
    public void loadProductList() {
        mModel.fetchProductList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }

                        if (response.isSuccess()) {
                            try {
                                // The anonymous TypeToken subclass captures the full generic type
                                // List<ProductInfoBean> at runtime, so each array element is built
                                // as a ProductInfoBean rather than a generic map.
                                List<ProductInfoBean> list = JsonUtils.parseBaseJsonArray(response, new TypeToken<List<ProductInfoBean>>() {
                                });
                                mRootView.showProductList(list);
                                loadGoldInfo();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showMessage(response.getRtnInfo());
                            }
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Requests fetchProductCategories and treats the response data as one number for
     * showTotalPrice.
     */
    public void loadAccountBalance() {
        mModel.fetchProductCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }

                        if (response.isSuccess()) {
                            // When the server sends no data, the total is shown as 0.0 instead of
                            // the cast failing on null.
                            if (response.getData() == null) {
                                mRootView.showTotalPrice(0.0);
                            } else {
                                // The cast unboxes the Object, so non-null data must be a Double
                                // here; any other type throws ClassCastException, which this
                                // method does not catch.
                                double balance = (double) response.getData();
                                mRootView.showTotalPrice(balance);
                            }
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Public, so it can be called on its own, but loadProductList also calls it after each
     * successful list load.
     */
    public void loadGoldInfo() {
        mModel.fetchProductDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }

                        if (response.isSuccess()) {
                            // The data is turned back into JSON text so that JsonUtils.getValue
                            // can look up the two fields by key.
                            String json = JsonUtils.toJson(response.getData());
                            try {
                                // Both values must come back as Double for these casts to succeed.
                                // A JSONException is printed and the server's message is shown.
                                double miniGold = (double) JsonUtils.getValue(json, "flexibleGold");
                                double maxGold = (double) JsonUtils.getValue(json, "myGold");

                                // The first argument comes from flexibleGold and the second from
                                // myGold; for example, 100.0 and 500.0 give showPriceRange(100.0,
                                // 500.0).
                                mRootView.showPriceRange(miniGold, maxGold);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showMessage(response.getRtnInfo());
                            }
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }
}
