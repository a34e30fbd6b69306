/*
 * Pairs an address view, which shows one address, a list, or an update outcome, with a model that
 * lists addresses, fetches one by index and updates the selected status; each model call returns
 * an Observable of BaseJson.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AddressInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface AddressContract {
    public interface AddressView extends IView {
        void showAddress(AddressInfoBean bean);

        void showAddressList(List<AddressInfoBean> beans);

        void showAddressUpdate(int selected, int status);
    }
    public interface AddressModel extends IModel {

        Observable<BaseJson> fetchAddressList();

        Observable<BaseJson> fetchAddress(int index);

        Observable<BaseJson> updateAddress(int index, int selected_status);
    }
}
