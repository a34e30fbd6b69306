/*
 * Declares a Model that fetches payment info by coupon code and submits five String fields,
 * including an order id and sfzjh. Its View only shows a loading dialog.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface PaymentContract {
    interface View extends IView {
        void showLoadingDialog();
    }

    interface Model extends IModel {
        Observable<BaseJson> fetchPaymentInfo(String couponCode);
        Observable<BaseJson> submitPaymentInfo(String waterBillNumber,String mailUrl,
               String orderId,String costCode,String sfzjh);
    }
}
