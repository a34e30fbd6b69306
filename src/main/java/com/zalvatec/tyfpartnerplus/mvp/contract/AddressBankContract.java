/*
 * Declares the view and model sides of a screen that shows quick-pay banks and addresses and saves
 * address edits. Each model call returns an RxJava Observable of BaseJson, which the subscriber
 * unpacks before calling the matching view method.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AddressInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.QuickPayBankBean;

import io.reactivex.Observable;

import java.util.List;

public interface AddressBankContract {
    public interface AddressBankView extends IView {
        void showQuickPayBankList(List<QuickPayBankBean> quickPayBankBeanList);

        void showAddressList(List<AddressInfoBean> addressInfoBeans);

        void showDefaultFlag(String id,boolean selected);

        void showSaveResult(String code,String msg);
    }
    public interface AddressBankModel extends IModel {

        Observable<BaseJson> fetchQuickPayBankList();

        Observable<BaseJson> fetchAddressList(String pageNum,String pageSize);

        /**
         * All nine parameters are strings, so the compiler cannot catch swapped arguments; callers
         * must keep this exact order.
         */
        Observable<BaseJson> saveAddress(String consignee,String phone,String provinceCode,String cityCode,String countryCode,
                                         String address,String postcode,String defaultAddress,String addressId);

        Observable<BaseJson> queryBankByCode(String cardNo, String bankCode);
    }
}
