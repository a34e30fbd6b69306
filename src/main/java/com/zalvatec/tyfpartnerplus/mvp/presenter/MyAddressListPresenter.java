/*
 * Loads the user's saved addresses and applies per-address status updates and deletions, passing
 * results to the view. Each of the three public methods runs its model request on an IO thread and
 * handles the reply on the main thread. Only loadAddressList shows and hides the loading
 * indicator; the other two report to the view just on a successful reply. All three use the
 * rxErrorHandler held in the field, which onDestroy clears.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddressContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AddressInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyAddressListPresenter extends BasePresenter<AddressContract.AddressModel, AddressContract.AddressView> {
    /**
     * Private and without field injection, so the constructor is their only source.
     */
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;



    @Inject
    public MyAddressListPresenter(AddressContract.AddressModel model, AddressContract.AddressView view, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }



    @Override public void onDestroy() {
        super.onDestroy();
        // After this, the request methods would build subscribers with a null rxErrorHandler, so
        // they belong before onDestroy.
        rxErrorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }


    /**
     * Fetches the full address list and always ends in one showAddressList call when a view is
     * attached: the parsed list on a reply, or null on an error.
     */
    public void loadAddressList(){

        mRootView.showLoading();
        mModel.fetchAddressList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(Object response) {
                        handleResult((BaseJson) response);
                    }
                    private void handleResult(BaseJson response) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        // The expand data is logged, and the list below is parsed without checking
                        // isSuccess.
                        com.jess.arms.utils.LogUtils.debugInfo(response.getExpandData().toString());
                        // The data is serialised back to JSON and reparsed; the anonymous
                        // TypeToken subclass keeps the element type AddressInfoBean, which a plain
                        // class literal of List would lose.
                        List<AddressInfoBean> userType = JsonUtils.parseList(JsonUtils.toJson(response.getData()),new TypeToken<List<AddressInfoBean>>(){});
                        mRootView.showAddressList(userType);
                    }

                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        // Called after the error is reported, so the view must accept a null list
                        // as the failure case.
                        mRootView.showAddressList(null);
                    }
                });
    }

    /**
     * Sends a status change for one address with no loading indicator. On success the view gets
     * back the same addressId and status passed in; a failed reply produces no view call, and
     * errors go only to ErrorHandleSubscriber.
     */
    public void loadAddressPage(int addressId, int status) {
        mModel.updateAddress(addressId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(Object response) {
                        handleResult((BaseJson) response);
                    }
                    private void handleResult(BaseJson response) {
                        if (mRootView == null) return;
                        // A reply without success leaves the view unchanged.
                        if(response.isSuccess()){
                            mRootView.showAddressUpdate(addressId, status);
                        }
                    }

                });
    }

    /**
     * Precondition: address is non-null, since getId() is read before the request is built. The
     * final parameter is captured by the subscriber so the same bean object is handed back to the
     * view.
     */
    public void deleteAddress(final AddressInfoBean address){
        // Only the id is sent to the model; the rest of the bean stays local.
        mModel.fetchAddress(address.getId())
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(Object response) {
                        handleResult((BaseJson) response);
                    }
                    private void handleResult(BaseJson response) {
                        if (mRootView == null) return;
                        if(response.isSuccess()){
                            // The view receives the original bean, not data from the reply, and
                            // only when isSuccess holds.
                            mRootView.showAddress(address);
                        }
                    }

                });
    }
}
