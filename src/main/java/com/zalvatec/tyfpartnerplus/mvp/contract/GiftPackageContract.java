/*
 * Pairs a Model query taking two Strings and returning an Observable of BaseJson with a View that
 * shows one GiftPackageDetailsBean, a single object rather than a list.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.GiftPackageDetailsBean;

import io.reactivex.Observable;

public interface GiftPackageContract {

    interface Model extends IModel {
        Observable<BaseJson> queryGiftPackage(String start, String cityCode);
    }

    interface View extends IView {
        void showGiftPackage(GiftPackageDetailsBean data);
    }
}
