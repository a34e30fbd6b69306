/*
 * Declares a Model that saves or updates an address, and an empty View that adds no callbacks
 * beyond IView.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AddressInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface AddAddressContract {
    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<BaseJson> saveAddressInfo(AddressInfoBean addressInfoBen);
        /**
         * Takes the region ids and the default flag as separate ints instead of a whole
         * AddressInfoBean.
         */
        Observable<BaseJson> updateAddress(String sfzjh,String addrType, int provinceId, int cityId, int areaId,
                                           String detailedAddress, String linkman, int defaultAddress);
    }
}
