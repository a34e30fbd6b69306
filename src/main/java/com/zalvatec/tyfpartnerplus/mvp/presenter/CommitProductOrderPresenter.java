/*
 * Drives the product order screen: it loads the service and address lists, checks pay-password
 * status, verifies an entered code and submits the order. Each public method starts one model
 * request on the io scheduler and handles its single BaseJson response on the main thread, with
 * stream errors going to the injected RxErrorHandler. A response code of 11 sends the user to the
 * route that sets a pay password, carrying the current user's mobile number. A submitted order
 * opens the machine operation route with the new order's sn. Results reach the RootView through
 * callbacks such as showServiceList, showAddressList and onCommitSuccess.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.CommitProductOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AddressInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.CommitOrderBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.CommitOrderServiceListBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * A presenter that handles business logic for the commit product order.
 */
@ActivityScope
public class CommitProductOrderPresenter extends BasePresenter<CommitProductOrderContract.Model, CommitProductOrderContract.RootView> {
    /**
     * Helpers passed in through the constructor and held until onDestroy clears them;
     * mErrorHandler is given to every subscriber in this class.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CommitProductOrderPresenter(
            CommitProductOrderContract.Model model,
            CommitProductOrderContract.RootView rootView,
            RxErrorHandler handler,
            Application application,
            ImageLoader imageLoader,
            AppManager appManager
    ) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Sends orderCode to the model's checkPayPassword call and reports one of three outcomes:
     * onCheckOrderSuccess, the set-pay-password navigation, or showErrorMessage.
     */
    public void checkOrderCode(String orderCode) {
        mModel.checkPayPassword(orderCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson resultData) {
                        handleCheckOrderResult(resultData);
                    }

                    private void handleCheckOrderResult(BaseJson resultData) {
                        // isSuccess is tested first here, so code 11 is looked at only on a
                        // non-success response; checkPayPassword below tests the code first.
                        if (resultData.isSuccess()) {
                            mRootView.onCheckOrderSuccess();
                        } else {
                            if (resultData.getCode() == 11) {
                                // The dialog is dismissed and the message shown before the
                                // navigation call is made.
                                mRootView.dismissPasswordDialog();
                                mRootView.showMessage(resultData.getRtnInfo());
                                // Opens the set-pay-password route with the logged-in user's
                                // mobile from UserEntity, a title string and the
                                // AppConstants.SET_PAY_PWD flag as string extras.
                                ARouter.getInstance()
                                        .build("/activity/forget_pwd_set_phone")
                                        .withString(IntentKeys.MOBILE_KEY, UserEntity.getUser().getMobile())
                                        .withString(IntentKeys.SETTING_PHONE_TITLE_KEY, "设置支付密码")
                                        .withString(IntentKeys.SETTING_PAY_PWD, AppConstants.SET_PAY_PWD)
                                        .navigation();
                            } else {
                                // Any other failure uses showErrorMessage rather than showMessage.
                                mRootView.showErrorMessage(resultData.getRtnInfo());
                            }
                        }
                    }


                });
    }

    /**
     * All eleven arguments go to saveOrder unchanged; no values are checked here.
     */
    public void commitProductOrder(int productId, int filterServiceNo, int addressId, int machineType, int machineNumber, int orderType, String imei, String userName, String userPhone, int groupId, double price) {
        mModel.saveOrder(productId, filterServiceNo, addressId, machineType, machineNumber, orderType, imei, userName, userPhone, groupId, price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson resultData) {
                        handleCommitResult(resultData);
                    }

                    private void handleCommitResult(BaseJson resultData) {
                        if (resultData.isSuccess()) {
                            // The untyped data is serialised to JSON and read back as a
                            // CommitOrderBean, whose sn is passed on as the order id extra.
                            CommitOrderBean commitOrderBean = JsonUtils.parseObject(JsonUtils.toJson(resultData.getData()), CommitOrderBean.class);
                            Bundle bundle = new Bundle();
                            // Operation type 5 and the sn as a string form the bundle for the
                            // machine operation route; "" + sn turns a value such as 1024 into
                            // "1024".
                            bundle.putInt("machine_operation_type", 5);
                            bundle.putString("machine_order_id_key", "" + commitOrderBean.getSn());
                            ARouter.getInstance().build("/activity/machine_operation").with(bundle).navigation();
                            // The view is told of success only after the navigation call.
                            mRootView.onCommitSuccess();
                        } else {
                            // A failed save only shows rtnInfo; no navigation happens.
                            mRootView.showMessage(resultData.getRtnInfo());
                        }
                    }


                });
    }

    /**
     * Loads the partner's self services into the view; every failure, whether a non-success
     * response or a parse error, ends in onServiceListFailed without a message.
     */
    public void loadServiceList() {
        mModel.getSelfServices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson resultData) {
                        handleServiceListResult(resultData);
                    }

                    private void handleServiceListResult(BaseJson resultData) {
                        // When mRootView is null the response is dropped without any view call.
                        if (mRootView == null) {
                            return;
                        }
                        if (resultData.isSuccess()) {
                            try {
                                // Parses the data array into the typed list. A JSONException is
                                // printed and reported to the view as onServiceListFailed.
                                List<CommitOrderServiceListBean> commitOrderServiceBeans = JsonUtils.parseBaseJsonArray(resultData, new TypeToken<List<CommitOrderServiceListBean>>() {
                                });
                                mRootView.showServiceList(commitOrderServiceBeans);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.onServiceListFailed();
                            }
                        } else {
                            mRootView.onServiceListFailed();
                        }
                    }
                });
    }

    public void loadAddressList() {
        // Fetches the partner's addresses; the data is serialised to JSON and parsed with
        // parseList, which throws no checked JSONException here, so no try block surrounds it.
        mModel.getAddressByPartner()

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson resultData) {
                        handleAddressListResult(resultData);
                    }

                    private void handleAddressListResult(BaseJson resultData) {
                        if (mRootView == null) {
                            return;
                        }
                        if (resultData.isSuccess()) {
                            List<AddressInfoBean> addressInfoBeans = JsonUtils.parseList(JsonUtils.toJson(resultData.getData()), new TypeToken<List<AddressInfoBean>>() {
                            });
                            mRootView.showAddressList(addressInfoBeans);
                        } else {
                            // A non-success response shows rtnInfo instead of a list.
                            mRootView.showMessage(resultData.getRtnInfo());
                        }
                    }


                });
    }

    /**
     * Asks the model for the pay-password status; the call takes no arguments.
     */
    public void checkPayPassword() {
        mModel.checkPayPasswordStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson resultData) {
                        handlePayPasswordResult(resultData);
                    }

                    private void handlePayPasswordResult(BaseJson resultData) {
                        if (mRootView == null) {
                            return;
                        }
                        // Code 11 is tested before isSuccess, so it triggers the set-password
                        // navigation even on a response marked successful; for example code 11
                        // with success true still navigates and never calls onPayPasswordSuccess.
                        if (resultData.getCode() == 11) {
                            mRootView.dismissPasswordDialog();
                            mRootView.showMessage(resultData.getRtnInfo());
                            ARouter.getInstance()
                                    .build("/activity/forget_pwd_set_phone")
                                    .withString(IntentKeys.MOBILE_KEY, UserEntity.getUser().getMobile())
                                    .withString(IntentKeys.SETTING_PHONE_TITLE_KEY, "设置支付密码")
                                    .withString(IntentKeys.SETTING_PAY_PWD, AppConstants.SET_PAY_PWD)
                                    .navigation();
                        } else if (resultData.isSuccess()) {
                            // Only a successful response whose code is not 11 reaches
                            // onPayPasswordSuccess.
                            mRootView.onPayPasswordSuccess();
                        } else {
                            // Other failures show rtnInfo and leave the password dialog as it is.
                            mRootView.showMessage(resultData.getRtnInfo());
                        }
                    }


                });
    }
}
