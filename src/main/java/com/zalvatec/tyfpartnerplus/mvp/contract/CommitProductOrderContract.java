/*
 * Declares the product order screen's view callbacks and five model calls. Each model call returns
 * Observable<BaseJson>, so the subscriber must unpack the JSON into the address and service lists
 * the view expects.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AddressInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.CommitOrderServiceListBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Product order screen: pay-password check, the self-service and address lists, and the order
 * itself. The presenter takes RootView; the module, factories and activity name it View.
 */
public interface CommitProductOrderContract {
    interface RootView extends IView {
        void showAddressList(List<AddressInfoBean> addressInfoBeans);

        void showServiceList(List<CommitOrderServiceListBean> serviceBeans);

        void onServiceListFailed();

        void onPayPasswordSuccess();

        void onCheckOrderSuccess();

        void dismissPasswordDialog();

        void onCommitSuccess();

        void showErrorMessage(String message);
    }

    interface View extends RootView {
    }

    interface Model extends IModel {
        Observable<BaseJson> checkPayPassword(String password);

        /**
         * Its first six parameters are ints in a row, so swapped ids compile unnoticed. totalNum
         * and totalMoney travel as Strings, while deduction is a double.
         */
        Observable<BaseJson> saveOrder(int supplierId, int goodsId, int goodsNum, int payType,
                                       int addressId, int method, String description, String totalNum,
                                       String totalMoney, int selfId, double deduction);

        Observable<BaseJson> getSelfServices();

        Observable<BaseJson> getAddressByPartner();

        /**
         * Takes no argument, unlike checkPayPassword, which sends the entered password.
         */
        Observable<BaseJson> checkPayPasswordStatus();
    }
}
