/*
 * Saves an address in one of two ways: addAddress sends the separate fields to the model's
 * updateAddress, and updateAddress sends a whole AddressInfoBean to saveAddressInfo. Both requests
 * run on the io scheduler and are handled on the main thread. Both close the screen with
 * killMyself on success, and on failure they show the reply's rtnInfo text instead.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddAddressContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AddressInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddAddressPresenter extends BasePresenter<AddAddressContract.Model,AddAddressContract.View> {
    /**
     * These injected helpers are kept until onDestroy; errorHandler builds each subscriber, and
     * application is used to look up the success string.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader mImageLoader;
    private AppManager appManager;
    @Inject
    public AddAddressPresenter(AddAddressContract.Model model, AddAddressContract.View rootView
        , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.mImageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Region arguments are int ids, and isDefaultAddress is passed on as an int flag without
     * checks here. No loading indicator is shown or hidden around this request.
     */
    public void addAddress(String realname,String mobile,int provinceId,int cityId,int areaId,String addressDesc,String poiaddress,int isDefaultAddress)
    {
        mModel.updateAddress(realname, mobile, provinceId, cityId, areaId, addressDesc, poiaddress, isDefaultAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        BaseJson result= (BaseJson) value;
                        handleResult(result);
                    }

                    public void handleResult(BaseJson result) {
                        if (mRootView == null) {
                            return;
                        }
                        // The server's rtnInfo is logged for every reply, success or not, before
                        // the branch.
                        com.jess.arms.utils.LogUtils.debugInfo(result.getRtnInfo());
                        if(result.isSuccess())
                        {
                            // On success the message comes from the add_address_success resource,
                            // not from the reply, and killMyself runs after it is shown.
                            mRootView.showMessage(com.jess.arms.utils.ArmsUtils.getString(application,R.string.add_address_success));
                            mRootView.killMyself();
                        }else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Unlike addAddress, success closes the screen without any message, and rtnInfo is not logged;
     * only a failure reaches showMessage.
     */
    public void updateAddress(final AddressInfoBean bean){
        mModel.saveAddressInfo(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler){
                    @Override
                    public void onNext(Object value) {
                        BaseJson result= (BaseJson) value;
                        handleResult(result);
                    }

                    public void handleResult(BaseJson result)
                    {
                        if (mRootView == null) {
                            return;
                        }
                        if(result.isSuccess())
                        {
                            mRootView.killMyself();
                        }else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }
    /**
     * After super.onDestroy(), the injected helpers are dropped so this presenter no longer references
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.mImageLoader = null;
        this.application = null;
    }
}
