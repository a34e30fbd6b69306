/*
 * Declares a Model that submits an order id, gift id, site name and site location, and an empty
 * View with no callbacks of its own.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface SubmitFormContract {
    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<BaseJson> submitForm(String orderId,
        String giftId,String siteName,String siteLocation);
    }
}
